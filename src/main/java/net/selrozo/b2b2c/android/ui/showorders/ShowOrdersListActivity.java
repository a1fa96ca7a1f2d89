/*
 * Loads the show-orders list page through the inherited loadUrl, once the base onCreate has run.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

/**
 * 晒单列表
 */
public class ShowOrdersListActivity extends BaseShowOrdersActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("http://www.shop.example/wap/tmpl/show_orders_list.html");
    }
}
