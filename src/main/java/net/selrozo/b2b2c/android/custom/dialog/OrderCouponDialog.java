/*
 * Shows a slide-in dialog where the user picks at most one coupon for an order, with a usable tab
 * and an unusable tab. The caller passes the current coupon id, or UNCHECKED, to the constructor.
 * After onCreate has built the adapters, the caller fills both tabs with setUsbableCouponVolist
 * and setDisableCouponVolist. Tapping a usable coupon updates couponId and the price summary, and
 * marks as not usable any other coupon that covers the same goods. Every dismiss posts couponId on
 * EventBus as a BuyStepBus COUPON event. changeTab and resetTab redraw the tab counts and choose
 * between each list and the empty placeholder.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyCouponVoAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

public class OrderCouponDialog extends BaseAnimationRightDialog {

    @Bind(R.id.tvTabLeft)
    TextView tvTabLeft;
    @Bind(R.id.vTabLeft)
    View vTabLeft;
    @Bind(R.id.rlTabLeft)
    RelativeLayout rlTabLeft;
    @Bind(R.id.tvTabRight)
    TextView tvTabRight;
    @Bind(R.id.vTabRight)
    View vTabRight;
    @Bind(R.id.rlTabRight)
    RelativeLayout rlTabRight;
    @Bind(R.id.tvUsableCoupon)
    TextView tvUsableCoupon;
    @Bind(R.id.xrvUsableCoupon)
    XRecyclerView xrvUsableCoupon;
    @Bind(R.id.llUsableCoupon)
    LinearLayout llUsableCoupon;
    @Bind(R.id.xrvDisableCoupon)
    XRecyclerView xrvDisableCoupon;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    @Bind(R.id.imgEmptyLogo)
    ImageView imgEmptyLogo;
    @Bind(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @Bind(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @Bind(R.id.tvEmptyBody)
    TextView tvEmptyBody;
    @Bind(R.id.btnChoose)
    Button btnChoose;
    @Bind(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;

    /**
     * The setters replace both lists; starting them empty lets changeTab in onCreate show the
     * empty placeholder with counts of 0.
     */
    List<CouponListSelectBean> usableCouponVoList = new ArrayList<>();
    List<CouponListSelectBean> disableCouponVoList = new ArrayList<>();
    /**
     * Holds the selected coupon's id, or UNCHECKED when none is chosen; this is the value reported
     * on dismiss.
     */
    int couponId = UNCHECKED;
    public static int UNCHECKED = -1;

    BuyCouponVoAdapter adapter_usable;
    BuyCouponVoAdapter adapter_disable;

    /**
     * The incoming couponId lets setUsbableCouponVolist mark the coupon that was already chosen as
     * selected.
     */
    public OrderCouponDialog(Context context, int couponId) {
        super(context);
        // Stores the context in the inherited field used here for resources, colours and adapters.
        this.context = context;
        this.couponId = couponId;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_coupon);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.use_coupon));

        // This runs before any setter, so both lists are still empty: the usable tab shows its
        // placeholder and both counts read 0.
        changeTab(0);

        // The setters call methods on these adapters, so they must only be called after onCreate.
        adapter_usable=new BuyCouponVoAdapter(context);
        adapter_disable=new BuyCouponVoAdapter(context);

        LinearLayoutManager llm =new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        xrvUsableCoupon.setLayoutManager(llm);
        //设置刷新箭头
        xrvUsableCoupon.setRefreshProgressStyle(22);
        xrvUsableCoupon.setLoadingMoreProgressStyle(22);
        // With pull-refresh and load-more both off, the list shows only what the setters supply,
        // and the empty listener has nothing to do.
        xrvUsableCoupon.setPullRefreshEnabled(false);
        xrvUsableCoupon.setLoadingMoreEnabled(false);
        xrvUsableCoupon.setAdapter(adapter_usable);
        xrvUsableCoupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        // Works as a toggle with single selection: tapping the selected coupon clears it, and
        // tapping any other coupon moves the selection to it.
        adapter_usable.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Deselecting clears every coupon and makes them all usable again, so conflicts
                // from the old choice disappear. The summary then returns to the prompt text.
                if (usableCouponVoList.get(position).isSelected()) {
                    for (CouponListSelectBean data : usableCouponVoList) {
                        data.setSelected(false);
                        data.setAbleUse(true);
                    }
                    couponId = UNCHECKED;
                    tvUsableCoupon.setText(context.getResources().getString(R.string.coupon_choose));
                } else {
                    // Clears every selection first, so at most one coupon is ever marked selected.
                    for (CouponListSelectBean data : usableCouponVoList) {
                        data.setSelected(false);
                    }
                    usableCouponVoList.get(position).setSelected(true);
                    couponId = usableCouponVoList.get(position).getCouponListVo().getCoupon().getCouponId();
                    // Builds the summary as the selected label followed by the currency unit and
                    // the formatted price in red, rendered through Html.fromHtml.
                    tvUsableCoupon.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_selected)+"<font color='#F23030'>"+context.getResources().getString(R.string.monetary_unit)+ShopHelper.getPriceString(usableCouponVoList.get(position).getCouponListVo().getCoupon().getCouponPrice())+"</font>"));

                    // Collects the goods ids covered by the chosen coupon, used to find
                    // overlapping coupons.
                    List<Integer> goodsIdList =new ArrayList<>();
                    for(int i=0;i<usableCouponVoList.get(position).getCouponListVo().getBuyGoodsItemVoList().size();i++){
                        goodsIdList.add(usableCouponVoList.get(position).getCouponListVo().getBuyGoodsItemVoList().get(i).getGoodsId());
                    }

                    // coupons sharing goods with the selected one become unusable
                    for(int i=0;i<usableCouponVoList.size();i++){
                        // Each coupon is first reset to usable, then the chosen one is skipped by
                        // id. For example, if the choice covers goods 5 and 8, a coupon covering 8
                        // and 9 matches on 8 and is disabled, while one covering only 9 stays
                        // usable.
                        CouponListSelectBean couponListSelectBean=usableCouponVoList.get(i);
                        couponListSelectBean.setAbleUse(true);
                        adapter_usable.notifyDataSetChanged();
                        if(couponId!=couponListSelectBean.getCouponListVo().getCoupon().getCouponId()){
                            for(int j=0;j<couponListSelectBean.getCouponListVo().getBuyGoodsItemVoList().size();j++){
                                BuyGoodsItemVo buyGoodsItemVo = couponListSelectBean.getCouponListVo().getBuyGoodsItemVoList().get(j);
                                for(int k=0;k<goodsIdList.size();k++){
                                    if(buyGoodsItemVo.getGoodsId()==goodsIdList.get(k)){
                                        couponListSelectBean.setAbleUse(false);
                                        adapter_usable.notifyDataSetChanged();
                                    }
                                }

                            }


                        }
                    }


                }

                // Refreshes the list in both branches, including the deselect path, which has no
                // other notify call.
                adapter_usable.notifyDataSetChanged();
            }
        });


        // The unusable list is set up like the usable one but gets no item click listener, so its
        // coupons cannot be selected.
        LinearLayoutManager llm_disable =new LinearLayoutManager(context);
        llm_disable.setOrientation(LinearLayoutManager.VERTICAL);
        xrvDisableCoupon.setLayoutManager(llm_disable);
        //设置刷新箭头
        xrvDisableCoupon.setRefreshProgressStyle(22);
        xrvDisableCoupon.setLoadingMoreProgressStyle(22);
        xrvDisableCoupon.setPullRefreshEnabled(false);
        xrvDisableCoupon.setLoadingMoreEnabled(false);
        xrvDisableCoupon.setAdapter(adapter_disable);
        xrvDisableCoupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the dialog closes, on every dismiss path, so the buy step receives the
        // current choice even when it is UNCHECKED.
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.COUPON, couponId));

    }

    /**
     * Replaces the usable list and resets the summary to the prompt text. Only the coupon whose id
     * equals couponId is marked selected and its price shown; if none matches, the prompt stays.
     * Usability flags are left as the caller set them.
     */
    public void setUsbableCouponVolist(List<CouponListSelectBean> usableCouponVolist) {
        usableCouponVoList =usableCouponVolist;
        tvUsableCoupon.setText(context.getResources().getString(R.string.coupon_choose));
        for(CouponListSelectBean couponListSelectBean:usableCouponVolist){
            if(couponId==couponListSelectBean.getCouponListVo().getCoupon().getCouponId()){
                couponListSelectBean.setSelected(true);
                tvUsableCoupon.setText(Html.fromHtml(context.getResources().getString(R.string.coupon_selected)+"<font color='#F23030'>"+ context.getResources().getString(R.string.monetary_unit)+ ShopHelper.getPriceString(couponListSelectBean.getCouponListVo().getCoupon().getCouponPrice())+"</font>"));
            }else{
                couponListSelectBean.setSelected(false);
            }
        }

        adapter_usable.setDatas(usableCouponVolist);
        adapter_usable.notifyDataSetChanged();
        // Rerunning changeTab(0) refreshes the tab counts and empty state, and also switches the
        // view back to the usable tab.
        changeTab(0);
    }

    public void setDisableCouponVolist(List<CouponListSelectBean> disableCouponVolist) {
        this.disableCouponVoList =disableCouponVolist;
        adapter_disable.setDatas(disableCouponVolist);
        adapter_disable.notifyDataSetChanged();
        // Like the usable setter, this returns to the usable tab even when the user was on the
        // unusable one.
        changeTab(0);
    }

    @OnClick({R.id.btnBack, R.id.rlTabLeft, R.id.rlTabRight, R.id.btnCommit})
    public void onViewClicked(View view) {
        // Back and commit both just dismiss, because item taps already recorded the choice in
        // couponId and dismiss reports it.
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();

                break;
            case R.id.rlTabLeft:
                changeTab(0);
                break;
            case R.id.rlTabRight:
                changeTab(1);
                break;
            case R.id.btnCommit:
                dismiss();
                break;
        }
    }

    /**
     * resetTab first greys both tabs, hides both indicators and refreshes the counts, so only the
     * chosen tab ends up highlighted. Positions other than 0 or 1 leave both tabs reset.
     */
    private void changeTab(int position) {
        resetTab();
        switch (position) {
            case 0:
                tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabLeft.setVisibility(View.VISIBLE);
                xrvDisableCoupon.setVisibility(View.GONE);
                // An empty usable list hides the list and the commit button and shows the
                // placeholder instead, leaving no button to commit with.
                if (usableCouponVoList.size() != 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    llUsableCoupon.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.usable_coupon_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    llUsableCoupon.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.GONE);
                }
                break;
            case 1:
                tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabRight.setVisibility(View.VISIBLE);
                // The usable list and the commit button are hidden on this tab whether or not the
                // unusable list is empty.
                llUsableCoupon.setVisibility(View.GONE);
                btnCommit.setVisibility(View.GONE);
                if (disableCouponVoList.size() != 0) {
                    layoutEmpty.setVisibility(View.GONE);
                    xrvDisableCoupon.setVisibility(View.VISIBLE);

                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.disable_coupon_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    xrvDisableCoupon.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void resetTab() {
        // Counts are passed as strings into the format resources; for example, 3 usable coupons
        // fill the left label's placeholder with "3".
        tvTabLeft.setText(String.format(context.getResources().getString(R.string.useable_coupon),""+usableCouponVoList.size()));
        tvTabRight.setText(String.format(context.getResources().getString(R.string.unuseable_coupon),""+disableCouponVoList.size()));
        tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        vTabLeft.setVisibility(View.GONE);
        vTabRight.setVisibility(View.GONE);
    }
}
