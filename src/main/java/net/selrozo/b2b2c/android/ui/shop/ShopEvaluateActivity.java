/*
 * Loads the store review page for the order id carried in the launching Intent.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.os.Bundle;

/**
 * 门店评价列表
 */

public class ShopEvaluateActivity extends BaseShopActivity {

    int chainOrdersId;          //订单编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent chainOrdersId becomes 0, which is still sent as chainOrdersId=0.
        chainOrdersId = getIntent().getIntExtra("chainOrdersId", 0);
        loadUrl("https://www.mall.example/wap/tmpl/member/chain_evaluate.html?chainOrdersId=" + chainOrdersId);
    }
}
