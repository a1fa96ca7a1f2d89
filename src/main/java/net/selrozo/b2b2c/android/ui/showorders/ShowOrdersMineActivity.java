/*
 * Loads the member's own show-orders page through the inherited loadUrl, after the base onCreate
 * has finished.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

public class ShowOrdersMineActivity extends BaseShowOrdersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.shop.example/wap/tmpl/member/show/show_orders_mine.html");
    }
}
