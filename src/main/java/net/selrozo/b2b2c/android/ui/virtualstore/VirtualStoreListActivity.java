/*
 * Shows the store list page for the storeId int extra.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.os.Bundle;

public class VirtualStoreListActivity extends BaseVirtualStoreActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent, so the URL then ends with storeId=0.
        int storeId = getIntent().getIntExtra("storeId", 0);
        this.loadUrl("http://www.mall.example/wap/tmpl/realstore/real_store_list.html?storeId=" + storeId);
    }

}
