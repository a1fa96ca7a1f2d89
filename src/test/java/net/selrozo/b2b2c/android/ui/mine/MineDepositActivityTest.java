/*
 * Tests the pre-deposit screen and the commission and recharge row adapters for a logged-in buyer
 * on the test shop server. row flattens a row into "order|amount|amount colour|unit colour", so a
 * deposit row reads like "text|+300.00|red|red". colour names only nc_red and green. bind fills
 * one holder of an adapter directly, without any screen, so edge amounts such as zero can be
 * checked.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.adapter.CmsBalanceAdapter;
import net.selrozo.b2b2c.android.adapter.DepositChargeAdapter;
import net.selrozo.b2b2c.android.bean.CommissionBalance;
import net.selrozo.b2b2c.android.bean.DepositRecharge;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineDepositActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    /** The texts of order, payment and unit label of a row, and the colours of payment and unit label. */
    private static String row(View row) {
        Context context = row.getContext();
        TextView payment = row.findViewById(R.id.mine_deposit_payment);
        TextView yuan = row.findViewById(R.id.mine_deposit_yuan);
        return ((TextView) row.findViewById(R.id.mine_deposit_order)).getText() + "|" + payment.getText() + "|"
                + colour(context, payment.getCurrentTextColor()) + "|" + colour(context, yuan.getCurrentTextColor());
    }

    /**
     * Any colour other than the two resources becomes "other", so an unexpected colour fails the
     * string comparison.
     */
    private static String colour(Context context, int color) {
        return color == ContextCompat.getColor(context, R.color.nc_red) ? "red"
                : color == ContextCompat.getColor(context, R.color.green) ? "green" : "other";
    }

    @Test
    public void showsTheBalanceAndBothLogs() {
        MineDepositActivity activity = Robolectric.buildActivity(MineDepositActivity.class).setup().get();
        RecyclerView log = activity.findViewById(R.id.rvDepositLog);
        RecyclerView recharge = activity.findViewById(R.id.rvRecharge);
        TextView balance = activity.findViewById(R.id.tvPredeposit);
        // All three load asynchronously; getChildCount counts only laid-out rows, so two each
        // means both lists are drawn.
        TestShop.await(() -> log.getChildCount() == 2 && recharge.getChildCount() == 2 && balance.length() > 0);
        // Balance label, then the currency unit, then the amount with two decimals.
        assertEquals(activity.getString(R.string.mine_deposit_balance) + ShopHelper.monetary_unit + "200.00", balance.getText().toString());
        // A positive amount carries "+" and red on both views; a negative one carries "-" and
        // green.
        assertEquals("充值，充值单号: R2024010100001|+300.00|red|red", row(log.getChildAt(0)));
        assertEquals("下单，支付预存款，订单号: 2024010100001|-100.00|green|green", row(log.getChildAt(1)));
        String status = activity.getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter0);
        String no = activity.getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter1);
        // The first field joins payment name, status label, pay state, number label and recharge
        // number with no separators.
        assertEquals("支付宝" + status + "已支付" + no + "R2024010100001|+300.00|red|red", row(recharge.getChildAt(0)));
        assertEquals("微信支付" + status + "未支付" + no + "R2024010200001|+50.00|red|red", row(recharge.getChildAt(1)));
    }

    /**
     * Sets the data, creates one holder for view type 0 inside a bare FrameLayout parent, then
     * binds the given position into it.
     */
    private static <T> View bind(RRecyclerAdapter<T> adapter, List<T> datas, int position) {
        adapter.setDatas(datas);
        RecyclerHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.getConvertView();
    }

    @Test
    public void commissionRowsFollowTheRuleAndAZeroRechargeIsGreenButLeavesItsUnitLabel() {
        Context context = RuntimeEnvironment.getApplication();
        List<CommissionBalance.DatasBean.LogListBean> commission = JsonUtil.toBean(
                "[{description:'佣金',addTime:'t',availableAmount:0},{description:'结算',addTime:'t',availableAmount:5}]",
                new TypeToken<List<CommissionBalance.DatasBean.LogListBean>>() {
                }.getType());
        // Amount 0 gives "0.00" in green with no sign; amount 5 gives "+5.00" in red.
        assertEquals("佣金|0.00|green|green", row(bind(new CmsBalanceAdapter(context), commission, 0)));
        assertEquals("结算|+5.00|red|red", row(bind(new CmsBalanceAdapter(context), commission, 1)));
        // A zero recharge turns the amount green, but its unit label is left untouched.
        List<DepositRecharge> recharges = JsonUtil.toBean("[{paymentName:'a',payStateText:'b',rechargeSn:'c',addTime:'t',amount:0}]",
                new TypeToken<List<DepositRecharge>>() {
                }.getType());
        // the unit label keeps the layout's colour (red)
        assertEquals("a" + context.getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter0) + "b"
                        + context.getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter1) + "c|0.00|green|red",
                row(bind(new DepositChargeAdapter(context), recharges, 0)));
    }
}
