/*
 * Wires the activity's views to its fields. bind looks up each view by resource id through the
 * ButterKnife finder, casts it to the field's declared type and assigns it to the target. Seven of
 * those views also get a debounced click listener, and each listener forwards to
 * target.onViewClicked. bind and unbind both call the base binder first, so the base activity's
 * fields are handled before this class's own. unbind sets every field bound here back to null. The
 * layout and these fields must change together, because any missing id or wrong view type makes
 * bind fail.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.view.View;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it. Extending the base
 * binder lets the super calls cover the fields the base activity declares.
 */
public class BuyChainStep1Activity$$ViewBinder<T extends net.selrozo.b2b2c.android.ui.buy.BuyChainStep1Activity> extends net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder<T> {
  /**
   * The views must already exist in source, because every lookup below is required. target is
   * final so the anonymous click listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Binds the base activity's fields first. If that fails, no field of this class gets set.
    super.bind(finder, target, source);

    // One scratch variable is reused for every lookup. Each value is used by the castView right
    // after it and, for clickable views, by setOnClickListener.
    View view;
    // findRequiredView throws if the id is absent from source, quoting the description string, so
    // a layout without this id fails here instead of leaving a null field. castView then throws if
    // the view is not of the field's declared type.
    view = finder.findRequiredView(source, R.id.llStoreData, "field 'llStoreData'");
    target.llStoreData = finder.castView(view, R.id.llStoreData, "field 'llStoreData'");
    view = finder.findRequiredView(source, R.id.tvCouponNum, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tvCouponNum, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.tvRPName, "field 'tvRPName'");
    target.tvRPName = finder.castView(view, R.id.tvRPName, "field 'tvRPName'");
    view = finder.findRequiredView(source, R.id.llRPName, "field 'llRPName'");
    target.llRPName = finder.castView(view, R.id.llRPName, "field 'llRPName'");
    // The description names both the field and the click method because this view serves both. The
    // text only matters in the error raised when the lookup fails.
    view = finder.findRequiredView(source, R.id.llRP, "field 'llRP' and method 'onViewClicked'");
    target.llRP = finder.castView(view, R.id.llRP, "field 'llRP'");
    // The listener goes on the looked-up view, which is the same object just stored in the field.
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every clickable view forwards to this same method, which switches on the view's id.
          // The view passed in, p0, is what tells the clicks apart.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvShowOnpayID, "field 'tvShowOnpayID'");
    target.tvShowOnpayID = finder.castView(view, R.id.tvShowOnpayID, "field 'tvShowOnpayID'");
    view = finder.findRequiredView(source, R.id.llShowOnpayID, "field 'llShowOnpayID'");
    target.llShowOnpayID = finder.castView(view, R.id.llShowOnpayID, "field 'llShowOnpayID'");
    view = finder.findRequiredView(source, R.id.ifshowOnpayID, "field 'ifshowOnpayID'");
    target.ifshowOnpayID = finder.castView(view, R.id.ifshowOnpayID, "field 'ifshowOnpayID'");
    view = finder.findRequiredView(source, R.id.ifshowOffpayID, "field 'ifshowOffpayID'");
    target.ifshowOffpayID = finder.castView(view, R.id.ifshowOffpayID, "field 'ifshowOffpayID'");
    view = finder.findRequiredView(source, R.id.rgShowPayID, "field 'rgShowPayID'");
    target.rgShowPayID = finder.castView(view, R.id.rgShowPayID, "field 'rgShowPayID'");
    view = finder.findRequiredView(source, R.id.tvGoodsmount, "field 'tvGoodsmount'");
    target.tvGoodsmount = finder.castView(view, R.id.tvGoodsmount, "field 'tvGoodsmount'");
    view = finder.findRequiredView(source, R.id.tvFreight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tvFreight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tvDiscountStores, "field 'tvDiscountStores'");
    target.tvDiscountStores = finder.castView(view, R.id.tvDiscountStores, "field 'tvDiscountStores'");
    view = finder.findRequiredView(source, R.id.tvMallPreferential, "field 'tvMallPreferential'");
    target.tvMallPreferential = finder.castView(view, R.id.tvMallPreferential, "field 'tvMallPreferential'");
    view = finder.findRequiredView(source, R.id.tvNoGoodsWarning, "field 'tvNoGoodsWarning'");
    target.tvNoGoodsWarning = finder.castView(view, R.id.tvNoGoodsWarning, "field 'tvNoGoodsWarning'");
    view = finder.findRequiredView(source, R.id.tvMoneyAll, "field 'tvMoneyAll'");
    target.tvMoneyAll = finder.castView(view, R.id.tvMoneyAll, "field 'tvMoneyAll'");
    // The submit button follows the same pattern as llRP: a field plus a debounced listener into
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btnCommitOrder, "field 'btnCommitOrder' and method 'onViewClicked'");
    target.btnCommitOrder = finder.castView(view, R.id.btnCommitOrder, "field 'btnCommitOrder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llCommit, "field 'llCommit'");
    target.llCommit = finder.castView(view, R.id.llCommit, "field 'llCommit'");
    view = finder.findRequiredView(source, R.id.ivHint, "field 'ivHint'");
    target.ivHint = finder.castView(view, R.id.ivHint, "field 'ivHint'");
    view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlOrderHint, "field 'rlOrderHint'");
    target.rlOrderHint = finder.castView(view, R.id.rlOrderHint, "field 'rlOrderHint'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    // The phone edit icon and its save button, and below them the name pair, each get their own
    // listener instance, but all four end in onViewClicked.
    view = finder.findRequiredView(source, R.id.ivPhoneEdit, "field 'ivPhoneEdit' and method 'onViewClicked'");
    target.ivPhoneEdit = finder.castView(view, R.id.ivPhoneEdit, "field 'ivPhoneEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPhoneContent, "field 'tvPhoneContent'");
    target.tvPhoneContent = finder.castView(view, R.id.tvPhoneContent, "field 'tvPhoneContent'");
    view = finder.findRequiredView(source, R.id.rlPhoneShow, "field 'rlPhoneShow'");
    target.rlPhoneShow = finder.castView(view, R.id.rlPhoneShow, "field 'rlPhoneShow'");
    view = finder.findRequiredView(source, R.id.btnSavePhone, "field 'btnSavePhone' and method 'onViewClicked'");
    target.btnSavePhone = finder.castView(view, R.id.btnSavePhone, "field 'btnSavePhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etPhoneEdit, "field 'etPhoneEdit'");
    target.etPhoneEdit = finder.castView(view, R.id.etPhoneEdit, "field 'etPhoneEdit'");
    view = finder.findRequiredView(source, R.id.rlPhoneEdit, "field 'rlPhoneEdit'");
    target.rlPhoneEdit = finder.castView(view, R.id.rlPhoneEdit, "field 'rlPhoneEdit'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ivNameEdit, "field 'ivNameEdit' and method 'onViewClicked'");
    target.ivNameEdit = finder.castView(view, R.id.ivNameEdit, "field 'ivNameEdit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvNameContent, "field 'tvNameContent'");
    target.tvNameContent = finder.castView(view, R.id.tvNameContent, "field 'tvNameContent'");
    view = finder.findRequiredView(source, R.id.rlNameShow, "field 'rlNameShow'");
    target.rlNameShow = finder.castView(view, R.id.rlNameShow, "field 'rlNameShow'");
    view = finder.findRequiredView(source, R.id.btnSaveName, "field 'btnSaveName' and method 'onViewClicked'");
    target.btnSaveName = finder.castView(view, R.id.btnSaveName, "field 'btnSaveName'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etNameEdit, "field 'etNameEdit'");
    target.etNameEdit = finder.castView(view, R.id.etNameEdit, "field 'etNameEdit'");
    view = finder.findRequiredView(source, R.id.rlNameEdit, "field 'rlNameEdit'");
    target.rlNameEdit = finder.castView(view, R.id.rlNameEdit, "field 'rlNameEdit'");
    view = finder.findRequiredView(source, R.id.llName, "field 'llName'");
    target.llName = finder.castView(view, R.id.llName, "field 'llName'");
    // The tax, freight and store-discount rows bound here are hidden by the activity in getData.
    // They must still exist in the layout, because each lookup is required.
    view = finder.findRequiredView(source, R.id.tvTaxes, "field 'tvTaxes'");
    target.tvTaxes = finder.castView(view, R.id.tvTaxes, "field 'tvTaxes'");
    view = finder.findRequiredView(source, R.id.rlTaxes, "field 'rlTaxes'");
    target.rlTaxes = finder.castView(view, R.id.rlTaxes, "field 'rlTaxes'");
    view = finder.findRequiredView(source, R.id.rlFreight, "field 'rlFreight'");
    target.rlFreight = finder.castView(view, R.id.rlFreight, "field 'rlFreight'");
    view = finder.findRequiredView(source, R.id.rlDiscountStores, "field 'rlDiscountStores'");
    target.rlDiscountStores = finder.castView(view, R.id.rlDiscountStores, "field 'rlDiscountStores'");
  }

  /**
   * Clears what bind assigned. The base binder's unbind runs first, then each field this class set
   * is nulled.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the activity's references are dropped. The click listeners set in bind stay on the view
    // objects themselves.
    target.llStoreData = null;
    target.tvCouponNum = null;
    target.tvRPName = null;
    target.llRPName = null;
    target.llRP = null;
    target.tvShowOnpayID = null;
    target.llShowOnpayID = null;
    target.ifshowOnpayID = null;
    target.ifshowOffpayID = null;
    target.rgShowPayID = null;
    target.tvGoodsmount = null;
    target.tvFreight = null;
    target.tvDiscountStores = null;
    target.tvMallPreferential = null;
    target.tvNoGoodsWarning = null;
    target.tvMoneyAll = null;
    target.btnCommitOrder = null;
    target.llCommit = null;
    target.ivHint = null;
    target.ivClose = null;
    target.rlOrderHint = null;
    target.tvPhone = null;
    target.ivPhoneEdit = null;
    target.tvPhoneContent = null;
    target.rlPhoneShow = null;
    target.btnSavePhone = null;
    target.etPhoneEdit = null;
    target.rlPhoneEdit = null;
    target.llPhone = null;
    target.tvName = null;
    target.ivNameEdit = null;
    target.tvNameContent = null;
    target.rlNameShow = null;
    target.btnSaveName = null;
    target.etNameEdit = null;
    target.rlNameEdit = null;
    target.llName = null;
    target.tvTaxes = null;
    target.rlTaxes = null;
    target.rlFreight = null;
    target.rlDiscountStores = null;
  }
}
