/*
 * Checks that EggFrenzyActivity loads its fixed web page when started, and loads it again after a
 * pause and resume.
 */
package net.selrozo.b2b2c.android.ui.egg;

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
public class EggWebScreensTest {

    @Test
    public void eggFrenzyLoadsOnStartAndAgainOnResume() {
        String page = "http://www.shop.example/wap/tmpl/activity/gold_egg/info.html";
        ActivityController<EggFrenzyActivity> screen = start(EggFrenzyActivity.class);
        assertEquals(page, url(screen.get()));
        ((WebView) screen.get().findViewById(R.id.webView)).loadUrl("about:blank");
        // Loading about:blank first shows that the page after the resume comes from a fresh load.
        screen.pause().resume();
        assertEquals(page, url(screen.get()));
    }
}
