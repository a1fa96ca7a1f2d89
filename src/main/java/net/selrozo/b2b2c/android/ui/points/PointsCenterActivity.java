/*
 * Opens the points-center page on creation and loads it again in onResume.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

/**
 * 积分中心
 */

public class PointsCenterActivity extends BasePointsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("http://www.mall.example/wap/tmpl/points_center.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate on first start, and again each time the screen comes back to
        // the foreground.
        loadUrl("http://www.mall.example/wap/tmpl/points_center.html");
    }
}
