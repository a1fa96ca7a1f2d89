/*
 * Shows the details of one virtual order and the actions a member may take on it. On every resume
 * it posts the order id and session token, then parses the response into the order, a tip string,
 * a count of physical stores and one store. bindOrderDetails then fills the header, per-goods
 * rows, gifts, price rows, times, action buttons and store block from that state. The click
 * handlers read the same fields to open follow-up screens or dialogs, and cancel or receipt
 * confirmation post a request whose success simply reloads the details. Handlers dereference
 * ordersVo, which stays null until the first response arrives.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.bean.GoodsContractVo;
import net.selrozo.b2b2c.android.bean.OrdersGoodsVo;
import net.selrozo.b2b2c.android.bean.OrdersVo;
import net.selrozo.b2b2c.android.bean.RealStore;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.constants.OrdersType;
import net.selrozo.b2b2c.android.custom.dialog.CustomIOSChooseDialog;
import net.selrozo.b2b2c.android.custom.dialog.OrderVirtualCodeDialog;
import net.selrozo.b2b2c.android.libzxing.encoding.EncodingUtils;
import net.selrozo.b2b2c.android.ui.group.GroupShareActivity;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.android.ui.virtualstore.VirtualStoreListActivity;
import net.selrozo.b2b2c.android.ui.virtualstore.VirtualStoreMapActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * The view fields are filled by the generated binder once the layout from setView is in place.
 * They are package-private so that binder, in the same package, can assign them directly.
 */
public class OrderVirtualDetailsActivity extends BaseActivity {

    @Bind(R.id.tvTake)
    TextView tvTake;
    @Bind(R.id.rlTake)
    RelativeLayout rlTake;
    @Bind(R.id.tvStateDesc)
    TextView tvStateDesc;
    @Bind(R.id.tvTips)
    TextView tvTips;
    @Bind(R.id.tvBuyerInfo)
    TextView tvBuyerInfo;
    @Bind(R.id.rlBuyerInfo)
    RelativeLayout rlBuyerInfo;
    @Bind(R.id.tvReciverName)
    TextView tvReciverName;
    @Bind(R.id.tvReciverPhone)
    TextView tvReciverPhone;
    @Bind(R.id.tvReciverAddress)
    TextView tvReciverAddress;
    @Bind(R.id.rlReciverAddress)
    RelativeLayout rlReciverAddress;
    @Bind(R.id.tvOrderStoreName)
    TextView tvOrderStoreName;
    @Bind(R.id.llSku)
    LinearLayout llSku;
    @Bind(R.id.llGift)
    LinearLayout llGift;
    @Bind(R.id.llGiftLayout)
    LinearLayout llGiftLayout;
    @Bind(R.id.tvPayStyle)
    TextView tvPayStyle;
    @Bind(R.id.tvPayName)
    TextView tvPayName;
    @Bind(R.id.tvPayAmount)
    TextView tvPayAmount;
    @Bind(R.id.tvPayStyle2)
    TextView tvPayStyle2;
    @Bind(R.id.tvPayName2)
    TextView tvPayName2;
    @Bind(R.id.tvPayAmount2)
    TextView tvPayAmount2;
    @Bind(R.id.rlPromotionPreSell2)
    RelativeLayout rlPromotionPreSell2;
    @Bind(R.id.rlPromotionPreSell)
    RelativeLayout rlPromotionPreSell;
    @Bind(R.id.tvDiscountName)
    TextView tvDiscountName;
    @Bind(R.id.tvDiscount)
    TextView tvDiscount;
    @Bind(R.id.rlDiscountName)
    RelativeLayout rlDiscountName;
    @Bind(R.id.tvVoucher)
    TextView tvVoucher;
    @Bind(R.id.tvVoucherContent)
    TextView tvVoucherContent;
    @Bind(R.id.rlVoucher)
    RelativeLayout rlVoucher;
    @Bind(R.id.tvCoupon)
    TextView tvCoupon;
    @Bind(R.id.tvCouponContent)
    TextView tvCouponContent;
    @Bind(R.id.rlCoupon)
    RelativeLayout rlCoupon;
    @Bind(R.id.tvTaxes)
    TextView tvTaxes;
    @Bind(R.id.tvTaxesContent)
    TextView tvTaxesContent;
    @Bind(R.id.rlTaxes)
    RelativeLayout rlTaxes;
    @Bind(R.id.tvDelivery)
    TextView tvDelivery;
    @Bind(R.id.tvShippingFee)
    TextView tvShippingFee;
    @Bind(R.id.rlDelivery)
    RelativeLayout rlDelivery;
    @Bind(R.id.tvPredepoitAmount)
    TextView tvPredepoitAmount;
    @Bind(R.id.rlPredepoitAmount)
    RelativeLayout rlPredepoitAmount;
    @Bind(R.id.tvOrderAmount)
    TextView tvOrderAmount;
    @Bind(R.id.textChatMe)
    TextView textChatMe;
    @Bind(R.id.llContactService)
    LinearLayout llContactService;
    @Bind(R.id.lineContactService)
    TextView lineContactService;
    @Bind(R.id.textCallMe)
    TextView textCallMe;
    @Bind(R.id.tvMsg)
    TextView tvMsg;
    @Bind(R.id.tvMsgInfo)
    TextView tvMsgInfo;
    @Bind(R.id.layoutMsg)
    RelativeLayout layoutMsg;
    @Bind(R.id.tvPay)
    TextView tvPay;
    @Bind(R.id.tvFuKuanStyle)
    TextView tvFuKuanStyle;
    @Bind(R.id.tvOrderSn)
    TextView tvOrderSn;
    @Bind(R.id.tvAddTime)
    TextView tvAddTime;
    @Bind(R.id.tvPaymentTime)
    TextView tvPaymentTime;
    @Bind(R.id.tvShippingTime)
    TextView tvShippingTime;
    @Bind(R.id.tvFinnshedTime)
    TextView tvFinnshedTime;
    @Bind(R.id.tvPayWarning)
    TextView tvPayWarning;
    @Bind(R.id.btnOrderCancel)
    TextView btnOrderCancel;

    @Bind(R.id.btnOrderAllRefund)
    TextView btnOrderAllRefund;

    @Bind(R.id.btnOrderShipping)
    TextView btnOrderShipping;

    @Bind(R.id.btnGroupDetail)
    TextView btnGroupDetail;
    @Bind(R.id.btnOrderSure)
    TextView btnOrderSure;
    @Bind(R.id.btnOrderEva)
    TextView btnOrderEva;
    @Bind(R.id.btnOrderEvaAg)
    TextView btnOrderEvaAg;

    @Bind(R.id.btnOrderGoodRefund)
    TextView btnOrderGoodRefund;
    @Bind(R.id.tvStore)
    TextView tvStore;
    @Bind(R.id.ivPhoneStore)
    ImageView ivPhoneStore;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.tvStoreAddress)
    TextView tvStoreAddress;
    @Bind(R.id.tvStoreNum)
    TextView tvStoreNum;
    @Bind(R.id.llStore)
    LinearLayout llStore;
    @Bind(R.id.rlStore)
    RelativeLayout rlStore;
    @Bind(R.id.llCallMe)
    LinearLayout llCallMe;

    /**
     * Latest parsed order; it is replaced on every reload and read by the binding methods and
     * every click handler.
     */
    private OrdersVo ordersVo;
    /**
     * Localised prefix placed before each goods quantity, loaded once in onCreate.
     */
    private String goodNumFlag;

    /**
     * Top-level response field beside ordersVo, kept separately because it is not part of the
     * order object.
     */
    private String ordersTips;
    /**
     * Number of physical stores for the order. A value above zero reveals the store block and is
     * formatted into the store count text.
     */
    private int realStoreSum;
    /**
     * The single store shown in the store block; onViewClicked reads it again for map, call and
     * list.
     */
    private RealStore realStore;

    /**
     * Intent extra key under which callers pass the integer order id.
     */
    public static String ORDERSID = "ordersId";
    /**
     * Order id taken from the intent and sent with every request; it is 0 when the extra is
     * absent.
     */
    private int ordersId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context
                .getResources()
                .getString(
                        R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity0));
        // getIntExtra returns the default 0 when the extra is missing, and the details request
        // then goes out with ordersId 0.
        ordersId = getIntent().getIntExtra(ORDERSID, 0);
        LogHelper.e("OrderDetails ordersId:" + ordersId);
        // Read once here because bindStoreItem prepends it to every quantity, e.g. the prefix
        // followed by buyNum 2.
        goodNumFlag = context.getResources().getString(
                R.string.good_num);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate rebuilds the screen from the server each time the
        // activity returns to the foreground, including after the refund, evaluation and other
        // screens opened from it.
        requestOrdersVirtualDetails();
    }

    @Override
    protected void setView() {
        // Every id the generated binder looks up must exist in this layout, otherwise binding
        // throws.
        setContentView(R.layout.activity_order_virtual_details);
    }

    /**
     * 请求订单详情
     */
    private void requestOrdersVirtualDetails() {
        // Both parameters are sent as strings; the order id is converted by concatenation, e.g. 42
        // becomes "42".
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId+"");
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/virtual/orders/info",
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        LogHelper.d(data);

                        // Four top-level keys are read from the same response body: ordersVo,
                        // ordersTips, realStoreSum and realStore.
                        ordersVo = JsonUtil
                                .toBean(data, "ordersVo",
                                        new TypeToken<OrdersVo>() {
                                        }.getType());
                        ordersTips = JsonUtil.toString(data, "ordersTips");
                        realStoreSum = JsonUtil.toInteger(data, "realStoreSum");
                        realStore = JsonUtil.toBean(data, "realStore", RealStore.class);

                        // Binding runs only after all four fields are assigned, since it reads
                        // each of them.
                        bindOrderDetails();
                        // A separate thread waits one second and then posts the integer 1 on the
                        // default EventBus. An interrupt during the wait skips the post.
                        new Thread(){
                            @Override
                            public void run() {
                                try {
                                    sleep(1000);
                                    EventBus.getDefault().post(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }, params);
    }

    /**
     * Writes every section from ordersVo, realStore and realStoreSum. bindStoreItem and
     * bindGiftView clear their containers before adding rows, so repeated reloads do not duplicate
     * goods or gifts.
     */
    private void bindOrderDetails() {
        // The address row is always hidden and the buyer row shown, with name and phone joined by
        // one space.
        rlReciverAddress.setVisibility(View.GONE);
        rlBuyerInfo.setVisibility(View.VISIBLE);
        tvBuyerInfo.setText(ordersVo.getReceiverName() + " " + ordersVo.getReceiverPhone());
        // Both are made visible here but may be hidden again below when the store has no phone.
        llContactService.setVisibility(View.VISIBLE);
        lineContactService.setVisibility(View.VISIBLE);

        tvStateDesc.setText(ordersVo.getOrdersStateName());
        // The tip text is set only for state 10 and cleared in other states.
        if (ordersVo.getOrdersState() == 10) {
            tvTips.setText(ordersTips);
        } else {
            tvTips.setText("");
        }
        tvReciverName.setText(ordersVo.getReceiverName());
        // When an ID card number is present, it is appended to the phone text after two spaces.
        if (TextUtils.isEmpty(ordersVo.getIdCard())) {
            tvReciverPhone.setText(ordersVo.getReceiverPhone());
        } else {
            tvReciverPhone.setText(ordersVo.getReceiverPhone() + "  " + ordersVo.getIdCard());
        }
        // Area info and street address are concatenated with no separator.
        tvReciverAddress.setText(ordersVo.getReceiverAreaInfo() + ordersVo.getReceiverAddress());

        // An empty receiver message hides the whole message block; otherwise only the message text
        // is set.
        if (Common.isEmpty(ordersVo.getReceiverMessage())) {
            layoutMsg.setVisibility(View.GONE);
        } else {
            tvMsgInfo.setText(ordersVo.getReceiverMessage());
        }
        tvFuKuanStyle.setText(ordersVo.getPaymentName());
        // The store name is padded with one space on each side.
        tvOrderStoreName.setText(" " + ordersVo.getStoreName() + " ");

        // Goods rows are built before gifts, and each method clears and rebuilds its own
        // container.
        bindStoreItem();
        bindGiftView();

        // Without a store phone, the call entry and its divider are hidden. With one, both are
        // shown, overriding the visibility set earlier in this method.
        if (TextUtils.isEmpty(ordersVo.getStorePhone())) {
            llCallMe.setVisibility(View.GONE);
            lineContactService.setVisibility(View.GONE);
        } else {
            llCallMe.setVisibility(View.VISIBLE);
            lineContactService.setVisibility(View.VISIBLE);
        }

        // Each amount text is the monetary unit string followed by ShopHelper's formatted price.
        // The text is set even when its row is hidden below.
        tvDiscount.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(ordersVo.getConformPrice()));
        tvVoucherContent.setText(context.getResources()
                .getString(R.string.monetary_unit)
                + ShopHelper.getPriceString(ordersVo.getVoucherPrice()));

        tvCouponContent.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(ordersVo.getCouponAmount()));

        // BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly above zero. For example,
        // 5.00 compared with 0 gives 1 and shows the row, while 0.00 gives 0 and hides it.
        rlDiscountName.setVisibility(ordersVo.getConformPrice().compareTo(new BigDecimal(0)) == 1 ? View.VISIBLE : View.GONE);
        // The voucher row shows when its voucher price is above zero.
        rlVoucher.setVisibility(ordersVo.getVoucherPrice().compareTo(new BigDecimal(0)) == 1 ? View.VISIBLE : View.GONE);
        rlCoupon.setVisibility(ordersVo.getCouponAmount().compareTo(new BigDecimal(0)) == 1 ? View.VISIBLE : View.GONE);
        // Tax appears only for foreign orders (flag 1) whose tax amount is above zero; every other
        // order hides the tax row.
        if (ordersVo.getIsForeign() == 1) {
            rlTaxes.setVisibility(ordersVo.getTaxAmount().compareTo(new BigDecimal(0)) == 1 ? View.VISIBLE : View.GONE);
            tvTaxesContent.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(ordersVo.getTaxAmount()));
        } else {
            rlTaxes.setVisibility(View.GONE);
        }

        // The shipping fee and delivery texts are hidden unconditionally on this screen.
        tvShippingFee.setVisibility(View.GONE);
        tvDelivery.setVisibility(View.GONE);
        // The total is wrapped in an HTML font tag so fromHtml colours it. monetary_unit here is
        // an inherited field, not the string resource used in the rows above.
        tvOrderAmount.setText(Html.fromHtml("<font color=\"#ED5968\">" + monetary_unit +
                ShopHelper.getPriceString(ordersVo.getOrdersAmount()) + "</font>"));

        // The pre-deposit row is only ever made visible here. For example, a deposit of 10.00
        // shows it with the formatted amount, and no branch in this method hides it.
        if(ordersVo.getPredepositAmount().doubleValue() > 0){
            rlPredepoitAmount.setVisibility(View.VISIBLE);
            tvPredepoitAmount.setText(monetary_unit + ShopHelper.getPriceString(ordersVo.getPredepositAmount()));
        }

        // switchTimeByState receives the state, but it reads all its text from ordersVo.
        switchTimeByState(ordersVo.getOrdersState());
        setOrderDoVisible();

        // A positive store count shows the store block with name, address and the count, passed as
        // a string into the store_num format string. realStore is dereferenced in this branch, so
        // it must be present whenever the count is positive.
        if(realStoreSum > 0){
            llStore.setVisibility(View.VISIBLE);
            tvStoreName.setText(realStore.getRealStoreName());
            tvStoreAddress.setText(realStore.getAddress());
            tvStoreNum.setText(String.format(context.getResources().getString(R.string.store_num), realStoreSum+""));
        }else llStore.setVisibility(View.GONE);
    }

    /**
     * 添加时间信息
     */
    private void switchTimeByState(int orderState) {
        // The order number and creation time are always written, each after its own label string.
        tvOrderSn.setText(context.getResources().getString(
                R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity39)
                + ordersVo.getOrdersSn());

        tvAddTime.setText(context.getResources().getString(
                R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity40)
                + ordersVo.getCreateTime());

        // A time row is only made visible when its value is non-empty. This method never hides a
        // time row, so an empty value leaves the row as it already was.
        if (Common.isNotEmpty(ordersVo.getPaymentTime())) {
            tvPaymentTime.setVisibility(View.VISIBLE);
            tvPaymentTime.setText(
                    context.getResources().getString(
                            R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity41)
                            + ordersVo.getPaymentTime());
        }

        if (Common.isNotEmpty(ordersVo.getSendTime())) {
            tvShippingTime.setVisibility(View.VISIBLE);
            tvShippingTime.setText(context.getResources().getString(
                    R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity42)
                    + ordersVo.getSendTime());
        }

        if (Common.isNotEmpty(ordersVo.getFinishTime())) {
            tvFinnshedTime.setVisibility(View.VISIBLE);
            tvFinnshedTime.setText(context.getResources().getString(
                    R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity43)
                    + ordersVo.getFinishTime());
        }
    }

    /**
     * loadStoreItem
     */
    private void bindStoreItem() {
        // Clearing first keeps a reload from stacking a second copy of every goods row.
        llSku.removeAllViews();
        // One row is inflated per goods entry, and each row's listeners capture that entry through
        // the final loop variable.
        for (final OrdersGoodsVo goodsVo : ordersVo.getOrdersGoodsVoList()) {
            AddViewHolder addViewHolder = new AddViewHolder(context, R.layout.listview_order_spu_item);
            // The price shows the unit plus the formatted price, and the quantity shows the prefix
            // plus buyNum. The promotion title is hidden when it is empty.
            addViewHolder.setImage(
                    R.id.ivGoodPic, goodsVo.getImageSrc())
                    .setText(R.id.tvGoodName, goodsVo.getGoodsName())
                    .setText(R.id.tvGoodsSPec, goodsVo.getGoodsFullSpecs())
                    .setText(R.id.tvGoodPrice, monetary_unit +
                            ShopHelper.getPriceString(goodsVo.getGoodsPrice()))
                    .setText(R.id.tvGoodsNum, this.goodNumFlag + goodsVo.getBuyNum())
                    .setText(R.id.tvPromotionTitle, goodsVo.getPromotionTitle())
                    .setVisible(R.id.tvPromotionTitle,
                            Common.isNotEmpty(goodsVo.getPromotionTitle()));

            if (TextUtils.isEmpty(ordersVo.getOrdersTypeName())) {
                addViewHolder.setVisible(R.id.tvGoodsType, false);
            } else {
                if (ordersVo.getOrdersTypeName().equals(
                        context.getResources().getString(R.string.model_chain))) {
                    addViewHolder.setVisible(R.id.tvGoodsType, true)
                            .setText(R.id.tvGoodsType, ordersVo.getOrdersTypeName())
                            .setBackgroundResouce(R.id.tvGoodsType, R.drawable.bg_round_blue);
                } else if (ordersVo.getOrdersTypeName().equals(
                        context.getResources().getString(R.string.model_virtual))) {
                    addViewHolder.setVisible(R.id.tvGoodsType,
                            true).setText(R.id.tvGoodsType, ordersVo.getOrdersTypeName())
                            .setBackgroundResouce(R.id.tvGoodsType, R.drawable.bg_round_green);
                } else if(ordersVo.getOrdersTypeName().equals(
                        context.getResources().getString(R.string.model_overseas_purchase))){
                    addViewHolder.setVisible(R.id.tvGoodsType, true)
                            .setText(R.id.tvGoodsType,
                                    context.getResources().getString(R.string.model_overseas))
                            .setBackgroundResouce(R.id.tvGoodsType, R.drawable.bg_round_purple);
                }
            }

            addViewHolder.setVisible(R.id.tvGoodsType, true)
                    .setText(R.id.tvGoodsType, context.getResources().getString(R.string.model_virtual))
                    .setBackgroundResouce(R.id.tvGoodsType, R.drawable.bg_round_green);

            // Tapping anywhere on the row opens the goods details for this entry's commonId.
            addViewHolder.getCustomView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, goodsVo.getCommonId());
                }
            });

            // Only goods with at least one virtual code get the refund area, and the first code's
            // allowRefund picks the button. A value of 1 opens a refund request for this goods;
            // any other value opens the refund list with flag "virtualRefund".
            if (goodsVo.getVirtualOrdersGoodsCodeList().size() > 0) {
                addViewHolder.setVisible(R.id.llOrderVirtualRefund, true);
                if(goodsVo.getVirtualOrdersGoodsCodeList().get(0).getAllowRefund() == 1){
                    addViewHolder.setText(R.id.btnOrderVirtualMoney, context.getResources().getString(
                            R.string.layout_listview_order_spu_item2)).setVisible(R.id.btnOrderVirtualMoney, true)
                            .setOnClickListener(R.id.btnOrderVirtualMoney, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, OrderVirtualRefundActivity.class);
                                    intent.putExtra("ordersGoodsId", goodsVo.getOrdersGoodsId());
                                    intent.putExtra("ordersId", goodsVo.getOrdersId());
                                    startActivity(intent);
                                }
                            });
                }else{
                    addViewHolder.setText(R.id.btnOrderVirtualMoney, context.getResources().getString(
                            R.string.view_refund)).setVisible(R.id.btnOrderVirtualMoney, true)
                            .setOnClickListener(R.id.btnOrderVirtualMoney, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, OrderRefundAndReturnListActivity.class);
                                    intent.putExtra("flag", "virtualRefund");
                                    intent.putExtra("ordersGoodsId", goodsVo.getOrdersGoodsId());
                                    startActivity(intent);
                                }
                            });
                }
            }

            // The code button shows all of this entry's virtual codes in a dialog; the codes are
            // handed to the dialog after show().
            addViewHolder.setOnClickListener(R.id.btnOrderVirtualComplaint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OrderVirtualCodeDialog dialog = new OrderVirtualCodeDialog(context);
                    dialog.show();
                    dialog.setVirtualOrdersGoodsCodes(goodsVo.getVirtualOrdersGoodsCodeList());
                }
            });

            // Money refund and goods return both pass the activity's ordersId field together with
            // this row's ordersGoodsId.
            addViewHolder.setOnClickListener(R.id.btnOrderMoney, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderRefundMoneyActivity.class);
                    intent.putExtra("ordersId", ordersId);
                    intent.putExtra("ordersGoodsId", goodsVo.getOrdersGoodsId());
                    context.startActivity(intent);
                }
            });
            // The return button is visible only when the entry's showRefund flag is 1; its
            // listener is attached either way.
            addViewHolder.setVisible(R.id.btnOrderGood, goodsVo.getShowRefund() == 1);
            addViewHolder.setOnClickListener(R.id.btnOrderGood, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderReturnGoodActivity.class);
                    intent.putExtra("ordersId", ordersId);
                    intent.putExtra("ordersGoodsId", goodsVo.getOrdersGoodsId());
                    context.startActivity(intent);
                }
            });
            // The complaint button and the complaint label exclude each other when complaints are
            // allowed (flag 1). A complainId of 0 shows the button, a positive id shows the label,
            // and a negative id shows neither.
            addViewHolder.setVisible(R.id.btnOrderComplaint, ordersVo.getShowMemberComplain()
                    == 1 && goodsVo.getComplainId() == 0);
            addViewHolder.setOnClickListener(R.id.btnOrderComplaint, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderComplaintGoodActivity.class);
                    intent.putExtra("ordersId", ordersId);
                    intent.putExtra("ordersGoodsId", goodsVo.getOrdersGoodsId());
                    context.startActivity(intent);
                }
            });

            addViewHolder.setVisible(R.id.tvOrderComplaint, ordersVo.getShowMemberComplain()
                    == 1 && goodsVo.getComplainId() > 0);
            final LayoutInflater mInflater = LayoutInflater.from(context);
            final TagFlowLayout flowLayout = (TagFlowLayout) addViewHolder.getView(R.id.flowlayout);
            // Contract tags render as blue badges inflated into the flow layout. getView reads the
            // item at position from the same list the adapter was built on.
            flowLayout.setAdapter(new TagAdapter<GoodsContractVo>(goodsVo.getGoodsContractVoList()) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsContractVo goodsContractVo) {
                    GoodsContractVo goodsContractVo1 = goodsVo.getGoodsContractVoList().get(position);
                    TextView tv = (TextView) mInflater.inflate(R.layout.layout_textview,
                            flowLayout, false);
                    tv.setBackgroundResource(R.drawable.promotion_batch_blue_bg);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.promotion_batch_blue));
                    tv.setText(goodsContractVo1.getTitle());
                    return tv;
                }
            });
            // The row is attached to the container only after all its views and listeners are set.
            llSku.addView(addViewHolder.getCustomView());
        }
    }

    /**
     * 订单商品赠品
     */
    private void bindGiftView() {
        // A null or empty gift list hides the gift section. Otherwise the section is shown,
        // cleared and filled with one row per gift; for example, a gift count of 2 reads "x2".
        if (ordersVo.getOrdersGiftVoList() != null && ordersVo.getOrdersGiftVoList().size() > 0) {
            llGiftLayout.setVisibility(View.VISIBLE);
            llGift.removeAllViews();
            for (GoodGift gift : ordersVo.getOrdersGiftVoList()) {
                AddViewHolder giftHolder = new AddViewHolder(context, R.layout.cart_gift_item);
                giftHolder
                        .setText(R.id.tvGiftName, gift.getCartShowText())
                        .setText(R.id.tvGiftNum, "x" + gift.getGiftNum());
                llGift.addView(giftHolder.getCustomView());
            }
        } else {
            llGiftLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置订单各种操作的按钮是否显示
     */
    private void setOrderDoVisible() {
        // A pending refund overrides everything else: only the refund-waiting button is shown, and
        // the other buttons keep whatever visibility they already had. Otherwise each button
        // follows its own server flag, where 1 means show.
        if (ordersVo.getShowRefundWaiting() == 1) {
            btnOrderGoodRefund.setVisibility(View.VISIBLE);
        } else {
            btnOrderGoodRefund.setVisibility(View.GONE);
            // The cancel button and the payment warning always appear and disappear together.
            if (ordersVo.getShowMemberCancel() == 1) {
                btnOrderCancel.setVisibility(View.VISIBLE);
                tvPayWarning.setVisibility(View.VISIBLE);
            } else {
                btnOrderCancel.setVisibility(View.GONE);
                tvPayWarning.setVisibility(View.GONE);
            }
            if (ordersVo.getShowMemberRefundAll() == 1) {
                btnOrderAllRefund.setVisibility(View.VISIBLE);
            } else {
                btnOrderAllRefund.setVisibility(View.GONE);
            }
            if (ordersVo.getShowShipSearch() == 1) {

                btnOrderShipping.setVisibility(View.VISIBLE);
            } else {
                btnOrderShipping.setVisibility(View.GONE);
            }
            // The group detail button needs both a group-buy order type and a positive group id.
            if (ordersVo.getOrdersType() == OrdersType.GROUPS && ordersVo.getGoId() > 0) {

                btnGroupDetail.setVisibility(View.VISIBLE);
            } else {
                btnGroupDetail.setVisibility(View.GONE);
            }
            if (ordersVo.getShowMemberReceive() == 1) {
                btnOrderSure.setVisibility(View.VISIBLE);
            } else {
                btnOrderSure.setVisibility(View.GONE);
            }
            if (ordersVo.getShowEvaluation() == 1) {
                btnOrderEva.setVisibility(View.VISIBLE);
            } else {
                btnOrderEva.setVisibility(View.GONE);
            }
            if (ordersVo.getShowEvaluationAppend() == 1) {
                btnOrderEvaAg.setVisibility(View.VISIBLE);
            } else {
                btnOrderEvaAg.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tvOrderStoreName)
    public void gotoStore() {
        // Opens the seller's store page, which requires ordersVo to be loaded.
        Intent i = new Intent(this, StoreInfoFragmentActivity.class);
        i.putExtra("storeId", ordersVo.getStoreId());
        startActivity(i);
    }

    @OnClick({R.id.rlTake, R.id.textChatMe, R.id.textCallMe, R.id.btnOrderCancel,
            R.id.btnOrderAllRefund, R.id.btnOrderShipping, R.id.btnGroupDetail,
            R.id.btnOrderSure, R.id.btnOrderEva, R.id.btnOrderEvaAg})
    public void onClick(View view) {
        // One handler serves every order-level button, dispatched on view id. The ids listed in
        // the annotation must match those the binder wires to onClick.
        switch (view.getId()) {
            case R.id.rlTake:
                // show() comes before setContentView because an AlertDialog installs its own
                // content when it is first created. That would replace a layout set earlier.
                AlertDialog  alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.show();
                Window window = alertDialog.getWindow();
                window.setContentView(R.layout.dialog_qrcode);

                TextView tvQRCode = (TextView) window.findViewById(R.id.tvQRCode);
                TextView tvTakeCode = (TextView) window.findViewById(R.id.tvTakeCode);
                ImageView ivQRCode = (ImageView) window.findViewById(R.id.ivQRCode);

                tvTakeCode.setText(ordersVo.getTakeCode());
                // The take code is both printed as text and encoded as a 600 by 600 QR image.
                ivQRCode.setImageBitmap(EncodingUtils.createQRCode(ordersVo.getTakeCode(), 600, 600, null));
                
                break;

            case R.id.textChatMe:
                // Chat opens only for a logged-in member. The first goods entry's commonId is sent
                // as gid, and a goods link built from it is copied to the clipboard. Reading
                // element 0 means an order with an empty goods list throws
                // IndexOutOfBoundsException here.
                if (ShopHelper.isLogin(this)) {
                    Intent intent = new Intent(context, IMDetailsActivity.class);
                    intent.putExtra("sid", ordersVo.getStoreId());
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    int commonId = (ordersVo.getOrdersGoodsVoList().get(0).getCommonId());
                    cm.setText("http://www.shop.example/web/goods/" + commonId);

                    intent.putExtra("gid", commonId);
                    intent.putExtra("flag", "details");
                    startActivity(intent);
                }
                break;

            case R.id.textCallMe:
                final String storePhone = ordersVo.getStorePhone();
                // An empty store phone makes the tap do nothing.
                if (!TextUtils.isEmpty(storePhone)) {
                    ShopHelper.call(this, storePhone);
                }
                break;

            // The order is cancelled only after the member confirms through the dialog's
            // right-hand button.
            case R.id.btnOrderCancel:
                final CustomIOSChooseDialog dialog = new CustomIOSChooseDialog(
                        context);
                dialog.show();
                dialog.setUserMessage(
                        context.getResources()
                                .getString(
                                        R.string.net_selrozo_b2b2c_android_adapter_orderlistadapter8),
                        context.getResources().getString(R.string.cancel));
                dialog.setNegativeMsg(context.getResources().getString(R.string.sure));
                dialog.setOnRightListener(new CustomIOSChooseDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // 取消订单
                        requestCancelOrder();
                    }
                });
                break;

            // Full refund takes the id from ordersVo, while the per-goods actions use the ordersId
            // field from the intent.
            case R.id.btnOrderAllRefund:
                final Intent intentAll = new Intent(context, OrderRefundActivity.class);
                intentAll.putExtra("ordersId", ordersVo.getOrdersId());
                context.startActivity(intentAll);
                break;

            case R.id.btnOrderShipping:
                // Delivery tracking receives the shipping number and the carrier code from the
                // order.
                Intent intent1 = new Intent(context,
                        OrderDeliveryInfoActivity.class);
                intent1.putExtra(OrderDeliveryInfoActivity.SHIPSN,
                        ordersVo.getShipSn());
                intent1.putExtra(OrderDeliveryInfoActivity.SHIPCODE,
                        ordersVo.getShipCode());
                context.startActivity(intent1);
                break;

            case R.id.btnGroupDetail:
                LogHelper.e("btnGroupDetail");
                Intent intentGroupDetail = new Intent(context, GroupShareActivity.class);
                intentGroupDetail.putExtra("goId", ordersVo.getGoId());
                startActivity(intentGroupDetail);
                break;

            case R.id.btnOrderSure:
                // Receipt confirmation likewise goes through the dialog before requestSureOrder
                // runs.
                final CustomIOSChooseDialog dialog2 = new CustomIOSChooseDialog(
                        context);
                dialog2.show();
                dialog2.setUserMessage(
                        context.getResources()
                                .getString(
                                        R.string.net_selrozo_b2b2c_android_ui_order_orderdetailsactivity45),
                        context.getResources().getString(R.string.cancel));
                dialog2.setNegativeMsg(context.getResources().getString(R.string.sure));
                dialog2.setOnRightListener(new CustomIOSChooseDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        requestSureOrder();
                    }
                });
                break;

            case R.id.btnOrderEva:
                final Intent intentEva = new Intent(context, OrderEvaluateActivity.class);
                // Both evaluation screens receive the order id as a String, not an int; only this
                // one also gets ordersType 1.
                intentEva.putExtra("ordersId", ordersVo.getOrdersId() + "");
                intentEva.putExtra("ordersType", 1);
                startActivity(intentEva);
                break;

            case R.id.btnOrderEvaAg:
                final Intent intentEvaAg = new Intent(context, OrderEvaluateAppendActivity.class);
                intentEvaAg.putExtra("ordersId", ordersVo.getOrdersId() + "");
                startActivity(intentEvaAg);
                break;

            default:
                break;

        }
    }

    /**
     * 请求取消订单
     */
    private void requestCancelOrder() {
        // On success the details are fetched again, so the state text and buttons reflect the
        // cancellation; the response body itself is ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/virtual/orders/cancel",
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        requestOrdersVirtualDetails();
                    }
                }, params);
    }

    /**
     * 请求订单收货
     */
    private void requestSureOrder() {
        // Success again reloads the details and ignores the response body.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("ordersId", ordersId + "");
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/orders/receive",
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        requestOrdersVirtualDetails();
                    }
                }, params);
    }

    //门店
    @OnClick({R.id.tvStoreName, R.id.ivPhoneStore, R.id.tvStoreAddress, R.id.tvStoreNum})
    public void onViewClicked(View view) {
        // Name and address open the map for this store, the phone icon dials the store when it has
        // a number, and the count opens the store list for the seller's storeId. All branches read
        // realStore, which is assigned together with the data that shows the store block.
        Intent intent;

        switch (view.getId()) {
            case R.id.tvStoreName:
            case R.id.tvStoreAddress:
                intent = new Intent(context, VirtualStoreMapActivity.class);
                intent.putExtra("realStoreId", realStore.getRealStoreId());
                startActivity(intent);
                break;
            case R.id.ivPhoneStore:
                String storePhone = realStore.getPhone();
                if (!TextUtils.isEmpty(storePhone)) {
                    ShopHelper.call(OrderVirtualDetailsActivity.this, storePhone);
                }
                break;
            case R.id.tvStoreNum:
                intent = new Intent(context, VirtualStoreListActivity.class);
                intent.putExtra("storeId", realStore.getStoreId());
                startActivity(intent);
                break;
        }
    }
}
