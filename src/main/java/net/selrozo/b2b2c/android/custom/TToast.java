/*
 * Each call builds and shows a new Toast with the given context and text, short or long; nothing
 * is kept between calls.
 */
package net.selrozo.b2b2c.android.custom;

import android.content.Context;
import android.widget.Toast;

/**
 * Static toast helper.
 */
public class TToast {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
