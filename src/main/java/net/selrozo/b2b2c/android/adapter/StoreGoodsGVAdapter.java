/*
 * Binds one goods cell of a grid with image, name and lowest app price; tapping the goods view
 * opens the details by common id.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;

/**
 * 店铺商品网格: image, name and price; a tap opens the goods.
 */
public class StoreGoodsGVAdapter extends CommonAdapter<GoodsVo> {
    public StoreGoodsGVAdapter(Context context) {
        super(context, R.layout.tab_home_item_goods_gridview_item);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsVo goodsVo) {
        holder.setImage(R.id.ImageViewImagePic01, goodsVo.getImageSrc());
        holder.setText(R.id.TextViewTitle, goodsVo.getGoodsName());
        // Only the minimum app price is shown, so goods with several prices display their lowest.
        holder.setText(R.id.TextViewPrice, ShopHelper.getPriceStringUnit(goodsVo.getAppPriceMin()));
        // The click is bound to the whole R.id.goods view, not just the image or title.
        holder.setOnClickListener(R.id.goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopHelper.gotoGoodDetailsActivity(context, goodsVo.getCommonId());
            }
        });
    }
}
