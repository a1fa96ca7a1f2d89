// Stand-in for AutoLayout's com.zhy.autolayout.utils.AutoUtils, which can't be had here.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    /**
     * AutoLayout scales a view from the design size named in the manifest to the screen. The
     * manifest names no design size, so views keep the sizes their layouts give them.
     */
    public static void autoSize(View view) {
    }
}
