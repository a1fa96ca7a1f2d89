/*
 * Opens the whole-order refund page in the X5 web view for the order given in the "ordersId"
 * extra.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 整单退款
 */
public class OrderRefundActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, and that 0 still goes into the page's query.
        int ordersId = getIntent().getIntExtra("ordersId", 0);
        loadUrl("https://www.mall.example/wap/tmpl/member/refund_all.html?ordersId=" + ordersId);
    }
}
