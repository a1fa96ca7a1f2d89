package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 退款退货记录; flag selects the list ("virtualRefund" for virtual codes), ordersGoodsId narrows it to one item
 */
public class OrderRefundAndReturnListActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String flag = getIntent().getStringExtra("flag");
        int ordersGoodsId = getIntent().getIntExtra("ordersGoodsId", 0);
        // Both extras go into the query as they arrive. A missing ordersGoodsId is sent as 0,
        // which leaves the list unnarrowed.
        loadUrl("https://www.mall.example/wap/tmpl/member/refund_list.html?flag=" + flag + "&ordersGoodsId=" + ordersGoodsId);
    }
}
