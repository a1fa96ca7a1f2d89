/*
 * Shows the goods matching the "keyword" extra in a grid, refined by a category and the filter
 * dialog. search merges the dialog's parameters with keyword and cat and posts them, then replaces
 * the adapter's data with the result. The dialog's save reruns search, while a SearchGoodsEvent
 * only updates cat for the next search. The category list in Global is loaded once if empty, for
 * the category dialog.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.HomeGoodsGridViewAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.CategoryNavVo;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.event.SearchGoodsEvent;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 商品搜索结果: the goods matching the optional "keyword", the category chosen in
 * SearchGoodsCategoryDialog and the filters of SearchGoodSelectDialog.
 */
public class SearchGoodsShowActivity extends BaseActivity {

    private String keyword;
    /**
     * Empty until a SearchGoodsEvent supplies a category, and sent as is on each search.
     */
    private String cat = "";
    private GridView gvGoods;
    private View tvEmpty;
    private HomeGoodsGridViewAdapter adapter;
    private SearchGoodSelectDialog selectDialog;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_search_goods_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyword = getIntent().getStringExtra("keyword");
        setCommonHeader(TextUtils.isEmpty(keyword) ? getString(R.string.search_goods_search) : keyword);
        gvGoods = (GridView) findViewById(R.id.gvGoods);
        tvEmpty = findViewById(R.id.tvEmpty);
        adapter = new HomeGoodsGridViewAdapter(context);
        gvGoods.setAdapter(adapter);
        // Saving the filter dialog reruns the search with the new filters.
        selectDialog = new SearchGoodSelectDialog(context, new Runnable() {
            @Override
            public void run() {
                search();
            }
        });
        findViewById(R.id.tvFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.show();
            }
        });
        // The shared category list is fetched only when empty, and the response replaces its whole
        // content.
        if (Global.categoryNavVos.isEmpty()) {
            OkHttpUtil.getAsyn(context, "http://www.shop.example/api/search/category", new BeanCallback<String>() {
                @Override
                public void response(String data) {
                    Global.categoryNavVos.clear();
                    Global.categoryNavVos.addAll(JsonUtil.<List<CategoryNavVo>>toBean(data, "categoryNavList", new TypeToken<ArrayList<CategoryNavVo>>() {
                    }.getType()));
                }
            });
        }
        // The first search runs before the filter dialog has ever been shown, so only keyword and
        // cat are sent.
        search();
    }

    private void search() {
        HashMap<String, String> params = selectDialog.getParams();
        // A missing keyword is sent as an empty string so the map never holds null.
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("cat", cat);
        OkHttpUtil.postAsyn(context, "http://www.shop.example/api/search/goods", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<ItemGoods> goods = JsonUtil.toBean(data, "goodsList", new TypeToken<ArrayList<ItemGoods>>() {
                }.getType());
                adapter.setmDatas(goods);
                adapter.notifyDataSetChanged();
                // The empty-state view shows only when the result list has no goods.
                tvEmpty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }

    /**
     * Stores the chosen category for the next search without starting one; the dialog's label
     * changes only if its views are already bound.
     */
    public void onEventMainThread(SearchGoodsEvent event) {
        cat = event.getBundle().getString("cat");
        if (selectDialog.tvCategory != null) {
            selectDialog.tvCategory.setText(event.getBundle().getString("catname"));
        }
    }
}
