/*
 * Connects the order-details activity to its inflated layout. bind looks up each required view by
 * resource id, casts it to the type of the matching activity field and stores it there. It also
 * attaches debounced click listeners that forward to the activity's onClick, gotoStore or
 * onViewClicked handlers. unbind undoes the field half by setting each of those fields back to
 * null. The superclass binder runs first in both methods, and bind must run after the layout is
 * set, because every lookup here is required and throws when an id is missing.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

/**
 * T is bounded by the activity type, so the same binder serves the activity and any subclass of
 * it. Every field write below is also checked against that type at compile time.
 */
public class OrderVirtualDetailsActivity$$ViewBinder<T extends OrderVirtualDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each step pairs findRequiredView, which throws with the quoted description when the id is
   * absent from source, with castView, which converts the found View to the field's declared type
   * and reports the same description when the types disagree.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings come first; a subclass binder that skipped this call would leave the
    // superclass's annotated fields unset.
    super.bind(finder, target, source);

    // One local is reused for every lookup, and it also carries the found view to
    // setOnClickListener when a field doubles as a click target.
    View view;
    view = finder.findRequiredView(source, R.id.tvTake, "field 'tvTake'");
    target.tvTake = finder.castView(view, R.id.tvTake, "field 'tvTake'");
    // The description names both the field and onClick because this view is also a click target;
    // the text only matters in the error thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.rlTake, "field 'rlTake' and method 'onClick'");
    target.rlTake = finder.castView(view, R.id.rlTake, "field 'rlTake'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, so a fast double tap on the take row opens one
    // dialog rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked view itself is forwarded so the activity's onClick can switch on its id;
          // target is final so the anonymous class can capture it.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvStateDesc, "field 'tvStateDesc'");
    target.tvStateDesc = finder.castView(view, R.id.tvStateDesc, "field 'tvStateDesc'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tvBuyerInfo, "field 'tvBuyerInfo'");
    target.tvBuyerInfo = finder.castView(view, R.id.tvBuyerInfo, "field 'tvBuyerInfo'");
    view = finder.findRequiredView(source, R.id.rlBuyerInfo, "field 'rlBuyerInfo'");
    target.rlBuyerInfo = finder.castView(view, R.id.rlBuyerInfo, "field 'rlBuyerInfo'");
    view = finder.findRequiredView(source, R.id.tvReciverName, "field 'tvReciverName'");
    target.tvReciverName = finder.castView(view, R.id.tvReciverName, "field 'tvReciverName'");
    view = finder.findRequiredView(source, R.id.tvReciverPhone, "field 'tvReciverPhone'");
    target.tvReciverPhone = finder.castView(view, R.id.tvReciverPhone, "field 'tvReciverPhone'");
    view = finder.findRequiredView(source, R.id.tvReciverAddress, "field 'tvReciverAddress'");
    target.tvReciverAddress = finder.castView(view, R.id.tvReciverAddress, "field 'tvReciverAddress'");
    view = finder.findRequiredView(source, R.id.rlReciverAddress, "field 'rlReciverAddress'");
    target.rlReciverAddress = finder.castView(view, R.id.rlReciverAddress, "field 'rlReciverAddress'");
    // The store name routes to gotoStore, which takes no view argument, so this listener discards
    // v.
    view = finder.findRequiredView(source, R.id.tvOrderStoreName, "field 'tvOrderStoreName' and method 'gotoStore'");
    target.tvOrderStoreName = finder.castView(view, R.id.tvOrderStoreName, "field 'tvOrderStoreName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.gotoStore();
        }
      });
    // llSku and llGift are bound only as fields; the activity removes and adds rows in them on
    // each reload.
    view = finder.findRequiredView(source, R.id.llSku, "field 'llSku'");
    target.llSku = finder.castView(view, R.id.llSku, "field 'llSku'");
    view = finder.findRequiredView(source, R.id.llGift, "field 'llGift'");
    target.llGift = finder.castView(view, R.id.llGift, "field 'llGift'");
    view = finder.findRequiredView(source, R.id.llGiftLayout, "field 'llGiftLayout'");
    target.llGiftLayout = finder.castView(view, R.id.llGiftLayout, "field 'llGiftLayout'");
    view = finder.findRequiredView(source, R.id.tvPayStyle, "field 'tvPayStyle'");
    target.tvPayStyle = finder.castView(view, R.id.tvPayStyle, "field 'tvPayStyle'");
    view = finder.findRequiredView(source, R.id.tvPayName, "field 'tvPayName'");
    target.tvPayName = finder.castView(view, R.id.tvPayName, "field 'tvPayName'");
    view = finder.findRequiredView(source, R.id.tvPayAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tvPayAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tvPayStyle2, "field 'tvPayStyle2'");
    target.tvPayStyle2 = finder.castView(view, R.id.tvPayStyle2, "field 'tvPayStyle2'");
    view = finder.findRequiredView(source, R.id.tvPayName2, "field 'tvPayName2'");
    target.tvPayName2 = finder.castView(view, R.id.tvPayName2, "field 'tvPayName2'");
    view = finder.findRequiredView(source, R.id.tvPayAmount2, "field 'tvPayAmount2'");
    target.tvPayAmount2 = finder.castView(view, R.id.tvPayAmount2, "field 'tvPayAmount2'");
    view = finder.findRequiredView(source, R.id.rlPromotionPreSell2, "field 'rlPromotionPreSell2'");
    target.rlPromotionPreSell2 = finder.castView(view, R.id.rlPromotionPreSell2, "field 'rlPromotionPreSell2'");
    view = finder.findRequiredView(source, R.id.rlPromotionPreSell, "field 'rlPromotionPreSell'");
    target.rlPromotionPreSell = finder.castView(view, R.id.rlPromotionPreSell, "field 'rlPromotionPreSell'");
    view = finder.findRequiredView(source, R.id.tvDiscountName, "field 'tvDiscountName'");
    target.tvDiscountName = finder.castView(view, R.id.tvDiscountName, "field 'tvDiscountName'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.rlDiscountName, "field 'rlDiscountName'");
    target.rlDiscountName = finder.castView(view, R.id.rlDiscountName, "field 'rlDiscountName'");
    view = finder.findRequiredView(source, R.id.tvVoucher, "field 'tvVoucher'");
    target.tvVoucher = finder.castView(view, R.id.tvVoucher, "field 'tvVoucher'");
    view = finder.findRequiredView(source, R.id.tvVoucherContent, "field 'tvVoucherContent'");
    target.tvVoucherContent = finder.castView(view, R.id.tvVoucherContent, "field 'tvVoucherContent'");
    view = finder.findRequiredView(source, R.id.rlVoucher, "field 'rlVoucher'");
    target.rlVoucher = finder.castView(view, R.id.rlVoucher, "field 'rlVoucher'");
    view = finder.findRequiredView(source, R.id.tvCoupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tvCoupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tvCouponContent, "field 'tvCouponContent'");
    target.tvCouponContent = finder.castView(view, R.id.tvCouponContent, "field 'tvCouponContent'");
    view = finder.findRequiredView(source, R.id.rlCoupon, "field 'rlCoupon'");
    target.rlCoupon = finder.castView(view, R.id.rlCoupon, "field 'rlCoupon'");
    view = finder.findRequiredView(source, R.id.tvTaxes, "field 'tvTaxes'");
    target.tvTaxes = finder.castView(view, R.id.tvTaxes, "field 'tvTaxes'");
    view = finder.findRequiredView(source, R.id.tvTaxesContent, "field 'tvTaxesContent'");
    target.tvTaxesContent = finder.castView(view, R.id.tvTaxesContent, "field 'tvTaxesContent'");
    view = finder.findRequiredView(source, R.id.rlTaxes, "field 'rlTaxes'");
    target.rlTaxes = finder.castView(view, R.id.rlTaxes, "field 'rlTaxes'");
    view = finder.findRequiredView(source, R.id.tvDelivery, "field 'tvDelivery'");
    target.tvDelivery = finder.castView(view, R.id.tvDelivery, "field 'tvDelivery'");
    view = finder.findRequiredView(source, R.id.tvShippingFee, "field 'tvShippingFee'");
    target.tvShippingFee = finder.castView(view, R.id.tvShippingFee, "field 'tvShippingFee'");
    view = finder.findRequiredView(source, R.id.rlDelivery, "field 'rlDelivery'");
    target.rlDelivery = finder.castView(view, R.id.rlDelivery, "field 'rlDelivery'");
    view = finder.findRequiredView(source, R.id.tvPredepoitAmount, "field 'tvPredepoitAmount'");
    target.tvPredepoitAmount = finder.castView(view, R.id.tvPredepoitAmount, "field 'tvPredepoitAmount'");
    view = finder.findRequiredView(source, R.id.rlPredepoitAmount, "field 'rlPredepoitAmount'");
    target.rlPredepoitAmount = finder.castView(view, R.id.rlPredepoitAmount, "field 'rlPredepoitAmount'");
    view = finder.findRequiredView(source, R.id.tvOrderAmount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tvOrderAmount, "field 'tvOrderAmount'");
    // Chat, call and the order action buttons below all share the one onClick handler, which tells
    // them apart by view id. Each new entry wired here therefore needs a matching case there.
    view = finder.findRequiredView(source, R.id.textChatMe, "field 'textChatMe' and method 'onClick'");
    target.textChatMe = finder.castView(view, R.id.textChatMe, "field 'textChatMe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // llContactService and lineContactService get no listener; the activity only toggles the
    // divider's visibility.
    view = finder.findRequiredView(source, R.id.llContactService, "field 'llContactService'");
    target.llContactService = finder.castView(view, R.id.llContactService, "field 'llContactService'");
    view = finder.findRequiredView(source, R.id.lineContactService, "field 'lineContactService'");
    target.lineContactService = finder.castView(view, R.id.lineContactService, "field 'lineContactService'");
    view = finder.findRequiredView(source, R.id.textCallMe, "field 'textCallMe' and method 'onClick'");
    target.textCallMe = finder.castView(view, R.id.textCallMe, "field 'textCallMe'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // tvMsg, tvMsgInfo and layoutMsg make up the buyer message block, which the activity hides as
    // a whole when the message is empty.
    view = finder.findRequiredView(source, R.id.tvMsg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tvMsg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.tvMsgInfo, "field 'tvMsgInfo'");
    target.tvMsgInfo = finder.castView(view, R.id.tvMsgInfo, "field 'tvMsgInfo'");
    view = finder.findRequiredView(source, R.id.layoutMsg, "field 'layoutMsg'");
    target.layoutMsg = finder.castView(view, R.id.layoutMsg, "field 'layoutMsg'");
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.tvFuKuanStyle, "field 'tvFuKuanStyle'");
    target.tvFuKuanStyle = finder.castView(view, R.id.tvFuKuanStyle, "field 'tvFuKuanStyle'");
    view = finder.findRequiredView(source, R.id.tvOrderSn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tvOrderSn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tvAddTime, "field 'tvAddTime'");
    target.tvAddTime = finder.castView(view, R.id.tvAddTime, "field 'tvAddTime'");
    view = finder.findRequiredView(source, R.id.tvPaymentTime, "field 'tvPaymentTime'");
    target.tvPaymentTime = finder.castView(view, R.id.tvPaymentTime, "field 'tvPaymentTime'");
    view = finder.findRequiredView(source, R.id.tvShippingTime, "field 'tvShippingTime'");
    target.tvShippingTime = finder.castView(view, R.id.tvShippingTime, "field 'tvShippingTime'");
    view = finder.findRequiredView(source, R.id.tvFinnshedTime, "field 'tvFinnshedTime'");
    target.tvFinnshedTime = finder.castView(view, R.id.tvFinnshedTime, "field 'tvFinnshedTime'");
    view = finder.findRequiredView(source, R.id.tvPayWarning, "field 'tvPayWarning'");
    target.tvPayWarning = finder.castView(view, R.id.tvPayWarning, "field 'tvPayWarning'");
    // Every order action button is wired even when hidden; the visibility chosen by the activity
    // decides which ones can actually be tapped.
    view = finder.findRequiredView(source, R.id.btnOrderCancel, "field 'btnOrderCancel' and method 'onClick'");
    target.btnOrderCancel = finder.castView(view, R.id.btnOrderCancel, "field 'btnOrderCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund' and method 'onClick'");
    target.btnOrderAllRefund = finder.castView(view, R.id.btnOrderAllRefund, "field 'btnOrderAllRefund'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnOrderShipping, "field 'btnOrderShipping' and method 'onClick'");
    target.btnOrderShipping = finder.castView(view, R.id.btnOrderShipping, "field 'btnOrderShipping'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnGroupDetail, "field 'btnGroupDetail' and method 'onClick'");
    target.btnGroupDetail = finder.castView(view, R.id.btnGroupDetail, "field 'btnGroupDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnOrderSure, "field 'btnOrderSure' and method 'onClick'");
    target.btnOrderSure = finder.castView(view, R.id.btnOrderSure, "field 'btnOrderSure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnOrderEva, "field 'btnOrderEva' and method 'onClick'");
    target.btnOrderEva = finder.castView(view, R.id.btnOrderEva, "field 'btnOrderEva'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg' and method 'onClick'");
    target.btnOrderEvaAg = finder.castView(view, R.id.btnOrderEvaAg, "field 'btnOrderEvaAg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    // btnOrderGoodRefund is bound for visibility control only and has no click handler.
    view = finder.findRequiredView(source, R.id.btnOrderGoodRefund, "field 'btnOrderGoodRefund'");
    target.btnOrderGoodRefund = finder.castView(view, R.id.btnOrderGoodRefund, "field 'btnOrderGoodRefund'");
    view = finder.findRequiredView(source, R.id.tvStore, "field 'tvStore'");
    target.tvStore = finder.castView(view, R.id.tvStore, "field 'tvStore'");
    // The four store-block views route to onViewClicked instead of onClick. The activity switches
    // on the id again to choose map, dial or list.
    view = finder.findRequiredView(source, R.id.ivPhoneStore, "field 'ivPhoneStore' and method 'onViewClicked'");
    target.ivPhoneStore = finder.castView(view, R.id.ivPhoneStore, "field 'ivPhoneStore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName' and method 'onViewClicked'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvStoreAddress, "field 'tvStoreAddress' and method 'onViewClicked'");
    target.tvStoreAddress = finder.castView(view, R.id.tvStoreAddress, "field 'tvStoreAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tvStoreNum, "field 'tvStoreNum' and method 'onViewClicked'");
    target.tvStoreNum = finder.castView(view, R.id.tvStoreNum, "field 'tvStoreNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    // The last three are containers the activity shows or hides as a whole.
    view = finder.findRequiredView(source, R.id.llStore, "field 'llStore'");
    target.llStore = finder.castView(view, R.id.llStore, "field 'llStore'");
    view = finder.findRequiredView(source, R.id.rlStore, "field 'rlStore'");
    target.rlStore = finder.castView(view, R.id.rlStore, "field 'rlStore'");
    view = finder.findRequiredView(source, R.id.llCallMe, "field 'llCallMe'");
    target.llCallMe = finder.castView(view, R.id.llCallMe, "field 'llCallMe'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    // The base binder clears its own fields first, mirroring the order used in bind.
    super.unbind(target);

    // Every field assigned in bind is nulled here, one line per lookup. A field added to bind
    // without a matching line here keeps its view referenced after unbind.
    target.tvTake = null;
    target.rlTake = null;
    target.tvStateDesc = null;
    target.tvTips = null;
    target.tvBuyerInfo = null;
    target.rlBuyerInfo = null;
    target.tvReciverName = null;
    target.tvReciverPhone = null;
    target.tvReciverAddress = null;
    target.rlReciverAddress = null;
    target.tvOrderStoreName = null;
    target.llSku = null;
    target.llGift = null;
    target.llGiftLayout = null;
    target.tvPayStyle = null;
    target.tvPayName = null;
    target.tvPayAmount = null;
    target.tvPayStyle2 = null;
    target.tvPayName2 = null;
    target.tvPayAmount2 = null;
    target.rlPromotionPreSell2 = null;
    target.rlPromotionPreSell = null;
    target.tvDiscountName = null;
    target.tvDiscount = null;
    target.rlDiscountName = null;
    target.tvVoucher = null;
    target.tvVoucherContent = null;
    target.rlVoucher = null;
    target.tvCoupon = null;
    target.tvCouponContent = null;
    target.rlCoupon = null;
    target.tvTaxes = null;
    target.tvTaxesContent = null;
    target.rlTaxes = null;
    target.tvDelivery = null;
    target.tvShippingFee = null;
    target.rlDelivery = null;
    target.tvPredepoitAmount = null;
    target.rlPredepoitAmount = null;
    target.tvOrderAmount = null;
    target.textChatMe = null;
    target.llContactService = null;
    target.lineContactService = null;
    target.textCallMe = null;
    target.tvMsg = null;
    target.tvMsgInfo = null;
    target.layoutMsg = null;
    target.tvPay = null;
    target.tvFuKuanStyle = null;
    target.tvOrderSn = null;
    target.tvAddTime = null;
    target.tvPaymentTime = null;
    target.tvShippingTime = null;
    target.tvFinnshedTime = null;
    target.tvPayWarning = null;
    target.btnOrderCancel = null;
    target.btnOrderAllRefund = null;
    target.btnOrderShipping = null;
    target.btnGroupDetail = null;
    target.btnOrderSure = null;
    target.btnOrderEva = null;
    target.btnOrderEvaAg = null;
    target.btnOrderGoodRefund = null;
    target.tvStore = null;
    target.ivPhoneStore = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreNum = null;
    target.llStore = null;
    target.rlStore = null;
    target.llCallMe = null;
  }
}
