/*
 * Adds nothing to PopupWindow beyond a constructor that takes the activity as its context.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * 店铺商品列表的弹出窗口.
 */
public class StorePopWindow extends PopupWindow {

    public StorePopWindow(Activity activity) {
        super(activity);
    }
}
