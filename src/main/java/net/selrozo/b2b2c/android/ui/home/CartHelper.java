/*
 * Updates a badge with the cart line count. When logged out, it hides the badge without a request.
 * Otherwise it sets the badge from the server's "cartCount" once the asynchronous reply arrives.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.content.Context;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.textview.BadgeView;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class CartHelper {

    /**
     * 购物车数量: the number of the member's cart lines on the badge; hidden at 0 or when logged
     * out.
     */
    public static void requestCartCount(Context context, final BadgeView badgeView) {
        if (!ShopHelper.isLogin()) {
            badgeView.hide();
            return;
        }
        // The token comes from the application singleton, because this static helper has no
        // fragment or activity fields to use.
        String url = "https://www.shop.example/api/cart/count?token=" + MyShopApplication.getInstance().getToken();
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                int count = JsonUtil.toInteger(data, "cartCount");
                // A count of 3 shows "3"; a count of 0, or a negative one, hides the badge.
                if (count > 0) {
                    badgeView.setText(String.valueOf(count));
                    badgeView.show();
                } else {
                    badgeView.hide();
                }
            }
        });
    }
}
