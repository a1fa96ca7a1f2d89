/*
 * Opens the group-share web page for the "goId" passed in the intent, in the base activity's web
 * view.
 */
package net.selrozo.b2b2c.android.ui.group;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 拼团详情
 */
public class GroupShareActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the intent has no "goId", this is 0, and 0 still goes into the query string.
        int goId = getIntent().getIntExtra("goId", 0);
        loadUrl("http://www.shop.example/wap/tmpl/group/group_share.html?goId=" + goId);
    }
}
