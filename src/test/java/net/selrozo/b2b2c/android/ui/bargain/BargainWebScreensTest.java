/*
 * Checks the bargain WebView screens. Each screen, started through WebScreens with its extras,
 * must load a fixed page, most of them under the shop's wap template path, with the extras
 * appended as query parameters. One test also calls the detail screen's picture-browsing method
 * and reads the image viewer dialog that it opens.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import net.selrozo.b2b2c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BargainWebScreensTest {
    private static final String WAP = "http://www.shop.example/wap/tmpl/";

    @Test
    public void eachScreenLoadsItsPage() {
        // buyDataString is URL-encoded into buyData, so {"goodsId":1} becomes
        // %7B%22goodsId%22%3A1%7D, while openId is passed on as bargainOpenId.
        assertEquals(WAP + "order/buy_step1.html?bargainOpenId=7&buyData=%7B%22goodsId%22%3A1%7D",
                loaded(BargainBuyDataActivity.class, "openId", 7, "buyDataString", "{\"goodsId\":1}"));
        assertEquals(WAP + "bargain/bargain_goods.html?bargainId=5", loaded(BargainDetailActivity.class, "bargainId", 5));
        // The help and owner pages use https and a member path, not the WAP prefix.
        assertEquals("https://www.shop.example/wap/tmpl/member/bargain/help.html", loaded(BargainHelpActivity.class));
        assertEquals(WAP + "bargain/bargain_list.html", loaded(BargainListActivity.class));
        assertEquals("https://www.shop.example/wap/tmpl/member/bargain/owner.html", loaded(BargainOwnerActivity.class));
        assertEquals(WAP + "bargain/bargain_share.html?openId=9", loaded(BargainShareActivity.class, "openId", 9));
    }

    @Test
    public void pageBrowsingPicturesOpensTheViewerAtThatPage() {
        // The page argument counts from 1: page 3 of "a,b,c" must open the viewer at index 2, with
        // the counter reading "3/3".
        start(BargainDetailActivity.class, "bargainId", 5).get().browseImagePage(3, "a,b,c");
        // Idling lets the viewer dialog show before ShadowDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.vpBigImage)).getCurrentItem());
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.tvBigImageIndex)).getText().toString());
    }
}
