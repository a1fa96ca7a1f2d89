/*
 * Opens the member sign page by passing its fixed address to the inherited loadUrl during
 * onCreate.
 */
package net.selrozo.b2b2c.android.ui.points;

import android.os.Bundle;

public class SigninActivity extends BasePointsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.mall.example/wap/tmpl/member/sign.html");
    }
}
