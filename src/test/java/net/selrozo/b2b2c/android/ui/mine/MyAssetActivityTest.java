/*
 * Checks the buyer's asset summary against the seeded shop server. After login, the screen's six
 * figures must match member fields and counts taken from the server's lists, and each of its six
 * rows must start its own screen. The usable helper works out the expected counts from server
 * state, so apart from the fixed pre-deposit amount the test follows the seed rather than
 * hard-coded numbers.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static net.selrozo.b2b2c.android.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.ui.WebScreens;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAssetActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    /** How many entries of the list are the buyer's with all the given states 0 (not used, not expired). */
    private static int usable(String list, String... states) {
        // An entry counts only if its memberId is 1 and every named state field is 0; with no
        // states, as for prizes, only the member check applies. For example, a voucher with
        // voucherState 0 but voucherExpiredState 1 is left out.
        int n = 0;
        for (JsonElement e : ShopServer.state().list(list)) {
            boolean usable = e.getAsJsonObject().get("memberId").getAsInt() == 1;
            for (String state : states) {
                usable &= e.getAsJsonObject().get(state).getAsInt() == 0;
            }
            n += usable ? 1 : 0;
        }
        return n;
    }

    @Test
    public void showsTheSixFiguresAndEachRowOpensItsScreen() {
        MyAssetActivity activity = Robolectric.buildActivity(MyAssetActivity.class).setup().get();
        // The figures arrive asynchronously, so the test waits until the prize text is filled
        // before reading any view.
        TestShop.await(() -> text(activity, R.id.tvPrize).length() > 0);
        JsonObject buyer = ShopServer.state().find("members", "memberName", "buyer");
        // Each figure is the raw value followed by its own suffix string resource.
        assertEquals(buyer.get("points") + activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity1), text(activity, R.id.tvPoint));
        // Fixed pre-deposit amount of the seed, shown with two decimals.
        assertEquals("200.00", text(activity, R.id.tvPredepoit));
        assertEquals(usable("coupons", "couponState") + activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity3), text(activity, R.id.tvRedpacket));
        assertEquals(usable("vouchers", "voucherState", "voucherExpiredState") + activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity4), text(activity, R.id.tvAvailableRcBalance));
        assertEquals(buyer.get("expPoints") + activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity5), text(activity, R.id.tvVoucher));
        assertEquals(usable("prizes") + activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity6), text(activity, R.id.tvPrize));

        // Rows and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] rows = {R.id.rlPredeposit, R.id.rlRechargeCard, R.id.rlRedpacketList, R.id.rlVoucherList, R.id.rlPointLog, R.id.rlPrize};
        Class<?>[] screens = {MineDepositActivity.class, MineStoreVouchersActivity.class, MinePlatformCouponActivity.class,
                MineExperienceActivity.class, MinePointsActivity.class, MemberAccetpPrizeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
            // getNextStartedActivity removes the intent from the queue, so each turn sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theWebScreensLoadTheirPages() {
        // These three pages share the member template prefix used by the other web screens.
        String wap = "https://www.mall.example/wap/tmpl/member/";
        assertEquals(wap + "coupon_list.html", WebScreens.loaded(MinePlatformCouponActivity.class));
        assertEquals(wap + "exppoints_log.html", WebScreens.loaded(MineExperienceActivity.class));
        assertEquals(wap + "points_log.html", WebScreens.loaded(MinePointsActivity.class));
    }
}
