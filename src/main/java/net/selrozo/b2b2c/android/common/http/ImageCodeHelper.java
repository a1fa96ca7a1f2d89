package net.selrozo.b2b2c.android.common.http;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 图形验证码: the server issues a new captcha (its key and its PNG image); the image is shown in the
 * view and the key goes to the listener, which sends it with the code the user typed.
 */
public class ImageCodeHelper {

    public interface OnImageCodeKeyListener {
        void onImageCodeKey(String captchaKey);
    }

    public static void loadImageCode(final ImageView target, final OnImageCodeKeyListener listener) {
        OkHttpUtil.getAsyn(target.getContext(), "https://www.shop.example/api/captcha/makecaptcha", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // captchaImage arrives as Base64 text of the PNG bytes, decoded before the bitmap
                // is made.
                byte[] png = Base64.decode(JsonUtil.toString(data, "captchaImage"), Base64.DEFAULT);
                target.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
                // The key is handed on only after the image is shown, so it matches the image now
                // in view.
                listener.onImageCodeKey(JsonUtil.toString(data, "captchaKey"));
            }
        });
    }
}
