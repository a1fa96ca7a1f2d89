/*
 * Binds each ItemGoods to a home grid cell with title, picture and lowest app price, and opens
 * GoodDetailsActivity for that goods when the cell is tapped. The minimum price is wrapped in a
 * BigDecimal before StringUtil styles it with the same two text styles the guess-like grid uses.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.StringUtil;

public class HomeGoodsGridViewAdapter extends CommonAdapter<ItemGoods> {
    public HomeGoodsGridViewAdapter(Context context) {
        super(context, R.layout.tab_home_item_goods_gridview_item);
    }

    @Override
    public void convert(ViewHolder holder, final ItemGoods itemGoods) {
        holder.setText(R.id.TextViewTitle, itemGoods.getGoodsName());
        holder.setImage(R.id.ImageViewImagePic01, itemGoods.getImageUrl());
        TextView TextViewPrice = holder.getView(R.id.TextViewPrice);

        // The price helper is given a BigDecimal here, built from getAppPriceMin, and the two
        // styles split the price into small and big parts.
        TextViewPrice.setText(StringUtil.getPriceSpannable12String(context, new BigDecimal(itemGoods.getAppPriceMin()), R.style.goods_guess_small_money, R.style.goods_guess_big_money));
        holder.setOnClickListener(R.id.goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The detail screen gets the goods' commonId under the "commonId" extra key, the
                 // same key the seckill list uses to open the same screen.
                 Intent intent= new Intent(context, GoodDetailsActivity.class);
                intent.putExtra("commonId",itemGoods.getCommonId());
                context.startActivity(intent);
            }
        });
    }
}
