/*
 * Checks the shop web screens' page URLs built from their extras. Also checks that the map screen
 * asks for location only when no location permission is granted, and loads its page in both cases.
 */
package net.selrozo.b2b2c.android.ui.shop;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static net.selrozo.b2b2c.android.ui.WebScreens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopWebScreensTest {
    /**
     * Http base for the chain pages. The member pages are over https and are written in full.
     */
    private static final String WAP = "http://www.mall.example/wap/tmpl/";

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals("https://www.mall.example/wap/tmpl/member/chain_book_list.html", loaded(ShopAppointmentActivity.class));
        assertEquals(WAP + "chain/chain_details.html?chainId=3&commonId=101&goodsId=1001",
                loaded(ShopDetailActivity.class, "chainId", 3, "commonId", 101, "goodsId", 1001));
        assertEquals("https://www.mall.example/wap/tmpl/member/chain_evaluate.html?chainOrdersId=8", loaded(ShopEvaluateActivity.class, "chainOrdersId", 8));
        // areaInfo is percent-encoded as UTF-8, with its space as %20 rather than a plus sign.
        assertEquals(WAP + "chain/product_chain_list.html?commonId=101&goodsId=1001&areaId=37&areaInfo=%E5%8C%97%E4%BA%AC%20%E4%B8%9C%E5%9F%8E",
                loaded(ShopListActivity.class, "commonId", 101, "goodsId", 1001, "areaId", 37, "areaInfo", "北京 东城"));
    }

    @Test
    public void mapAsksForLocationOnlyWhenNotAllowedAndLoadsEitherWay() {
        // No location permission is granted yet, so starting the map screen requests one.
        ShopMapActivity asked = start(ShopMapActivity.class, "chainId", 3).get();
        // The first permission in the request is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(asked).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(WAP + "chain/chain_map.html?chainId=3", url(asked));

        // Granting only coarse location is enough for the screen to skip its request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        ShopMapActivity allowed = start(ShopMapActivity.class, "chainId", 3).get();
        assertNull(shadowOf(allowed).getLastRequestedPermission());
        // The page loads the same whether the request was made or skipped.
        assertEquals(WAP + "chain/chain_map.html?chainId=3", url(allowed));
    }
}
