package net.selrozo.b2b2c.android.ui.good;

import android.content.Context;

import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class GoodHelper {

    /**
     * 分销员和会员的关系绑定: after a login that came through a distribution link, the member is bound
     * to the distributor; nothing is shown on success.
     */
    public static void distributorMerge(Context context, String token, String distributorId) {
        // The response is ignored; a failed bind shows nothing to the user.
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/member/distributor/merge", new BeanCallback<String>() {
            @Override
            public void response(String data) {
            }
        }, new OkHttpUtil.Param("token", token), new OkHttpUtil.Param("distributorId", distributorId));
    }
}
