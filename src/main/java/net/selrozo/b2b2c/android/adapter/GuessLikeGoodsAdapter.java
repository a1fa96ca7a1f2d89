/*
 * Fills one grid cell per GoodsLiteVo with the goods name, its picture and its lowest app price,
 * using the item layout handed to the CommonAdapter base.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsLiteVo;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.util.StringUtil;

public class GuessLikeGoodsAdapter extends CommonAdapter<GoodsLiteVo> {
    public GuessLikeGoodsAdapter(Context context) {
        super(context, R.layout.item_guess_like_gridview);
    }

    @Override
    public void convert(ViewHolder holder, GoodsLiteVo goodsLiteVo) {
        holder.setText(R.id.tvGoodName,goodsLiteVo.getGoodsName())
                .setImage(R.id.ivGoodPic,goodsLiteVo.getImageUrl());
        // The price needs the raw TextView because StringUtil builds a styled text from the
        // minimum price and two text styles, one small and one big, instead of a plain string.
        TextView tvGoodPrice = holder.getView(R.id.tvGoodPrice);
        tvGoodPrice.setText(StringUtil.getPriceSpannable12String(context,goodsLiteVo.getAppPriceMin(),R.style.goods_guess_small_money,R.style.goods_guess_big_money));
    }
}
