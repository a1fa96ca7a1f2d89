package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import net.selrozo.b2b2c.android.bean.ApiSpecialItem;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;

/**
 * 首页和店铺装修: lays out the special items and opens what an item points at.
 */
public class HomeLoadDataHelper {

    /**
     * Banner items fill the banner in the header; the other items are appended in order. The home
     * page's header holds more than the banner, so only a store page without a banner item hides
     * it.
     */
    public static void showSpecialItems(HomeShowViewHelper helper, List<ApiSpecialItem> itemList, boolean isHome, RelativeLayout header) {
        boolean hasBanner = false;
        for (ApiSpecialItem item : itemList) {
            // Types not listed are skipped; blocks appear in list order.
            switch (item.getItemType()) {
                case "banner":
                    helper.showBanner(item.getItemData());
                    hasBanner = true;
                    break;
                case "home3":
                    helper.addHome3(item);
                    break;
                case "goods":
                    helper.addGoods(item);
                    break;
                case "seckill":
                    helper.addSeckill(item.getSeckill());
                    break;
            }
        }
        // E.g. a store page holding only goods items loses its header; a store page with a banner
        // item keeps it.
        if (!isHome && !hasBanner) {
            header.setVisibility(View.GONE);
        }
    }

    /**
     * type goods: data is the commonId; store: the storeId; keyword: the search word; url: a web
     * page. Other types do nothing.
     */
    public static void doClick(Context context, String type, String data) {
        switch (type) {
            case "goods":
                // Here data must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException; the same holds for "store".
                ShopHelper.gotoGoodDetailsActivity(context, Integer.parseInt(data));
                break;
            case "store":
                ShopHelper.gotoStoreActivity(context, Integer.parseInt(data));
                break;
            case "keyword":
                Intent intent = new Intent(context, SearchGoodsShowActivity.class);
                intent.putExtra("keyword", data);
                context.startActivity(intent);
                break;
            case "url":
                // Handed to whatever app handles ACTION_VIEW for that URI.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
                break;
        }
    }
}
