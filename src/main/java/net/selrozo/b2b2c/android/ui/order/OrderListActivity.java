/*
 * Loads the member's orders once, on create, and hands them to an OrderListAdapter. The request
 * sends the token and the STATE extra, which selects the order state to list. The answer's
 * ordersList replaces the adapter's data. tvOrdersEmpty stands in for the list while the adapter
 * has no rows.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.OrderListAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.OrdersVo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * The member's orders, newest first.
 */
public class OrderListActivity extends BaseActivity {

    /**
     * The ordersState to list, as text ("10" unpaid, "20" paid, ...); "" lists every order.
     */
    public static final String STATE = "state";

    private OrderListAdapter adapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.checkout_my_orders));
        ListView lvOrders = (ListView) findViewById(R.id.lvOrders);
        // The empty view takes the list's place whenever the adapter reports no rows.
        lvOrders.setEmptyView(findViewById(R.id.tvOrdersEmpty));
        adapter = new OrderListAdapter(context, application);
        lvOrders.setAdapter(adapter);
        // The state extra is passed as read; without it, getStringExtra yields null for the state
        // parameter.
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/orders/list", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The TypeToken gives Gson the element type OrdersVo, so the ordersList field
                // becomes typed objects.
                List<OrdersVo> ordersList = JsonUtil.toBean(data, "ordersList", new TypeToken<ArrayList<OrdersVo>>() {
                }.getType());
                adapter.setmDatas(ordersList);
                // notifyDataSetChanged after setmDatas makes the list redraw with the new orders.
                adapter.notifyDataSetChanged();
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("state", getIntent().getStringExtra(STATE)));
    }
}
