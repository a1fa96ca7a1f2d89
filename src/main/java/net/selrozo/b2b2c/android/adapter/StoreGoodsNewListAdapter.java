/*
 * Shows one row per day: the date text above a grid whose goods come from that day's list.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.StoreGoodsNewBean;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.custom.MyGridView;

/**
 * 店铺新品: one row per day, the date above that day's goods grid.
 */
public class StoreGoodsNewListAdapter extends CommonAdapter<StoreGoodsNewBean> {
    public StoreGoodsNewListAdapter(Context context) {
        super(context, R.layout.store_goods_new_item);
    }

    @Override
    public void convert(ViewHolder holder, StoreGoodsNewBean storeGoodsNewBean) {
        holder.setText(R.id.tvStoreNewDate, storeGoodsNewBean.getDate());
        MyGridView gridView = holder.getView(R.id.gvStoreNewGoods);
        // A fresh grid adapter is made on every bind, so a reused row view always shows the goods
        // of the day it is bound to.
        StoreGoodsGVAdapter adapter = new StoreGoodsGVAdapter(context);
        adapter.setmDatas(storeGoodsNewBean.getGoodsVoList());
        gridView.setAdapter(adapter);
    }
}
