/*
 * Checks the page StoreCertificatesActivity loads for each licence type, and that without a
 * storeId it finishes and loads no page.
 */
package net.selrozo.b2b2c.android.ui.store;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static net.selrozo.b2b2c.android.ui.WebScreens.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreWebScreensTest {
    private static final String WAP = "http://www.shop.example/wap/tmpl/store/store_certificates.html";

    @Test
    public void certificatesLoadTheBusinessOrTheFoodLicence() {
        // The extras are given as storeId then type, yet the URL puts type first, so the query
        // order comes from the activity and not from the extras.
        assertEquals(WAP + "?type=business&storeId=2", loaded(StoreCertificatesActivity.class, "storeId", 2, "type", "business"));
        StoreCertificatesActivity food = start(StoreCertificatesActivity.class, "storeId", 2, "type", "food").get();
        assertEquals(WAP + "?type=food&storeId=2", url(food));
        assertFalse(food.isFinishing());
    }

    @Test
    public void withoutAStoreTheScreenClosesAndLoadsNothing() {
        StoreCertificatesActivity screen = start(StoreCertificatesActivity.class, "type", "business").get();
        assertTrue(screen.isFinishing());
        // Finishing alone is not enough: the screen must also skip loading any page.
        assertNull(url(screen));
    }
}
