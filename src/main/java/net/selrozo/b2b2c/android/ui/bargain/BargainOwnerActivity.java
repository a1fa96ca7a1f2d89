/*
 * Opens the fixed owner bargain page over HTTPS via the inherited loadUrl; takes no intent extras.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

public class BargainOwnerActivity extends BaseBargainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = "https://www.shop.example/wap/tmpl/member/bargain/owner.html";
        loadUrl(url);
    }
}
