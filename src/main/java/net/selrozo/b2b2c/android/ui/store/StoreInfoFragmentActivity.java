/*
 * Builds the store's front page from three tab fragments that share one container and are switched
 * by show and hide, never replaced. onCreate adds them, or takes back restored ones by their index
 * tags, selects the first tab and then starts one request. The answer sets the header title and is
 * broadcast on EventBus, so the fragments get the data without the activity handing it to each.
 * The search and introduce links open their own screens with the store id.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.StoreInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺首页: hosts the home, new goods and activities tabs, loads the store's data once and posts it
 * to them as a StoreBusBaen.
 */
public class StoreInfoFragmentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "storeId" extra; when the extra is absent it is 0, and 0 is then sent in the
     * request and both links.
     */
    private int storeId;
    /**
     * Indexed in step with tabs: entry i is the fragment tagged String.valueOf(i) and shown by tab
     * i.
     */
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_store_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getIntExtra("storeId", 0);
        fragments = new Fragment[]{new StoreIndexFragment(), new StoreNewGoodsFragment(), new StoreActivitiesFragment()};
        // The layout from setView must already be in place once super.onCreate returns, or these
        // lookups give null and setting the listeners below fails.
        tabs = new TextView[]{(TextView) findViewById(R.id.tvStoreTabIndex), (TextView) findViewById(R.id.tvStoreTabNew), (TextView) findViewById(R.id.tvStoreTabActivities)};
        // All three are added now; their views, which register them on the bus, exist before the
        // data arrives. After a recreation the system has restored them, and those take their places.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Looking up by tag keeps a recreated activity from adding a second copy on top of the
            // restored one.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.storeContent, fragments[i], String.valueOf(i));
            }
        }
        transaction.commit();
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        findViewById(R.id.tvStoreSearch).setOnClickListener(this);
        findViewById(R.id.tvStoreIntroduce).setOnClickListener(this);
        showTab(0);
        loadData();
    }

    /**
     * Shows exactly one fragment and colours its tab red and the others black; for example
     * showTab(1) hides 0 and 2, shows 1 and colours the new-goods tab red. The index must be 0 to
     * 2.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(ContextCompat.getColor(context, i == index ? R.color.nc_red : R.color.nc_black));
        }
        transaction.commit();
    }

    private void loadData() {
        OkHttpUtil.getAsyn(this, "https://www.shop.example/api/store/index?storeId=" + storeId, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                StoreInfo storeInfo = JsonUtil.toBean(data, "storeInfo", new TypeToken<StoreInfo>() {
                }.getType());
                // The title is set only when storeInfo parses; the bus post below happens either
                // way.
                if (storeInfo != null) {
                    setCommonHeader(storeInfo.getStoreName());
                }
                // Posts the whole datas text rather than the parsed StoreInfo.
                EventBus.getDefault().post(new StoreBusBaen(data));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStoreTabIndex:
                showTab(0);
                break;
            case R.id.tvStoreTabNew:
                showTab(1);
                break;
            case R.id.tvStoreTabActivities:
                showTab(2);
                break;
            case R.id.tvStoreSearch:
                Intent search = new Intent(this, StoreSearchActivity.class);
                // The search screen gets the id as a String, while the introduce screen below gets
                // an int; each has to read it with the matching getter.
                search.putExtra("storeId", String.valueOf(storeId));
                startActivity(search);
                break;
            case R.id.tvStoreIntroduce:
                Intent introduce = new Intent(this, StoreIntroduceActivity.class);
                introduce.putExtra("storeId", storeId);
                startActivity(introduce);
                break;
        }
    }
}
