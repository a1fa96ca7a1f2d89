/*
 * Opens the web order page for a bargain purchase, passing the opening id and buy data as query
 * parameters.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.net.Uri;
import android.os.Bundle;

public class BargainBuyDataActivity extends BaseBargainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int openId = getIntent().getIntExtra("openId", 0);
        String buyDataString = getIntent().getStringExtra("buyDataString");

        // Uri.encode escapes the buy data so its characters cannot break the query; a missing
        // openId becomes 0.
        String url = "http://www.shop.example/wap/tmpl/order/buy_step1.html?bargainOpenId=" + openId + "&buyData=" + Uri.encode(buyDataString);
        loadUrl(url);
    }

}
