/*
 * Opens a store's detail page, passing the store, common and goods ids from the launching Intent
 * as query parameters.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

/**
 * 门店详情
 */

public class ShopDetailActivity extends BaseShopActivity {

    int chainId;
    int commonId;
    int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any missing extra becomes 0 and the page still loads, e.g. with no goodsId the URL ends
        // in goodsId=0.
        chainId = getIntent().getIntExtra("chainId", 0);
        commonId = getIntent().getIntExtra("commonId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);

        loadUrl("http://www.mall.example/wap/tmpl/chain/chain_details.html?chainId=" + chainId + "&commonId=" + commonId + "&goodsId=" + goodsId);
    }

}
