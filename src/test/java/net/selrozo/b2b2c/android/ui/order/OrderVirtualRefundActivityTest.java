/*
 * Drives the virtual-goods refund screen under Robolectric against the TestShop server, logged in
 * as the buyer. Setup opens the screen for one order item and waits until its code list has two
 * rows. A Posted subscriber on the default EventBus counts Integer events, so a test can wait for
 * the event the screen posts when it submits. The tests check what is listed, that the reason is
 * checked before the codes, and that a full request is stored on the server and changes the item's
 * button on the order details screen.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.tap;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderVirtualRefundActivityTest {
    private OrderVirtualRefundActivity activity;
    private RecyclerView codes;
    /**
     * One counter per test instance, registered in setUp and unregistered in tearDown, so a
     * finished test's counter never keeps receiving events.
     */
    private final Posted posted = new Posted();

    /** Counts the Integer events on the bus. */
    public static class Posted {
        public int count;

        /**
         * The bus delivers to methods named onEvent by parameter type, so only Integer posts reach
         * this counter.
         */
        public void onEvent(Integer value) {
            count++;
        }
    }

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
        // Registered before the activity is built, so no event posted while the screen starts is
        // missed.
        EventBus.getDefault().register(posted);
        // Order 2101 and item 3101 select the seeded item whose codes are listed and later
        // refunded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVirtualRefundActivity.class)
                .putExtra(OrderVirtualRefundActivity.ORDERSID, 2101).putExtra(OrderVirtualRefundActivity.ORDERSGOODSID, 3101);
        activity = Robolectric.buildActivity(OrderVirtualRefundActivity.class, intent).setup().get();
        codes = (RecyclerView) activity.findViewById(R.id.xrvVirtualRefund);
        // The list fills only after the server replies. Waiting for exactly two children keeps
        // getChildAt(0) and getChildAt(1) valid in every test.
        TestShop.await(() -> codes.getChildCount() == 2);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(posted);
    }

    @Test
    public void listsTheRefundableCodesOfTheItem() {
        assertEquals("城东生活馆", text(activity.getWindow().getDecorView(), R.id.tvStoreName));
        assertEquals("x4", text(activity.getWindow().getDecorView(), R.id.tvGoodsNum));
        assertEquals("1234 5678 0012", text(codes.getChildAt(0), R.id.tvCode));
        assertEquals("1234 5678 0015", text(codes.getChildAt(1), R.id.tvCode));
    }

    @Test
    public void theReasonIsCheckedBeforeTheCodes() {
        // With no reason typed, the reason toast appears even though no code is selected either.
        tap(activity.findViewById(R.id.btnCommit));
        assertEquals("Please enter a reason for the refund", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.etMsg)).setText(" ");
        // Two clicks on the same row select it and then deselect it, so the commit below has no
        // code selected.
        codes.getChildAt(0).performClick();
        codes.getChildAt(0).performClick();
        tap(activity.findViewById(R.id.btnCommit));
        assertEquals("Please select at least one code to refund", ShadowToast.getTextOfLatestToast());
        // No refund row carries the space as its reason, so the rejected commit wrote nothing to
        // the server.
        assertNull(ShopServer.state().find("refunds", "buyerContent", " "));
    }

    @Test
    public void twoCodesAndAReasonRequestTheRefund() {
        ((EditText) activity.findViewById(R.id.etMsg)).setText("不想要了");
        codes.getChildAt(0).performClick();
        codes.getChildAt(1).performClick();
        tap(activity.findViewById(R.id.btnCommit));
        // Both conditions are needed: the screen finishes, and the Integer event has been posted
        // on the bus.
        TestShop.await(() -> activity.isFinishing() && posted.count > 0);
        // The refund is looked up by the two picked code ids joined with a comma in row order,
        // "12,15".
        JsonObject refund = ShopServer.state().find("refunds", "ordersCodeIds", "12,15");
        // toPlainString keeps the stored scale, so the amount for both codes reads as "25.00" and
        // not in exponent form.
        assertEquals("25.00", refund.get("refundAmount").getAsBigDecimal().toPlainString());
        assertEquals("不想要了", refund.get("buyerContent").getAsString());

        // The codes are now in refund: the order's item offers "View refund" instead.
        OrderVirtualDetailsActivity details = OrderVirtualDetailsActivityTest.open(2101);
        assertEquals("View refund", text(OrderVirtualDetailsActivityTest.row(details, 0), R.id.btnOrderVirtualMoney));
    }
}
