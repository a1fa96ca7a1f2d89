/*
 * Shows the coupon gift package page for the giftsId string extra.
 */
package net.selrozo.b2b2c.android.ui.voucher;

import android.os.Bundle;

public class CouponPackageActivity extends BaseVoucherActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String giftsId = getIntent().getStringExtra("giftsId");
        // A missing giftsId is appended as the text null.
        this.loadUrl("http://www.mall.example/wap/tmpl/coupon_gifts.html?giftsId=" + giftsId);
    }

}
