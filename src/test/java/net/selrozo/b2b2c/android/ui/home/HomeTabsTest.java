/*
 * Tests the main screen's home, category, cart and mine tabs in Robolectric against the local test
 * shop server, started through MainFragmentManagerTest.launch. Taps on home items, menus and rows
 * are checked by the screens they start. Category tests also cover a failing network, an answer
 * with no category type, and answers that come back after their screen or fragment is gone. The
 * cart and mine tabs show a login prompt until a buyer logs in and an AddCardEvent is posted.
 */
package net.selrozo.b2b2c.android.ui.home;

import static net.selrozo.b2b2c.android.TestShop.text;
import static net.selrozo.b2b2c.android.MainFragmentManagerTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.adapter.MenuItemAdapter;
import net.selrozo.b2b2c.android.bean.MenuItem;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.mine.LoginActivity;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A list gets its rows when the screen is laid out, on the next frame. */
    private static void awaitDrawn(BooleanSupplier done) {
        TestShop.await(() -> {
            // Each poll moves the main looper clock forward 20 ms, so the frame that lays out the
            // lists gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    @Test
    public void homeItemsOpenWhatTheyPointAt() {
        MainFragmentManager activity = launch();
        LinearLayout home = activity.findViewById(R.id.llHomeView);
        TestShop.await(() -> home.getChildCount() > 0);
        // Child 1 of the home container is a grid; its item views are built straight from the
        // adapter and tapped without being laid out.
        GridView home3 = (GridView) home.getChildAt(1);
        home3.getAdapter().getView(0, null, home3).findViewById(R.id.home3).performClick();
        Intent search = started();
        assertEquals(SearchGoodsShowActivity.class.getName(), search.getComponent().getClassName());
        // Item 0 opens search with keyword 手机, and item 1 opens the page of store 2.
        assertEquals("手机", search.getStringExtra("keyword"));
        home3.getAdapter().getView(1, null, home3).findViewById(R.id.home3).performClick();
        Intent store = started();
        assertEquals(StoreInfoFragmentActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("storeId", 0));
    }

    @Test
    public void categoryTabShowsTheMenuAndATapLoadsItsItems() {
        MainFragmentManager activity = launch();
        activity.findViewById(R.id.rlClassID).performClick();
        awaitDrawn(() -> activity.findViewById(R.id.rvMenu) != null
                && ((RecyclerView) activity.findViewById(R.id.rvMenu)).getChildCount() == 2);
        RecyclerView rvMenu = activity.findViewById(R.id.rvMenu);
        RecyclerView rvMenuItem = activity.findViewById(R.id.rvMenuItem);
        assertEquals("数码家电", text(rvMenu.getChildAt(0), R.id.tvMenuName));
        // the first menu's sections are drawn with no tap, also after coming back to the tab
        for (int showing = 0; showing < 2; showing++) {
            awaitDrawn(() -> rvMenuItem.getChildCount() > 0);
            assertEquals("手机数码", text(rvMenuItem.getChildAt(0), R.id.tvTitle));
            // Switching to the home tab and back, with the looper run in between, makes the second
            // pass check the redrawn tab.
            activity.findViewById(R.id.rlHomeID).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.rlClassID).performClick();
        }
        // Tapping menu 1 replaces the sections with its own single one.
        rvMenu.getChildAt(1).findViewById(R.id.tvMenuName).performClick();
        assertEquals(1, sections(rvMenuItem).size());
        assertEquals("餐饮洗车", sections(rvMenuItem).get(0).getItemData().getName());
    }

    @Test
    public void categoryTabReloadsOnceTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // No active network plus a server address on a closed port makes the category load fail,
        // so the no-network view shows.
        shadowOf(cm).setActiveNetworkInfo(null);
        System.setProperty("shop.server", "http://127.0.0.1:" + closedPort());
        MainFragmentManager activity = launch();
        activity.findViewById(R.id.rlClassID).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View noNetwork = activity.findViewById(R.id.rlNoNetwork);
        assertEquals(View.VISIBLE, noNetwork.getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        // Network and server are back before Reload is tapped.
        TestShop.start();
        activity.findViewById(R.id.tvReload).performClick();
        awaitDrawn(() -> activity.findViewById(R.id.rvMenu) != null
                && ((RecyclerView) activity.findViewById(R.id.rvMenu)).getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.rlNoNetwork).getVisibility());
        // After the reload the category tab holds one child fragment, not one per load.
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            if (tab instanceof CategoryFragment) {
                assertEquals(1, tab.getChildFragmentManager().getFragments().size()); // loaded once
            }
        }
    }

    @Test
    public void categoryTabWithNoTypeInTheAnswerShowsTheOnePaneList() {
        synchronized (ShopServer.state()) {
            ShopServer.state().data().remove("categoryType");
        }
        MainFragmentManager activity = launch();
        activity.findViewById(R.id.rlClassID).performClick();
        // With no categoryType in the answer, the tab shows a one-pane list: no rvMenu, only a
        // titled list.
        awaitDrawn(() -> activity.findViewById(R.id.rvMenu) == null && activity.findViewById(R.id.tvTitle) != null);
        assertEquals("手机数码", text(activity, R.id.tvTitle));
    }

    @Test
    public void aCategoryAnswerAfterTheMainScreenIsGoneIsDropped() throws InterruptedException {
        ActivityController<MainFragmentManager> main = Robolectric.buildActivity(MainFragmentManager.class).setup();
        // Holding the state lock keeps the answer back until the screen is destroyed. The test has
        // no assertion and passes if the later delivery throws nothing.
        synchronized (ShopServer.state()) { // the server answers once the screen is gone
            main.get().findViewById(R.id.rlClassID).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.pause().stop().destroy();
        }
        // The sleep lets the answer come in before the idle runs its callback on the main thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aHotKeywordAnswerAfterTheMenuIsGoneIsDropped() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both commitNow calls run inside the lock, so the menu is added and removed before its
        // hot-keyword answer can come back.
        MenuFragment menu = MenuFragment.newInstance("{\"menuList\":[]}");
        synchronized (ShopServer.state()) { // the server answers once the menu is gone
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
            activity.getSupportFragmentManager().beginTransaction().remove(menu).commitNow();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int closedPort() {
        // Port 0 asks the system for a free port. The socket closes on leaving the try, so
        // connections to that port are refused while nothing else binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<MenuItem> sections(RecyclerView rvMenuItem) {
        // Reads the sections from the adapter's data rather than from drawn rows.
        return ((MenuItemAdapter) rvMenuItem.getAdapter()).getDatas();
    }

    @Test
    public void cartAsksForLoginThenShowsTheMembersLines() {
        MainFragmentManager activity = launch();
        activity.findViewById(R.id.rlCartID).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView login = activity.findViewById(R.id.tvCartLogin);
        // The cart tab asks for a login while no member is logged in.
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        TestShop.login("buyer");
        EventBus.getDefault().post(new AddCardEvent()); // as LoginActivity does after login
        ListView lvCart = activity.findViewById(R.id.lvCart);
        // The event reloads the cart, and the list has 2 lines once the member's cart arrives.
        TestShop.await(() -> lvCart.getAdapter().getCount() == 2);
        assertEquals(View.GONE, login.getVisibility());
        View line = lvCart.getAdapter().getView(1, null, lvCart);
        assertEquals("电饭煲", text(line, R.id.tvGoodsName));
        assertEquals("x2", text(line, R.id.tvBuyNum));
        assertEquals(ShopHelper.getPriceStringUnit(new BigDecimal("299")), text(line, R.id.tvGoodsPrice));
        ListView gifts = line.findViewById(R.id.lvGift);
        assertEquals("饭勺", text(gifts.getAdapter().getView(0, null, gifts), R.id.tvGiftName));
        line.findViewById(R.id.llCartLine).performClick();
        Intent detail = started();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the line opens its goods details for common id 103, flagged as coming from the
        // cart.
        assertEquals(103, detail.getIntExtra(GoodDetailsActivity.COMMONID, 0));
        assertTrue(detail.getBooleanExtra("cart_to_detail", false));
    }

    @Test
    public void mineRowsAskForLoginThenOpenTheirScreen() {
        MainFragmentManager activity = launch();
        activity.findViewById(R.id.rlMineID).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.findViewById(R.id.tvMemberName);
        // Before login the name field shows the login prompt string, and row 1 opens login.
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity6), name.getText().toString());
        LinearLayout llMine = activity.findViewById(R.id.llMine);
        llMine.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        TestShop.login("buyer");
        EventBus.getDefault().post(new AddCardEvent());
        // The event updates the name with no wait, and the same row now opens the order list.
        assertEquals("buyer", name.getText().toString());
        llMine.getChildAt(1).performClick();
        assertEquals(OrderListActivity.class.getName(), started().getComponent().getClassName());
    }
}
