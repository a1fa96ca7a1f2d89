package net.selrozo.b2b2c.android.ui.shop;

import android.net.Uri;
import android.os.Bundle;

/**
 * 门店列表
 */

public class ShopListActivity extends BaseShopActivity {

    int commonId;

    int goodsId;

    int areaId;
    String areaInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commonId = getIntent().getIntExtra("commonId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        areaId = getIntent().getIntExtra("areaId", 0);
        // areaInfo is free text and may be absent; it then goes empty, since Uri.encode(null) is
        // null and would put the word null into the URL.
        areaInfo = getIntent().getStringExtra("areaInfo");
        if (areaInfo == null) {
            areaInfo = "";
        }

        // Only areaInfo goes through Uri.encode, because it may hold spaces, '&' or non-ASCII text
        // that would break the query string.
        loadUrl("http://www.mall.example/wap/tmpl/chain/product_chain_list.html?commonId=" + commonId + "&goodsId=" + goodsId + "&areaId=" + areaId + "&areaInfo=" + Uri.encode(areaInfo));
    }
}
