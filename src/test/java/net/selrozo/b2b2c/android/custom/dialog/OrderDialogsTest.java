/*
 * Checks the order-step dialogs through what they post on the default EventBus and what they write
 * into the price beans they are given. Events is registered before each test and unregistered
 * after it; it turns each BuyStepBus into "msg:obj" and each BuyStep1Event into "redraw", so one
 * ordered list at the end of a test shows every post. Rows are tapped and buttons clicked through
 * helpers from BuyVirtualStep1ActivityTest, and lists are built from JSON through JsonUtil.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.click;
import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.CouponListSelectBean;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.event.BuyStep1Event;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest {
    private Activity activity;
    /**
     * Built once per test instance, so the posted list starts empty in each test.
     */
    private final Events events = new Events();

    /** What the dialogs post. */
    public static class Events {
        final List<String> posted = new ArrayList<>();

        /**
         * EventBus finds these handlers by the onEventMainThread name and the parameter type.
         */
        public void onEventMainThread(BuyStepBus bus) {
            posted.add(bus.getMsg() + ":" + bus.getObj());
        }

        public void onEventMainThread(BuyStep1Event event) {
            posted.add("redraw");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The default bus is shared, so registering here and unregistering in tearDown keeps one
        // test's subscriber out of another test's posts.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
    }

    /**
     * The TypeToken carries the element type that erasure would otherwise lose.
     */
    private static <T> List<T> list(String json, TypeToken<List<T>> type) {
        return JsonUtil.toBean(json, type.getType());
    }

    /**
     * Builds one usable coupon with the given id, price 5 and no limit amount; goodsIds is spliced
     * in as raw JSON objects, so coupons can be made to share goods.
     */
    private static String coupon(int id, String goodsIds) {
        return "{\"couponListVo\":{\"couponIsAble\":true,\"coupon\":{\"couponId\":" + id + ",\"couponPrice\":5,\"limitAmount\":0},"
                + "\"buyGoodsItemVoList\":[" + goodsIds + "]},\"isAbleUse\":true}";
    }

    @Test
    public void couponDialogSelectsOneAndBlocksTheCouponsSharingItsGoods() {
        // Coupon 2 shares goods 7 with coupon 1, and coupon 3 shares nothing.
        List<CouponListSelectBean> usable = list("[" + coupon(1, "{\"goodsId\":7}") + "," + coupon(2, "{\"goodsId\":7},{\"goodsId\":8}")
                + "," + coupon(3, "{\"goodsId\":9}") + "]", new TypeToken<List<CouponListSelectBean>>() { });
        OrderCouponDialog dialog = new OrderCouponDialog(activity, OrderCouponDialog.UNCHECKED);
        dialog.show();
        dialog.setUsbableCouponVolist(usable);
        dialog.setDisableCouponVolist(new ArrayList<>());
        // Selecting coupon 1 must disable coupon 2, which overlaps it on goods 7, but leave coupon
        // 3 usable.
        tapRow(dialog, R.id.xrvUsableCoupon, 0);
        assertFalse(usable.get(1).isAbleUse());
        assertTrue(usable.get(2).isAbleUse());
        // Tapping the same row again deselects it and makes coupon 2 usable again.
        tapRow(dialog, R.id.xrvUsableCoupon, 0);
        assertFalse(usable.get(0).isSelected());
        assertTrue(usable.get(1).isAbleUse());
        // Row 2, coupon 3, is chosen and committed, which gives the first post, coupon:3.
        tapRow(dialog, R.id.xrvUsableCoupon, 2);
        click(dialog.findViewById(R.id.btnCommit));
        // A dialog opened with coupon 2 chosen and closed by back still posts it.
        OrderCouponDialog again = new OrderCouponDialog(activity, 2);
        again.show();
        again.setUsbableCouponVolist(usable);
        again.setDisableCouponVolist(new ArrayList<>());
        // Opening with id 2 marks coupon 2 selected as soon as the lists are set.
        assertTrue(usable.get(1).isSelected());
        click(again.findViewById(R.id.btnBack));
        assertEquals("[coupon:3, coupon:2]", events.posted.toString());
    }

    @Test
    public void voucherDialogSetsTheTappedVoucherAndCommitMeansNone() {
        BuyStepPrice price = new BuyStepPrice();
        // Voucher 33 needs an amount of 20 and voucher 35 has no limit; row 1 is voucher 35.
        List<VoucherVoSelectBean> usable = list("[{\"voucherVo\":{\"voucherId\":33,\"useEnable\":1,\"price\":5,\"limitAmount\":20}},"
                + "{\"voucherVo\":{\"voucherId\":35,\"useEnable\":1,\"price\":8,\"limitAmount\":0}}]", new TypeToken<List<VoucherVoSelectBean>>() { });
        OrderVouchersDialog dialog = new OrderVouchersDialog(activity, "城东生活馆", price);
        dialog.show();
        dialog.setUsbableVoucherVolist(usable);
        dialog.setDisableVoucherVolist(new ArrayList<>());
        tapRow(dialog, R.id.rvVouchersUsable, 1);
        // A row tap writes the voucher id into the price bean directly.
        assertEquals(35, price.getVoucherId());
        dialog = new OrderVouchersDialog(activity, "城东生活馆", price);
        dialog.show();
        dialog.setUsbableVoucherVolist(usable);
        dialog.setDisableVoucherVolist(new ArrayList<>());
        // Committing without a pick resets the id to 0; both closes post voucher with a null
        // object, as the final assert shows.
        click(dialog.findViewById(R.id.btnCommit));
        assertEquals(0, price.getVoucherId());
        assertEquals("[voucher:null, voucher:null]", events.posted.toString());
    }

    @Test
    public void timeDialogsSetTheirValueAndAskForARedraw() {
        BuyStepPrice price = new BuyStepPrice();
        OrderDeliveryTimeDialog delivery = new OrderDeliveryTimeDialog(activity, price);
        delivery.show();
        delivery.setDatas(list("[{\"shipTimeTypeBean\":{\"id\":1,\"name\":\"工作日\"}},{\"shipTimeTypeBean\":{\"id\":2,\"name\":\"周末\"}}]",
                new TypeToken<List<ShipTimeTypeSelectedBean>>() { }));
        // Row 1 has id 2, so shipTimeType becomes 2.
        tapRow(delivery, R.id.xrv, 1);
        assertEquals(2, price.getShipTimeType());

        BuyChainStepPrice chainPrice = new BuyChainStepPrice();
        List<BuyChainTakeTimeSelectedBean> times = list("[{\"buyChainTakeTime\":{\"takeId\":4,\"title\":\"今天\"}},"
                + "{\"buyChainTakeTime\":{\"takeId\":5,\"title\":\"明天\"}}]", new TypeToken<List<BuyChainTakeTimeSelectedBean>>() { });
        OrderTakeTimeDialog take = new OrderTakeTimeDialog(activity, chainPrice);
        take.show();
        take.setDatas(times);
        // Row 0 sets takeId 4 and marks that time selected in the shared list.
        tapRow(take, R.id.xrv, 0);
        assertEquals(4, chainPrice.getTakeId());
        assertTrue(times.get(0).isSelected());
        // A new dialog on the same list and price: committing without a tap resets takeId to -1
        // and clears the earlier selection.
        take = new OrderTakeTimeDialog(activity, chainPrice);
        take.show();
        take.setDatas(times);
        click(take.findViewById(R.id.btnCommit));
        assertEquals(-1, chainPrice.getTakeId());
        assertFalse(times.get(0).isSelected());
        // The three redraws come from the delivery tap, the take-time tap and the take-time
        // commit.
        assertEquals("[redraw, redraw, redraw]", events.posted.toString());
    }

    @Test
    public void allowOfflineDialogPostsThePaymentWay() {
        OrderAllowOfflineDialog dialog = new OrderAllowOfflineDialog(activity, "online");
        dialog.show();
        // Clicking cbShowOfflinePay in the dialog opened with "online" posts offline; the dialog
        // opened with "offline" and closed by back posts offline as well.
        click(dialog.findViewById(R.id.cbShowOfflinePay));
        dialog = new OrderAllowOfflineDialog(activity, "offline");
        dialog.show();
        click(dialog.findViewById(R.id.btnBack));
        assertEquals("[paymentTypeCode:offline, paymentTypeCode:offline]", events.posted.toString());
    }
}
