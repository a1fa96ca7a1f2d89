/*
 * Shows the details of one goods common and lets the user pick a spec and quantity. onCreateView
 * reads commonId from the host activity's intent, sets up the lists and starts the async detail
 * request. The response string goes to showGoods, which keeps it in data and fills each section
 * from it. The goodsList parsed there feeds showSpec and the spec dialog, which together keep
 * goodsId and buyNum current. The click handlers read the storeId, chainId, realStore and
 * contractVos that showGoods stored. selectTab keeps the two tab rows in step while tabClick
 * switches between the scrolling goods page and the description.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.EvaluateAdapter;
import net.selrozo.b2b2c.android.adapter.GoodsDetailsHotGridAdapter;
import net.selrozo.b2b2c.android.base.BaseFragment;
import net.selrozo.b2b2c.android.bean.ContractVo;
import net.selrozo.b2b2c.android.bean.GoodsEvaluate;
import net.selrozo.b2b2c.android.bean.GoodsPromotionType;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.RealStore;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.dialog.ClickBigImageDialog;
import net.selrozo.b2b2c.android.custom.dialog.GoodsProcessDialog;
import net.selrozo.b2b2c.android.ui.im.IMDetailsActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopDetailActivity;
import net.selrozo.b2b2c.android.ui.virtualstore.VirtualStoreListActivity;
import net.selrozo.b2b2c.android.ui.virtualstore.VirtualStoreMapActivity;
import net.selrozo.b2b2c.android.ui.voucher.VoucherCenterActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.DateUtil;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 商品详情: the goods of the activity's commonId as the server gives them (GET /api/goods/detail).
 * Sections whose data is absent stay hidden. The chosen spec (goodsId) and quantity (buyNum) are
 * read by GoodDetailsActivity for its cart and buy actions.
 */
public class GoodDetailsFragment extends BaseFragment {

    TextView tvLoading, tvGoodsName, tvRMB, tvDiscountPrice, tvDiscountPriceFormat, tvDDesc,
                tvOriginPrice, tvPresellDesc, tvRMBPresell, tvPresellPrice, tvPresellPriceFormat,
                tvStateDesc, tvDay, tvHour, tvMinute, tvSec, tvGoodsNameID, tvSaleNum, tvSalePrice,
                tvSaleLimit, goodsSaleNumBegin0, goodsSaleNumBeginPrice0, goodsSaleNumBegin1,
                goodsSaleNumBeginPrice1, goodsSaleNumBegin2, goodsSaleNumBeginPrice2, tvPrice1, tvDesc1,
                tvTime1, tvPrice2, tvDesc2, tvPeroid2, tvPayPrice3, tvPayDesc3, tvPrice3, tvDesc3,
                tvPeroid3, tvSeckillPrice, tvSeckillPeroid, tvModelInfo, tvXDiscount, tvGroup,
                tvGiftDesc, tvDiscount, tvTryInfo, tvPreFlag, tvPreTime, tvSelectSpec, tvVirtualStore,
                tvVirtualStoreName, tvVirtualStoreAddress, tvVirtualStoreNum, tvMemberAddress,
                tvAllowSend, tvWeight, tvVol, tvCombCount, tvBindCount, tvChainStore, tvShopName,
                tvShopAddress, tvEvaDesc, tvGoodEvaluatePercent, tvEvaluateCount, tvQueryContent,
                tvStoreName, tvGoodsLevel, tvServiceLevel, tvDeliveryLevel, tvLikeCount, tvGoodsCount,
                tvStoreLevel, tvRec, tvRank, tvIntro, tvSpec, tvProtection, tvCommitment, tvDownScroll,
                tvEmptyTitle, tvEmptyBody, godPcDetail, tvPullUp, tvIntro2, tvSpec2, tvProtection2,
                tvCommitment2, tvDownScroll2, tvGoodsJingleID, tvRate;
    ImageCycleView bannerGoodImages, bannerGoodImages2;
    ImageView ivDDesc, ivPhoneStore, ivShop, ivStoreImg, imgEmptyLogo, topBtn, ivPullUp,
                ivVirtualStoreNum;
    LinearLayout llDDesc, llDiscountModule, llBatch0PriceModel, model2First, model2Second, model2Third,
                model2, llLimitDiscount, llAllPresell, llPayPresell, llSeckill, llModelInfo,
                llGetVoucher, llXDiscount, llGroup, llGift, llDiscount, llGoodDiscount, llTryInfo,
                llPreSell, llSpecChoose, llVirtualStore, llMemberAddress, llWeight, llVol, llAddr,
                llSellerPromise, llComboContainer, llComboGoodsVoList, llBindContainer, llBindList,
                llShop, llGoodEvaluate, llGoodsQuery, llEnterStore1, llContact, llEnterStore,
                llIndicators, llStoreHot, llIndicators2, llStoreRec, llPullUp, llGoodDescription,
                scrollContainer, llTabs, llDownScroll, llBtnGroupDetail, llTabs2, llDownScroll2,
                llVirtualPhoneStore;
    RelativeLayout rlDiscountMain, rlPresellMain, rlVirtualStore, layoutSearch, layoutEmpty,
                rlContainer, rlVirtualStoreNum;
    FlexboxLayout fblVoucher;
    TagFlowLayout flowlayout;
    RecyclerView rvEvaluate, vp, vp2;
    ScrollView pageOne, svBottomDetails;
    View dividerSpec, dividerProtection, dividerCommitment, dividerSpec2, dividerProtection2,
                dividerCommitment2, lineVirtualPhoneStore;
    WebView wvImg;
    Button btnChoose;
    /**
     * commonId comes from the intent and defaults to 0 when the extra is missing; storeId,
     * isVirtual and chainId are set by showGoods, and goodsId is set by showSpec from the current
     * spec.
     */
    int commonId;
    int storeId;
    int isVirtual;
    int chainId;
    int goodsId;
    /**
     * Quantity shown next to the spec; the spec dialog only ever stores 1 or more.
     */
    int buyNum = 1;
    /**
     * Raw JSON of the detail response, kept so goodsAdapter can parse the store goods lists after
     * showGoods has set it.
     */
    private String data;
    /**
     * Replaced by the goodsList parse in showGoods; spec is taken from this list by index, so
     * indexOf in the spec dialog can find it.
     */
    private List<Spec> specs = new ArrayList<>();
    private Spec spec;
    private List<ContractVo> contractVos;
    private RealStore realStore;
    /**
     * Created only for a DISCOUNT promotion and cancelled in onDestroyView.
     */
    private CountDownTimer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_details, container, false);
        ButterKnife.bind(this, view);
        commonId = getActivity().getIntent().getIntExtra(GoodDetailsActivity.COMMONID, 0);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        // Both store goods lists lay out as grids of three columns.
        vp.setLayoutManager(new GridLayoutManager(context, 3));
        vp2.setLayoutManager(new GridLayoutManager(context, 3));
        // The first tab starts selected in both tab rows.
        selectTab(tvIntro, tvIntro2);
        // The request is asynchronous, so the view is returned before any data arrives and every
        // section keeps its layout defaults until showGoods runs.
        loadGoods();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops onTick from writing to views after they are unbound.
        if (timer != null) {
            timer.cancel();
        }
        bannerGoodImages.pushImageCycle();
        super.onDestroyView();
        // Unbinding clears the bound view fields, so tvLoading becomes null; loadGoods relies on
        // this to drop a late response.
        ButterKnife.unbind(this);
    }

    private void loadGoods() {
        // Both commonId and the app token are sent in the query string of a GET.
        String url = "https://www.shop.example/api/goods/detail?commonId=" + commonId + "&token=" + application.getToken();
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // A null tvLoading means the view was destroyed before the response came, so the
                // data is ignored rather than written to unbound views.
                if (tvLoading != null) {
                    showGoods(data);
                }
            }
        });
    }

    private void showGoods(String data) {
        // Saved for goodsAdapter, which parses the hot and recommended lists from it later in this
        // method.
        this.data = data;
        tvLoading.setVisibility(View.GONE);
        storeId = JsonUtil.toInteger(data, "storeId");
        isVirtual = JsonUtil.toInteger(data, "isVirtual");
        tvGoodsName.setText(JsonUtil.toString(data, "goodsName"));
        String jingle = JsonUtil.toString(data, "jingle");
        tvGoodsJingleID.setText(jingle);
        // The slogan line is hidden when the server sends no or empty jingle text.
        tvGoodsJingleID.setVisibility(TextUtils.isEmpty(jingle) ? View.GONE : View.VISIBLE);

        // Final so the click listener can pass the same list to the large-image dialog and open it
        // at the tapped position.
        final List<String> images = JsonUtil.toBean(data, "imageList", new TypeToken<ArrayList<String>>() {
        }.getType());
        bannerGoodImages.setImageResources(images, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                LoadImage.loadRemoteImg(context, imageView, imageURL);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                new ClickBigImageDialog(context, images, position).show();
            }
        });

        specs = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<Spec>>() {
        }.getType());
        // The first spec is the default selection; showSpec then shows its price and sets goodsId.
        spec = specs.get(0);
        showSpec();

        //限时折扣
        if (JsonUtil.toInteger(data, "promotionType") == GoodsPromotionType.DISCOUNT) {
            // Only a DISCOUNT promotion shows the countdown module.
            llDiscountModule.setVisibility(View.VISIBLE);
            tvStateDesc.setText(GoodsPromotionType.getText(GoodsPromotionType.DISCOUNT));
            // Remaining time in milliseconds is the promotion end minus now; an end exactly one
            // hour away gives 3600000.
            long left = DateUtil.str2Date(JsonUtil.toString(data, "promotionEndTime")).getTime() - System.currentTimeMillis();
            // Ticks once per second, so each tick redraws the four fields from the remaining
            // milliseconds.
            timer = new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millis) {
                    // Example: 93784000 ms gives s = 93784, so day 1, hour 7384 / 3600 = 2, minute
                    // 184 / 60 = 3 and second 4, the last three going through getTwoString.
                    long s = millis / 1000;
                    tvDay.setText(String.valueOf(s / 86400));
                    tvHour.setText(ShopHelper.getTwoString((int) (s % 86400 / 3600)));
                    tvMinute.setText(ShopHelper.getTwoString((int) (s % 3600 / 60)));
                    tvSec.setText(ShopHelper.getTwoString((int) (s % 60)));
                }

                @Override
                public void onFinish() {
                    // When the countdown ends the whole discount module is hidden.
                    llDiscountModule.setVisibility(View.GONE);
                }
            }.start();
        }
        //预售
        String deliverDate = JsonUtil.toString(data, "presellDeliverDate");
        // Any non-empty deliver date swaps the discount price block for the presell block,
        // independent of the promotion type checked above.
        if (!TextUtils.isEmpty(deliverDate)) {
            rlDiscountMain.setVisibility(View.GONE);
            rlPresellMain.setVisibility(View.VISIBLE);
            tvPresellDesc.setText(getString(R.string.good_details_presell, deliverDate));
        }

        //代金券
        List<String> vouchers = JsonUtil.toBean(data, "voucherList", new TypeToken<ArrayList<String>>() {
        }.getType());
        // The voucher row appears only with at least one entry, and each voucher string becomes
        // its own padded TextView in the flexbox.
        if (vouchers != null && !vouchers.isEmpty()) {
            llGetVoucher.setVisibility(View.VISIBLE);
            for (String voucher : vouchers) {
                TextView tv = new TextView(context);
                tv.setText(voucher);
                tv.setPadding(10, 0, 10, 0);
                fblVoucher.addView(tv);
            }
        }

        //服务
        contractVos = JsonUtil.toBean(data, "contractVoList", new TypeToken<ArrayList<ContractVo>>() {
        }.getType());
        // The service row appears only when contracts exist; the same list is handed to
        // GoodsProcessDialog by onClick.
        if (contractVos != null && !contractVos.isEmpty()) {
            llSellerPromise.setVisibility(View.VISIBLE);
            flowlayout.setAdapter(new TagAdapter<ContractVo>(contractVos) {
                @Override
                public View getView(FlowLayout parent, int position, ContractVo contractVo) {
                    TextView tv = new TextView(context);
                    tv.setText(contractVo.getCtItemname());
                    tv.setPadding(0, 0, 20, 0);
                    return tv;
                }
            });
        }

        //虚拟商品的兑换门店
        if (JsonUtil.toInteger(data, "realStoreSum") > 0) {
            // realStore is set only when realStoreSum is positive; onViewClicked reads it for the
            // map, phone and store list actions.
            realStore = JsonUtil.toBean(data, "realStore", RealStore.class);
            llVirtualStore.setVisibility(View.VISIBLE);
            tvVirtualStoreName.setText(realStore.getRealStoreName());
            tvVirtualStoreAddress.setText(realStore.getAddress());
            tvVirtualStoreNum.setText(getString(R.string.store_num, JsonUtil.toString(data, "realStoreSum")));
        }

        //门店自提
        chainId = JsonUtil.toInteger(JsonUtil.toString(data, "chain"), "chainId");
        // chainId is read by parsing the nested "chain" object as its own JSON string; the pickup
        // row is shown only when it is above 0, and onClick passes it to ShopDetailActivity.
        if (chainId > 0) {
            llShop.setVisibility(View.VISIBLE);
            tvShopName.setText(JsonUtil.toString(data, "chain", "chainName"));
            tvShopAddress.setText(JsonUtil.toString(data, "chain", "address"));
        }

        //评价
        tvEvaluateCount.setText(getString(R.string.good_details_evaluate_count, JsonUtil.toString(data, "evaluateCount")));
        tvGoodEvaluatePercent.setText(getString(R.string.good_details_good_rate, JsonUtil.toString(data, "goodsRate")));
        EvaluateAdapter evaluateAdapter = new EvaluateAdapter(context);
        // Reviews are parsed as a list of GoodsEvaluate and shown in a vertical list.
        evaluateAdapter.setDatas(JsonUtil.<List<GoodsEvaluate>>toBean(data, "evaluateList", new TypeToken<ArrayList<GoodsEvaluate>>() {
        }.getType()));
        rvEvaluate.setAdapter(evaluateAdapter);

        //店铺
        LoadImage.loadRemoteImg(context, ivStoreImg, JsonUtil.toString(data, "storeInfo", "storeAvatarUrl"));
        tvStoreName.setText(JsonUtil.toString(data, "storeInfo", "storeName"));
        tvLikeCount.setText(getString(R.string.good_details_collect, JsonUtil.toString(data, "storeInfo", "storeCollect")));
        tvGoodsCount.setText(getString(R.string.good_details_goods_count, JsonUtil.toString(data, "goodsCount")));
        // Both grids take their lists from the stored JSON through goodsAdapter, under different
        // keys.
        vp.setAdapter(goodsAdapter("hotGoodsList"));
        vp2.setAdapter(goodsAdapter("recGoodsList"));

        //详情
        String body = JsonUtil.toString(data, "goodsBody");
        // With no description body the empty layout is shown in its place; otherwise the HTML is
        // rendered directly from the string.
        if (TextUtils.isEmpty(body)) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            wvImg.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
    }

    /**
     * Builds a grid adapter from the list at the given key of the stored data, so it must run
     * after showGoods has set data.
     */
    private GoodsDetailsHotGridAdapter goodsAdapter(String key) {
        GoodsDetailsHotGridAdapter adapter = new GoodsDetailsHotGridAdapter(context);
        adapter.setDatas(JsonUtil.<List<GoodsVo>>toBean(data, key, new TypeToken<ArrayList<GoodsVo>>() {
        }.getType()));
        return adapter;
    }

    /**
     * The chosen spec's price and name with the quantity.
     */
    private void showSpec() {
        // goodsId follows the current spec; GoodDetailsActivity and the pickup-shop intent read
        // it.
        goodsId = spec.goodsId;
        tvRMB.setText(ShopHelper.monetary_unit);
        tvRMBPresell.setText(ShopHelper.monetary_unit);
        tvDiscountPrice.setText(ShopHelper.getPriceString(spec.appPrice));
        tvPresellPrice.setText(ShopHelper.getPriceString(spec.appPrice));
        // The struck-through original price appears only when the app price is lower; compareTo
        // ignores scale, so 10.0 against 10.00 counts as equal and the field is blanked.
        if (spec.appPrice.compareTo(spec.goodsPrice) < 0) {
            tvOriginPrice.setText(ShopHelper.getPriceStringUnit(spec.goodsPrice));
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tvOriginPrice.setText("");
        }
        // The spec line reads the full spec text, a space, the quantity label, then buyNum, for
        // example "Red XL" followed by the label and 2.
        tvSelectSpec.setText(spec.goodsFullSpecs + " " + getString(R.string.good_num) + buyNum);
    }

    /**
     * Lists every spec name in list order with the current spec pre-checked, plus a numeric field
     * holding buyNum.
     */
    void onSpecChooseClick() {
        String[] names = new String[specs.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = specs.get(i).goodsFullSpecs;
        }
        // A one-element array so the selection lambda can change the checked index, which must be
        // effectively final.
        final int[] checked = {specs.indexOf(spec)};
        final EditText etNum = new EditText(context);
        etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNum.setHint(R.string.good_details_quantity);
        etNum.setText(String.valueOf(buyNum));
        new AlertDialog.Builder(context)
                .setTitle(R.string.good_details_spec)
                .setSingleChoiceItems(names, checked[0], (dialog, which) -> checked[0] = which)
                .setView(etNum)
                .setPositiveButton(R.string.search_goods_save, (dialog, which) -> {
                    // Spec and quantity change only on the positive button; dismissing the dialog
                    // leaves both as they were.
                    spec = specs.get(checked[0]);
                    String num = etNum.getText().toString();
                    // An empty field gives 1 and "0" is raised to 1 by Math.max, so buyNum stays
                    // at least 1.
                    buyNum = TextUtils.isEmpty(num) ? 1 : Math.max(1, Integer.parseInt(num));
                    showSpec();
                })
                .show();
    }

    /**
     * Dispatches the clicks of the detail page's rows by view id; ids not listed are ignored.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGetVoucher:
                startActivity(new Intent(context, VoucherCenterActivity.class));
                break;
            case R.id.flowlayout:
            case R.id.llSellerPromise:
                // The dialog gets the contract list stored by showGoods after it is shown.
                GoodsProcessDialog dialog = new GoodsProcessDialog(context);
                dialog.show();
                dialog.setContractVos(contractVos);
                break;
            case R.id.llShop:
                // The pickup shop page receives the chain, the common and the currently chosen
                // goodsId.
                Intent intent = new Intent(context, ShopDetailActivity.class);
                intent.putExtra("chainId", chainId);
                intent.putExtra("commonId", commonId);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.llGoodEvaluate:
                // Tapping the review row acts like the reviews tab, selecting it and scrolling to
                // the review section.
                tabClick(tvProtection);
                break;
            case R.id.llEnterStore1:
            case R.id.llEnterStore:
                ShopHelper.gotoStoreActivity(context, storeId);
                break;
            // tvRank and tvRec toggle between the hot list and the recommended list, showing
            // exactly one of them.
            case R.id.tvRank:
                llStoreHot.setVisibility(View.VISIBLE);
                llStoreRec.setVisibility(View.GONE);
                break;
            case R.id.tvRec:
                llStoreHot.setVisibility(View.GONE);
                llStoreRec.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The tabs: goods, details (the description), reviews and services; top_btn goes back to the
     * top of the goods. Both tab rows show the same selection.
     */
    void tabClick(View view) {
        // Only the description tab hides page one and returns early; the review and service tabs
        // scroll page one to their section, and any other id selects the first tab and scrolls to
        // the top.
        switch (view.getId()) {
            case R.id.tvSpec:
            case R.id.tvSpec2:
                selectTab(tvSpec, tvSpec2);
                pageOne.setVisibility(View.GONE);
                llGoodDescription.setVisibility(View.VISIBLE);
                return;
            case R.id.tvProtection:
            case R.id.tvProtection2:
                selectTab(tvProtection, tvProtection2);
                scrollPageOne(llGoodEvaluate);
                break;
            case R.id.tvCommitment:
            case R.id.tvCommitment2:
                selectTab(tvCommitment, tvCommitment2);
                scrollPageOne(llSellerPromise);
                break;
            default:
                selectTab(tvIntro, tvIntro2);
                scrollPageOne(null);
        }
    }

    private void scrollPageOne(View target) {
        llGoodDescription.setVisibility(View.GONE);
        pageOne.setVisibility(View.VISIBLE);
        // A null target scrolls page one back to its top; otherwise it scrolls to the target's top
        // offset.
        pageOne.scrollTo(0, target == null ? 0 : target.getTop());
    }

    private void selectTab(TextView tab, TextView tab2) {
        // All eight tabs are visited: the given pair is selected and the other six are cleared.
        for (TextView tv : new TextView[]{tvIntro, tvSpec, tvProtection, tvCommitment, tvIntro2, tvSpec2, tvProtection2, tvCommitment2}) {
            tv.setSelected(tv == tab || tv == tab2);
        }
    }

    /**
     * Handles the pickup-store row; realStore is only set when the response had realStoreSum above
     * 0.
     */
    void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tvVirtualStoreName:
            case R.id.tvVirtualStoreAddress:
                intent = new Intent(context, VirtualStoreMapActivity.class);
                intent.putExtra("realStoreId", realStore.getRealStoreId());
                startActivity(intent);
                break;
            case R.id.ivPhoneStore:
                // The call is placed only when the store has a non-empty phone number.
                if (!TextUtils.isEmpty(realStore.getPhone())) {
                    ShopHelper.call(context, realStore.getPhone());
                }
                break;
            case R.id.tvVirtualStoreNum:
                intent = new Intent(context, VirtualStoreListActivity.class);
                intent.putExtra("storeId", realStore.getStoreId());
                startActivity(intent);
                break;
        }
    }

    void storeContact() {
        // The chat screen opens only when isLogin returns true, carrying the store, the common and
        // the "details" flag.
        if (ShopHelper.isLogin(context)) {
            Intent intent = new Intent(context, IMDetailsActivity.class);
            intent.putExtra("sid", storeId);
            intent.putExtra("gid", commonId);
            intent.putExtra("flag", "details");
            startActivity(intent);
        }
    }

    void pcClick() {
        // Opens the desktop-layout description for the same commonId.
        Intent intent = new Intent(context, GoodComputerDetailActivity.class);
        intent.putExtra("commonId", commonId);
        startActivity(intent);
    }

    /**
     * 规格: one goods of the common.
     */
    static class Spec {
        /**
         * Filled from each goodsList entry; goodsPrice is the list price and appPrice the app
         * price compared against it in showSpec.
         */
        int goodsId;
        String goodsFullSpecs;
        BigDecimal goodsPrice;
        BigDecimal appPrice;
    }
}
