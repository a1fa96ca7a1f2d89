package net.selrozo.b2b2c.android.util;

import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;

/**
 * The answer of an OkHttpUtil request, on the main thread. The server answers
 * {"code":200,"datas":{...}}, or {"code":400,"datas":{"error":"..."}} for a refusal.
 */
public abstract class BeanCallback<T> {

    /**
     * Called only when code is 200, with the JSON text of datas.
     */
    public abstract void response(String data);

    /**
     * The whole body: code 200 hands datas on to response(), code 400 shows datas.error; any
     * other answer shows nothing.
     */
    public void onResponse(String response, int id) {
        // Only the JSON code decides. The HTTP status is not looked at, since OkHttpUtil passes
        // every body on.
        int code = JsonUtil.toInteger(response, "code");
        if (code == 200) {
            response(JsonUtil.toString(response, "datas"));
        } else if (code == 400) {
            // Shown with the application context, so the message still appears when the screen
            // that asked has closed.
            TToast.showShort(MyShopApplication.getInstance(), JsonUtil.toString(response, "datas", "error"));
        }
    }

    /**
     * The request got no answer (no network, server unreachable).
     */
    public void onError(Exception e, int id) {
        // Only logged: the user sees nothing and response() is not called, so the screen keeps
        // whatever it showed.
        LogHelper.e("BeanCallback", e.toString());
    }
}
