package net.selrozo.b2b2c.android.ui.buy;

import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.click;
import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.step1;
import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.tapRow;
import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.order.OrderPayActivity;
import net.selrozo.b2b2c.android.ui.order.PaySuccessActivity;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BuyChainStep1ActivityTest {
    private ActivityController<BuyChainStep1Activity> controller;
    private BuyChainStep1Activity activity;
    /**
     * Buyer's login token, set in setUp before any launch and sent with each step-1 request.
     */
    private String token;

    @Before
    public void setUp() {
        TestShop.start();
        token = TestShop.login("buyer");
    }

    @After
    public void tearDown() {
        // Runs the posted main-looper work first; destroy is skipped when a test has already
        // destroyed the screen after submitting.
        shadowOf(Looper.getMainLooper()).idle();
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    /** Cart line 101 (蓝牙耳机 199.00) and electric cookers bought at once, picked up at chain 1. */
    private void launch(int cookers) {
        // buyData mixes a line taken by cartId with one taken by goodsId and count, so both kinds
        // go into one pickup order.
        String data = step1("/api/member/buy/chain/step1", new OkHttpUtil.Param("token", token), new OkHttpUtil.Param("chainId", "1"),
                new OkHttpUtil.Param("buyData", "[{\"cartId\":101},{\"goodsId\":1003,\"buyNum\":" + cookers + "}]"));
        Intent intent = new Intent(MyShopApplication.getInstance(), BuyChainStep1Activity.class).putExtra(BuyChainStep1Activity.DATA, data);
        controller = Robolectric.buildActivity(BuyChainStep1Activity.class, intent).setup();
        activity = controller.get();
    }

    private void awaitTotal(String total) {
        // The total text is filled after a calc answer, so tests wait for the exact text rather
        // than reading it once.
        TestShop.await(() -> text(activity, null, R.id.tvMoneyAll).equals("Total: ¥" + total));
    }

    private View store() {
        return ((LinearLayout) activity.findViewById(R.id.llStoreData)).getChildAt(0);
    }

    @Test
    public void showsTheAmountsAndThePickupTimeChosenOnTheStoreBlock() {
        launch(2);
        TestShop.await(() -> store() != null);
        // 797.00 is 199.00 for the cart line plus 598.00 for the two cookers; no platform coupon
        // is applied yet, hence -¥0.00.
        awaitTotal("797.00");
        assertEquals("¥797.00", text(activity, null, R.id.tvGoodsmount));
        assertEquals("-¥0.00", text(activity, null, R.id.tvMallPreferential));
        assertEquals("自营旗舰店 朝阳门店", text(activity, store(), R.id.tvStoreName));
        assertEquals("Select a pickup time", text(activity, store(), R.id.tvDeliveryTime));

        click(store().findViewById(R.id.rlDeliveryTime));
        // Tapping row 1 of the pickup-time list writes that time into the block.
        tapRow(ShadowDialog.getLatestDialog(), R.id.xrv, 1);
        assertEquals("明天 10:00-18:00", text(activity, store(), R.id.tvDeliveryTime));
        click(store().findViewById(R.id.rlDeliveryTime));
        // Committing the reopened dialog with no row tapped resets the block to the prompt.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit));
        assertEquals("Select a pickup time", text(activity, store(), R.id.tvDeliveryTime));
    }

    @Test
    public void aCouponLowersTheTotalAndSubmitCreatesThePickupOrder() {
        launch(2);
        awaitTotal("797.00");
        // A pickup time chosen before the coupon and a message typed after it go with the order.
        click(store().findViewById(R.id.rlDeliveryTime));
        tapRow(ShadowDialog.getLatestDialog(), R.id.xrv, 1);
        // The coupon row is opened only after the usable count has arrived, so the dialog has
        // coupons to list.
        TestShop.await(() -> text(activity, null, R.id.tvCouponNum).equals("2 available"));
        click(activity.findViewById(R.id.llRP));
        tapRow(ShadowDialog.getLatestDialog(), R.id.xrvUsableCoupon, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit));
        // The first usable coupon takes 10.00 off, so 797.00 becomes 787.00.
        awaitTotal("787.00");
        ((EditText) store().findViewById(R.id.etStoreMsg)).setText("下午取");

        // The page's own coupon-list and calc answers to Submit come after it has closed.
        Runnable lateAnswers = TestShop.hold("/api/member/buy/chain/coupon/list", "/api/member/buy/chain/calc");
        click(activity.findViewById(R.id.btnCommitOrder));
        // Destroying the screen before releasing the held answers makes them arrive at a screen
        // that is already gone.
        TestShop.await(activity::isFinishing);
        controller.destroy();
        lateAnswers.run();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.PAYCHAIN, pay.getIntExtra(PaySuccessActivity.PAYSTYLE, 0));
        JsonObject order = ShopServer.state().find("orders", "payId", String.valueOf(pay.getIntExtra(OrderPayActivity.PAYID, 0)));
        assertEquals("787.00", order.get("ordersAmount").getAsBigDecimal().toPlainString());
        assertEquals(2, order.getAsJsonArray("ordersGoodsVoList").size());
        // The tapped row 1 of the pickup list is stored on the order as takeId 2.
        assertEquals(2, order.get("takeId").getAsInt());
        assertEquals("下午取", order.get("receiverMessage").getAsString());
        assertNull(ShopServer.state().find("carts", "cartId", "101"));
        assertEquals(1, ShopServer.state().find("coupons", "couponId", "1").get("couponState").getAsInt());
    }

    @Test
    public void noSendDisablesSubmit() {
        // 21 cookers are more than the 20 in stock.
        launch(21);
        // This is checked right after setup with no wait, so the disabled button must come from
        // the step-1 data passed in.
        assertFalse(activity.findViewById(R.id.btnCommitOrder).isEnabled());
    }
}
