/*
 * Connects each view field of the refund screen's activity to its widget in the inflated layout,
 * and wires the commit button's click to the activity's handler. bind looks up every view by its
 * resource id, casts it to the field's declared type and stores it on the target. unbind clears
 * the same fields back to null. Both methods first hand off to the parent binder, so the base
 * screen's own fields are handled before these. bind must run after the layout is set, because
 * every lookup is required and fails when its id is absent.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

/**
 * The type bound T is this activity or a subclass of it, so each assignment below writes straight
 * to that activity's package-visible fields.
 */
public class OrderVirtualRefundActivity$$ViewBinder<T extends net.selrozo.b2b2c.android.ui.order.OrderVirtualRefundActivity>
        extends BaseActivity$$ViewBinder<T> {

    /**
     * source is the root that views are searched in, and finder abstracts how that search is done,
     * so the same code serves whatever root the caller passes.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent fields are bound first; skipping this call would leave the base activity's views
        // unset.
        super.bind(finder, target, source);

        View view;
        // Each pair is a lookup then a cast. findRequiredView reports a missing id using the
        // quoted description, and castView reports a widget whose class does not match the field.
        view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
        target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.ivGoodPic, "field 'ivGoodPic'");
        target.ivGoodPic = finder.castView(view, R.id.ivGoodPic, "field 'ivGoodPic'");
        view = finder.findRequiredView(source, R.id.tvGoodsType, "field 'tvGoodsType'");
        target.tvGoodsType = finder.castView(view, R.id.tvGoodsType, "field 'tvGoodsType'");
        view = finder.findRequiredView(source, R.id.tvGoodName, "field 'tvGoodName'");
        target.tvGoodName = finder.castView(view, R.id.tvGoodName, "field 'tvGoodName'");
        view = finder.findRequiredView(source, R.id.llGoodName, "field 'llGoodName'");
        target.llGoodName = finder.castView(view, R.id.llGoodName, "field 'llGoodName'");
        view = finder.findRequiredView(source, R.id.tvGoodsSPec, "field 'tvGoodsSPec'");
        target.tvGoodsSPec = finder.castView(view, R.id.tvGoodsSPec, "field 'tvGoodsSPec'");
        view = finder.findRequiredView(source, R.id.tvPromotionTitle, "field 'tvPromotionTitle'");
        target.tvPromotionTitle = finder.castView(view, R.id.tvPromotionTitle, "field 'tvPromotionTitle'");
        view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
        target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
        view = finder.findRequiredView(source, R.id.tvGoodPrice, "field 'tvGoodPrice'");
        target.tvGoodPrice = finder.castView(view, R.id.tvGoodPrice, "field 'tvGoodPrice'");
        view = finder.findRequiredView(source, R.id.tvGoodsNum, "field 'tvGoodsNum'");
        target.tvGoodsNum = finder.castView(view, R.id.tvGoodsNum, "field 'tvGoodsNum'");
        view = finder.findRequiredView(source, R.id.btnOrderMoney, "field 'btnOrderMoney'");
        target.btnOrderMoney = finder.castView(view, R.id.btnOrderMoney, "field 'btnOrderMoney'");
        view = finder.findRequiredView(source, R.id.btnOrderGood, "field 'btnOrderGood'");
        target.btnOrderGood = finder.castView(view, R.id.btnOrderGood, "field 'btnOrderGood'");
        view = finder.findRequiredView(source, R.id.btnOrderComplaint, "field 'btnOrderComplaint'");
        target.btnOrderComplaint = finder.castView(view, R.id.btnOrderComplaint, "field 'btnOrderComplaint'");
        view = finder.findRequiredView(source, R.id.tvOrderComplaint, "field 'tvOrderComplaint'");
        target.tvOrderComplaint = finder.castView(view, R.id.tvOrderComplaint, "field 'tvOrderComplaint'");
        view = finder.findRequiredView(source, R.id.llOrderRefund, "field 'llOrderRefund'");
        target.llOrderRefund = finder.castView(view, R.id.llOrderRefund, "field 'llOrderRefund'");
        view = finder.findRequiredView(source, R.id.btnOrderVirtualMoney, "field 'btnOrderVirtualMoney'");
        target.btnOrderVirtualMoney = finder.castView(view, R.id.btnOrderVirtualMoney, "field 'btnOrderVirtualMoney'");
        view = finder.findRequiredView(source, R.id.btnOrderVirtualComplaint, "field 'btnOrderVirtualComplaint'");
        target.btnOrderVirtualComplaint = finder.castView(view, R.id.btnOrderVirtualComplaint, "field 'btnOrderVirtualComplaint'");
        view = finder.findRequiredView(source, R.id.tvOrderVirtualComplaint, "field 'tvOrderVirtualComplaint'");
        target.tvOrderVirtualComplaint = finder.castView(view, R.id.tvOrderVirtualComplaint, "field 'tvOrderVirtualComplaint'");
        view = finder.findRequiredView(source, R.id.llOrderVirtualRefund, "field 'llOrderVirtualRefund'");
        target.llOrderVirtualRefund = finder.castView(view, R.id.llOrderVirtualRefund, "field 'llOrderVirtualRefund'");
        view = finder.findRequiredView(source, R.id.rlOrderSpu, "field 'rlOrderSpu'");
        target.rlOrderSpu = finder.castView(view, R.id.rlOrderSpu, "field 'rlOrderSpu'");
        // The description names both the field and the click method because this one view serves
        // two bindings.
        view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
        target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
        // The debouncing listener drops taps that arrive before its previous click has been
        // released on the main thread, so a quick double tap sends one commit rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured from the final parameter, so the listener keeps a reference
                // to the activity for as long as the button holds the listener.
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rlCommit, "field 'rlCommit'");
        target.rlCommit = finder.castView(view, R.id.rlCommit, "field 'rlCommit'");
        view = finder.findRequiredView(source, R.id.xrvVirtualRefund, "field 'xrvVirtualRefund'");
        target.xrvVirtualRefund = finder.castView(view, R.id.xrvVirtualRefund, "field 'xrvVirtualRefund'");
        view = finder.findRequiredView(source, R.id.etMsg, "field 'etMsg'");
        target.etMsg = finder.castView(view, R.id.etMsg, "field 'etMsg'");
    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared first, in the same order that bind used.
        super.unbind(target);

        // Every field set in bind is reset here, so the activity no longer refers to its views
        // once unbinding runs.
        target.tvStoreName = null;
        target.ivGoodPic = null;
        target.tvGoodsType = null;
        target.tvGoodName = null;
        target.llGoodName = null;
        target.tvGoodsSPec = null;
        target.tvPromotionTitle = null;
        target.flowlayout = null;
        target.tvGoodPrice = null;
        target.tvGoodsNum = null;
        target.btnOrderMoney = null;
        target.btnOrderGood = null;
        target.btnOrderComplaint = null;
        target.tvOrderComplaint = null;
        target.llOrderRefund = null;
        target.btnOrderVirtualMoney = null;
        target.btnOrderVirtualComplaint = null;
        target.tvOrderVirtualComplaint = null;
        target.llOrderVirtualRefund = null;
        target.rlOrderSpu = null;
        target.btnCommit = null;
        target.rlCommit = null;
        target.xrvVirtualRefund = null;
        target.etMsg = null;
    }
}
