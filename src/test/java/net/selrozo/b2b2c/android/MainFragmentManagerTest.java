package net.selrozo.b2b2c.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.GoodBusBean;
import net.selrozo.b2b2c.android.ui.home.CartFragment;
import net.selrozo.b2b2c.android.ui.home.CategoryFragment;
import net.selrozo.b2b2c.android.ui.home.DiscoverFragment;
import net.selrozo.b2b2c.android.ui.home.HomeFragment;
import net.selrozo.b2b2c.android.ui.home.MineFragment;
import net.selrozo.b2b2c.android.util.ConstantBroadCast;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentManagerTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist and
     * its first requests have been made on return.
     */
    public static MainFragmentManager launch() {
        return Robolectric.buildActivity(MainFragmentManager.class).setup().get();
    }

    /**
     * Idles the main looper first so committed fragment transactions have run. It then answers for
     * the first added fragment of that class, and gives false when none has been added.
     */
    public static boolean shows(MainFragmentManager activity, Class<? extends Fragment> tab) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }

    @Test
    public void startsOnTheHomeTabFilledFromTheServer() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the package's launcher intent opens this activity.
        assertEquals(MainFragmentManager.class.getName(), start.getComponent().getClassName());
        MainFragmentManager activity = Robolectric.buildActivity(MainFragmentManager.class, start).setup().get();
        LinearLayout home = activity.findViewById(R.id.llHomeView);
        // Home's children come only from the server's answer, so the checks wait until the first
        // one appears.
        TestShop.await(() -> home.getChildCount() > 0);
        assertTrue(shows(activity, HomeFragment.class));
        // Children 0, 2 and 4 are section titles and child 5 is the hot goods grid, so the seed
        // must give three goods, the first named as below.
        assertEquals("精选", ((TextView) home.getChildAt(0)).getText().toString());
        assertEquals("限时秒杀", ((TextView) home.getChildAt(2)).getText().toString());
        assertEquals("热卖商品", ((TextView) home.getChildAt(4)).getText().toString());
        GridView goods = (GridView) home.getChildAt(5);
        assertEquals(3, goods.getAdapter().getCount());
        TextView name = goods.getAdapter().getView(0, null, goods).findViewById(R.id.TextViewTitle);
        assertEquals("智能手机 64G", name.getText().toString());
    }

    @Test
    public void eachTabButtonShowsItsTab() {
        MainFragmentManager activity = launch();
        int[] buttons = {R.id.rlClassID, R.id.rlCartID, R.id.rlMineID, R.id.rlDiscoverID};
        Class<?>[] tabs = {CategoryFragment.class, CartFragment.class, MineFragment.class, DiscoverFragment.class};
        // Two rounds make each tab be shown again after it has already been added and hidden once.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < buttons.length; i++) {
                activity.findViewById(buttons[i]).performClick();
                assertTrue(shows(activity, tabs[i].asSubclass(Fragment.class)));
                assertFalse(shows(activity, HomeFragment.class));
                activity.findViewById(R.id.rlHomeID).performClick();
                assertTrue(shows(activity, HomeFragment.class));
                assertFalse(shows(activity, tabs[i].asSubclass(Fragment.class)));
            }
        }
        TextView discover = activity.findViewById(R.id.btnDiscoverID);
        activity.findViewById(R.id.rlDiscoverID).performClick();
        // While discover is the shown tab, its button reads the refresh text; moving to another
        // tab brings back the normal label.
        assertEquals(activity.getString(R.string.refresh), discover.getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per frame
        activity.findViewById(R.id.rlMineID).performClick();
        assertEquals(activity.getString(R.string.layout_main_view2), discover.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        MainFragmentManager activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        // The first back press only shows the hint toast.
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager0), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After two seconds the first press no longer counts, so the next press again only warns;
        // the press after it, inside the window, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
        // the flag is static: let it fall back for the tests after this one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void broadcastThreeOpensTheCart() {
        MainFragmentManager activity = launch();
        // The running activity must receive this broadcast and switch to the cart tab.
        activity.sendBroadcast(new Intent(ConstantBroadCast.SHOW_CART_URL));
        assertTrue(shows(activity, CartFragment.class));
    }

    @Test
    public void cartBadgeCountsTheMembersCartLinesAndHidesAtZero() {
        // Logs in before launch so the activity's first cart count is the member's; the seed gives
        // buyer two cart lines.
        TestShop.login("buyer");
        MainFragmentManager activity = launch();
        TestShop.await(() -> activity.badgeView.getVisibility() == View.VISIBLE);
        assertEquals("2", activity.badgeView.getText().toString());
        // The server calls its endpoints holding this lock, so emptying the carts under it keeps a
        // request from seeing a half-changed list.
        synchronized (ShopServer.state()) {
            JsonArray carts = ShopServer.state().list("carts");
            while (carts.size() > 0) {
                carts.remove(0);
            }
        }
        // The refresh_cart_count event makes the activity ask again; with no lines left, the badge
        // hides.
        EventBus.getDefault().post(new GoodBusBean("refresh_cart_count"));
        TestShop.await(() -> activity.badgeView.getVisibility() == View.GONE);
    }

    @Test
    public void aNewerAppVersionShowsTheUpdateDialog() {
        synchronized (ShopServer.state()) {
            // The test expects a server version of 2.0 to count as newer than the app's, so the
            // check shows the dialog.
            ShopServer.state().data().getAsJsonObject("appVersion").addProperty("version", "2.0");
        }
        MainFragmentManager activity = launch();
        TestShop.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The message is the prompt string followed directly by the server's version.
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager3) + "2.0", message.getText().toString());
    }
}
