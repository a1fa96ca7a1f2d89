/*
 * Shows a grid of the store's goods, fetched by one form POST when the view is created. The store,
 * category and keyword for that POST come from the fragment's arguments. The answer's goodsList
 * fills the adapter and decides whether the empty notice shows.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreGoodsGVAdapter;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 店铺商品列表: the goods of the store in the "storeId" argument, narrowed by the optional
 * "labelId" (store category) and "keyword" arguments.
 */
public class StoreSearchFragment extends StoreBaseFragment {

    private StoreGoodsGVAdapter adapter;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // view is a field of the base class, assigned here rather than declared.
        view = inflater.inflate(R.layout.fragment_store_search, container, false);
        GridView gridView = view.findViewById(R.id.gvStoreSearchGoods);
        tvEmpty = view.findViewById(R.id.tvStoreSearchEmpty);
        adapter = new StoreGoodsGVAdapter(context);
        gridView.setAdapter(adapter);
        // Runs on each onCreateView, so a recreated view asks the server again.
        loadGoods();
        return view;
    }

    private void loadGoods() {
        // Null arguments are left out of the request.
        Map<String, String> params = new HashMap<>();
        // getArguments() must not be null, so the fragment has to be created with an arguments
        // Bundle set.
        params.put("storeId", getArguments().getString("storeId"));
        params.put("labelId", getArguments().getString("labelId"));
        params.put("keyword", getArguments().getString("keyword"));
        OkHttpUtil.postAsyn(context, "https://www.shop.example/api/store/goods/search", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                List<GoodsVo> goodsList = JsonUtil.toBean(data, "goodsList", new TypeToken<List<GoodsVo>>() {
                }.getType());
                adapter.setmDatas(goodsList);
                adapter.notifyDataSetChanged();
                // A null list and an empty one both show the notice; any goods hide it.
                tvEmpty.setVisibility(goodsList == null || goodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, params);
    }
}
