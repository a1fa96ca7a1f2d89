package net.selrozo.b2b2c.android.xrefresh.utils;

import android.util.Log;

/**
 * Log.e with a fixed tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        // Every message carries the tag "LogUtils", whichever class logged it.
        Log.e(TAG, msg);
    }
}
