/*
 * Checks that GoodsPromotionType.getText returns the label for DISCOUNT and an empty string for
 * GENERAL and for code 7, and that Robolectric reads the app's own string resources.
 */
package net.selrozo.b2b2c.android.bean;

import static org.junit.Assert.assertEquals;

import net.selrozo.b2b2c.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsPromotionTypeTest {
    @Test
    public void textOfPromotionType() {
        assertEquals("限时折扣", GoodsPromotionType.getText(GoodsPromotionType.DISCOUNT));
        assertEquals("", GoodsPromotionType.getText(GoodsPromotionType.GENERAL));
        assertEquals("", GoodsPromotionType.getText(7));
        // the generated resources are the ones Robolectric reads
        assertEquals("商城", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
