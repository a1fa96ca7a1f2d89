/*
 * Checks the virtual order details screen and holds small view helpers that the complaint test
 * reuses. open starts the screen for an order id and waits until the order number is shown; row
 * picks a goods row by index. The tests read seeded order 2103, which has two goods, and follow
 * its refund, codes, pickup QR and group links, then confirm its receipt. They also cancel unpaid
 * order 2102 only after the dialog's confirm, and check that another member cannot open order
 * 2103.
 */
package net.selrozo.b2b2c.android.ui.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderVirtualDetailsActivityTest {

    /**
     * Text of the TextView found under parent; the cast fails if the id is not a TextView.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view and lets the main looper run: ButterKnife's click listeners ignore every click
     * until a runnable that the first one posted has run.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false.
     */
    static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The details screen of an order, once the order is shown. */
    static OrderVirtualDetailsActivity open(int ordersId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVirtualDetailsActivity.class)
                .putExtra(OrderVirtualDetailsActivity.ORDERSID, ordersId);
        OrderVirtualDetailsActivity activity = Robolectric.buildActivity(OrderVirtualDetailsActivity.class, intent).setup().get();
        // The order number is filled when the order arrives, so it marks the screen as loaded.
        TestShop.await(() -> !text(activity.getWindow().getDecorView(), R.id.tvOrderSn).isEmpty());
        return activity;
    }

    static View row(OrderVirtualDetailsActivity activity, int i) {
        // Goods rows are the children of llSku in order, index 0 first.
        return ((LinearLayout) activity.findViewById(R.id.llSku)).getChildAt(i);
    }

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    @Test
    public void showsAnOrderWithTwoGoods() {
        OrderVirtualDetailsActivity activity = open(2103);
        View screen = activity.getWindow().getDecorView();
        assertEquals("待收货", text(screen, R.id.tvStateDesc));
        assertEquals("张三 13800138000", text(screen, R.id.tvBuyerInfo));
        assertEquals("13800138000  110105199001011234", text(screen, R.id.tvReciverPhone));
        assertEquals("周末使用", text(screen, R.id.tvMsgInfo));
        assertEquals(" 城东生活馆 ", text(screen, R.id.tvOrderStoreName));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.llSku)).getChildCount());
        View first = row(activity, 0);
        View second = row(activity, 1);
        assertEquals("双人套餐券", text(first, R.id.tvGoodName));
        assertEquals("¥12.50", text(first, R.id.tvGoodPrice));
        assertEquals("x2", text(first, R.id.tvGoodsNum));
        assertEquals("Virtual", text(first, R.id.tvGoodsType));
        // The first row can still request a refund and complain; the second has a refund to view
        // and shows complaint text instead of the button.
        assertEquals("Request refund", text(first, R.id.btnOrderVirtualMoney));
        assertEquals("View refund", text(second, R.id.btnOrderVirtualMoney));
        assertEquals(true, shown(first, R.id.btnOrderComplaint));
        assertEquals(false, shown(first, R.id.tvOrderComplaint));
        assertEquals(false, shown(second, R.id.btnOrderComplaint));
        assertEquals(true, shown(second, R.id.tvOrderComplaint));
        assertEquals(true, shown(screen, R.id.llGiftLayout));
        // conform 5.00 and voucher 3.00 shown, no coupon; 10.00 of the 77.00 paid from the pre-deposit.
        assertEquals(true, shown(screen, R.id.rlDiscountName));
        assertEquals("¥3.00", text(screen, R.id.tvVoucherContent));
        assertEquals(false, shown(screen, R.id.rlCoupon));
        assertEquals("¥77.00", text(screen, R.id.tvOrderAmount));
        assertEquals("¥10.00", text(screen, R.id.tvPredepoitAmount));
        assertEquals("Paid: 2024-02-03 12:01:00", text(screen, R.id.tvPaymentTime));
        assertEquals("城东生活馆 人民广场店", text(screen, R.id.tvStoreName));
        assertEquals("All 2 stores", text(screen, R.id.tvStoreNum));
        assertEquals(true, shown(screen, R.id.btnOrderSure));
        assertEquals(true, shown(screen, R.id.btnGroupDetail));
        assertEquals(false, shown(screen, R.id.btnOrderCancel));
        assertEquals(false, shown(screen, R.id.btnOrderEva));

        // The refund request carries both the goods line id and the order id.
        first.findViewById(R.id.btnOrderVirtualMoney).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderVirtualRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(3103, refund.getIntExtra("ordersGoodsId", 0));
        assertEquals(2103, refund.getIntExtra("ordersId", 0));
        second.findViewById(R.id.btnOrderVirtualMoney).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderRefundAndReturnListActivity.class.getName(), list.getComponent().getClassName());
        // The view button opens the refund list with the virtualRefund flag.
        assertEquals("virtualRefund", list.getStringExtra("flag"));
        // Goes through tap, and the started group detail carries goId 7.
        tap(activity.findViewById(R.id.btnGroupDetail));
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("goId", 0));
    }

    @Test
    public void theCodesButtonListsTheCodes() {
        OrderVirtualDetailsActivity activity = open(2103);
        // On the second row this button opens a dialog that lists the order's codes in a
        // RecyclerView.
        row(activity, 1).findViewById(R.id.btnOrderVirtualComplaint).performClick();
        RecyclerView codes = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.xrv);
        // The list fills asynchronously; the seed gives it two codes.
        TestShop.await(() -> codes.getChildCount() == 2);
        assertEquals("8866 2200 0023", text(codes.getChildAt(0), R.id.tvCode));
        assertEquals("已使用", text(codes.getChildAt(0), R.id.tvCodeState));
        assertEquals("2030-12-31", text(codes.getChildAt(1), R.id.tvEndDate));
    }

    @Test
    public void thePickupCodeShowsItsQrCode() throws Exception {
        OrderVirtualDetailsActivity activity = open(2103);
        // Opens the pickup dialog with the take code and its QR image.
        tap(activity.findViewById(R.id.rlTake));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("886622", text(dialog.getWindow().getDecorView(), R.id.tvTakeCode));
        Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivQRCode)).getDrawable()).getBitmap();
        // The image must be 600 pixels wide; its pixels are then read as a 600 by 600 square.
        assertEquals(600, qr.getWidth());
        int[] pixels = new int[600 * 600];
        qr.getPixels(pixels, 0, 600, 0, 0, 600, 600);
        // ZXing reads the ARGB pixels back, so the QR must decode to the same take code shown as
        // text.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(600, 600, pixels)));
        assertEquals("886622", new QRCodeReader().decode(image).getText());
    }

    /** Taps the action button, then the dialog's right (confirm) or left (cancel) button. */
    private static void confirm(OrderVirtualDetailsActivity activity, int button, boolean sure) {
        tap(activity.findViewById(button));
        // The dialog is the latest one shown after the tap; right confirms and left cancels.
        ShadowDialog.getLatestDialog().findViewById(sure ? R.id.tvIosChooseRight : R.id.tvIosChooseLeft).performClick();
    }

    @Test
    public void confirmingReceiptFinishesTheOrder() {
        OrderVirtualDetailsActivity activity = open(2103);
        View screen = activity.getWindow().getDecorView();
        confirm(activity, R.id.btnOrderSure, true);
        // After confirming, the state text changes, the confirm button hides, and the finished
        // time and evaluate button appear.
        TestShop.await(() -> text(screen, R.id.tvStateDesc).equals("已完成"));
        assertEquals(false, shown(screen, R.id.btnOrderSure));
        assertEquals(true, shown(screen, R.id.tvFinnshedTime));
        assertEquals(true, shown(screen, R.id.btnOrderEva));
    }

    @Test
    public void cancellingAnUnpaidOrderNeedsTheConfirmation() {
        // 2102 is unpaid, so the payment tips are shown and cancel is offered.
        OrderVirtualDetailsActivity activity = open(2102);
        View screen = activity.getWindow().getDecorView();
        assertEquals("请尽快付款，超时未付款的订单将被取消", text(screen, R.id.tvTips));
        confirm(activity, R.id.btnOrderCancel, false);
        // Cancelling in the dialog must leave state 10 in the server.
        assertEquals(10, ShopServer.state().find("virtualOrders", "ordersId", "2102").get("ordersState").getAsInt());
        confirm(activity, R.id.btnOrderCancel, true);
        // Confirming cancels the order; the cancel button and payment warning then hide.
        TestShop.await(() -> text(screen, R.id.tvStateDesc).equals("已取消"));
        assertEquals(false, shown(screen, R.id.btnOrderCancel));
        assertEquals(false, shown(screen, R.id.tvPayWarning));
    }

    @Test
    public void anotherMembersOrderIsRefused() {
        // newbie logs in after setUp's buyer, so order 2103 is not theirs.
        TestShop.login("newbie");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderVirtualDetailsActivity.class)
                .putExtra(OrderVirtualDetailsActivity.ORDERSID, 2103);
        OrderVirtualDetailsActivity activity = Robolectric.buildActivity(OrderVirtualDetailsActivity.class, intent).setup().get();
        // The server's refusal shows as a toast, and no goods rows are built.
        TestShop.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.llSku)).getChildCount());
    }
}
