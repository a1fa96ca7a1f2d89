/*
 * Opens the web page for adding a follow-up review to an order, taking ordersId as a String extra.
 * A missing extra goes into the address as "null".
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 追加评价; ordersId comes as a String
 */
public class OrderEvaluateAppendActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String ordersId = getIntent().getStringExtra("ordersId");
        loadUrl("https://www.mall.example/wap/tmpl/member/evaluate_again.html?ordersId=" + ordersId);
    }
}
