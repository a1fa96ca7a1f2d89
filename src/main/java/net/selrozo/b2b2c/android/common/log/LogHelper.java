package net.selrozo.b2b2c.android.common.log;

import android.util.Log;

/**
 * Logging under the tag "shop" unless one is given; a null message is logged as "null".
 */
public class LogHelper {

    private static final String TAG = "shop";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // Log does not accept a null message, so a null is passed on as the text "null".
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
