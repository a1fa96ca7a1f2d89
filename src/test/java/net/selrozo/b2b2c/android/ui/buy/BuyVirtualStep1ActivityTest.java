/*
 * Drives the virtual-goods checkout screen in Robolectric against the local test shop server, and
 * holds the helpers the chain pickup test imports. setUp fetches step-1 data for three of goods
 * 2001 and one of 2002 and starts the screen with it. It waits for the calculated total of 57.50
 * before each test. Tests check the amounts, recompute them through the coupon and voucher
 * dialogs, and validate the phone field. After submitting they check the server's virtual order,
 * the voucher's state and the payment page's URL.
 */
package net.selrozo.b2b2c.android.ui.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.order.OrderListActivity;
import net.selrozo.b2b2c.android.ui.order.OrderPayActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyVirtualStep1ActivityTest {
    private ActivityController<BuyVirtualStep1Activity> controller;
    private BuyVirtualStep1Activity activity;

    /** The datas of a step-1 call, as the goods screen hands them on. */
    static String step1(String path, OkHttpUtil.Param... params) {
        // A one-slot array lets the anonymous callback hand the answer back; the wait ends once
        // the callback has filled it, and that raw data string is returned.
        String[] data = new String[1];
        // Posts to the test host plus the given path, as the goods screen does before it opens a
        // step-1 screen.
        OkHttpUtil.postAsyn(MyShopApplication.getInstance(), "https://www.shop.example" + path, new BeanCallback<String>() {
            @Override
            public void response(String d) {
                data[0] = d;
            }
        }, params);
        TestShop.await(() -> data[0] != null);
        return data[0];
    }

    static String text(Activity activity, View parent, int id) {
        // A null parent searches the whole activity; otherwise the lookup stays inside that
        // parent, such as a store block.
        return ((TextView) (parent == null ? activity.findViewById(id) : parent.findViewById(id))).getText().toString();
    }

    /**
     * Taps a view once its window is attached; the idles let ButterKnife's click debounce (a
     * static flag, set again by a runnable posted to the view) end.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a dialog's list once the dialog has laid it out. */
    public static void tapRow(Dialog dialog, int listId, int row) {
        RecyclerView list = (RecyclerView) dialog.findViewById(listId);
        // Rows appear only after the list is laid out, so the tap waits until the row at that
        // index exists; rows count from 0.
        TestShop.await(() -> list.getChildCount() > row);
        click(list.getChildAt(row));
    }

    @Before
    public void setUp() {
        TestShop.start();
        String token = TestShop.login("buyer");
        String data = step1("/api/member/buy/virtual/step1", new OkHttpUtil.Param("token", token),
                new OkHttpUtil.Param("buyData", "[{\"goodsId\":2001,\"buyNum\":3},{\"goodsId\":2002,\"buyNum\":1}]"));
        Intent intent = new Intent(MyShopApplication.getInstance(), BuyVirtualStep1Activity.class).putExtra(BuyVirtualStep1Activity.DATA, data);
        controller = Robolectric.buildActivity(BuyVirtualStep1Activity.class, intent).setup();
        activity = controller.get();
        // Every test starts from this calculated total, so the first calc answer has already been
        // shown.
        awaitTotal("57.50");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // The submit test destroys the screen itself, so the screen is destroyed here only when it
        // is still alive.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    private void awaitTotal(String total) {
        TestShop.await(() -> text(activity, null, R.id.tvMoneyAll).equals("Total: ¥" + total));
    }

    private View store() {
        return ((LinearLayout) activity.findViewById(R.id.llStoreData)).getChildAt(0);
    }

    @Test
    public void showsTheAmountsOfCalcAndTheStoreBlock() {
        // 12.50 x 3 + 30.00 = 67.50; the conform (50 off 5) and voucher 33 (5) make the store discount.
        assertEquals("¥67.50", text(activity, null, R.id.tvGoodsmount));
        assertEquals("-¥10.00", text(activity, null, R.id.tvDiscountStores));
        assertEquals("-¥0.00", text(activity, null, R.id.tvMallPreferential));
        assertEquals("城东生活馆", text(activity, store(), R.id.tvStoreName));
        assertEquals("¥37.50", text(activity, store(), R.id.tvAllPrice));
        assertEquals("满¥50.00 立减¥5.00", text(activity, store(), R.id.tvConform));
        assertEquals("1 selected", text(activity, store(), R.id.tvStoreDiscountNum));
        assertEquals("-¥5.00", text(activity, store(), R.id.tvVoucherName));
        assertEquals("Subtotal: ¥57.50", text(activity, store(), R.id.tvStoreAll));
        // Coupon 1 needs 100 on all goods; coupons 2 (no limit) and 3 (30 on goods 2002) are usable.
        TestShop.await(() -> text(activity, null, R.id.tvCouponNum).equals("2 available"));
    }

    @Test
    public void aCouponRecomputesAndAStoreVoucherDropsIt() {
        TestShop.await(() -> text(activity, null, R.id.tvCouponNum).equals("2 available"));
        click(activity.findViewById(R.id.llRP));
        Dialog coupons = ShadowDialog.getLatestDialog();
        // Row 0 is the first usable coupon; it takes 5.00 off on the mall side, so 57.50 becomes
        // 52.50.
        tapRow(coupons, R.id.xrvUsableCoupon, 0);
        click(coupons.findViewById(R.id.btnCommit));
        awaitTotal("52.50");
        assertEquals("-¥5.00", text(activity, null, R.id.tvMallPreferential));
        TestShop.await(() -> text(activity, null, R.id.tvCouponNum).equals("1 selected"));

        click(store().findViewById(R.id.rlStoreDiscount));
        // Committing the store voucher dialog with no row tapped leaves voucher 33 unused and also
        // drops the coupon. Only the conform's 5.00 stays, and 67.50 - 5.00 = 62.50.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit));
        awaitTotal("62.50");
        assertEquals("-¥0.00", text(activity, null, R.id.tvMallPreferential));
        assertEquals("-¥5.00", text(activity, null, R.id.tvDiscountStores));
        assertEquals("Not used", text(activity, store(), R.id.tvVoucherName));
    }

    @Test
    public void savingThePhoneChecksIt() {
        click(activity.findViewById(R.id.ivPhoneEdit));
        EditText etPhoneEdit = (EditText) activity.findViewById(R.id.etPhoneEdit);
        // Seven digits keep save disabled. The eleven digits of 12912345678 enable it, but save
        // refuses that number with a toast and the shown number stays 13800138000.
        etPhoneEdit.setText("1391234");
        assertFalse(activity.findViewById(R.id.btnSavePhone).isEnabled());
        etPhoneEdit.setText("12912345678");
        click(activity.findViewById(R.id.btnSavePhone));
        assertEquals("Invalid mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138000", text(activity, null, R.id.tvPhoneContent));
        etPhoneEdit.setText("13912345678");
        click(activity.findViewById(R.id.btnSavePhone));
        // Only a number that passes the check replaces the shown phone, and the phone row shows
        // again.
        assertEquals("13912345678", text(activity, null, R.id.tvPhoneContent));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPhoneShow).getVisibility());
    }

    @Test
    public void submitCreatesTheOrderAndOpensItsPaymentOverTheOrderList() {
        // A phone saved and a message typed after the last refresh go with the order.
        click(activity.findViewById(R.id.ivPhoneEdit));
        ((EditText) activity.findViewById(R.id.etPhoneEdit)).setText("13912345678");
        click(activity.findViewById(R.id.btnSavePhone));
        ((EditText) store().findViewById(R.id.etStoreMsg)).setText("周末用");
        // The page's own coupon-list and calc answers to Submit come after it has closed.
        Runnable lateAnswers = TestShop.hold("/api/member/buy/virtual/coupon/list", "/api/member/buy/virtual/calc");
        click(activity.findViewById(R.id.btnCommitOrder));
        // Waits until the screen is finishing, destroys it, and then releases the held answers so
        // they reach a destroyed screen.
        TestShop.await(activity::isFinishing);
        controller.destroy();
        lateAnswers.run();
        // Submit starts two screens: the payment screen, read first here, and the order list,
        // whose STATE extra is empty.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("", list.getStringExtra(OrderListActivity.STATE));
        int payId = pay.getIntExtra(OrderPayActivity.PAYID, 0);

        JsonObject order = ShopServer.state().find("virtualOrders", "payId", String.valueOf(payId));
        // The order amount equals the 57.50 total shown, and the order carries the saved phone and
        // the typed message.
        assertEquals("57.50", order.get("ordersAmount").getAsBigDecimal().toPlainString());
        assertEquals("13912345678", order.get("receiverPhone").getAsString());
        assertEquals("周末用", order.get("receiverMessage").getAsString());
        // The first goods line has three codes, matching the three units of goods 2001 in buyData.
        assertEquals(3, order.getAsJsonArray("ordersGoodsVoList").get(0).getAsJsonObject().getAsJsonArray("virtualOrdersGoodsCodeList").size());
        // Voucher 33, which calc chose, is set to state 1 once the order exists.
        assertEquals(1, ShopServer.state().find("vouchers", "voucherId", "33").get("voucherState").getAsInt());

        // Building the payment screen from the pay intent loads the web page with that payId and
        // payStyle 3.
        Activity page = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
        assertEquals("https://www.shop.example/wap/tmpl/order/pay.html?payId=" + payId + "&payStyle=3",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
