/*
 * Lists pickup time titles with a check mark that reflects each bean's selected flag. A tap only
 * reports the position to the item listener, which must change the flags and refresh the list.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * Pickup time choices with a check mark on the selected entry; selection is left to the listener.
 */
public class TakeTimeAdapter extends RRecyclerAdapter<BuyChainTakeTimeSelectedBean> {

    public TakeTimeAdapter(Context context) {
        super(context, R.layout.item_delivery_time_list);
    }

    @Override
    public void convert(RecyclerHolder holder, BuyChainTakeTimeSelectedBean buyChainTakeTimeSelectedBean, final int position) {
        holder.setText(R.id.tvDeliveryTime, buyChainTakeTimeSelectedBean.getBuyChainTakeTime().getTitle());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // Both branches set the image, so a recycled holder never keeps the previous row's mark.
        if (buyChainTakeTimeSelectedBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_on);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_off);
        }
    }
}
