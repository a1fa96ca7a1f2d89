/*
 * Opens the virtual refund details screen for a seeded refund id, logged in as the buyer, and
 * checks the fields filled from the server's reply. The open helper passes the id as the
 * "refundId" extra and treats a non-empty goods name as the sign that the reply has been applied.
 * A finished refund shows its amounts and the details block. A pending one hides that block.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.shown;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderVirtualRefundDetailsActivityTest {

    /**
     * Returns the decor view, not the activity, because every check reads text or visibility by
     * view id.
     */
    private static View open(int refundId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVirtualRefundDetailsActivity.class)
                .putExtra("refundId", refundId);
        View screen = Robolectric.buildActivity(OrderVirtualRefundDetailsActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        // Without this wait, the assertions could read the empty layout before the reply arrives.
        TestShop.await(() -> !text(screen, R.id.tvRefundGoodsContent).isEmpty());
        return screen;
    }

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    @Test
    public void aFinishedRefundShowsItsDetails() {
        View screen = open(502);
        assertEquals("洗车券", text(screen, R.id.tvRefundGoodsContent));
        assertEquals("已完成", text(screen, R.id.tvRefundStateContent));
        assertEquals("¥30.00", text(screen, R.id.tvMoney));
        // The code text ends with a newline even when only one code is listed.
        assertEquals("8866 2200 0024\n", text(screen, R.id.tvVirtualCodeContent));
        assertEquals("同意退款", text(screen, R.id.tvDisposeRemark));
        assertEquals("¥30.00", text(screen, R.id.tvPdAmount));
        assertEquals("¥0.00", text(screen, R.id.tvPaymentAmount));
        // Both the details block and its heading are shown for the finished state.
        assertEquals(true, shown(screen, R.id.llRefundDetails));
        assertEquals(true, shown(screen, R.id.tvRefundDetails));
    }

    @Test
    public void aPendingRefundHidesTheDetails() {
        View screen = open(501);
        // Refund 501 is in the processing state, so the checks below expect the details block and
        // its heading hidden.
        assertEquals("处理中", text(screen, R.id.tvRefundStateContent));
        assertEquals("1234 5678 0014\n", text(screen, R.id.tvVirtualCodeContent));
        assertEquals(false, shown(screen, R.id.llRefundDetails));
        assertEquals(false, shown(screen, R.id.tvRefundDetails));
    }
}
