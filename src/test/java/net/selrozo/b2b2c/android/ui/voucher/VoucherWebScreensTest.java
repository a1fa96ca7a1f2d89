/*
 * Checks the page each voucher screen loads: the coupon package page with its giftsId in the
 * query, and the voucher center with no query at all.
 */
package net.selrozo.b2b2c.android.ui.voucher;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoucherWebScreensTest {

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals("http://www.mall.example/wap/tmpl/coupon_gifts.html?giftsId=15", loaded(CouponPackageActivity.class, "giftsId", "15"));
        assertEquals("http://www.mall.example/wap/tmpl/voucher_center.html", loaded(VoucherCenterActivity.class));
    }
}
