/*
 * Checks the screen shown after an order is paid or submitted, logged in as the buyer against the
 * TestShop server. open builds the screen from a pay type, a pay style and a pay id. amount opens
 * with pay type 0 and waits until the server's amount is shown. The tests cover the amount for
 * each style, the cases where it stays hidden, a pay id of the wrong style, and the two buttons'
 * navigation.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.shown;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.tap;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.TestShop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    /**
     * payId may be null, and the extra is then put as null.
     */
    private static PaySuccessActivity open(int payType, int payStyle, String payId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra("pay_type", payType).putExtra(PaySuccessActivity.PAYSTYLE, payStyle).putExtra("payId", payId);
        return Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
    }

    private static String amount(int payStyle, String payId) {
        View screen = open(0, payStyle, payId).getWindow().getDecorView();
        // Waiting for the "¥" prefix means the server's amount has replaced the layout's initial
        // text.
        TestShop.await(() -> text(screen, R.id.tvAmount).startsWith("¥"));
        assertEquals("Payment successful", text(screen, R.id.tvDesc));
        return text(screen, R.id.tvAmount);
    }

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    @Test
    public void eachPayStyleShowsTheAmountPaidOnline() {
        assertEquals("¥2007.00", amount(PaySuccessActivity.PAYNORMAL, "9001"));
        // pickup order: 199.00 less 50.00 from the pre-deposit; virtual: 77.00 less 10.00.
        assertEquals("¥149.00", amount(PaySuccessActivity.PAYCHAIN, "9201"));
        assertEquals("¥67.00", amount(PaySuccessActivity.PAYVIRTUAL, "9103"));
    }

    @Test
    public void theAmountIsHiddenWithoutPayIdOrForPaymentOnDelivery() {
        // With a null pay id the amount is hidden without waiting for any reply.
        View screen = open(0, PaySuccessActivity.PAYNORMAL, null).getWindow().getDecorView();
        assertEquals(false, shown(screen, R.id.tvAmount));
        // Pay type 1 changes the description to pay on delivery and hides the amount, even with a
        // valid pay id.
        screen = open(1, PaySuccessActivity.PAYNORMAL, "9001").getWindow().getDecorView();
        assertEquals("Order submitted. Please pay on delivery.", text(screen, R.id.tvDesc));
        assertEquals(false, shown(screen, R.id.tvAmount));
    }

    @Test
    public void aPayIdOfAnotherKindIsRefused() {
        // 9001 is a normal-order pay id; asked for as a pickup payment, the server answers with
        // its not-found toast.
        open(0, PaySuccessActivity.PAYCHAIN, "9001");
        TestShop.await(() -> "支付单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theButtonsGoHomeOrToTheOrderList() {
        PaySuccessActivity activity = open(1, 0, null);
        tap(activity.findViewById(R.id.tvGoAhead));
        // The go-home button sends a broadcast whose action is "1" before starting the main
        // screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "1".equals(i.getAction())));
        assertEquals(MainFragmentManager.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one is already finishing.
        activity = open(1, 0, null);
        tap(activity.findViewById(R.id.tvSeeDetails));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        // The order list receives an empty STATE, not null.
        assertEquals("", list.getStringExtra(OrderListActivity.STATE));
        assertTrue(activity.isFinishing());
    }
}
