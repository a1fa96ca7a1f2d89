package net.selrozo.b2b2c.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Common {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * True only when every argument is neither null nor "".
     */
    public static boolean isNotEmpty(String... s) {
        // An empty argument list returns true, since no argument is empty.
        for (String str : s) {
            if (isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts to, with extras when they are not null; finishCurrent also finishes from.
     */
    public static void gotoActivity(Activity from, Class<?> to, boolean finishCurrent, Bundle extras) {
        Intent intent = new Intent(from, to);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
        if (finishCurrent) {
            from.finish();
        }
    }

    /**
     * 当前版本名
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "", never null, when the package is not found.
            return "";
        }
    }
}
