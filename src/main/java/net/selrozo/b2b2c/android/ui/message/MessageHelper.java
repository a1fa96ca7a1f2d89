package net.selrozo.b2b2c.android.ui.message;

import android.content.Context;
import android.view.View;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 未读消息
 */
public class MessageHelper {

    /**
     * Shows hintView while the member has unread chat messages; hides it when there are none or
     * nobody is logged in.
     */
    public static void postUnreadMessageCount(Context context, final View hintView) {
        // There is no token to ask with, so the hint is hidden without a request.
        if (!ShopHelper.isLogin()) {
            hintView.setVisibility(View.GONE);
            return;
        }
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/chat/unread", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Only a count above 0 shows the hint.
                hintView.setVisibility(JsonUtil.toInteger(data, "count") > 0 ? View.VISIBLE : View.GONE);
            }
        }, new OkHttpUtil.Param("token", MyShopApplication.getInstance().getToken()));
    }
}
