/*
 * Checks that the points web screens load their pages, and that the points center loads its page
 * again when it resumes. Pages are compared with full URLs.
 */
package net.selrozo.b2b2c.android.ui.points;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static net.selrozo.b2b2c.android.ui.WebScreens.url;
import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import net.selrozo.b2b2c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PointsWebScreensTest {
    /**
     * The points center is served over http, while the member pages above use https.
     */
    private static final String WAP = "http://www.mall.example/wap/tmpl/";

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals("https://www.mall.example/wap/tmpl/member/point_orders_list.html", loaded(PointOrdersListActivity.class));
        assertEquals("https://www.mall.example/wap/tmpl/member/sign.html", loaded(SigninActivity.class));
    }

    @Test
    public void pointsCenterLoadsOnStartAndAgainOnResume() {
        ActivityController<PointsCenterActivity> screen = start(PointsCenterActivity.class);
        assertEquals(WAP + "points_center.html", url(screen.get()));
        ((WebView) screen.get().findViewById(R.id.webView)).loadUrl("about:blank");
        // Only pause and resume are driven, so the second load comes from the resume path and not
        // from a new start.
        screen.pause().resume();
        assertEquals(WAP + "points_center.html", url(screen.get()));
    }
}
