/*
 * Shows refund-eligible redemption codes with code, end date, state and a check mark taken from
 * each bean's selected flag. A tap passes the position to the item listener, and the mark changes
 * only after the listener updates the bean and the list is bound again.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCode;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCodeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * Codes offered for a refund, each with a check mark; a tap is reported to the listener, which
 * toggles the selection.
 */
public class VirtualRefundAdapter extends RRecyclerAdapter<VirtualOrdersGoodsCodeSelectedBean> {

    public VirtualRefundAdapter(Context context) {
        super(context, R.layout.item_virtual_code);
    }

    @Override
    public void convert(RecyclerHolder holder, VirtualOrdersGoodsCodeSelectedBean bean, final int position) {
        // The bean wraps the code; the selection lives on the wrapper, not on the code itself.
        VirtualOrdersGoodsCode code = bean.getVirtualOrdersGoodsCode();
        holder.setText(R.id.tvCode, code.getGoodsCodeFormat())
                .setText(R.id.tvEndDate, code.getEndDate())
                .setText(R.id.tvCodeState, code.getStateName())
                .setImageResource(R.id.ivSelect, bean.isSelected() ? R.drawable.nc_check_on : R.drawable.nc_check_off);
        // The whole row is the click target; with no listener set, taps do nothing.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
}
