/*
 * Shows recommended goods in a three-column grid of square images, each with the goods name and
 * lowest app price. The image size is worked out once from the screen width when the adapter is
 * built. Tapping a cell calls LoadImage.getLocalCachePath on the image and then opens the goods
 * detail activity with the goods id, image path and name.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.util.LoadImage;

public class GoodsDetailsHotGridAdapter extends RRecyclerAdapter<GoodsVo> {
    /**
     * Constant tag string naming this adapter; nothing shown here reads it.
     */
    public static final String TAG = "HotGridAdapter";

    private LinearLayout.LayoutParams mLayoutParams;

    public GoodsDetailsHotGridAdapter(Context context) {
        super(context, R.layout.recyclerview_goodsdetails_hotgoods_item);

        // 三列正方形图片，扣除间距后平分屏幕宽度
        Point size = ScreenUtil.getScreenSize(context);
        // The gap is six 10dp spacings, and the rest of the width is split three ways. For
        // example, if the screen is 1080 px wide and 10dp converts to 30 px, the gap is 180 px and
        // each image is 300 by 300 px.
        int totalGap = ScreenUtil.dip2px(context, 10.0F) * 6;
        int w = (size.x - totalGap) / 3;
        // This one LayoutParams object is reused for every image view, so every cell gets the same
        // square size.
        mLayoutParams = new LinearLayout.LayoutParams(w, w);
    }

    @Override
    public void convert(RecyclerHolder holder, final GoodsVo goodsCommend, final int position) {
        ImageView ivPic = holder.getView(R.id.ivPic);
        // The size is applied on every bind because the layout's own size would otherwise be used.
        ivPic.setLayoutParams(mLayoutParams);

        holder.setImage(R.id.ivPic, goodsCommend.getImageSrc())
                .setText(R.id.tvGoodsCommendName, goodsCommend.getGoodsName())
                .setText(R.id.tvGoodsCommendPrice, ShopHelper.getPriceStringUnit(goodsCommend.getAppPriceMin()));

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The work runs on a new thread: getLocalCachePath is called first, and only after
                // it returns is the detail activity started from that thread with the common id,
                // the image source and the goods name as extras.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LoadImage.getLocalCachePath(context, goodsCommend.getImageSrc());
                        Intent intent = new Intent(context, GoodDetailsActivity.class);
                        intent.putExtra(GoodDetailsActivity.COMMONID, goodsCommend.getCommonId());
                        intent.putExtra(GoodDetailsActivity.PATH, goodsCommend.getImageSrc());
                        intent.putExtra(GoodDetailsActivity.GOODSNAME, goodsCommend.getGoodsName());
                        context.startActivity(intent);
                    }
                }).start();
            }
        });
    }
}
