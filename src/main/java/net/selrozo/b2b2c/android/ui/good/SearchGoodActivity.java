/*
 * Takes a search word and opens the result list SearchGoodsShowActivity with it. The caller's
 * "showWord" extra, when non-empty, becomes the box's hint. The button sends the trimmed entry, or
 * the caller's "keyword" extra when the entry is blank.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;

/**
 * 商品搜索: a keyword box showing "showWord" as its hint; an empty box searches "keyword".
 */
public class SearchGoodActivity extends BaseActivity {

    private EditText etSearch;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_good);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.search_goods_search));
        etSearch = (EditText) findViewById(R.id.etSearch);
        final String keyword = getIntent().getStringExtra("keyword");
        String showWord = getIntent().getStringExtra("showWord");
        // The layout's default hint stays when showWord is missing or empty.
        if (!TextUtils.isEmpty(showWord)) {
            etSearch.setHint(showWord);
        }
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = etSearch.getText().toString().trim();
                Intent intent = new Intent(context, SearchGoodsShowActivity.class);
                // Trimming makes an entry of only spaces count as empty; that falls back to
                // keyword, which may be null if the caller gave none.
                intent.putExtra("keyword", TextUtils.isEmpty(text) ? keyword : text);
                startActivity(intent);
            }
        });
    }
}
