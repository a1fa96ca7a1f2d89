/*
 * Drives a checkout screen whose order holds one entry per BuyChainVo. onCreate reads a JSON
 * extra, and getData fills the screen and the local order state from it. refreshBuyStoreVoData
 * turns that state into a BuyChainStepCommitBean, whose Gson JSON is posted as buyData to a
 * coupon-list request and a price-calc request. The calc answer updates the totals and has
 * bindStoreData redraw the per-chain blocks through BuyChainDataHelper. Coupon choice and submit
 * both rebuild the same bean from the shown phone and name and the static
 * Global.buyChainStepPrices list. onDestroy clears that list, and submit posts the bean to the
 * step2 request and passes the returned payId to OrderListAdapter.
 */
package net.selrozo.b2b2c.android.ui.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyChainDataHelper;
import net.selrozo.b2b2c.android.adapter.OrderListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BuyChainCalcVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsVo;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTime;
import net.selrozo.b2b2c.android.bean.BuyChainVo;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.bean.CouponListVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.OrderCouponDialog;
import net.selrozo.b2b2c.android.event.BuyStep1Event;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.CommonUtil;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

/**
 * Keeps the bound views, the parsed order data and the coupon selection as instance state. The
 * three onEventMainThread methods are its entry points for bus events, chosen by the event's type.
 */
public class BuyChainStep1Activity extends BaseActivity {

    @Bind(R.id.llStoreData)
    LinearLayout llStoreData;
    @Bind(R.id.tvCouponNum)
    TextView tvCouponNum;
    @Bind(R.id.tvRPName)
    TextView tvRPName;
    @Bind(R.id.llRPName)
    LinearLayout llRPName;
    @Bind(R.id.llRP)
    RelativeLayout llRP;
    @Bind(R.id.tvShowOnpayID)
    TextView tvShowOnpayID;
    @Bind(R.id.llShowOnpayID)
    LinearLayout llShowOnpayID;
    @Bind(R.id.ifshowOnpayID)
    RadioButton ifshowOnpayID;
    @Bind(R.id.ifshowOffpayID)
    RadioButton ifshowOffpayID;
    @Bind(R.id.rgShowPayID)
    RadioGroup rgShowPayID;
    @Bind(R.id.tvGoodsmount)
    TextView tvGoodsmount;
    @Bind(R.id.tvFreight)
    TextView tvFreight;
    @Bind(R.id.tvDiscountStores)
    TextView tvDiscountStores;
    @Bind(R.id.tvMallPreferential)
    TextView tvMallPreferential;
    @Bind(R.id.tvNoGoodsWarning)
    TextView tvNoGoodsWarning;
    @Bind(R.id.tvMoneyAll)
    TextView tvMoneyAll;
    @Bind(R.id.btnCommitOrder)
    Button btnCommitOrder;
    @Bind(R.id.llCommit)
    LinearLayout llCommit;
    @Bind(R.id.ivHint)
    ImageView ivHint;
    @Bind(R.id.ivClose)
    ImageView ivClose;
    @Bind(R.id.rlOrderHint)
    RelativeLayout rlOrderHint;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.ivPhoneEdit)
    ImageView ivPhoneEdit;
    @Bind(R.id.tvPhoneContent)
    TextView tvPhoneContent;
    @Bind(R.id.rlPhoneShow)
    RelativeLayout rlPhoneShow;
    @Bind(R.id.btnSavePhone)
    TextView btnSavePhone;
    @Bind(R.id.etPhoneEdit)
    EditText etPhoneEdit;
    @Bind(R.id.rlPhoneEdit)
    RelativeLayout rlPhoneEdit;
    @Bind(R.id.llPhone)
    LinearLayout llPhone;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.ivNameEdit)
    ImageView ivNameEdit;
    @Bind(R.id.tvNameContent)
    TextView tvNameContent;
    @Bind(R.id.rlNameShow)
    RelativeLayout rlNameShow;
    @Bind(R.id.btnSaveName)
    TextView btnSaveName;
    @Bind(R.id.etNameEdit)
    EditText etNameEdit;
    @Bind(R.id.rlNameEdit)
    RelativeLayout rlNameEdit;
    @Bind(R.id.llName)
    LinearLayout llName;
    @Bind(R.id.tvTaxes)
    TextView tvTaxes;
    @Bind(R.id.rlTaxes)
    RelativeLayout rlTaxes;
    @Bind(R.id.rlFreight)
    RelativeLayout rlFreight;
    @Bind(R.id.rlDiscountStores)
    RelativeLayout rlDiscountStores;

    /**
     * Raw JSON text from the DATA intent extra. getData reads every other starting value out of it
     * by key.
     */
    private String data;

    /**
     * One entry per chain of the order. The order of this list sets the order of chainList in
     * every request.
     */
    private ArrayList<BuyChainVo> buyChainVos;
    private String mobile;
    private String realName;
    /**
     * Kept as the text from the JSON. It is only turned into a BigDecimal for the total shown
     * before the first calc answer arrives.
     */
    private String buyItemAmount;

    /**
     * Both lists are replaced in getData by whatever the JSON holds. They are then handed
     * unchanged to BuyChainDataHelper on each redraw.
     */
    private ArrayList<BuyChainTakeTime> takeTimeList = new ArrayList<>();
    private ArrayList<String> invoiceContentList = new ArrayList<>();

    /**
     * getData disables the submit button when this is 1 and enables it for any other value.
     */
    private int noSend;


    /**
     * Cleared and refilled on each refreshBuyStoreVoData call. The bean holds this same list
     * object, so clearing it also empties the bean's chain list.
     */
    private ArrayList<Chain> chainList = new ArrayList<>();
    /**
     * Holds at most one coupon id. The bus handler clears it before adding the chosen id, and adds
     * nothing for OrderCouponDialog.UNCHECKED. The same list object is set on the commit bean.
     */
    private ArrayList<Integer> couponIdList = new ArrayList<>();
    /**
     * Created on the first refresh and then changed in place. Each request serialises it at call
     * time, so later changes don't alter a request already sent.
     */
    BuyChainStepCommitBean buyChainStepCommitBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Global.buyChainStepPrices is static and outlives this screen. Emptying it here means the
        // next checkout starts with isEmpty() true, so its first calc answer binds defaults and
        // its refreshes find no entries left from this one.
        Global.buyChainStepPrices.clear();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_buy_chain_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity0));
        // The extra must hold the JSON that getData parses. DATA is the key callers store it
        // under.
        data = getIntent().getStringExtra(DATA);

        getData();

    }

    /**
     * Parses the order JSON into fields, sets each row's starting visibility, shows the total
     * before any calc answer and installs the edit watchers. It ends with the first refresh, which
     * issues the first two requests.
     */
    private void getData() {

        buyChainVos = JsonUtil.toBean(data, "buyChainVoList", new TypeToken<ArrayList<BuyChainVo>>() {
        }.getType());
        mobile = JsonUtil.toString(data, "mobile");
        realName = JsonUtil.toString(data, "realName");
        buyItemAmount = JsonUtil.toString(data, "buyItemAmount");

        takeTimeList = JsonUtil.toBean(data, "takeTimeList", new TypeToken<ArrayList<BuyChainTakeTime>>() {
        }.getType());
        invoiceContentList = JsonUtil.toBean(data, "invoiceContentList", new TypeToken<ArrayList<String>>() {
        }.getType());

        noSend = JsonUtil.toInteger(data, "noSend");


        // The tax, freight and store-discount rows are hidden, and nothing in this class shows
        // them again. The order hint starts visible until ivClose hides it.
        rlTaxes.setVisibility(View.GONE);
        rlFreight.setVisibility(View.GONE);
        rlDiscountStores.setVisibility(View.GONE);
        rlOrderHint.setVisibility(View.VISIBLE);
        // A phone number given in the JSON is shown read-only with its edit row hidden. Without
        // one, the edit row opens at once and the shown text is set to empty; that empty text is
        // what refreshBuyStoreVoData sends until a number is saved.
        if (!TextUtils.isEmpty(mobile)) {
            tvPhoneContent.setText(mobile);
            rlPhoneShow.setVisibility(View.VISIBLE);
            rlPhoneEdit.setVisibility(View.GONE);
        } else {
            tvPhoneContent.setText("");
            rlPhoneShow.setVisibility(View.GONE);
            rlPhoneEdit.setVisibility(View.VISIBLE);

        }
        // The name makes the same choice. The shown text, not the edit field, is what goes into
        // the bean, so an empty name is sent until btnSaveName copies one over.
        if (!TextUtils.isEmpty(realName)){
            tvNameContent.setText(realName);
            rlNameShow.setVisibility(View.VISIBLE);
            rlNameEdit.setVisibility(View.GONE);
        }else {
            tvNameContent.setText("");
            rlNameShow.setVisibility(View.GONE);
            rlNameEdit.setVisibility(View.VISIBLE);
        }
        // Shows the amount from the JSON until the first calc answer replaces it. buyItemAmount
        // must be a numeric string, because the BigDecimal constructor throws on null, empty or
        // non-numeric text.
        tvMoneyAll.setText(Html.fromHtml(String.format(
                context.getResources().getString(
                        R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                monetary_unit
                        + ShopHelper.getPriceString(new BigDecimal(
                        buyItemAmount)))));


        if (noSend == 1) {
            btnCommitOrder.setEnabled(false);
        } else {
            btnCommitOrder.setEnabled(true);
        }



        // The save button only tracks length: 11 or more characters enables it with the nc_red
        // background, and fewer disables it with nc_text. The actual format check is
        // CommonUtil.isMobile when the button is pressed.
        etPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the text before the edit. Typing the 11th digit first
                // runs here with 10 characters and disables the button, then afterTextChanged sees
                // 11 and enables it, so the after callback sets the final state.
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }
        });
        // The name uses the same pattern with a threshold of one character, so this button can't
        // save an empty name.
        etNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btnSaveName.setEnabled(true);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSaveName.setEnabled(false);
                    btnSaveName.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }
        });

        refreshBuyStoreVoData(true);
    }

    /**
     * Rebuilds chainList from buyChainVos and fires both the coupon-list and the calc request with
     * the result. isFirst chooses whether per-chain entries start blank or come from
     * Global.buyChainStepPrices.
     */
    private void refreshBuyStoreVoData(boolean isFirst) {

        if (buyChainStepCommitBean == null)
            buyChainStepCommitBean = new BuyChainStepCommitBean();
        // Cleared rather than replaced, so the bean keeps pointing at the list it got on the first
        // pass.
        chainList.clear();
        for (BuyChainVo buyChainVo : buyChainVos) {
            int chainId = buyChainVo.getChainId();


            String invoiceTitle="";
            String invoiceContent="";
            String invoiceCode="";

            Chain chain = new Chain();
            chain.setChainId(chainId);
            // after the first pass, reuse the invoice and message entries kept for this chain
            if(!isFirst) {
                // Matches by chainId and takes the first hit. If no entry matches, receiverMessage
                // stays null and takeId stays 0, not the empty text and -1 that a first pass sets.
                for (BuyChainStepPrice buyChainStepPrice : Global.buyChainStepPrices) {
                    if (buyChainStepPrice.getChainId() == buyChainVo.getChainId()) {
                        invoiceTitle = buyChainStepPrice.getInvoiceTitle();
                        invoiceContent = buyChainStepPrice.getInvoiceContent();
                        invoiceCode = buyChainStepPrice.getInvoiceCode();
                        chain.setReceiverMessage(buyChainStepPrice.getReceiverMessage());
                        chain.setTakeId(buyChainStepPrice.getTakeId());
                        break;
                    }
                }
            }else {
                chain.setReceiverMessage("");
                // -1 is the takeId a chain sends on the first pass, before any entry for it
                // exists.
                chain.setTakeId(-1);
            }
            // Empty text becomes null, and Gson leaves null fields out by default. So a chain with
            // no invoice title sends no invoiceTitle key at all rather than an empty string, and
            // the same holds for content and code.
            if (TextUtils.isEmpty(invoiceTitle))
                chain.setInvoiceTitle(null);
            else
                chain.setInvoiceTitle(invoiceTitle);
            if (TextUtils.isEmpty(invoiceContent))
                chain.setInvoiceContent(null);
            else
                chain.setInvoiceContent(invoiceContent);
            if (TextUtils.isEmpty(invoiceCode))
                chain.setInvoiceCode(null);
            else
                chain.setInvoiceCode(invoiceCode);
            // Only cart ids are sent for each chain: one Cart per BuyChainGoodsVo, in list order.
            ArrayList<Cart> cartList = new ArrayList<>();
            for (BuyChainGoodsVo buyChainGoodsVo : buyChainVo.getBuyChainGoodsVoList()) {
                Cart cart = new Cart();
                cart.setCartId(buyChainGoodsVo.getCartId());
                cartList.add(cart);
            }
            chain.setCartList(cartList);
            chainList.add(chain);
        }

        // The shown TextViews are read, not the edit fields, so an edit that was never saved is
        // not sent.
        buyChainStepCommitBean.setMobile(tvPhoneContent.getText().toString());
        buyChainStepCommitBean.setRealName(tvNameContent.getText().toString());
        buyChainStepCommitBean.setCouponIdList(couponIdList);
        buyChainStepCommitBean.setChainList(chainList);

        // The two requests are independent and each serialises the bean itself. Their answers may
        // arrive in either order and update separate views.
        requestBuyCouponList(buyChainStepCommitBean);
        requestMemberBuyCalc(buyChainStepCommitBean);
    }

    /**
     * Filled by requestBuyCouponList and passed as these same list objects to OrderCouponDialog.
     * Each coupon answer clears and refills them in place.
     */
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();
    private void requestBuyCouponList(final BuyChainStepCommitBean buyChainStepCommitBean) {
        String url = "https://www.shop.example/api/member/buy/chain/coupon/list";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        String buyData=new Gson().toJson(buyChainStepCommitBean);
        params.put("buyData", buyData);
        LogHelper.e(buyData);
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {

                LogUtils.e(data);
                List<CouponListVo> couponList = JsonUtil.toBean(data, "couponList", new TypeToken<ArrayList<CouponListVo>>() {
                }.getType());
                usableCouponVoList.clear();
                disableCouponVoList.clear();
                // Splits the coupons by couponIsAble. Each starts unselected, and ableUse mirrors
                // that flag until the selection pass below.
                for (CouponListVo couponListVo : couponList) {
                    CouponListSelectBean couponListSelectBean = new CouponListSelectBean();
                    couponListSelectBean.setCouponListVo(couponListVo);
                    couponListSelectBean.setSelected(false);
                    if (couponListVo.isCouponIsAble()) {
                        couponListSelectBean.setAbleUse(true);
                        usableCouponVoList.add(couponListSelectBean);
                    } else {
                        couponListSelectBean.setAbleUse(false);
                        disableCouponVoList.add(couponListSelectBean);
                    }
                }
                // With a coupon chosen, the count reads "1" and the name shows the matching
                // coupon's price as a negative amount. Every other usable coupon gets ableUse
                // false; e.g. with chosen id 7 among usable ids 5 and 7, id 5 is set false, id 7
                // true and its price shown.
                if(buyChainStepCommitBean.getCouponIdList().size()>0){
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_selected),"1"));
                    for (int i = 0; i < usableCouponVoList.size(); i++) {
                        CouponListSelectBean couponListSelectBean = usableCouponVoList.get(i);
                        if (usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponId() == couponIdList.get(0)) {
                            tvRPName.setText("-"+context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponPrice()));
                            couponListSelectBean.setAbleUse(true);
                        }else {
                            couponListSelectBean.setAbleUse(false);
                        }
                    }
                }else {
                    // With no coupon chosen, the count shows how many usable coupons came back and
                    // the name shows its default text.
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_usable), usableCouponVoList.size() + ""));
                    tvRPName.setText(context.getResources().getString(R.string.layout_buy_step1_view2));
                }
            }
        }, params);
    }

    /**
     * Posts the bean for pricing and shows the result. Its answer is what triggers the per-chain
     * redraw.
     */
    private void requestMemberBuyCalc(final BuyChainStepCommitBean buyChainStepCommitBean) {
        String url = "https://www.shop.example/api/member/buy/chain/calc";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        String buyData=new Gson().toJson(buyChainStepCommitBean);
        params.put("buyData", buyData);
        LogHelper.d(buyData);
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // An answer that arrives once the screen is gone (after Submit) is dropped.
                if (isDestroyed()) {
                    return;
                }
                LogUtils.e(data);
                String platTotalDiscountAmount = JsonUtil.toString(data, "platTotalDiscountAmount");
                String buyGoodsItemAmount = JsonUtil.toString(data, "buyGoodsItemAmount");
                buyChainCalcVos = JsonUtil.toBean(data, "storeList", new TypeToken<ArrayList<BuyChainCalcVo>>() {
                }.getType());


                tvGoodsmount.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(buyGoodsItemAmount)));
                tvMallPreferential.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(platTotalDiscountAmount)));
                // The total is goods minus platform discount; e.g. 120.00 minus 15.50 gives 104.50
                // before ShopHelper formats it. Both values must be numeric strings for the
                // BigDecimal constructor.
                tvMoneyAll.setText(Html.fromHtml(String.format(
                        context.getResources().getString(
                                R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary_unit
                                + ShopHelper.getPriceString(new BigDecimal(
                                buyGoodsItemAmount).subtract(new BigDecimal(platTotalDiscountAmount))))));

                // Only the first answer sets the defaults; later ones keep the pickup times chosen.
                bindStoreData(Global.buyChainStepPrices.isEmpty());
            }
        }, params);

    }


    /**
     * Per-chain price data from the latest calc answer. It is null until the first answer arrives,
     * and bindStoreData hands it to the helper as it is.
     */
    private List<BuyChainCalcVo> buyChainCalcVos;




    /**
     * The annotation lists the same seven ids that the binder wires to this method. Both must
     * change together with the cases below.
     */
    @OnClick({R.id.ivClose, R.id.ivPhoneEdit, R.id.btnSavePhone, R.id.ivNameEdit, R.id.btnSaveName, R.id.btnCommitOrder, R.id.llRP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                // Nothing on this screen shows the hint again once it is closed.
                rlOrderHint.setVisibility(View.GONE);
                break;
            case R.id.ivPhoneEdit:
                // The editor is pre-filled with the shown number. Setting that text runs the
                // watcher, so the save button's state matches the number's length.
                rlPhoneShow.setVisibility(View.GONE);
                rlPhoneEdit.setVisibility(View.VISIBLE);
                etPhoneEdit.setText(tvPhoneContent.getText().toString());
                break;
            case R.id.btnSavePhone:
                // Failing the isMobile check leaves the editor open and the shown number
                // unchanged.
                if (!CommonUtil.isMobile(etPhoneEdit.getText().toString())) {
                    TToast.showShort(context, context.getResources().getString(R.string.phone_format_error));
                } else {
                    rlPhoneShow.setVisibility(View.VISIBLE);
                    rlPhoneEdit.setVisibility(View.GONE);
                    tvPhoneContent.setText(etPhoneEdit.getText().toString());
                }
                break;
            case R.id.ivNameEdit:
                rlNameShow.setVisibility(View.GONE);
                rlNameEdit.setVisibility(View.VISIBLE);
                etNameEdit.setText(tvNameContent.getText().toString());
                break;
            case R.id.btnSaveName:

                // The name gets no format check here. The watcher keeps this button disabled while
                // the field is empty.
                rlNameShow.setVisibility(View.VISIBLE);
                rlNameEdit.setVisibility(View.GONE);
                tvNameContent.setText(etNameEdit.getText().toString());


                break;

            case R.id.btnCommitOrder:
                // The refresh rebuilds chainList from the latest Global.buyChainStepPrices entries
                // and the shown phone and name, so step2 gets current values. It also fires
                // another coupon request and calc request.
                refreshBuyStoreVoData(false);
                requestSaveOrder(buyChainStepCommitBean);
                break;
            case R.id.llRP:
                OrderCouponDialog orderCouponDialog;
                // The dialog opens on the current coupon, or on UNCHECKED when none is chosen. It
                // gets the lists as last filled by requestBuyCouponList, which are empty before
                // the first coupon answer.
                if(couponIdList.size()>0) {
                    orderCouponDialog = new OrderCouponDialog(context, couponIdList.get(0));
                }else{
                    orderCouponDialog = new OrderCouponDialog(context, OrderCouponDialog.UNCHECKED);
                }
                orderCouponDialog.show();
                orderCouponDialog.setUsbableCouponVolist(usableCouponVoList);
                orderCouponDialog.setDisableCouponVolist(disableCouponVoList);
                break;
                
        }
    }


    /**
     * Redraws every chain block from scratch; removeAllViews stops a second call from stacking a
     * copy under the first. isFirst is passed straight through to the helper's process.
     */
    private void bindStoreData(boolean isFirst) {
        llStoreData.removeAllViews();
        BuyChainDataHelper buyChainDataHelper = new BuyChainDataHelper(BuyChainStep1Activity.this, llStoreData);
        buyChainDataHelper.setDatas(buyChainVos);
        buyChainDataHelper.setBuyChainCalcVos(buyChainCalcVos);
        buyChainDataHelper.setTakeTimeList(takeTimeList);
        buyChainDataHelper.setInvoiceContentList(invoiceContentList);


        buyChainDataHelper.process(isFirst);
    }


    /**
     * Gson writes these fields under their own names into each chainList entry of buyData, so
     * renaming a field changes the request. One Chain is built per BuyChainVo on every refresh.
     */
    class Chain {
        private int chainId;
        private String invoiceTitle;
        private String invoiceContent;
        private String invoiceCode;
        private String receiverMessage;
        private int takeId;
        private ArrayList<Cart> cartList;

        public int getChainId() {
            return chainId;
        }

        public void setChainId(int chainId) {
            this.chainId = chainId;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getReceiverMessage() {
            return receiverMessage;
        }

        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }

        public int getTakeId() {
            return takeId;
        }

        public void setTakeId(int takeId) {
            this.takeId = takeId;
        }

        public ArrayList<Cart> getCartList() {
            return cartList;
        }

        public void setCartList(ArrayList<Cart> cartList) {
            this.cartList = cartList;
        }
    }

    /**
     * Carries only the cart id, sent as cartId inside each chain's cartList.
     */
    class Cart {
        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public int cartId;

    }

    /**
     * Sends the bean as it stands to the step2 request, so the caller must refresh it first, as
     * the submit click does. The payId from the answer goes to
     * OrderListAdapter.getAndShowPaymentChain.
     */
    private void requestSaveOrder(BuyChainStepCommitBean buyChainStepCommitBean) {


        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        String buyData=new Gson().toJson(buyChainStepCommitBean);
        params.put("buyData", buyData);
        params.put("clientType", "android");
        String url = "https://www.shop.example/api/member/buy/chain/step2";
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void response(String data) {
                OrderListAdapter orderListAdapter = new OrderListAdapter(context, application);
                orderListAdapter.getAndShowPaymentChain(JsonUtil.toInteger(data, "payId"), true);
            }
        }, params);
    }

    /**
     * Intent extra key under which callers pass the order JSON that onCreate reads.
     */
    public static String DATA = "data";


    /**
     * Top-level shape of buyData: Gson writes mobile, realName, couponIdList and chainList, and
     * leaves out any that are null.
     */
    private class BuyChainStepCommitBean{
        private String mobile;
        private String realName;
        private List<Integer> couponIdList;
        private ArrayList<Chain> chainList;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public List<Integer> getCouponIdList() {
            return couponIdList;
        }

        public void setCouponIdList(List<Integer> couponIdList) {
            this.couponIdList = couponIdList;
        }

        public ArrayList<Chain> getChainList() {
            return chainList;
        }

        public void setChainList(ArrayList<Chain> chainList) {
            this.chainList = chainList;
        }
    }

    /**
     * Handles a coupon choice. The payload is the chosen id, or OrderCouponDialog.UNCHECKED to
     * clear it, and the refresh then resends both requests so the coupon list and the prices
     * follow the choice.
     */
    public void onEventMainThread(BuyStepBus buyStepBus) {
        if (buyStepBus.getMsg().equals(BuyStepBus.COUPON)) {
            int couponId = (Integer) buyStepBus.getObj();
            couponIdList.clear();
            if(couponId!= OrderCouponDialog.UNCHECKED){
                couponIdList.add(couponId);
            }
            buyChainStepCommitBean.setCouponIdList(couponIdList);
            refreshBuyStoreVoData(false);
        } else if (buyStepBus.getMsg().equals(BuyStepBus.INVOICE)) {

        }
    }
    /**
     * Any Integer event, whatever its value, opens the order list with an empty STATE and closes
     * this screen.
     */
    public void onEventMainThread(Integer integer) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(OrderListActivity.STATE, "");
        startActivity(intent);
        finish();
    }
    /**
     * Redraws the chain blocks with the current buyChainCalcVos, passing false so the helper does
     * not reset them to defaults.
     */
    public void onEventMainThread(BuyStep1Event buyStep1Event) {
        bindStoreData(false);

    }

}
