/*
 * Binds each ContractVo to one RecyclerView row built from the goods-process item layout, filling
 * an icon from its URL, the item name and the description text.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ContractVo;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class GoodsProcessAdapter extends RRecyclerAdapter<ContractVo> {

    public GoodsProcessAdapter(Context context) {
        super(context, R.layout.recyclerview_goods_process_item);
    }

    @Override
    public void convert(RecyclerHolder holder, final ContractVo contractVo, int position) {
        // The holder setters return the holder, so the three bindings chain on one statement.
        holder.setImage(R.id.ivIcon, contractVo.getIconUrl())
              .setText(R.id.tvProcessName, contractVo.getCtItemname())
              .setText(R.id.tvProcessContent, contractVo.getDesc());
    }

}
