/*
 * Runs the first checkout step for virtual goods: it reads the cart payload passed in the intent,
 * shows contact, coupon and price sections, and sends the order. getData parses the payload and
 * fills the contact rows, then refreshBuyStoreVoData rebuilds the request body, which is posted
 * twice, once for the coupon list and once for the price totals; the price answer then redraws the
 * per-store rows through a helper. Coupon picks and voucher changes arrive as bus events and
 * trigger the same rebuild, and submitting rebuilds once more before posting the final step. The
 * coupon id list and the per-store list are shared by reference between the activity and the
 * request body, so changes to them show up in the next serialisation.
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
import net.selrozo.b2b2c.android.adapter.BuyVirtualDataHelper;
import net.selrozo.b2b2c.android.adapter.OrderListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.BuyData;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyVirtualVo;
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

public class BuyVirtualStep1Activity extends BaseActivity {

    @Bind(R.id.llStoreData)//加载店铺信息
            LinearLayout llStoreData;
    @Bind(R.id.tvCouponNum)//订单优惠券个数
            TextView tvCouponNum;
    @Bind(R.id.tvRPName)//订单优惠代金券
            TextView tvRPName;
    @Bind(R.id.llRPName)//订单代金券模块
            LinearLayout llRPName;
    @Bind(R.id.llRP)
    RelativeLayout llRP;
    @Bind(R.id.tvShowOnpayID)
    TextView tvShowOnpayID;//是否显示线上支付
    @Bind(R.id.llShowOnpayID)
    LinearLayout llShowOnpayID;//是否显示线上支付，线下支付，货到付款
    @Bind(R.id.ifshowOnpayID)
    RadioButton ifshowOnpayID;
    @Bind(R.id.ifshowOffpayID)
    RadioButton ifshowOffpayID;
    @Bind(R.id.rgShowPayID)
    RadioGroup rgShowPayID;

    @Bind(R.id.tvGoodsmount)
    TextView tvGoodsmount;//商品总额
    @Bind(R.id.tvFreight)
    TextView tvFreight;//运费总额
    @Bind(R.id.tvDiscountStores)
    TextView tvDiscountStores;//各种折扣费用-各店铺
    @Bind(R.id.tvMallPreferential)
    TextView tvMallPreferential;//平台优惠
    @Bind(R.id.tvNoGoodsWarning)
    TextView tvNoGoodsWarning;//无货提示
    @Bind(R.id.tvMoneyAll)
    TextView tvMoneyAll;//订单总额
    @Bind(R.id.btnCommitOrder)
    Button btnCommitOrder;//提交订单
    @Bind(R.id.llCommit)
    LinearLayout llCommit;//提交订单模块

    /**
     * Replaced on each price answer and handed to the store helper; starts empty so a redraw
     * before the first answer has a list to read.
     */
    private List<BuyStoreFreightVo> storeList = new ArrayList<>();
    /**
     * Parsed once from the intent payload and read by every rebuild and redraw; it is never
     * reassigned after getData.
     */
    private ArrayList<BuyVirtualVo> buyVirtualVos;

    /**
     * Holds at most one id, since the coupon event clears it before adding one; the request body
     * keeps a reference to this same list.
     */
    private ArrayList<Integer> couponIdList = new ArrayList<Integer>();//优惠券id集合
    /**
     * Both coupon lists are cleared and refilled on each coupon answer, and the dialog receives
     * these same list objects.
     */
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<CouponListSelectBean>();//可用优惠券列表集合
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<CouponListSelectBean>();//不可用优惠券列表集合
    /**
     * Defaults to 0 when the intent carries no flag, and is copied into every request body.
     */
    private int isCart;
    //提交订单数据集合
    BuyVirtualStepCommitBean buyVirtualStepCommitBean;
    //订单数组数据
    private List<StoreListItem> storeListItems = new ArrayList<>();

    //页面改变相关
    @Bind(R.id.ivHint)
    ImageView ivHint;//订单提醒的icon
    @Bind(R.id.ivClose)
    ImageView ivClose;//提醒icon关闭
    @Bind(R.id.rlOrderHint)
    RelativeLayout rlOrderHint;//提醒的模块
    @Bind(R.id.tvPhone)
    TextView tvPhone;//手机号前缀
    @Bind(R.id.ivPhoneEdit)
    ImageView ivPhoneEdit;//手机号编辑icon
    @Bind(R.id.tvPhoneContent)
    TextView tvPhoneContent;//手机号内容
    @Bind(R.id.rlPhoneShow)
    RelativeLayout rlPhoneShow;//手机号显示模块
    @Bind(R.id.btnSavePhone)
    TextView btnSavePhone;//保存手机号
    @Bind(R.id.etPhoneEdit)
    EditText etPhoneEdit;//手机号编辑输入框
    @Bind(R.id.rlPhoneEdit)
    RelativeLayout rlPhoneEdit;//手机号编辑模块
    @Bind(R.id.llPhone)
    LinearLayout llPhone;//手机号整个模块
    @Bind(R.id.tvName)
    TextView tvName;//姓名前缀
    @Bind(R.id.ivNameEdit)
    ImageView ivNameEdit;//姓名编辑icon
    @Bind(R.id.tvNameContent)
    TextView tvNameContent;//姓名内容
    @Bind(R.id.rlNameShow)
    RelativeLayout rlNameShow;//姓名显示模块
    @Bind(R.id.btnSaveName)
    TextView btnSaveName;//保存姓名
    @Bind(R.id.etNameEdit)
    EditText etNameEdit;//姓名编辑输入框
    @Bind(R.id.rlNameEdit)
    RelativeLayout rlNameEdit;//姓名编辑模块
    @Bind(R.id.llName)
    LinearLayout llName;//姓名整个模块
    /**
     * mobile and realName are only the starting values from the payload; later edits live in the
     * text views and are read from there.
     */
    private String mobile;
    private String realName;
    /**
     * Intent extra keys a caller uses to pass the JSON payload and the cart flag.
     */
    public static String DATA = "data";
    public static String ISCART = "isCart";
    private String data;
    /**
     * Read once in getData; any value other than 1 leaves the submit button enabled.
     */
    private int noSend;//为1时不可提交订单
    @Bind(R.id.tvTaxes)
    TextView tvTaxes;//税
    @Bind(R.id.rlTaxes)
    RelativeLayout rlTaxes;//整个税模块
    @Bind(R.id.rlFreight)
    RelativeLayout rlFreight;//整个运费模块
    @Bind(R.id.rlDiscountStores)
    RelativeLayout rlDiscountStores;
    @Override
    protected void setView() {
        // Called by the base activity to inflate the layout; the binder needs these ids to exist.
        setContentView(R.layout.activity_buy_virtual_step1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is set after super.onCreate, so the base class has already inflated the
        // layout and bound the views.
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity0));
        // The raw JSON string is kept because getData pulls several keys out of it separately.
        data = getIntent().getStringExtra(DATA);
        isCart = getIntent().getIntExtra(ISCART, 0);
        // getData must run after the views are bound, because it writes straight into them.
        getData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Global.buyStepPrices is static, so it is emptied here to keep a later purchase screen
        // from reading this order's stored messages and vouchers when it rebuilds with isFirst
        // false.
        Global.buyStepPrices.clear();
    }
    private void getData() {

        // The per-store goods list comes from the buyStoreVoList key and drives both the request
        // body and the store rows.
        buyVirtualVos = JsonUtil.toBean(data, "buyStoreVoList", new TypeToken<ArrayList<BuyVirtualVo>>() {
        }.getType());
        mobile = JsonUtil.toString(data, "mobile");
        realName = JsonUtil.toString(data, "realName");
        noSend = JsonUtil.toInteger(data, "noSend");
        //隐藏税和运费模块
        rlTaxes.setVisibility(View.GONE);
        rlFreight.setVisibility(View.GONE);

        //初始数据设置
        rlOrderHint.setVisibility(View.VISIBLE);
        // With a known phone, the read-only row is shown; with none, the editor is opened at once
        // so the user has to enter one.
        if (!TextUtils.isEmpty(mobile)) {//设置手机号
            tvPhoneContent.setText(mobile);
            rlPhoneShow.setVisibility(View.VISIBLE);
            rlPhoneEdit.setVisibility(View.GONE);
        } else {
            tvPhoneContent.setText("");
            rlPhoneShow.setVisibility(View.GONE);
            rlPhoneEdit.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(realName)) {//设置姓名
            tvNameContent.setText(realName);
            rlNameShow.setVisibility(View.VISIBLE);
            rlNameEdit.setVisibility(View.GONE);
        } else {
            tvNameContent.setText("");
            rlNameShow.setVisibility(View.GONE);
            rlNameEdit.setVisibility(View.VISIBLE);
        }
        // A noSend of 1 disables submit for the life of the screen; nothing below enables it
        // again.
        if (noSend == 1) {
            btnCommitOrder.setEnabled(false);
        } else {
            btnCommitOrder.setEnabled(true);
        }
        //设置保存手机号的按钮监听
        etPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the old text, so typing the 11th digit first disables the
                // button (length 10) and afterTextChanged then enables it (length 11); the after
                // call runs last and decides the final state.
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
                // This after-change check is the one that leaves the button in the right state for
                // the current text.
                if (s.length() >= 11) {
                    btnSavePhone.setEnabled(true);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
                } else {
                    btnSavePhone.setEnabled(false);
                    btnSavePhone.setBackgroundColor(ContextCompat.getColor(context, R.color.nc_text));
                }
            }
        });
        //设置保存姓名按钮的监听
        etNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // On the old text, deleting the last character first sees length 1 and enables,
                // then afterTextChanged sees 0 and disables.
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
        // isFirst true picks each store's first voucher and an empty message instead of reading
        // the stored per-store choices.
        refreshBuyStoreVoData(true);
    }
    /**
     * 刷新页面的真实信息
     */
    private void refreshBuyStoreVoData(boolean isFirst) {
        // Builds the request body from the payload and the current screen, then fires the coupon
        // and price requests with it.
        if (buyVirtualStepCommitBean == null) {
            buyVirtualStepCommitBean = new BuyVirtualStepCommitBean();
        }
        // Clearing before refilling keeps repeated rebuilds from doubling the stores in the body.
        storeListItems.clear();
        // Each store becomes one StoreListItem listing goods id, cart id and quantity per line
        // item.
        for (BuyVirtualVo buyVirtualVo : buyVirtualVos) {
            List<BuyData> goodsList = new ArrayList<>();
            int storeId = buyVirtualVo.getStoreId();
            List<BuyGoodsItemVo> buyGoodsItemVoList = buyVirtualVo.getBuyGoodsItemVoList();
            for (BuyGoodsItemVo buyGoodsItemVo : buyGoodsItemVoList) {
                int goodsId = buyGoodsItemVo.getGoodsId();
                int cartId = buyGoodsItemVo.getCartId();
                int buyNum = buyGoodsItemVo.getBuyNum();
                BuyData buyData = new BuyData(goodsId, cartId, buyNum);
                goodsList.add(buyData);
            }
            StoreListItem storeListItem = new StoreListItem();
            storeListItem.setStoreId(storeId);
            // Stores with no conform object keep conformId 0, the int default.
            if (buyVirtualVo.getConform() != null){
                storeListItem.setConformId(buyVirtualVo.getConform().getConformId());
            };
            // On later rebuilds, message and voucher come from the first Global.buyStepPrices
            // entry with the same store id; a store with no entry keeps a null message and voucher
            // 0.
            if (!isFirst) {
                for (BuyStepPrice buyStepPrice : Global.buyStepPrices) {
                    if (buyStepPrice.getStoreId() == buyVirtualVo.getStoreId()) {
                        storeListItem.setReceiverMessage(buyStepPrice.getReceiverMessage());
                        storeListItem.setVoucherId(buyStepPrice.getVoucherId());
                        break;
                    }
                }
            } else {
                // On the first build each store starts with an empty message, and gets its first
                // listed voucher when it has one, otherwise voucher 0.
                storeListItem.setReceiverMessage("");
                if (buyVirtualVo.getVoucherVoList().size() > 0) {
                    storeListItem.setVoucherId(buyVirtualVo.getVoucherVoList().get(0).getVoucherId());
                }
            }
           storeListItem.setGoodsList(goodsList);
            storeListItems.add(storeListItem);
        }
        //拼接提交的数据
        buyVirtualStepCommitBean.setMobile(tvPhoneContent.getText().toString());
        buyVirtualStepCommitBean.setRealName(tvNameContent.getText().toString());
        // The body shares couponIdList by reference, so a cleared list in the activity is also
        // empty in the body.
        buyVirtualStepCommitBean.setCouponIdList(couponIdList);
        buyVirtualStepCommitBean.setIsCart(isCart);
        buyVirtualStepCommitBean.setStoreList(storeListItems);
        // Both requests are sent with the same body and answer independently; neither waits for
        // the other.
        requestBuyCouponList(buyVirtualStepCommitBean);//获取优惠券
        requestMemberBuyCalc(buyVirtualStepCommitBean);//获取订单计算总额
    }
    /**
     * 获取优惠券计算
     * @param buyVirtualStepCommitBean
     */
    private void requestBuyCouponList(final BuyVirtualStepCommitBean buyVirtualStepCommitBean) {
        // Asks the server which coupons fit the current body, sorting them into usable and
        // unusable lists.
        String url = "https://www.shop.example/api/member/buy/virtual/coupon/list";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        // The whole body is sent as a single JSON string under the buyData parameter.
        String buyData = new Gson().toJson(buyVirtualStepCommitBean);
        params.put("buyData", buyData);
        LogHelper.e(buyData);
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogUtils.e(data);
                List<CouponListVo> couponList = JsonUtil.toBean(data, "couponList", new TypeToken<ArrayList<CouponListVo>>() {
                }.getType());

                // Both lists are emptied first so the answer replaces rather than adds to the
                // previous split.
                usableCouponVoList.clear();
                disableCouponVoList.clear();
                for (CouponListVo couponListVo : couponList) {
                    CouponListSelectBean couponListSelectBean = new CouponListSelectBean();
                    couponListSelectBean.setCouponListVo(couponListVo);
                    couponListSelectBean.setSelected(false);
                    // Every coupon starts unselected, and couponIsAble decides which list it
                    // joins.
                    if (couponListVo.isCouponIsAble()) {
                        couponListSelectBean.setAbleUse(true);
                        usableCouponVoList.add(couponListSelectBean);
                    } else {
                        couponListSelectBean.setAbleUse(false);
                        disableCouponVoList.add(couponListSelectBean);
                    }
                }
                // With a chosen coupon, the label reads one selected and only the usable entry
                // whose id matches has ableUse true; every other usable entry is set to false.
                if (buyVirtualStepCommitBean.getCouponIdList().size() > 0) {
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_selected), "1"));
                    for (int i = 0; i < usableCouponVoList.size(); i++) {
                        CouponListSelectBean couponListSelectBean = usableCouponVoList.get(i);
                        // Only the first id is compared, since couponIdList never holds more than
                        // one.
                        if (usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponId() == couponIdList.get(0)) {
                            tvRPName.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(usableCouponVoList.get(i).getCouponListVo().getCoupon().getCouponPrice()));
                            couponListSelectBean.setAbleUse(true);
                        } else {
                            couponListSelectBean.setAbleUse(false);
                        }
                    }
                } else {
                    // With no coupon chosen, the label shows the count of usable coupons, e.g. 3
                    // usable entries give a count of 3.
                    tvCouponNum.setText(String.format(context.getResources().getString(R.string.num_usable), "" + usableCouponVoList.size()));
                    tvRPName.setText(context.getResources().getString(R.string.layout_buy_step1_view2));
                }
            }
        }, params);
    }
    /**
     * 计算订单金额
     * @param buyVirtualStepCommitBean
     */
    private void requestMemberBuyCalc(BuyVirtualStepCommitBean buyVirtualStepCommitBean) {
        // Asks the server for the price totals of the current body and redraws the store rows with
        // its answer.
        String url = "https://www.shop.example/api/member/buy/virtual/calc";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("clientType", "android");
        String buyData = new Gson().toJson(buyVirtualStepCommitBean);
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
                // Amounts arrive as strings and are parsed with new BigDecimal, which rejects a
                // null or non-numeric value, so each key must be present and numeric.
                String storeTotalDiscountAmount = JsonUtil.toString(data, "storeTotalDiscountAmount");
                String platTotalDiscountAmount = JsonUtil.toString(data, "platTotalDiscountAmount");
                String buyGoodsItemAmount = JsonUtil.toString(data, "buyGoodsItemAmount");
                storeList = JsonUtil.toBean(data, "storeList", new TypeToken<ArrayList<BuyStoreFreightVo>>() {
                }.getType());
                //设置商品金额
                tvGoodsmount.setText(context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(buyGoodsItemAmount)));
                //设置店铺优惠金额
                tvDiscountStores.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(storeTotalDiscountAmount)));
                //设置平台优惠金额
                tvMallPreferential.setText("-" + context.getResources().getString(R.string.monetary_unit) + ShopHelper.getPriceString(new BigDecimal(platTotalDiscountAmount)));
                //最终价格写在最后
                tvMoneyAll.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity13),
                        monetary_unit + ShopHelper.getPriceString(new BigDecimal(buyGoodsItemAmount).subtract(new BigDecimal(platTotalDiscountAmount)).subtract(new BigDecimal(storeTotalDiscountAmount))))));
                // The store rows are rebuilt only after the totals, using the storeList just
                // parsed from this answer.
                bindStoreData(true);
            }
        }, params);
    }

    /**
     * One handler for the seven clickable views, told apart by id.
     */
    @OnClick({R.id.ivClose, R.id.ivPhoneEdit, R.id.btnSavePhone, R.id.ivNameEdit, R.id.btnSaveName, R.id.btnCommitOrder, R.id.llRP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                rlOrderHint.setVisibility(View.GONE);
                break;
            case R.id.ivPhoneEdit:
                rlPhoneShow.setVisibility(View.GONE);
                rlPhoneEdit.setVisibility(View.VISIBLE);
                // The editor opens with the saved value, so cancelling by not saving leaves the
                // display row as it was.
                etPhoneEdit.setText(tvPhoneContent.getText().toString());
                break;
            case R.id.btnSavePhone:
                // The length check only enables the button, and CommonUtil.isMobile still decides
                // whether the text is accepted; a failed check keeps the editor open and shows a
                // toast.
                if (CommonUtil.isMobile(etPhoneEdit.getText().toString())) {
                    rlPhoneShow.setVisibility(View.VISIBLE);
                    rlPhoneEdit.setVisibility(View.GONE);
                    tvPhoneContent.setText(etPhoneEdit.getText().toString());
                } else {
                    TToast.showShort(context, context.getResources().getString(R.string.phone_format_error));
                }
                break;
            case R.id.ivNameEdit:
                rlNameShow.setVisibility(View.GONE);
                rlNameEdit.setVisibility(View.VISIBLE);
                etNameEdit.setText(tvNameContent.getText().toString());
                break;
            case R.id.btnSaveName:
                // Names are not validated beyond the non-empty text that enabled the button.
                rlNameShow.setVisibility(View.VISIBLE);
                rlNameEdit.setVisibility(View.GONE);
                tvNameContent.setText(etNameEdit.getText().toString());
                break;
            case R.id.btnCommitOrder:
                // The request body is built again first, so it holds the phone, name, messages and
                // vouchers as they stand now.
                refreshBuyStoreVoData(false);
                onCommit();
                break;
            case R.id.llRP:
                OrderCouponDialog orderCouponDialog = null;
                // The dialog opens with the current coupon marked, or with UNCHECKED when none is
                // chosen.
                if (couponIdList.size() > 0) {
                    orderCouponDialog = new OrderCouponDialog(context, couponIdList.get(0));
                } else {
                    orderCouponDialog = new OrderCouponDialog(context, OrderCouponDialog.UNCHECKED);
                }
                orderCouponDialog.show();
                // The lists are handed over after show, and these are the same objects the coupon
                // answer refills.
                orderCouponDialog.setUsbableCouponVolist(usableCouponVoList);
                orderCouponDialog.setDisableCouponVolist(disableCouponVoList);
                break;
        }
    }
    /**
     * 绑定店铺数据
     */
    private void bindStoreData(final boolean isFirst) {
        // Old store rows are removed first, since the helper adds new ones into llStoreData.
        llStoreData.removeAllViews();
        // A new helper is built per redraw from the payload stores plus the latest freight list;
        // isFirst is passed on to it.
        BuyVirtualDataHelper buyVirtualDataHelper = new BuyVirtualDataHelper(this, llStoreData);
        buyVirtualDataHelper.setDatas(buyVirtualVos);
        buyVirtualDataHelper.setBuyStoreVos(storeList);
        buyVirtualDataHelper.process(isFirst);
    }

    /**
     * 提交订单
     */
    private void onCommit() {
        // Sends the final order using the body as the last rebuild left it.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("buyData", new Gson().toJson(buyVirtualStepCommitBean));
        params.put("clientType", "android");
        String url = "https://www.shop.example/api/member/buy/virtual/step2";
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The answer's payId goes to the order list adapter, which starts payment for the
                // virtual order.
                OrderListAdapter orderListAdapter = new OrderListAdapter(context, application);
                int payId = JsonUtil.toInteger(data, "payId");
                orderListAdapter.getAndShowPaymentVirtual(payId, true);
            }
        }, params);
    }
    /**
     * eventbus接收优惠券变化
     */
    public void onEventMainThread(BuyStepBus buyStepBus) {
        // Both coupon and voucher messages rebuild the body and send both requests again.
        if (buyStepBus.getMsg().equals(BuyStepBus.COUPON)) {
            //优惠券变化
            int couponId = (int) buyStepBus.getObj();
            couponIdList.clear();
            // Clearing then adding at most one id keeps the list at zero or one entries.
            if (couponId != OrderCouponDialog.UNCHECKED) {
                couponIdList.add(couponId);
            }
            // This sets the same list the body already points to; the rebuild below sets it again.
            buyVirtualStepCommitBean.setCouponIdList(couponIdList);
            refreshBuyStoreVoData(false);
        } else if (buyStepBus.getMsg().equals(BuyStepBus.VOUCHER)) {
            // A voucher change drops the chosen coupon, since this clears the shared coupon list
            // before the rebuild.
            buyVirtualStepCommitBean.getCouponIdList().clear();
            refreshBuyStoreVoData(false);
        }
    }
    /**
     * 关闭当前页面，进入订单列表页
     * @param i
     */
    public void onEventMainThread(Integer i) {
        // An Integer event opens the order list with an empty state and closes this screen, so a
        // back press does not return to checkout.
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(OrderListActivity.STATE, "");
        startActivity(intent);
        finish();
    }
    /**
     * 重新绑定店铺数据
     *
     * @param buyStep1Event
     */
    public void onEventMainThread(BuyStep1Event buyStep1Event) {
        // Redraws the store rows from the last freight list with isFirst false, without asking the
        // server again.
        bindStoreData(false);
    }

    /**
     * Serialised by Gson through its field names, which form the JSON keys of each store entry;
     * unset ints go out as 0.
     */
    class StoreListItem {
        private int storeId;
        private String receiverMessage;
        private int conformId;
        private int voucherId;
        private List<BuyData> goodsList;
        public int getStoreId() {
            return storeId;
        }
        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }
        public String getReceiverMessage() {
            return receiverMessage;
        }
        public void setReceiverMessage(String receiverMessage) {
            this.receiverMessage = receiverMessage;
        }
        public int getConformId() {
            return conformId;
        }
        public void setConformId(int conformId) {
            this.conformId = conformId;
        }
        public int getVoucherId() {
            return voucherId;
        }
        public void setVoucherId(int voucherId) {
            this.voucherId = voucherId;
        }
        public List<BuyData> getGoodsList() {
            return goodsList;
        }
        public void setGoodsList(List<BuyData> goodsList) {
            this.goodsList = goodsList;
        }
    }
    /**
     * Gson serialises this object as the buyData parameter for the coupon, price and submit
     * requests, so its field names are the JSON keys.
     */
    private class BuyVirtualStepCommitBean {
        private String mobile;//电话号码
        private String realName;//真实姓名
        private int isCart;//是否来自购物车
        private List<Integer> couponIdList;//订单优惠券idList
        private List<StoreListItem> storeList;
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
        public int getIsCart() {
            return isCart;
        }
        public void setIsCart(int isCart) {
            this.isCart = isCart;
        }
        public List<Integer> getCouponIdList() {
            return couponIdList;
        }
        public void setCouponIdList(List<Integer> couponIdList) {
            this.couponIdList = couponIdList;
        }
        public List<StoreListItem> getStoreList() {
            return storeList;
        }
        public void setStoreList(List<StoreListItem> storeList) {
            this.storeList = storeList;
        }
    }
}
