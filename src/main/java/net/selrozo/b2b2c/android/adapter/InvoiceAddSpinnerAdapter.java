/*
 * Feeds Area entries to an adapter view, one row per area, showing only the area's name in the
 * searchKeyWord text of the voucher list item layout.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.Area;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

public class InvoiceAddSpinnerAdapter extends CommonAdapter<Area> {
    public InvoiceAddSpinnerAdapter(Context context) {
        super(context, R.layout.listivew_voucher_item);
    }

    @Override
    public void convert(ViewHolder holder, Area area) {
        holder.setText(R.id.searchKeyWord,area.getAreaName());
    }
}
