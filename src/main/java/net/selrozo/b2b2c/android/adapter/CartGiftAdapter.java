/*
 * Fills each cart gift row with the gift name and its count after an "x", so a giftNum of 2 shows
 * "x2". The setmDatas override only passes the list on to the base adapter.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

public class CartGiftAdapter extends CommonAdapter<GoodGift> {
    public CartGiftAdapter(Context context) {
        super(context, R.layout.item_cart_gift);
    }

    @Override
    public void convert(ViewHolder holder, GoodGift giftVo) {
        holder.setText(R.id.tvNumber, "x" + giftVo.getGiftNum());
        holder.setText(R.id.tvGiftName, giftVo.getGoodsName());
    }

    @Override
    public void setmDatas(List<GoodGift> mDatas) {
        super.setmDatas(mDatas);
    }
}
