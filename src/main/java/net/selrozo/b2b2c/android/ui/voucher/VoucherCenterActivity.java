/*
 * Shows the fixed voucher center page in the inherited web view, reading no intent extras.
 */
package net.selrozo.b2b2c.android.ui.voucher;

import android.os.Bundle;

public class VoucherCenterActivity extends BaseVoucherActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadUrl("http://www.mall.example/wap/tmpl/voucher_center.html");
    }

}
