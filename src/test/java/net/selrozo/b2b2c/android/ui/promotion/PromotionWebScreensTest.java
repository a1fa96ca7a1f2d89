/*
 * Checks that the certification screen loads its fixed real-name page.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromotionWebScreensTest {

    @Test
    public void certificationLoadsItsPage() {
        assertEquals("https://www.mall.example/wap/tmpl/member/real_name_auth.html", loaded(CertificationActivity.class));
    }
}
