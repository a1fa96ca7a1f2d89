/*
 * Opens the single-item refund page in the X5 web view, passing the order and the order line from
 * the intent extras in its query.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 商品退款
 */
public class OrderRefundMoneyActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra, if absent, reads as 0 and is sent as 0.
        int ordersId = getIntent().getIntExtra("ordersId", 0);
        int ordersGoodsId = getIntent().getIntExtra("ordersGoodsId", 0);
        loadUrl("https://www.mall.example/wap/tmpl/member/refund.html?ordersId=" + ordersId + "&ordersGoodsId=" + ordersGoodsId);
    }
}
