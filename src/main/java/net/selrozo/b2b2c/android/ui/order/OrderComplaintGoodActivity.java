/*
 * Opens the web form for complaining about one goods line of an order. It passes the int extras
 * ordersId and ordersGoodsId, each 0 when absent, as query parameters.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 商品投诉
 */
public class OrderComplaintGoodActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int ordersId = getIntent().getIntExtra("ordersId", 0);
        int ordersGoodsId = getIntent().getIntExtra("ordersGoodsId", 0);
        loadUrl("https://www.mall.example/wap/tmpl/member/complain_add.html?ordersId=" + ordersId + "&ordersGoodsId=" + ordersGoodsId);
    }
}
