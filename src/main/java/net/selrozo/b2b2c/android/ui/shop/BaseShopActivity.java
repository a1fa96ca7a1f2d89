/*
 * Common parent for the shop screens; onCreate only defers to the superclass, whose chain supplies
 * the loadUrl each subclass calls.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseShopActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
