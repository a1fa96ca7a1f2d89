/*
 * Shows a goods item's HTML description: onCreate sets the header, reads the commonId extra and
 * starts an async request whose callback renders the goodsBody string in a WebView. The WebView is
 * bound by ButterKnife from the layout that setView installs.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class GoodComputerDetailActivity extends BaseActivity {

    /**
     * Goods id from the intent, 0 when the extra is missing; it becomes the last path segment of
     * the request.
     */
    private int commonId;
    private String mIntroHtml;

    @Bind(R.id.wvComputerDetail)
    WebView wvComputerDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.computer_detail));

        commonId = getIntent().getIntExtra("commonId", 0);
        loadGoodsDetail();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_good_computer_detail);
    }

    /**
     * 加载商品详情
     */
    private void loadGoodsDetail() {
        // For example, commonId 42 requests the path /api/goods/body/42.
        String url = "http://www.shop.example/api/goods/body/" + commonId;
        OkHttpUtil.getAsyn(context, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                String value = JsonUtil.toString(data, "goodsBody");
                // With a null base URL, relative links in the fetched HTML have no base to resolve
                // against; the string is rendered as UTF-8 HTML.
                wvComputerDetail.loadDataWithBaseURL(null, value, "text/html", "utf-8", null);
            }
        });
    }
}
