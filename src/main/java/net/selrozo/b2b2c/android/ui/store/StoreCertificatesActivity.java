/*
 * Opens a store's business or food licence page in the inherited web activity. The type extra
 * chooses the page, and storeId is appended as a query parameter.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 食品证照/营业证照
 */
public class StoreCertificatesActivity extends BaseTencentX5Activity {

    //营业执照
    public static final String BUSINESS = "business";
    //食品经营许可证
    public static final String FOOD = "food";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int storeId = getIntent().getIntExtra("storeId", 0);
        if (storeId == 0) {
            // finish() does not stop onCreate, so it returns here before a page is loaded for
            // storeId 0.
            this.finish();
            return;
        }

        String url = "http://www.shop.example/wap/tmpl/store/store_certificates.html?type=";

        String type = getIntent().getStringExtra("type");

        // Any type other than BUSINESS, including a missing extra, selects the food page. Calling
        // equals on the constant keeps a null type from throwing.
        if (BUSINESS.equals(type)) {
            url += BUSINESS;
        } else {
            url += FOOD;
        }

        url += "&storeId=" + storeId;

        loadUrl(url);
    }
}
