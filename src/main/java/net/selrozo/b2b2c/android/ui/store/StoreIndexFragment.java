/*
 * Shows a store's home tab, driven by store events from the default EventBus. Each event delivered
 * on the main thread is parsed into a StoreMobile, whose decoration flags decide what appears. A
 * decorated store gets its special items laid out once through HomeShowViewHelper. A store whose
 * decorationOnly is 0 also gets a recommended-goods grid and a three-slot ranking read from the
 * same message. The two radio buttons switch the ranking between the collectdesc and salenumdesc
 * lists, and tapping a ranked image opens GoodDetailsActivity.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreGoodsGVAdapter;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.StoreMobile;
import net.selrozo.b2b2c.android.bean.StoreMobileVo;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;
import net.selrozo.b2b2c.android.ui.home.HomeShowViewHelper;
import net.selrozo.b2b2c.android.util.LoadImage;

public class StoreIndexFragment extends StoreBaseFragment {
    @Bind(R.id.btnCollectOrder)
    RadioButton btnCollectOrder;

    @Bind(R.id.btnSaleOrder)
    RadioButton btnSaleOrder;

    @Bind(R.id.imgBig)
    ImageView imgBig;

    @Bind(R.id.textSaleCount)
    TextView textSaleCount;

    @Bind(R.id.textMoney)
    TextView textMoney;

    @Bind(R.id.ret1)
    RelativeLayout ret1;

    @Bind(R.id.imgSmallOne)
    ImageView imgSmallOne;

    @Bind(R.id.textSaleCountOne)
    TextView textSaleCountOne;

    @Bind(R.id.ret2)
    RelativeLayout ret2;

    @Bind(R.id.imgSmallTwo)
    ImageView imgSmallTwo;

    @Bind(R.id.textSaleCountTwo)
    TextView textSaleCountTwo;

    @Bind(R.id.ret3)
    RelativeLayout ret3;

    @Bind(R.id.llRank)
    LinearLayout llRank;

    @Bind(R.id.llReco)
    LinearLayout llReco;

    @Bind(R.id.sotreGoodsGridViewID)
    MyGridView sotreGoodsGridViewID;

    /**
     * Replaced on every event whose decorationOnly is 0. setOrderStateType reads collectdesc and
     * salenumdesc from these fields, not from its caller's arguments, so they must be assigned
     * before initView runs.
     */
    private List<GoodsVo> collectdesc, salenumdesc, goodsVoRecList;

    private StoreGoodsGVAdapter storeGoodsGVAdapter;

    @Bind(R.id.banner_main_default)
    ImageCycleView mDefaultBanner;

    @Bind(R.id.storeHomeViewID)
    LinearLayout mStoreHomeViewID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_store_index,container,false);
        // Binding comes before registration so that an event delivered right after register finds
        // the fields already set.
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Builds a new grid adapter on each call, so a repeated event replaces the recommended goods
     * instead of appending to them. llRank is hidden only when both rank lists are null; if either
     * exists, the collect ranking is shown first.
     */
    private void initView(List<GoodsVo> goodsVoRecList, List<GoodsVo> collectdesc, List<GoodsVo> salenumdesc) {
        storeGoodsGVAdapter=new StoreGoodsGVAdapter(context);
        sotreGoodsGridViewID.setFocusable(false);
        sotreGoodsGridViewID.setAdapter(storeGoodsGVAdapter);
        images=new ArrayList<>();
        /*推荐排行榜无商品进行隐藏*/
        if(collectdesc==null&&salenumdesc==null){
            llRank.setVisibility(View.GONE);
        }else{
            // Reads the collectdesc field rather than the parameter; the two match only because
            // initDecoration assigns the fields before calling here.
            setOrderStateType("collectdesc");
        }
        storeGoodsGVAdapter.setmDatas(goodsVoRecList);
        storeGoodsGVAdapter.notifyDataSetChanged();

        //设置默认选中
        btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_red));
        // The grid is made non-focusable and the banner takes focus, so the initial focus lands on
        // the banner rather than on the grid.
        mDefaultBanner.setFocusable(true);
        mDefaultBanner.setFocusableInTouchMode(true);
        mDefaultBanner.requestFocus();
        mDefaultBanner.requestFocusFromTouch();
    }


    /**
     * The name onEventMainThread makes EventBus call this on the main thread, so it can touch
     * views. A message whose storeMobile part does not parse to an object is logged and otherwise
     * ignored.
     */
    public void onEventMainThread(StoreBusBaen event) {
        StoreMobile storeMobile = JsonUtil.toBean(event.getMsg(), "storeMobile", new TypeToken<StoreMobile>() {
        }.getType());
        Log.d("storeMobile", "onEventMainThread: "+storeMobile);
        if (storeMobile != null) {
            initDecoration(storeMobile,event);
        }
    }

    private int mDecorationState;
    /** 专题装修 */
    private List<ApiSpecialItem> mApiSpecialItemList;
    private int mDecorationOnly;
    private void initDecoration(StoreMobile storeMobile,StoreBusBaen event) {
        // Example: decorationState 1 with decorationOnly 0 shows both the special items and the
        // goods sections. decorationState 0 with decorationOnly 1 changes nothing on screen.
        mDecorationOnly = storeMobile.getDecorationOnly();
        mDecorationState = storeMobile.getDecorationState();
        if (1 == mDecorationState) {
            HomeShowViewHelper helper = new HomeShowViewHelper(context, mStoreHomeViewID, mDefaultBanner);
            // The item list is parsed and laid out only on the first decorated event. Later events
            // keep the first list and never re-run showSpecialItems, so a changed decoration is not
            // picked up.
            if (mApiSpecialItemList == null) {
                mApiSpecialItemList = JsonUtil.toBean(event.getMsg(), "itemList", new TypeToken<List<ApiSpecialItem>>() {
                }.getType());
                HomeLoadDataHelper.showSpecialItems(helper, mApiSpecialItemList, false,mRlStoreHead);
            }
        }
        // Zero shows the goods sections alongside any decoration; any other value leaves llReco,
        // llRank and mRlStoreHead as they were. Visibility is set before initView so that initView
        // can still hide llRank when both rank lists are null.
        if (mDecorationOnly == 0) {
            mRlStoreHead.setVisibility(View.GONE);
            llReco.setVisibility(View.VISIBLE);
            llRank.setVisibility(View.VISIBLE);
            goodsVoRecList = JsonUtil.toBean(event.getMsg(), "recGoodsList", new TypeToken<List<GoodsVo>>() {
            }.getType());
            // This three-argument toBean reads a nested value, the collectdesc list inside the
            // storeRankList object. The next call reads salenumdesc from the same object.
            collectdesc = JsonUtil.toBean(event.getMsg(), "storeRankList", "collectdesc", new TypeToken<List<GoodsVo>>() {
            }.getType());
            salenumdesc = JsonUtil.toBean(event.getMsg(), "storeRankList", "salenumdesc", new TypeToken<List<GoodsVo>>() {
            }.getType());
            initView(goodsVoRecList, collectdesc, salenumdesc);
        }
    }

    /**
     * Created in initView. getViews appends to it, so getViews must run after initView, and each
     * call adds to any URLs already there.
     */
    private ArrayList<String> images;

    private void getViews(List<StoreMobileVo> carouselImgList) {

        for (int i = 0; i < carouselImgList.size(); i++) {
            images.add(carouselImgList.get(i).getFullPicUrl());
        }
    }

    /**
     * Only "collectdesc" and "salenumdesc" fill the slots. The slots are hidden first and each one
     * filled shows again, so a list of fewer than three items leaves no goods of the other list
     * showing.
     */
    private void setOrderStateType(String type) {
        ret1.setVisibility(View.INVISIBLE);
        ret2.setVisibility(View.INVISIBLE);
        ret3.setVisibility(View.INVISIBLE);
        if (type.equals("collectdesc")) {
            btnCollectOrder.setChecked(true);
            btnSaleOrder.setChecked(false);
            if (collectdesc != null) {
                // Every item is passed on, but showStoreRank ignores positions above 2. A list of
                // 5 fills the three slots and drops items 3 and 4.
                for (int i = 0; i < collectdesc.size(); i++) {
                    showStoreRank(collectdesc.get(i), i);
                }
            }
        } else if (type.equals("salenumdesc")) {
            btnSaleOrder.setChecked(true);
            btnCollectOrder.setChecked(false);
            if (salenumdesc != null) {
                for (int i = 0; i < salenumdesc.size(); i++) {
                    showStoreRank(salenumdesc.get(i), i);
                }
            }
        }
    }

    /**
     * Maps positions 0, 1 and 2 to ret1, ret2 and ret3. Only the first slot shows a price,
     * prefixed by monetary_unit.
     */
    private void showStoreRank(GoodsVo goodsVo, int position) {
        /*设置商品排行版块商品图片、销量、价格*/
        if (position == 0) {
            ret1.setVisibility(View.VISIBLE);
            showGoods(imgBig, textSaleCount, goodsVo);
            textMoney.setText(monetary_unit+ ShopHelper.getPriceString(goodsVo.getAppPriceMin()));
        } else if (position == 1) {
            ret2.setVisibility(View.VISIBLE);
            showGoods(imgSmallOne, textSaleCountOne, goodsVo);
        } else if (position == 2) {
            ret3.setVisibility(View.VISIBLE);
            showGoods(imgSmallTwo, textSaleCountTwo, goodsVo);
        }
    }

    private void showGoods(ImageView imageView, TextView tv, GoodsVo goodsVo) {
        // Each call replaces the image's click listener, so after switching lists a tap opens the
        // goods now shown in that slot.
        LoadImage.loadRemoteImg(context, imageView, goodsVo.getImageSrc());
        tv.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeindexfragment0) + goodsVo.getGoodsSaleNum());
        onImageViewClick(imageView, String.valueOf(goodsVo.getCommonId()), GoodDetailsActivity.COMMONID);
    }


    /**
     * data carries the id as a string and is parsed back with Integer.parseInt when tag is
     * GoodDetailsActivity.COMMONID. The id is fixed when the listener is made, not read at click
     * time.
     */
    private void onImageViewClick(View view, final String data, final String tag) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tag.equals(GoodDetailsActivity.COMMONID)) {
                    Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                    intent.putExtra(GoodDetailsActivity.COMMONID, Integer.parseInt(data));
                    startActivity(intent);
                } else if (tag.equals("url")) {

                }
            }
        });
    }

    @OnClick({R.id.btnCollectOrder, R.id.btnSaleOrder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCollectOrder:
                setOrderStateType("collectdesc");
                btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_red));
                btnSaleOrder.setTextColor(getResources().getColor(R.color.nc_black));
                break;
            case R.id.btnSaleOrder:
                setOrderStateType("salenumdesc");
                btnCollectOrder.setTextColor(getResources().getColor(R.color.nc_black));
                btnSaleOrder.setTextColor(getResources().getColor(R.color.nc_red));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration made in onCreateView before the bound views are
        // cleared, so no later event hits null fields and a rebuilt view can register again.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
    /**
     * Hidden when decorationOnly is 0, and passed to showSpecialItems when the special items are
     * laid out.
     */
    @Bind(R.id.rlStoreHead)
    RelativeLayout mRlStoreHead;
}
