/*
 * Opens the bargain share web page for the openId intent extra, which falls back to 0 when absent.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

public class BargainShareActivity extends BaseBargainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int openId = getIntent().getIntExtra("openId", 0);
        String url = "http://www.shop.example/wap/tmpl/bargain/bargain_share.html?openId=" + openId;
        loadUrl(url);
    }

}
