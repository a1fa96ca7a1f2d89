/*
 * Checks that each order-related web screen builds its page URL from a base path and its intent
 * extras. Extras go to WebScreens.loaded as alternating name and value arguments, and the result
 * is compared with the full expected URL. Query parameters appear in the order the extras are
 * given.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static org.junit.Assert.assertEquals;

import net.selrozo.b2b2c.android.ui.group.GroupShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderWebScreensTest {
    /**
     * Base for the member pages over https. Pages on another host or scheme are written out in
     * full.
     */
    private static final String WAP = "https://www.mall.example/wap/tmpl/member/";

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals(WAP + "refund_all.html?ordersId=2103", loaded(OrderRefundActivity.class, "ordersId", 2103));
        assertEquals(WAP + "refund.html?ordersId=2103&ordersGoodsId=3103",
                loaded(OrderRefundMoneyActivity.class, "ordersId", 2103, "ordersGoodsId", 3103));
        assertEquals(WAP + "return.html?ordersId=2103&ordersGoodsId=3103",
                loaded(OrderReturnGoodActivity.class, "ordersId", 2103, "ordersGoodsId", 3103));
        assertEquals(WAP + "refund_list.html?flag=virtualRefund&ordersGoodsId=3104",
                loaded(OrderRefundAndReturnListActivity.class, "flag", "virtualRefund", "ordersGoodsId", 3104));
        assertEquals(WAP + "complain_add.html?ordersId=2103&ordersGoodsId=3103",
                loaded(OrderComplaintGoodActivity.class, "ordersId", 2103, "ordersGoodsId", 3103));
        // ordersId is passed here as the String "2103" and elsewhere as an int. Both give the same
        // query text.
        assertEquals(WAP + "evaluate.html?ordersId=2103&ordersType=1",
                loaded(OrderEvaluateActivity.class, "ordersId", "2103", "ordersType", 1));
        assertEquals(WAP + "evaluate_again.html?ordersId=2103", loaded(OrderEvaluateAppendActivity.class, "ordersId", "2103"));
        // The delivery screen's key constants come out as shipSn and shipCode in the query.
        assertEquals(WAP + "order_delivery.html?shipSn=SF1001&shipCode=shunfeng",
                loaded(OrderDeliveryInfoActivity.class, OrderDeliveryInfoActivity.SHIPSN, "SF1001", OrderDeliveryInfoActivity.SHIPCODE, "shunfeng"));
        // The group share page uses a different host over http, so it does not use WAP.
        assertEquals("http://www.shop.example/wap/tmpl/group/group_share.html?goId=7", loaded(GroupShareActivity.class, "goId", 7));
    }
}
