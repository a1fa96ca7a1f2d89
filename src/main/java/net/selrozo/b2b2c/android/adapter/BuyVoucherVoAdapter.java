/*
 * Binds voucher-choice rows for a selection list. Each row shows the voucher's price, the store
 * name given at construction, and a validity range built as start time, a string resource, end
 * time and a second resource. It also shows either a no-threshold line or a line with the limit
 * amount. The bean's selected and usable flags set the check icon, the backgrounds and whether the
 * row takes clicks. A click only reports the row position to onItemClickListener, so the owner
 * must change selection on the beans and refresh the list to move the check mark.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class BuyVoucherVoAdapter extends RRecyclerAdapter<VoucherVoSelectBean> {

    /**
     * One value shared by every row as its description text; it is fixed for the adapter's
     * lifetime.
     */
    private String storeName;

    public BuyVoucherVoAdapter(Context context, String storeName) {
        super(context, R.layout.item_buy_voucher_dialog_list);
        this.storeName = storeName;
    }

    @Override
    public void convert(RecyclerHolder holder, final VoucherVoSelectBean voucherVoSelectBean, final int position) {
        // A null bean is skipped entirely, so the row keeps whatever texts and listener a recycled
        // view last held.
        if (voucherVoSelectBean != null) {

            holder.setText(R.id.tvNum, voucherVoSelectBean.getVoucherVo().getPrice() + "")
                    .setText(R.id.tvVoucherDesc, storeName)
                    .setText(R.id.tvVoucherValidDate, voucherVoSelectBean.getVoucherVo().getStartTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter4) +
                            voucherVoSelectBean.getVoucherVo().getEndTime() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter6));

            // intValue drops the fraction, so only a limit whose whole part is 0 (for example 0 or
            // 0.5) gets the no-threshold text; a limit of 100 shows the two resources around 100.
            if (voucherVoSelectBean.getVoucherVo().getLimitAmount().intValue() == 0) {
                holder.setText(R.id.tvDesc, context.getResources().getString(R.string.no_amount_threshold));
            } else {
                holder.setText(R.id.tvDesc, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter0) + voucherVoSelectBean.getVoucherVo().getLimitAmount() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_vouchervoadapter1));
            }

            // A new listener is attached on each bind so it captures this bind's position rather
            // than the one the recycled view had before.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });

            if (voucherVoSelectBean.isSelected()) {
                holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_on);
            } else {
                holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_off);
            }

            // Clickability is set after the listener on purpose, because attaching an
            // OnClickListener makes a view clickable again; in this order an unusable voucher's
            // row ends up not clickable and never reports the click.
            if (voucherVoSelectBean.isAbleUse()) {
                holder.setBackgroundRes(R.id.ivVoucher, R.drawable.adorn_r);
                holder.setBackgroundRes(R.id.rlVoucher, R.color.voucher_pink);
                holder.getConvertView().setClickable(true);
            } else {
                holder.setBackgroundRes(R.id.ivVoucher, R.drawable.adorn_d);
                holder.setBackgroundRes(R.id.rlVoucher, R.color.voucher_default);
                holder.getConvertView().setClickable(false);
            }
        }
    }
}
