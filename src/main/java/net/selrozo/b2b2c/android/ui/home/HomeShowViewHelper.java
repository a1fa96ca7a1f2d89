/*
 * Builds the special-item blocks on a page. It keeps the context, the target container and the
 * banner given at construction. Each add method appends one block, an optional title followed by a
 * two-column grid or a horizontal list, to the end of the container, so blocks appear in call
 * order. showBanner sets the banner images and sends each banner click to
 * HomeLoadDataHelper.doClick, with the type and data of the item at that position.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.android.adapter.Home3GridViewAdapter;
import net.selrozo.b2b2c.android.adapter.HomeGoodsGridViewAdapter;
import net.selrozo.b2b2c.android.adapter.HomeSeckillAdapter;
import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.bean.ItemData;
import net.selrozo.b2b2c.android.bean.ItemSeckill;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.util.LoadImage;

/**
 * 装修页面: fills the banner and appends the blocks of the special items to the container, in
 * the order they are added.
 */
public class HomeShowViewHelper {

    private Context context;
    private LinearLayout container;
    private ImageCycleView banner;

    public HomeShowViewHelper(Context context, LinearLayout container, ImageCycleView banner) {
        this.context = context;
        this.container = container;
        this.banner = banner;
    }

    /**
     * The list is final so the click listener can read it.
     */
    public void showBanner(final List<ItemData> itemDataList) {
        // URLs are added in the same order as itemDataList, so a click position indexes the
        // matching ItemData entry.
        List<String> urls = new ArrayList<>();
        for (ItemData itemData : itemDataList) {
            urls.add(itemData.getImageUrl());
        }
        banner.setImageResources(urls, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                // The banner asks for each image by URL through this callback, and the image is
                // loaded from the network into the given view.
                LoadImage.loadRemoteImg(context, imageView, imageURL);
            }

            @Override
            public void onImageClick(int position, View imageView) {
                ItemData itemData = itemDataList.get(position);
                HomeLoadDataHelper.doClick(context, itemData.getType(), itemData.getData());
            }
        });
    }

    public void addHome3(ApiSpecialItem item) {
        Home3GridViewAdapter adapter = new Home3GridViewAdapter(context);
        adapter.setmDatas(item.getItemData());
        addGrid(item.getItemTitle(), adapter);
    }

    /**
     * Goods blocks share the grid layout with home3 blocks; only the adapter and its data differ.
     */
    public void addGoods(ApiSpecialItem item) {
        HomeGoodsGridViewAdapter adapter = new HomeGoodsGridViewAdapter(context);
        adapter.setmDatas(item.getGoodsList());
        addGrid(item.getItemTitle(), adapter);
    }

    /**
     * A seckill block is the one block that uses a horizontal RecyclerView instead of a grid.
     */
    public void addSeckill(ItemSeckill seckill) {
        addTitle(seckill.getSeckillName());
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HomeSeckillAdapter adapter = new HomeSeckillAdapter(context);
        adapter.setDatas(seckill.getSeckillGoodsCommonVoList());
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
    }

    /**
     * Every grid block shows two columns, whatever the item count, and an odd count leaves the
     * last row half full.
     */
    private void addGrid(String title, BaseAdapter adapter) {
        addTitle(title);
        MyGridView gridView = new MyGridView(context);
        gridView.setNumColumns(2);
        gridView.setAdapter(adapter);
        container.addView(gridView);
    }

    private void addTitle(String title) {
        // A title that Common.isEmpty rejects adds no text view, so the block follows the previous
        // one directly.
        if (!Common.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            // These padding values are raw pixels, so the spacing changes with screen density.
            tvTitle.setPadding(20, 20, 20, 20);
            tvTitle.setText(title);
            container.addView(tvTitle);
        }
    }
}
