/*
 * An X5 web view activity that adds no behaviour of its own to BaseTencentX5Activity's onCreate.
 */
package net.selrozo.b2b2c.android.ui.showorders;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseShowOrdersActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
