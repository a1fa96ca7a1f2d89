/*
 * Checks that the two show-order screens load their pages. One is on http and the other is a
 * member page on https, so both are written out in full.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowOrdersWebScreensTest {

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals("http://www.shop.example/wap/tmpl/show_orders_list.html", loaded(ShowOrdersListActivity.class));
        assertEquals("https://www.shop.example/wap/tmpl/member/show/show_orders_mine.html", loaded(ShowOrdersMineActivity.class));
    }
}
