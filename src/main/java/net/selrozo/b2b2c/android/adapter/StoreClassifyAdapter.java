/*
 * Lists a store's goods categories by name. Tapping a name opens StoreGoodsListFragmentManager
 * with the current store's id and that category's id, both passed as strings.
 */
package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.StoreLabel;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.store.StoreGoodsListFragmentManager;

/**
 * 店铺分类: a tap lists the goods of that category of the store that the activity shows.
 */
public class StoreClassifyAdapter extends CommonAdapter<StoreLabel> {
    public StoreClassifyAdapter(Context context) {
        super(context, R.layout.store_classify_item);
    }

    @Override
    public void convert(ViewHolder holder, final StoreLabel storeLabel) {
        holder.setText(R.id.tvStoreLabelName, storeLabel.getStoreLabelName());
        holder.setOnClickListener(R.id.tvStoreLabelName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreGoodsListFragmentManager.class);
                // The store id is read from the hosting activity's intent. context must be an
                // Activity, or the cast throws, and without a "storeId" extra the value passed on
                // is null.
                intent.putExtra("storeId", ((Activity) context).getIntent().getStringExtra("storeId"));
                intent.putExtra("labelId", String.valueOf(storeLabel.getStoreLabelId()));
                context.startActivity(intent);
            }
        });
    }
}
