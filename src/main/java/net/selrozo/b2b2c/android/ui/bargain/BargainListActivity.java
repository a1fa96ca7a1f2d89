/*
 * Loads the bargain list page, stored in the url field, through the inherited loadUrl right after
 * super.onCreate.
 */
package net.selrozo.b2b2c.android.ui.bargain;

import android.os.Bundle;

public class BargainListActivity extends BaseBargainActivity {

    /**
     * 砍价列表地址
     */
    String url = "http://www.shop.example/wap/tmpl/bargain/bargain_list.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadUrl(url);
    }

}
