/*
 * Checks the pages the virtual store list and map screens load, and that the list opens the map
 * for a given real store.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.nextStarted;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VirtualStoreWebScreensTest {
    private static final String WAP = "http://www.mall.example/wap/tmpl/realstore/";

    @Test
    public void eachScreenLoadsItsPage() {
        // storeId and realStoreId are passed as ints, and the URLs show them as plain numbers.
        assertEquals(WAP + "real_store_list.html?storeId=2", loaded(VirtualStoreListActivity.class, "storeId", 2));
        assertEquals(WAP + "real_store_map.html?realStoreId=11", loaded(VirtualStoreMapActivity.class, "realStoreId", 11));
    }

    @Test
    public void listOpensTheMapOfAStore() {
        start(VirtualStoreListActivity.class, "storeId", 2).get().navigateToRealStoreMap(11);
        Intent map = nextStarted();
        assertEquals(VirtualStoreMapActivity.class.getName(), map.getComponent().getClassName());
        // realStoreId must travel as an int extra. With the default of 0, a string extra would
        // read as 0 and fail.
        assertEquals(11, map.getIntExtra("realStoreId", 0));
    }
}
