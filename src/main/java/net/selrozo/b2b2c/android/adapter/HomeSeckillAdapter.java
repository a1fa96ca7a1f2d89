/*
 * Lists flash-sale goods in a RecyclerView. Each row shows the picture, the sale price and the
 * regular price. Both prices are prefixed with the inherited monetary_unit in small HTML font, and
 * a tap on the row opens GoodDetailsActivity with the goods' commonId. The regular price is drawn
 * struck through.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.SeckillGoodsCommonVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;

public class HomeSeckillAdapter extends RRecyclerAdapter<SeckillGoodsCommonVo> {

    public HomeSeckillAdapter(Context context) {
        super(context, R.layout.recyclerview_home_seckill_item);
    }

    @Override
    public void convert(RecyclerHolder holder, final SeckillGoodsCommonVo seckillGoodsCommonVo, int position) {
        // Html.fromHtml turns the font and small tags into spans, so only the currency unit
        // shrinks. ShopHelper.getPriceString formats the number that follows it.
        holder.setImage(R.id.ivSeckillPic, seckillGoodsCommonVo.getImageSrc())
                .setText(R.id.tvSeckillGoodsPrice, Html.fromHtml("<font><small>" + monetary_unit + "</small></font>" + ShopHelper.getPriceString(seckillGoodsCommonVo.getSeckillGoodsPrice())))
                .setText(R.id.tvGoodsPrice, Html.fromHtml("<font><small>" + monetary_unit + "</small></font>" + ShopHelper.getPriceString(seckillGoodsCommonVo.getGoodsPrice())))
                .setOnClickListener(R.id.llSeckill, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra("commonId", seckillGoodsCommonVo.getCommonId());
                        context.startActivity(intent);

                    }
                });
        // The flags go on the TextView's own Paint after the text is set. Paint.setFlags replaces
        // every flag at once, so ANTI_ALIAS_FLAG is passed again next to STRIKE_THRU_TEXT_FLAG.
        TextView tvGoodsPrice = holder.getView(R.id.tvGoodsPrice);
        /**
         * 设置文字中横线
         */
        tvGoodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

}
