/*
 * Binds a member's vouchers to list rows: store name, usable client type, expiry text, store
 * avatar, price with unit, and the spending condition. The condition line is hidden when the
 * limit, formatted as a price, equals "0.00". The background colour shows whether the voucher is
 * still active, and tapping a row opens that voucher's store.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.MemberVoucher;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

public class DiscountCouponAdapter extends CommonAdapter<MemberVoucher> {
    /**
     * The constructor's Context is kept here for the resource lookups and for the store navigation
     * that runs later from the click listener.
     */
    private Context context;

    public DiscountCouponAdapter(Context context) {
        super(context, R.layout.mine_discount_coupon_item);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, final MemberVoucher memberVoucher) {
        holder.setText(R.id.coupon_name, memberVoucher.getStoreName());
        holder.setText(R.id.coupon_store_type, memberVoucher.getVoucherUsableClientTypeText());
        holder.setText(R.id.coupon_time, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_discountcouponadapter0) + memberVoucher.getEndTimeText());
        // The avatar is read through getStore(), so every voucher in the list must carry a store
        // object.
        holder.setImage(R.id.coupon_image, memberVoucher.getStore().getStoreAvatarUrl());
        // rmb金额
        holder.setText(R.id.coupon_store_money, ShopHelper.getPriceStringUnit(memberVoucher.getPrice()));
        // 满n减n;
        holder.setText(R.id.coupon_store_condition, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_discountcouponadapter1) + ShopHelper.getPriceString(memberVoucher.getLimitAmount()) + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_discountcouponadapter2));
        // 如果没有限制销售额，就隐藏
        holder.setVisible(R.id.coupon_store_condition, !ShopHelper.getPriceString(memberVoucher.getLimitAmount()).equals("0.00"));
        // Only a voucher whose state and expired state are both 0 gets the red background. Any
        // other combination, such as state 0 with expired state 1, is grey.
        if (memberVoucher.getVoucherState() == 0 && memberVoucher.getVoucherExpiredState() == 0) {
            holder.setBackgroundRes(R.id.coupon_background, R.color.nc_red);
        } else {
            holder.setBackgroundRes(R.id.coupon_background, R.color.text_gray);
        }
        // The listener captures this bind's voucher, so the tap opens the store by that voucher's
        // store id.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopHelper.gotoStoreActivity(context, memberVoucher.getStoreId());
            }
        });
    }
}
