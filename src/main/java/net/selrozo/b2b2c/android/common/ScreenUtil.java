/*
 * Static helpers that give screen and status-bar sizes in pixels and turn dp into px.
 */
package net.selrozo.b2b2c.android.common;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 屏幕尺寸 in px.
     */
    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize on the default display gives the size available to the app, which can leave out
        // system decorations, rather than the raw panel size.
        wm.getDefaultDisplay().getSize(size);
        return size;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. For example, 10 dp at density 1.5
        // gives 15.5, which is cast to 15, and 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which is
        // 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 状态栏高度 in px, 0 when the system does not tell it.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimension is looked up by name in the framework's resources; getIdentifier returns 0
        // when no such resource exists.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
