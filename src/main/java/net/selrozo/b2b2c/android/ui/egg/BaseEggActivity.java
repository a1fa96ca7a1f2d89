/*
 * Thin base over BaseTencentX5Activity; its onCreate only delegates, leaving subclasses to load
 * their pages.
 */
package net.selrozo.b2b2c.android.ui.egg;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseEggActivity extends BaseTencentX5Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
