/*
 * Shows the member's pre-deposit balance and two logs, each filled by its own asynchronous
 * request. setView keeps the balance view and the two RecyclerView adapters in fields. onCreate
 * then fires three independent posts with the token. The asset call (scope predeposit) sets the
 * balance text, and the log and recharge calls hand their lists to the adapters. The requests
 * share no state, so their answers may arrive in any order.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.DepositChargeAdapter;
import net.selrozo.b2b2c.android.adapter.DepositNumAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.DepositLogInfo;
import net.selrozo.b2b2c.android.bean.DepositRecharge;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 会员预存款: the available balance, its log and the recharge log.
 */
public class MineDepositActivity extends BaseActivity {

    private TextView tvPredeposit;
    /**
     * Adapter of rvDepositLog; it receives the logList rows.
     */
    private DepositNumAdapter depositNumAdapter;
    /**
     * Adapter of rvRecharge; it receives the rechargeList rows.
     */
    private DepositChargeAdapter depositChargeAdapter;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_mine_deposit);
        tvPredeposit = (TextView) findViewById(R.id.tvPredeposit);
        RecyclerView rvDepositLog = (RecyclerView) findViewById(R.id.rvDepositLog);
        rvDepositLog.setLayoutManager(new LinearLayoutManager(context));
        depositNumAdapter = new DepositNumAdapter(context);
        rvDepositLog.setAdapter(depositNumAdapter);
        RecyclerView rvRecharge = (RecyclerView) findViewById(R.id.rvRecharge);
        rvRecharge.setLayoutManager(new LinearLayoutManager(context));
        depositChargeAdapter = new DepositChargeAdapter(context);
        rvRecharge.setAdapter(depositChargeAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(getString(R.string.mine_deposit_title));
        OkHttpUtil.postAsyn(context, "https://www.mall.example/api/member/asset", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // predepositAvailable is read as text and parsed with Double.valueOf, so text that
                // is not a number throws NumberFormatException. For example, "12.5" is formatted
                // by getPriceStringUnit and appended to the balance label.
                tvPredeposit.setText(getString(R.string.mine_deposit_balance)
                        + ShopHelper.getPriceStringUnit(Double.valueOf(JsonUtil.toString(data, "predepositAvailable"))));
            }
        }, new OkHttpUtil.Param("token", application.getToken()), new OkHttpUtil.Param("scope", "predeposit"));
        OkHttpUtil.postAsyn(context, "https://www.mall.example/api/member/predeposit/log/list", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The anonymous TypeToken keeps the element type ArrayList<DepositLogInfo> at run
                // time, so Gson can build typed objects from the logList field.
                List<DepositLogInfo> logList = JsonUtil.toBean(data, "logList", new TypeToken<ArrayList<DepositLogInfo>>() {
                }.getType());
                depositNumAdapter.setDatas(logList);
                // notifyDataSetChanged makes the RecyclerView redraw with the list just handed
                // over.
                depositNumAdapter.notifyDataSetChanged();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
        OkHttpUtil.postAsyn(context, "https://www.mall.example/api/member/predeposit/recharge/list", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Same pattern as the deposit log, read from the rechargeList field.
                List<DepositRecharge> rechargeList = JsonUtil.toBean(data, "rechargeList", new TypeToken<ArrayList<DepositRecharge>>() {
                }.getType());
                depositChargeAdapter.setDatas(rechargeList);
                depositChargeAdapter.notifyDataSetChanged();
            }
        }, new OkHttpUtil.Param("token", application.getToken()));
    }
}
