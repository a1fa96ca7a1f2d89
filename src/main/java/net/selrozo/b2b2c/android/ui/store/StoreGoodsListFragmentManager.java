/*
 * Hosts one StoreSearchFragment that lists a store's goods. onCreate reads storeId, labelId and
 * keyword as string extras. On a first creation only, it adds the fragment into R.id.content with
 * those values as arguments. The generated binder routes header clicks to doClick: back, search
 * text and classify all close the activity, while the menu icon opens a GoodDetailMoreDialog
 * anchored on imgMenu.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.custom.StorePopWindow;
import net.selrozo.b2b2c.android.custom.dialog.GoodDetailMoreDialog;

/**
 * description：商品列表采用fragment加载页面
 */
public class StoreGoodsListFragmentManager extends BaseActivity{

    private FragmentManager fragmentManager;
    protected StorePopWindow popWindow;

    /**
     * getStringExtra returns null for an absent extra, so these empty defaults are replaced by
     * null when the extra is missing.
     */
    private String keyword = "";
    private String labelId = "";

    @Bind(R.id.imgMenu)
    ImageView imgMenu;

    private String storeId = "";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Set before loadGoods runs, because loadGoods begins its transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        popWindow = new StorePopWindow(this);
    
        labelId = getIntent().getStringExtra("labelId");
        storeId = getIntent().getStringExtra("storeId");
        keyword = getIntent().getStringExtra("keyword");
        
        if (savedInstanceState == null) {
            loadGoods();
        }
	}

	@Override
	protected void setView() {
		setContentView(R.layout.store_goods_fragmentmanager_view);
	}

    /**
     * 加载商品列表
     */
    private void loadGoods() {
        // Called on a first onCreate only: after a recreation the system restores the earlier
        // fragment, so two are never stacked.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        StoreSearchFragment goodsListFragment = new StoreSearchFragment();
        Bundle b = new Bundle();
        // The values are passed through unchanged, so a missing extra reaches the fragment as
        // null.
        b.putString("storeId", storeId);
        b.putString("labelId", labelId);
        b.putString("keyword", keyword);
        goodsListFragment.setArguments(b);

        transaction.add(R.id.content, goodsListFragment);
        transaction.show(goodsListFragment);
        transaction.commit();
    }

    @OnClick({R.id.btnBack, R.id.etSearchText, R.id.imgClassify, R.id.imgMenu})
    public void doClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        switch (view.getId()) {
            // These three cases fall through to one finish(), so back, the search box and the
            // classify icon all close the activity.
            case R.id.btnBack:
            case R.id.etSearchText:
            case R.id.imgClassify:
                finish();
                break;
            case R.id.imgMenu:
                new GoodDetailMoreDialog(context, application, imgMenu);
                break;
        }
    }
}
