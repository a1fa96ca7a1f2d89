/*
 * Shows a store's promotions, built from a JSON message that arrives over EventBus as a
 * StoreBusBaen. onCreateView inflates the layout, registers for events and binds the views.
 * onEventMainThread then clears the list, parses the discount and conform lists, and either shows
 * the no-data panel or appends one inflated card per conform followed by one per discount. Tapping
 * a card opens StoreGoodsListFragmentManager for that card's store. onDestroyView unregisters and
 * unbinds, so events are handled only between view creation and view destruction.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.Conform;
import net.selrozo.b2b2c.android.bean.Discount;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

/**
 * 店铺活动
 */

public class StoreActivitiesFragment extends StoreBaseFragment {

    @Bind(R.id.llStoreActivityList)
    LinearLayout llStoreActivityList;

    @Bind(R.id.llNoData)
    LinearLayout llNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_activity, container, false);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * EventBus calls this on the main thread for each StoreBusBaen it delivers; the message text
     * is read for arrays under the keys discountList and conformList.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(StoreBusBaen event) {
        // Earlier cards are removed first, so a repeated event replaces the list rather than
        // appending to it.
        llStoreActivityList.removeAllViews();
        List<Discount> discountList = JsonUtil.toBean(event.getMsg(), "discountList", new TypeToken<List<Discount>>() {
        }.getType());
        List<Conform> conformList = JsonUtil.toBean(event.getMsg(), "conformList", new TypeToken<List<Conform>>() {
        }.getType());


        // The no-data panel appears only when both lists are null or empty. For example, zero
        // discounts and one conform still shows the list with a single card.
        if ((discountList == null || discountList.isEmpty()) && (conformList == null || conformList.isEmpty())) {
            llNoData.setVisibility(View.VISIBLE);
            llStoreActivityList.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            llStoreActivityList.setVisibility(View.VISIBLE);
            //满减满送
            if (conformList != null) {
                // Each list is null-checked separately because one may be absent while the other
                // has entries. Conform cards are added before discount cards, so they appear
                // first.
                for (final Conform conform : conformList) {
                    showConform(conform);
                }
            }
            //限时折扣
            if (discountList != null) {
                for (final Discount discount : discountList) {
                    showDiscount(discount);
                }
            }
        }
    }

    /**
     * 限时折扣
     */
    private void showDiscount(final Discount discount) {
        // Inflates one limited-time discount card, fills in the title, the start and end times and
        // the rate between two resource strings, and appends the card to the list.
        AddViewHolder holder = new AddViewHolder(getActivity(), R.layout.store_activities_xs_item);
        //名称
        holder.setText(R.id.textTitle, discount.getDiscountTitleFinal());
        //时间
        holder.setText(R.id.textTime, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment0) + discount.getStartTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment1) + discount.getEndTime());
        //规则
        holder.setText(R.id.textLimit, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment2) + discount.getDiscountRate() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment3));
        // The explanation row is hidden when Common.isEmpty reports the text empty, instead of
        // showing a bare label.
        if (!Common.isEmpty(discount.getDiscountExplain())) {
            holder.setText(R.id.textExplain, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment4) + discount.getDiscountExplain());
        } else {
            holder.setVisible(R.id.textExplain, false);
        }
        // The store id is passed as a string extra because StoreGoodsListFragmentManager reads it
        // with getStringExtra.
        holder.setOnClickListener(R.id.llXS, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId", String.valueOf(discount.getStoreId()));
                startActivity(intent);
            }
        });

        llStoreActivityList.addView(holder.getCustomView());
    }

    /**
     * 满减满送
     */
    private void showConform(final Conform conform) {
        // Gathers the optional benefit fragments, which are appended after the spending threshold
        // in the remark line.
        String s = "";
        AddViewHolder holder = new AddViewHolder(getActivity(), R.layout.store_activities_ms_item);
        holder.setText(R.id.textMSName, conform.getConformTileFinal());
        holder.setText(R.id.textMSTime, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment5) + conform.getStartTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment6) + conform.getEndTime());

        // The price goes through toString and Double.valueOf, so only an amount above zero adds
        // the reduction fragment; zero adds nothing.
        if (Double.valueOf(conform.getConformPrice().toString()) > 0) {
            //减
            s += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment7) + ShopHelper.getPriceStringUnit(conform.getConformPrice());
        }
        if (conform.getIsFreeFreight() == 1) {
            //包邮
            s += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment9);
        }
        // A templateId above zero marks an add-on purchase offer, and its price is placed between
        // two resource strings.
        if (conform.getTemplateId() > 0) {
            //推荐商品加价购
            s += context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment10) + ShopHelper.getPriceStringUnit(conform.getTemplatePrice()) + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment11);
        }
        // Remark = prefix + limit amount + gathered fragments. For example, with a price of zero,
        // free freight and no template, only the free-shipping text follows the limit amount.
        holder.setText(R.id.textMSRemark, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment12) + ShopHelper.getPriceStringUnit(conform.getLimitAmount()) + s);
        // The excluded-areas sub-remark shows only for free-freight offers that name excluded
        // areas; every other case hides it.
        if (conform.getIsFreeFreight() == 1) {
            if (!Common.isEmpty(conform.getRuleOutAreaNames())) {
                holder.setText(R.id.textMSSubRemark, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment14) + conform.getRuleOutAreaNames());
            } else {
                holder.setVisible(R.id.textMSSubRemark, false);
            }
        } else {
            holder.setVisible(R.id.textMSSubRemark, false);
        }
        holder.setOnClickListener(R.id.llMS, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId", String.valueOf(conform.getStoreId()));
                startActivity(intent);
            }
        });
        //礼物一行展示
        LinearLayout llGift = (LinearLayout) holder.getView(R.id.llGift);
        // Gifts are shown in one row, with one small item per GoodGift. removeAllViews first drops
        // anything the inflated row already held.
        if (conform.getGiftVoList() != null && conform.getGiftVoList().size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            llGift.removeAllViews();
            for (GoodGift good : conform.getGiftVoList()) {
                AddViewHolder addViewHolder = new AddViewHolder(context, R.layout.follow_confirm_dialog_gift_item);
                addViewHolder.setText(R.id.btnSortView, good.getShowText());
                llGift.addView(addViewHolder.getCustomView());
            }
        } else {
            llGift.setVisibility(View.GONE);
        }
        // A conform card is appended only after its gift row is filled, so it is complete when it
        // is added.
        llStoreActivityList.addView(holder.getCustomView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration of onCreateView, so no event reaches the cleared views and a
        // rebuilt view can register again; then clears the bound views.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
