/*
 * Fills each RecyclerView row with one redemption code's formatted code, end date and state name,
 * with no click handling.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCode;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

/**
 * Read-only rows of the redemption codes: code, end date and state.
 */
public class OrderVirtualCodeDialogAdapter extends RRecyclerAdapter<VirtualOrdersGoodsCode> {

    public OrderVirtualCodeDialogAdapter(Context context) {
        super(context, R.layout.item_virtual_code);
    }

    @Override
    public void convert(RecyclerHolder holder, VirtualOrdersGoodsCode code, int position) {
        // The row layout has a check mark for selection; it is hidden here because nothing is
        // chosen.
        holder.setText(R.id.tvCode, code.getGoodsCodeFormat())
                .setText(R.id.tvEndDate, code.getEndDate())
                .setText(R.id.tvCodeState, code.getStateName())
                .setVisible(R.id.ivSelect, false);
    }
}
