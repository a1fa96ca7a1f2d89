/*
 * Opens the member real-name authentication page on creation by passing its fixed address to the
 * inherited loadUrl.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import android.os.Bundle;

public class CertificationActivity extends BasePromotionActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = "https://www.mall.example/wap/tmpl/member/real_name_auth.html";
        loadUrl(url);
    }
}
