/*
 * Shows the member voucher list web page in the X5-based web view, and lets page script reopen
 * this screen so a fresh instance loads the page again.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;
import net.selrozo.b2b2c.android.common.log.LogHelper;

public class MineStoreVouchersActivity extends BaseTencentX5Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = "https://www.mall.example/wap/tmpl/member/voucher_list.html";
        loadUrl(url);
    }

    @Override
    @JavascriptInterface
    public void navigateToVoucherList() {
        LogHelper.d("navigateToVoucherList");
        // Starting a new instance and then finishing this one replaces the screen, so onCreate
        // reloads the page.
        startActivity(new Intent(context, MineStoreVouchersActivity.class));
        finish();
    }
}
