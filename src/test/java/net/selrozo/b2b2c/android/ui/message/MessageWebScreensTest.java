/*
 * A single check: passing the site messages screen class to the shared WebScreens.loaded helper
 * must return exactly the member site-message page address shown.
 */
package net.selrozo.b2b2c.android.ui.message;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageWebScreensTest {

    @Test
    public void siteMessagesLoadTheirPage() {
        assertEquals("https://www.shop.example/wap/tmpl/member/member_message_site.html", loaded(MemberMessageSiteActivity.class));
    }
}
