/*
 * Shows a store's newest goods grouped by creation day, with the latest day first. onCreateView
 * inflates the layout, subscribes the fragment to the default EventBus and binds its views. Each
 * later StoreBusBaen event carries JSON whose "storeNewList" entry is parsed into GoodsVo items
 * and handed to initView. initView puts the items into buckets keyed by a formatted day string and
 * wraps each bucket in a StoreGoodsNewBean. It sorts the beans by parsing that string back into a
 * date, then gives them to a new adapter. onDestroyView reverses the subscription and the view
 * binding.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.ypy.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.StoreGoodsNewListAdapter;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.StoreGoodsNewBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.MyListView;
import net.selrozo.b2b2c.android.util.DateUtil;

public class StoreNewGoodsFragment extends StoreBaseFragment {

    //商品列表适配器
    private StoreGoodsNewListAdapter storeGoodsNewListAdapter;
    @Bind(R.id.ivListEmpty)
    ImageView ivListEmpty;
    @Bind(R.id.llNoData)
    LinearLayout llNoData;          //无数据时显示

    @Bind(R.id.storeGoodsListViewID)
    MyListView storeGoodsListViewID;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_store_new, container, false);
        // Registers before any event can arrive; onDestroyView unregisters, so a rebuilt view
        // can register this same fragment again.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Delivered on the main thread, which initView needs because it touches views. If toBean
     * yields null, initView shows the no-data panel.
     */
    public void onEventMainThread(StoreBusBaen event) {
        List<GoodsVo> goodsVoNewList = JsonUtil.toBean(event.getMsg(), "storeNewList", new TypeToken<List<GoodsVo>>() {
        }.getType());
        initView(goodsVoNewList);
    }

    private void initView(List<GoodsVo> goodsVoNewList) {
        // A new adapter is created and attached for every event, so each event replaces the list
        // rather than adding to it. On null input the list is left empty.
        storeGoodsNewListAdapter = new StoreGoodsNewListAdapter(context);
        storeGoodsListViewID.setAdapter(storeGoodsNewListAdapter);
        // Only null counts as no data. An empty list hides the no-data panel and shows an empty
        // list.
        if (goodsVoNewList == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            List<StoreGoodsNewBean> storeGoodsNewBeans = new ArrayList<>();
            Map<String, List<GoodsVo>> map = new HashMap<String, List<GoodsVo>>();
            for (GoodsVo goodsVo : goodsVoNewList) {
                // The time is parsed and then re-formatted to year, month and day only. For
                // example, two goods created at different hours of the same day produce the same
                // key and share one bucket.
                String key = DateUtil.date2Str(DateUtil.str2Date(goodsVo.getCreateTime()), "yyyy年MM月dd");
                //判断Map是否已经存在key
                if (map.containsKey(key)) {
                    // The stored list is changed in place, so the put that follows stores the same
                    // reference again.
                    List<GoodsVo> value = map.get(key);
                    value.add(goodsVo);
                    map.put(key, value);
                } else {
                    List<GoodsVo> value = new ArrayList<>();
                    value.add(goodsVo);
                    map.put(key, value);
                }
            }
            //遍历Map
            for (Map.Entry<String, List<GoodsVo>> entry : map.entrySet()) {
                StoreGoodsNewBean storeGoodsNewBean = new StoreGoodsNewBean();
                storeGoodsNewBean.setDate(entry.getKey());
                storeGoodsNewBean.setGoodsVoList(entry.getValue());
                storeGoodsNewBeans.add(storeGoodsNewBean);
                System.out.println(entry.getKey() + "  " + entry.getValue());

            }
            //排序
            Collections.sort(storeGoodsNewBeans, new Comparator<StoreGoodsNewBean>() {
                @Override
                public int compare(StoreGoodsNewBean o1, StoreGoodsNewBean o2) {
                    // Returns -1 when o1's day is later, so later days come first. For example,
                    // the 5th sorts ahead of the 3rd. Equal days, or a string that fails to parse,
                    // give 0 and leave that pair as the stable sort finds it.
                    int result = 0;
                    // Must match the pattern used to build the keys above, or parse fails for
                    // every bean.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd");
                    try {
                        Date dt1 = format.parse(o1.getDate());
                        Date dt2 = format.parse(o2.getDate());
                        if (dt1.getTime() > dt2.getTime()) {
                            result = -1;
                        } else if (dt1.getTime() < dt2.getTime()) {
                            result = 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return result;
                }
            });
            storeGoodsNewListAdapter.setmDatas(storeGoodsNewBeans);
            storeGoodsNewListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. After this the fragment receives no more
        // events, so initView never runs against views that have been unbound.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
