/*
 * Shows each ItemData as an image-only grid cell, and passes a tap on the cell to
 * HomeLoadDataHelper.doClick together with that item's type and data.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.home.HomeLoadDataHelper;

public class Home3GridViewAdapter extends CommonAdapter<ItemData> {

    public Home3GridViewAdapter(Context context) {
        super(context, R.layout.tab_home_item_home3_gridview_item);
    }

    @Override
    public void convert(ViewHolder holder, final ItemData itemData) {
        holder.setImage(R.id.ImageViewImagePic01,itemData.getImageUrl());

        // The listener is replaced on every bind, so a recycled cell acts on the item it shows
        // now. itemData is final so that the anonymous listener can capture it.
        holder.setOnClickListener(R.id.home3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeLoadDataHelper.doClick(context,itemData.getType(),itemData.getData());
            }
        });

    }
}
