/*
 * Connects the virtual-refund detail screen's views to the matching fields of its activity, and
 * clears those fields again. bind first lets the base binder do its work. It then looks up each
 * resource id in source and stores the view, cast to the field's type, in the target's field of
 * the same name. unbind reverses this: it calls the base unbind and then sets every field bound
 * here to null, so the activity holds no view references afterwards. Both methods have to cover
 * the same set of fields, so adding a view means changing both.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

/**
 * T is bound to the activity so that the binder can write its package-visible view fields
 * directly; the superclass handles any fields declared in BaseActivity.
 */
public class OrderVirtualRefundDetailsActivity$$ViewBinder<T extends OrderVirtualRefundDetailsActivity> extends BaseActivity$$ViewBinder<T> {

  /**
   * source is the object whose view tree is searched and target is the object whose fields are
   * filled. Calling super first binds the base fields before these.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error that includes the given description if the layout has
    // no view with this id, so every id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tvRequestName, "field 'tvRequestName'");
    // castView converts the found view to the declared field type, a TextView here; a view of
    // another type raises an error with the same description.
    target.tvRequestName = finder.castView(view, R.id.tvRequestName, "field 'tvRequestName'");
    view = finder.findRequiredView(source, R.id.tvRefundGoods, "field 'tvRefundGoods'");
    target.tvRefundGoods = finder.castView(view, R.id.tvRefundGoods, "field 'tvRefundGoods'");
    view = finder.findRequiredView(source, R.id.tvRefundGoodsContent, "field 'tvRefundGoodsContent'");
    target.tvRefundGoodsContent = finder.castView(view, R.id.tvRefundGoodsContent, "field 'tvRefundGoodsContent'");
    view = finder.findRequiredView(source, R.id.tvRefundState, "field 'tvRefundState'");
    target.tvRefundState = finder.castView(view, R.id.tvRefundState, "field 'tvRefundState'");
    view = finder.findRequiredView(source, R.id.tvRefundStateContent, "field 'tvRefundStateContent'");
    target.tvRefundStateContent = finder.castView(view, R.id.tvRefundStateContent, "field 'tvRefundStateContent'");
    view = finder.findRequiredView(source, R.id.tvApplyTime, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tvApplyTime, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tvApplyTimeContent, "field 'tvApplyTimeContent'");
    target.tvApplyTimeContent = finder.castView(view, R.id.tvApplyTimeContent, "field 'tvApplyTimeContent'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvReasonName, "field 'tvReasonName'");
    target.tvReasonName = finder.castView(view, R.id.tvReasonName, "field 'tvReasonName'");
    view = finder.findRequiredView(source, R.id.tvReasonInfo, "field 'tvReasonInfo'");
    target.tvReasonInfo = finder.castView(view, R.id.tvReasonInfo, "field 'tvReasonInfo'");
    view = finder.findRequiredView(source, R.id.tvVirtualCode, "field 'tvVirtualCode'");
    target.tvVirtualCode = finder.castView(view, R.id.tvVirtualCode, "field 'tvVirtualCode'");
    view = finder.findRequiredView(source, R.id.tvVirtualCodeContent, "field 'tvVirtualCodeContent'");
    target.tvVirtualCodeContent = finder.castView(view, R.id.tvVirtualCodeContent, "field 'tvVirtualCodeContent'");
    view = finder.findRequiredView(source, R.id.tvDisposeRemark, "field 'tvDisposeRemark'");
    target.tvDisposeRemark = finder.castView(view, R.id.tvDisposeRemark, "field 'tvDisposeRemark'");
    view = finder.findRequiredView(source, R.id.tvDisposeTime, "field 'tvDisposeTime'");
    target.tvDisposeTime = finder.castView(view, R.id.tvDisposeTime, "field 'tvDisposeTime'");
    view = finder.findRequiredView(source, R.id.tvRefundPrice, "field 'tvRefundPrice'");
    target.tvRefundPrice = finder.castView(view, R.id.tvRefundPrice, "field 'tvRefundPrice'");
    view = finder.findRequiredView(source, R.id.tvRefundDetails, "field 'tvRefundDetails'");
    target.tvRefundDetails = finder.castView(view, R.id.tvRefundDetails, "field 'tvRefundDetails'");
    view = finder.findRequiredView(source, R.id.tvPaymentName, "field 'tvPaymentName'");
    target.tvPaymentName = finder.castView(view, R.id.tvPaymentName, "field 'tvPaymentName'");
    view = finder.findRequiredView(source, R.id.tvPaymentAmount, "field 'tvPaymentAmount'");
    target.tvPaymentAmount = finder.castView(view, R.id.tvPaymentAmount, "field 'tvPaymentAmount'");
    view = finder.findRequiredView(source, R.id.tvPdAmount, "field 'tvPdAmount'");
    target.tvPdAmount = finder.castView(view, R.id.tvPdAmount, "field 'tvPdAmount'");
    // The only field cast to LinearLayout; the activity shows or hides it as one block together
    // with tvRefundDetails.
    view = finder.findRequiredView(source, R.id.llRefundDetails, "field 'llRefundDetails'");
    target.llRefundDetails = finder.castView(view, R.id.llRefundDetails, "field 'llRefundDetails'");
  }

  /**
   * Base fields are cleared first, then the twenty fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Setting each field to null lets the view tree be collected once the screen is gone.
    target.tvRequestName = null;
    target.tvRefundGoods = null;
    target.tvRefundGoodsContent = null;
    target.tvRefundState = null;
    target.tvRefundStateContent = null;
    target.tvApplyTime = null;
    target.tvApplyTimeContent = null;
    target.tvMoney = null;
    target.tvReasonName = null;
    target.tvReasonInfo = null;
    target.tvVirtualCode = null;
    target.tvVirtualCodeContent = null;
    target.tvDisposeRemark = null;
    target.tvDisposeTime = null;
    target.tvRefundPrice = null;
    target.tvRefundDetails = null;
    target.tvPaymentName = null;
    target.tvPaymentAmount = null;
    target.tvPdAmount = null;
    target.llRefundDetails = null;
  }
}
