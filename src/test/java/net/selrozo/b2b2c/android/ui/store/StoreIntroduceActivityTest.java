/*
 * Checks the store profile screen against the TestShop server: its texts and colours, the
 * favourite toggle, and its licence links. open passes the store id and waits for the store name.
 * storeCollect reads the fan count stored on the server, so each check can compare the screen with
 * the server's state. One test sets the count to zero first, and another runs logged out.
 */
package net.selrozo.b2b2c.android.ui.store;

import static net.selrozo.b2b2c.android.TestShop.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.ui.mine.LoginActivity;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreIntroduceActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    /**
     * A non-empty store name means the server's profile reply has been applied.
     */
    private static StoreIntroduceActivity open(int storeId) {
        StoreIntroduceActivity activity = Robolectric.buildActivity(StoreIntroduceActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        TestShop.await(() -> text(activity, R.id.textStoreName).length() > 0);
        return activity;
    }

    private static TextView view(StoreIntroduceActivity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    private static String text(StoreIntroduceActivity activity, int id) {
        return view(activity, id).getText().toString();
    }

    private static int storeCollect(int storeId) {
        JsonObject store = ShopServer.state().find("stores", "storeId", String.valueOf(storeId));
        return store.get("storeCollect").getAsInt();
    }

    @Test
    public void showsTheProfileAndFavouritingMovesTheFanCountByOne() {
        // Favouriting needs a buyer session. Without one, the screen sends the user to login.
        TestShop.login("buyer");
        StoreIntroduceActivity activity = open(2);
        assertEquals("城东生活馆", text(activity, R.id.textStoreName));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity3), text(activity, R.id.textStoreTy));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity1) + "生活服务", text(activity, R.id.textStoreType));
        // The service score line pairs the score with its comparison against the average.
        assertEquals("4.2 " + activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity5) + "lower than average  4.55%",
                text(activity, R.id.textFuwu));
        // The below-average comparison is drawn in the low colour, while the info line uses the
        // red colour.
        assertEquals(ContextCompat.getColor(activity, R.color.gooddetails_store_low), view(activity, R.id.textFuwu).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.nc_red), view(activity, R.id.textInfo).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlFoodCirculationPermit).getVisibility());
        assertEquals("3", text(activity, R.id.textFans));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textNoCollect).getVisibility());

        // Clicking textNoCollect swaps it for textCollect and takes the count from 3 to 2, both on
        // screen and on the server.
        click(activity, R.id.textNoCollect);
        TestShop.await(() -> activity.findViewById(R.id.textCollect).getVisibility() == View.VISIBLE);
        assertEquals("2", text(activity, R.id.textFans));
        assertEquals(2, storeCollect(2));

        // Clicking back restores textNoCollect and returns the count to 3, so each click moves it
        // by one.
        click(activity, R.id.textCollect);
        TestShop.await(() -> activity.findViewById(R.id.textNoCollect).getVisibility() == View.VISIBLE);
        assertEquals("3", text(activity, R.id.textFans));
        assertEquals(3, storeCollect(2));
        // A newly opened screen shows the same choice, so it is read from the server and not from
        // this activity.
        assertEquals(View.VISIBLE, open(2).findViewById(R.id.textNoCollect).getVisibility()); // the favourite is kept
    }

    @Test
    public void theFanCountNeverGoesBelowZero() {
        TestShop.login("buyer");
        // The seeded count is changed while holding the lock on the server state object.
        synchronized (ShopServer.state()) {
            ShopServer.state().find("stores", "storeId", "2").addProperty("storeCollect", 0);
        }
        StoreIntroduceActivity activity = open(2);
        // From a count of 0 the click still swaps the views, but the count stays at 0 on screen
        // and on the server.
        click(activity, R.id.textNoCollect);
        TestShop.await(() -> activity.findViewById(R.id.textCollect).getVisibility() == View.VISIBLE);
        assertEquals("0", text(activity, R.id.textFans));
        assertEquals(0, storeCollect(2));
    }

    @Test
    public void loggedOutTheOwnShopShowsNoTypeLineAndFavouritingAsksForLogin() {
        // Opened without a login, for store 1, which gets the alternate type line below.
        StoreIntroduceActivity activity = open(1);
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeintroduceactivity2), text(activity, R.id.textStoreTy));
        // INVISIBLE rather than GONE, so the hidden type line still takes its space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textStoreType).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.gooddetails_store_low), view(activity, R.id.textInfo).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textCollect).getVisibility());

        // Logged out, the click starts LoginActivity, and no second activity follows it.
        click(activity, R.id.textCollect);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The count is unchanged at 10 because the click never reached the server.
        assertEquals("10", text(activity, R.id.textFans));
        assertEquals(10, storeCollect(1));
    }

    @Test
    public void licenceRowsOpenTheBusinessOrTheFoodCertificate() {
        StoreIntroduceActivity activity = open(2);
        // Each licence row opens StoreCertificatesActivity with its own type and the store's int
        // id.
        click(activity, R.id.rlBusinessLicence);
        Intent business = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreCertificatesActivity.class.getName(), business.getComponent().getClassName());
        assertEquals(StoreCertificatesActivity.BUSINESS, business.getStringExtra("type"));
        assertEquals(2, business.getIntExtra("storeId", 0));
        click(activity, R.id.rlFoodCirculationPermit);
        assertEquals(StoreCertificatesActivity.FOOD, shadowOf(activity).getNextStartedActivity().getStringExtra("type"));
    }
}
