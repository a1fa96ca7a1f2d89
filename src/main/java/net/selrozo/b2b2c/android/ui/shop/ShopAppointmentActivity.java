/*
 * Shows the reservation list by loading one fixed HTTPS page after the parent onCreate has run.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

/**
 * 预约列表
 */

public class ShopAppointmentActivity extends BaseShopActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.mall.example/wap/tmpl/member/chain_book_list.html");
    }
}
