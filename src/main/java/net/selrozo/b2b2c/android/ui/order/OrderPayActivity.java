package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * The shop's payment page for a payId (extra PAYID; PaySuccessActivity.PAYSTYLE says chain or
 * virtual).
 */
public class OrderPayActivity extends BaseTencentX5Activity {

    public static final String PAYID = "payId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is read with PaySuccessActivity's key, so callers must put it under that key.
        // Missing extras give 0.
        loadUrl("https://www.shop.example/wap/tmpl/order/pay.html?payId=" + getIntent().getIntExtra(PAYID, 0)
                + "&payStyle=" + getIntent().getIntExtra(PaySuccessActivity.PAYSTYLE, 0));
    }
}
