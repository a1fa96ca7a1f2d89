/*
 * Lists delivery time options by name and marks the selected one with a check icon. Clicking a row
 * only hands its position to onItemClickListener, so the owner must update the selected flags on
 * the beans and refresh the list.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class DeliverTimeAdapter extends RRecyclerAdapter<ShipTimeTypeSelectedBean> {

    public DeliverTimeAdapter(Context context) {
        super(context, R.layout.item_delivery_time_list);
    }

    @Override
    public void convert(RecyclerHolder holder, ShipTimeTypeSelectedBean shipTimeTypeSelectedBean, final int position) {
        holder.setText(R.id.tvDeliveryTime, shipTimeTypeSelectedBean.getShipTimeTypeBean().getName());

        // The listener is replaced on every bind so that the position it reports belongs to the
        // bean now shown, not to the one the recycled view showed before.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set the icon, so a recycled row never keeps the check state of a previous
        // option.
        if (shipTimeTypeSelectedBean.isSelected()) {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_on);
        } else {
            holder.setImageResource(R.id.ivSelect, R.drawable.nc_check_off);
        }
    }
}
