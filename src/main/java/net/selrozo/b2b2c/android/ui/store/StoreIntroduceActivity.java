/*
 * Shows a store's introduction page. On creation it posts the store id and session token to the
 * introduce endpoint, parses the store info, favorite flag and evaluation scores from the
 * response, and fills the bound views from them. Optional rows (address, llZy, phone, working
 * time, certificates) are switched visible only when the data has them. Favorite taps call the add
 * or delete endpoint, then flip which control shows and adjust the fan count text locally. The
 * phone icon starts a call and the certificate rows open StoreCertificatesActivity, both using
 * storeId and storeInfo as set by the load.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.EvaluateStoreVo;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.bean.StoreIntroduceVO;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class StoreIntroduceActivity extends BaseActivity {

    /**
     * Each bound field is assigned by the binder and nulled by its unbind; its id must exist in
     * the bound layout.
     */
    @Bind(R.id.imgStore)
    ImageView imgStore;
    @Bind(R.id.textStoreName)
    TextView textStoreName;
    @Bind(R.id.textStoreType)
    TextView textStoreType;
    @Bind(R.id.textStoreTy)
    TextView textStoreTy;
    @Bind(R.id.textNoCollect)
    TextView textNoCollect;
    @Bind(R.id.textCollect)
    TextView textCollect;
    @Bind(R.id.textFans)
    TextView textFans;
    @Bind(R.id.textInfo)
    TextView textInfo;
    @Bind(R.id.textFuwu)
    TextView textFuwu;
    @Bind(R.id.textW)
    TextView textW;
    @Bind(R.id.llZy)
    LinearLayout llZy;
    @Bind(R.id.textZy)
    TextView textZy;
    @Bind(R.id.llCompanyAddr)
    LinearLayout llCompanyAddr;
    @Bind(R.id.textComPanyAddr)
    TextView textComPanyAddr;
    @Bind(R.id.textComPanyTime)
    TextView textComPanyTime;
    @Bind(R.id.tvTouch)
    TextView tvTouch;
    @Bind(R.id.llStorePhone)
    LinearLayout llStorePhone;
    @Bind(R.id.textPhone)
    TextView textPhone;
    @Bind(R.id.imgPhone)
    ImageView imgPhone;
    @Bind(R.id.llWorkTime)
    LinearLayout llWorkTime;
    @Bind(R.id.textWorkTime)
    TextView textWorkTime;
    @Bind(R.id.rlBusinessLicence)
    RelativeLayout rlBusinessLicence;
    @Bind(R.id.rlFoodCirculationPermit)
    RelativeLayout rlFoodCirculationPermit;


    /**
     * Kept from the load response so the phone tap can read the store phone; it is null until a
     * response carrying a store arrives.
     */
    private StoreInfo storeInfo;
    private StoreIntroduceVO storeIntroduceVO;
    /**
     * Copy of the favorite flag taken in initView.
     */
    private int isCollect;
    /**
     * Read from the intent in getData and reused by the favorite and certificate requests.
     */
    private int storeId;
    private EvaluateStoreVo evaluateStoreVo;
    /**
     * Favorite flag from the response: 1 means favorited, 0 not.
     */
    private int isFavorate;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_store_introduce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header title is set before the request starts, so it shows while the load is in
        // flight.
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity0));

        getData();
    }


    private void getData() {
        // Falls back to store 1 when the intent carries no storeId extra.
        storeId = getIntent().getIntExtra("storeId", 1);
        Map<String, String> params = new HashMap();
        params.put("token", application.getToken());
        params.put("storeId", storeId + "");
        // The views are filled only inside this callback, after the response arrives.
        OkHttpUtil.postAsyn(StoreIntroduceActivity.this, "https://www.shop.example/api/store/introduce", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogHelper.e("233", data);
                storeInfo = JsonUtil.toBean(data, "storeInfo", new TypeToken<StoreInfo>() {
                }.getType());
                isFavorate = JsonUtil.toInteger(data, "isFavorite");//1-已收藏，0-未收藏
                evaluateStoreVo = JsonUtil.toBean(data, "evaluateStoreVo", new TypeToken<EvaluateStoreVo>() {
                }.getType());
                // If either object is missing the callback returns without touching the views, so
                // they keep their layout state. storeInfo may already have been assigned by then.
                if (storeInfo == null || evaluateStoreVo == null) return;

                initView(storeInfo, evaluateStoreVo, isFavorate);
            }
        }, params);


    }


    /**
     * The parameter storeIntroduceVO is a StoreInfo and shadows the field of the same name, so
     * every read below uses the passed store info, not the field.
     */
    private void initView(StoreInfo storeIntroduceVO, EvaluateStoreVo evaluateStoreVo, int isFavorite) {
        isCollect = isFavorite;

        LoadImage.loadRemoteImg(StoreIntroduceActivity.this, imgStore, storeIntroduceVO.getStoreAvatarUrl());
        textStoreName.setText(storeIntroduceVO.getStoreName());
        // An isOwnShop value of 1 shows one label and hides the class text with INVISIBLE, which
        // keeps its space. Any other value shows the other label plus the prefixed class name.
        if (storeIntroduceVO.getIsOwnShop() == 1) {
            textStoreTy.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity2));
            textStoreType.setVisibility(View.INVISIBLE);
        } else {
            textStoreTy.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity3));
            textStoreType.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity1) + storeIntroduceVO.getClassName());
            textStoreType.setVisibility(View.VISIBLE);
        }
        // textNoCollect is the control for removing a favorite, so a favorited store shows it and
        // hides textCollect. Any value other than 1 counts as not favorited.
        if (isFavorite == 1) {
            textCollect.setVisibility(View.GONE);
            textNoCollect.setVisibility(View.VISIBLE);
        } else {
            textCollect.setVisibility(View.VISIBLE);
            textNoCollect.setVisibility(View.GONE);
        }
        // The fan count is written as plain digits because the favorite callbacks parse this text
        // back with Integer.valueOf.
        textFans.setText(String.valueOf(storeIntroduceVO.getStoreCollect()));
        int low = ContextCompat.getColor(context, R.color.gooddetails_store_low);
        int threeColor = ContextCompat.getColor(context, R.color.nc_red);
        // Only an arrow value equal to "low" picks the low color; any other string, including a
        // different case, gets nc_red.
        textInfo.setTextColor(evaluateStoreVo.getDesEvalArrow().equals("low") ? low : threeColor);
        // Text is score, space, label, title, two spaces, rate; for example score 4.8, title X and
        // rate 10% give "4.8 " + label + "X  10%".
        textInfo.setText(evaluateStoreVo.getStoreDesEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity4) + evaluateStoreVo.getDesEvalTitle() + "  " + evaluateStoreVo.getDesEvalRate());
        textFuwu.setTextColor(evaluateStoreVo.getServiceEvalArrow().equals("low") ? low : threeColor);
        textFuwu.setText(evaluateStoreVo.getStoreServiceEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity5) + evaluateStoreVo.getServiceEvalTitle() + "  " + evaluateStoreVo.getServiceEvalRate());

        textW.setTextColor(evaluateStoreVo.getDeliveryEvalArrow().equals("low") ? low : threeColor);
        textW.setText(evaluateStoreVo.getStoreDeliveryEval() + " " + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity6) + evaluateStoreVo.getDeliveryEvalTitle() + "  " + evaluateStoreVo.getDeliveryEvalRate());

        // Optional rows are only ever set VISIBLE here, never hidden, so their hidden state has to
        // come from the layout.
        if (!Common.isEmpty(storeIntroduceVO.getCompanyArea())) {
            llCompanyAddr.setVisibility(View.VISIBLE);
            textComPanyAddr.setText(storeIntroduceVO.getCompanyArea());
        }

        // Creation time is set unconditionally, even when empty.
        textComPanyTime.setText(storeIntroduceVO.getStoreCreateTime());
        if (!Common.isEmpty(storeIntroduceVO.getStoreZy())) {
            llZy.setVisibility(View.VISIBLE);
            textZy.setText(storeIntroduceVO.getStoreZy());
        }
        // Each certificate row appears only for a flag of exactly 1.
        if (storeIntroduceVO.getHasBusinessLicence() == 1) {
            rlBusinessLicence.setVisibility(View.VISIBLE);
        }
        if (storeIntroduceVO.getHasFoodCirculationPermit() == 1) {
            rlFoodCirculationPermit.setVisibility(View.VISIBLE);
        }
        if (!Common.isEmpty(storeIntroduceVO.getStorePhone())) {
            llStorePhone.setVisibility(View.VISIBLE);
            textPhone.setText(storeIntroduceVO.getStorePhone());
        }
        if (!Common.isEmpty(storeIntroduceVO.getStoreWorkingtime())) {
            textWorkTime.setText(storeIntroduceVO.getStoreWorkingtime());
            llWorkTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens StoreCertificatesActivity with type "business" and the current storeId; the food
     * handler differs only in its type value.
     */
    @OnClick(R.id.rlBusinessLicence)
    public void businessLicenceClick(View view) {
        Intent intent = new Intent(this, StoreCertificatesActivity.class);
        intent.putExtra("type", "business");
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    @OnClick(R.id.rlFoodCirculationPermit)
    public void foodCirculationPermitClick(View view) {
        Intent intent = new Intent(this, StoreCertificatesActivity.class);
        intent.putExtra("type", "food");
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    @OnClick({R.id.textNoCollect, R.id.textCollect, R.id.imgPhone})
    public void doClick(View view) {
        // Branches on the clicked view id because three bound views share this handler.
        switch (view.getId()) {
            case R.id.textNoCollect://取消收藏
                // When isLogin is false no request is sent and the views stay as they are.
                if (ShopHelper.isLogin(StoreIntroduceActivity.this)) {
                    Map<String, String> params = new HashMap();
                    params.put("storeId", String.valueOf(storeId));
                    params.put("token", application.getToken());
                    OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/store/favorite/delete", new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            // The controls flip inside the callback, not at tap time.
                            textCollect.setVisibility(View.VISIBLE);
                            textNoCollect.setVisibility(View.GONE);
                            // Decrements the shown count and clamps it at zero: "5" becomes 4,
                            // while "0" gives -1 and is set to 0.
                            int count = Integer.valueOf(textFans.getText().toString()) - 1;
                            if (count <= 0)
                                count = 0;
                            textFans.setText(String.valueOf(count));
                        }
                    }, params);
                }
                break;
            case R.id.textCollect://收藏
                if (ShopHelper.isLogin(StoreIntroduceActivity.this)) {
                    Map<String, String> params = new HashMap();
                    params.put("storeId", String.valueOf(storeId));
                    params.put("token", application.getToken());
                    OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/store/favorite/add", new BeanCallback<String>() {
                        @Override
                        public void response(String data) {
                            textCollect.setVisibility(View.GONE);
                            textNoCollect.setVisibility(View.VISIBLE);
                            // Increments with no upper check: "5" becomes "6".
                            textFans.setText(String.valueOf(Integer.valueOf(textFans.getText().toString()) + 1));
                        }
                    }, params);
                }

                break;
            case R.id.imgPhone:
                // Uses the phone from the loaded storeInfo, not the text shown in textPhone.
                ShopHelper.call(StoreIntroduceActivity.this, storeInfo.getStorePhone());
                break;
        }
    }
}
