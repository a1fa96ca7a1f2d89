/*
 * Base for the store screens that exposes one JavaScript-callable method. It lets a store page
 * open the native map screen for a chosen store.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseVirtualStoreActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     原生门店列表界面点击跳转地图
    */
    @JavascriptInterface
    public void navigateToRealStoreMap(int realStoreId) {
        Intent i = new Intent(context, VirtualStoreMapActivity.class);
        // The id is stored as an int extra, which matches the getIntExtra call in
        // VirtualStoreMapActivity.
        i.putExtra("realStoreId", realStoreId);
        startActivity(i);
    }
}
