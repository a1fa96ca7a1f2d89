/*
 * Checks the order list screen, which is launched with an order state in the STATE extra. The
 * number of rows must equal the buyer's orders of that state in the server seed, counted over both
 * the orders and virtualOrders lists. An empty state lists every order, a state with no orders
 * shows the empty text, and tapping a virtual order opens its details.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.TestShop.text;
import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    private OrderListActivity launch(String state) {
        // The state goes in as a string extra; "" stands for all states.
        Intent intent = new Intent(MyShopApplication.getInstance(), OrderListActivity.class).putExtra(OrderListActivity.STATE, state);
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    }

    /** The member's orders of the seed in that state ("" for all). */
    private static int seedCount(String state) {
        int count = 0;
        // Both lists feed the one screen, so the expected count adds them together.
        for (String list : new String[]{"orders", "virtualOrders"}) {
            for (JsonElement e : ShopServer.state().list(list)) {
                // Only memberId 1 is counted; an empty state skips the state check, so "" counts
                // every order of that member.
                if (e.getAsJsonObject().get("memberId").getAsInt() == 1
                        && (state.isEmpty() || e.getAsJsonObject().get("ordersState").getAsString().equals(state))) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void listsTheMembersOrdersOfTheState() {
        OrderListActivity activity = launch("10");
        ListView lvOrders = (ListView) activity.findViewById(R.id.lvOrders);
        // Waits only for the first load; the full count is then compared with the seed.
        TestShop.await(() -> lvOrders.getAdapter().getCount() > 0);
        assertEquals(seedCount("10"), lvOrders.getAdapter().getCount());
        // The last row of state 10 is the seeded virtual order 2102, which the rest of the block
        // checks.
        View row = lvOrders.getAdapter().getView(lvOrders.getAdapter().getCount() - 1, null, lvOrders);
        assertEquals("待付款", text(row, R.id.tvOrdersState));
        assertEquals("洗车券 x2", text(row, R.id.tvOrdersGoods));
        assertEquals("¥60.00", text(row, R.id.tvOrdersAmount));
        // A virtual order opens its details.
        click(row);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderVirtualDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2102, details.getIntExtra(OrderVirtualDetailsActivity.ORDERSID, 0));

        // A second screen with state "" must hold every order of the member from both lists.
        ListView all = (ListView) launch("").findViewById(R.id.lvOrders);
        TestShop.await(() -> all.getAdapter().getCount() > 0);
        assertEquals(seedCount(""), all.getAdapter().getCount());
    }

    @Test
    public void noOrderOfTheStateShowsTheEmptyText() {
        // 99 matches no seeded order, so the list stays empty and the empty text becomes visible.
        OrderListActivity activity = launch("99");
        TestShop.await(() -> activity.findViewById(R.id.tvOrdersEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) activity.findViewById(R.id.lvOrders)).getAdapter().getCount());
    }
}
