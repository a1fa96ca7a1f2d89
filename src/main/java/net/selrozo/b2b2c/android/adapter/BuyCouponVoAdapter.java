/*
 * Binds coupon rows for a checkout coupon-choice list. Each row shows the coupon value, its
 * goods-range text, its validity period and its usage condition. A check mark reflects isSelected,
 * and green or default styling follows isAbleUse. Taps forward the row position to the base
 * class's onItemClickListener. Coupons that can't be used are made non-clickable.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class BuyCouponVoAdapter extends RRecyclerAdapter<CouponListSelectBean> {

    public BuyCouponVoAdapter(Context context) {
        super(context, R.layout.item_buy_coupon_dialog_list);
    }

    @Override
    public void convert(RecyclerHolder holder, final CouponListSelectBean couponListSelectBean, final int position) {
        // The empty-string prefix turns the numeric price into text, so setText gets a string and
        // not a resource id.
        holder.setText(R.id.tvNum, "" + couponListSelectBean.getCouponListVo().getCoupon().getCouponPrice());
        holder.setText(R.id.tvVoucherDesc, couponListSelectBean.getCouponListVo().getCoupon().getUseGoodsRangeText());
        holder.setText(R.id.tvVoucherValidDate, couponListSelectBean.getCouponListVo().getCoupon().getUseStartTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter4)
                + couponListSelectBean.getCouponListVo().getCoupon().getUseEndTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter6));
        //使用条件 
        if (couponListSelectBean.getCouponListVo().getCoupon().getLimitAmount() == 0) {
            holder.setText(R.id.tvDesc, couponListSelectBean.getCouponListVo().getCoupon().getLimitAmountText());
        } else {
            holder.setText(R.id.tvDesc, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter0) + couponListSelectBean.getCouponListVo().getCoupon().getLimitAmount() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter1));
        }
        // The listener is set on every bind and captures this bind's position. A click does
        // nothing when no listener has been registered.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        if (couponListSelectBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_on);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_off);
        }
        // This must run after setOnClickListener, because setting a click listener makes the view
        // clickable again. Setting clickable to false last is what blocks taps on unusable
        // coupons.
        if (couponListSelectBean.isAbleUse()) {
            holder.setBackgroundRes(R.id.ivCoupon, R.drawable.adorn_g);
            holder.setBackgroundRes(R.id.rlCoupon, R.color.voucher_green);
            holder.getConvertView().setClickable(true);
        } else {
            holder.setBackgroundRes(R.id.ivCoupon, R.drawable.adorn_d);
            holder.setBackgroundRes(R.id.rlCoupon, R.color.voucher_default);
            holder.getConvertView().setClickable(false);
        }
    }
}
