package net.selrozo.b2b2c.android.base;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.mine.MineStoreVouchersActivity;

/**
 * Web screen: one WebView filling the screen. The activity itself is the page's JavaScript
 * interface "android", so the @JavascriptInterface methods of subclasses can be called from the
 * page; those calls arrive on a background thread.
 */
public class BaseTencentX5Activity extends BaseActivity {

    protected WebView webView;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the "android" interface.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Pages reach the @JavascriptInterface methods through window.android, so the name must
        // stay in step with the pages.
        webView.addJavascriptInterface(this, "android");
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * 跳转到代金券列表
     */
    @JavascriptInterface
    public void navigateToVoucherList() {
        // This is called from the page on a background thread, not the UI thread.
        startActivity(new Intent(context, MineStoreVouchersActivity.class));
    }
}
