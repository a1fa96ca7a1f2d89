/*
 * Opens the web page for reviewing an order. ordersId is read as a String extra and ordersType as
 * an int extra defaulting to 0, and both go into the query as read.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 订单评价; ordersId comes as a String
 */
public class OrderEvaluateActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String ordersId = getIntent().getStringExtra("ordersId");
        int ordersType = getIntent().getIntExtra("ordersType", 0);
        loadUrl("https://www.mall.example/wap/tmpl/member/evaluate.html?ordersId=" + ordersId + "&ordersType=" + ordersType);
    }
}
