/*
 * Shows an order's shipment tracking as a web page. Callers put the tracking number and carrier
 * code under the SHIPSN and SHIPCODE keys. Both go into the query unchanged, and a missing extra
 * appears there as the text "null".
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 物流信息
 */
public class OrderDeliveryInfoActivity extends BaseTencentX5Activity {
    /**
     * Intent extra keys: the tracking number and the carrier code.
     */
    public static final String SHIPSN = "shipSn";
    public static final String SHIPCODE = "shipCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String shipSn = getIntent().getStringExtra(SHIPSN);
        String shipCode = getIntent().getStringExtra(SHIPCODE);
        loadUrl("https://www.mall.example/wap/tmpl/member/order_delivery.html?shipSn=" + shipSn + "&shipCode=" + shipCode);
    }
}
