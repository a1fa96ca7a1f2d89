/*
 * In-store search screen. It reads a store id from the launching intent and loads that store's
 * category list from a remote endpoint into a ListView. It then starts
 * StoreGoodsListFragmentManager, either with a typed keyword or without one to list all goods.
 * initView runs right after super.onCreate and uses lvCategory, so the view must be bound by the
 * time the base class returns. The network callback fills the same adapter that initView created.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreClassifyAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.StoreLabel;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店内搜索页面
 */
public class StoreSearchActivity extends BaseActivity {

    @Bind(R.id.btnBack)
    ImageButton btnBack;
    @Bind(R.id.etSearchText)
    EditText etSearchText;
    @Bind(R.id.textSearchButton)
    TextView textSearchButton;

    @Bind(R.id.textSearchAll)
    TextView textSearchAll;

    @Bind(R.id.lv_category)
    ListView lvCategory;
    private String storeId;

    private StoreClassifyAdapter classifyAdapter;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, storeId is null, and it is passed on unchanged in the request
        // URL and in both intents.
        storeId = getIntent().getStringExtra("storeId");
        initView();
        // The request is issued only after initView, because its callback writes into
        // classifyAdapter.
        remoteData();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.store_search_view);
    }

    private void initView() {

        classifyAdapter = new StoreClassifyAdapter(this);
        lvCategory.setAdapter(classifyAdapter);
    }

    @OnClick({R.id.btnBack, R.id.etSearchText, R.id.textSearchButton, R.id.textSearchAll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.textSearchButton:
                keyword = etSearchText.getText().toString();
                // Input that is only whitespace is rejected. A non-blank keyword is still sent
                // untrimmed, so " shoes " keeps its spaces.
                if (keyword.trim().equals("")) {
                    TToast.showShort(StoreSearchActivity.this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_store_storesearchactivity0));
                } else {
                    LogHelper.e("storeId", storeId);

                    Intent intent = new Intent(StoreSearchActivity.this, StoreGoodsListFragmentManager.class);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("storeId", storeId);
                    startActivity(intent);
                }
                break;
            case R.id.textSearchAll:
                // No keyword extra is set, so the started activity sees no keyword and gets only
                // the store id.
                Intent intent = new Intent(StoreSearchActivity.this, StoreGoodsListFragmentManager.class);
                intent.putExtra("storeId", storeId);
                startActivity(intent);
                break;
        }
    }

    //请求数据
    private void remoteData() {
        String url = "http://www.store.example/api/store/category?storeId=" + storeId;
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void response(String response) {
                List<StoreLabel> storeLabelList = JsonUtil.toBean(response, "storeCategoryList", new TypeToken<List<StoreLabel>>() {
                }.getType());
                // A null parse result hides the category list. An empty list keeps it visible with
                // no rows.
                if (storeLabelList != null) {
                    lvCategory.setVisibility(View.VISIBLE);
                    classifyAdapter.setmDatas(storeLabelList);
                    classifyAdapter.notifyDataSetChanged();
                } else {
                    lvCategory.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }
}
