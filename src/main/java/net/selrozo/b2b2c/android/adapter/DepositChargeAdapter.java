/*
 * Shows deposit recharge records in the shared deposit row layout. The title line joins the
 * payment name, a resource separator, the pay state text, a second resource and the recharge
 * number. Below it are the time and a signed, coloured amount.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.Html;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.DepositRecharge;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class DepositChargeAdapter extends RRecyclerAdapter<DepositRecharge> {
    public DepositChargeAdapter(Context context) {
        super(context, R.layout.item_deposit_view);
    }

    @Override
    public void convert(RecyclerHolder holder, final DepositRecharge depositRecharge, int position) {
        // 充值方式 + 充值状态 订单充值单号
        holder.setText(R.id.mine_deposit_order, Html.fromHtml(depositRecharge.getPaymentName()
                + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter0) + depositRecharge.getPayStateText()) +
                context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_depositchargeadapter1) + depositRecharge.getRechargeSn())
                .setText(R.id.mine_deposit_time, depositRecharge.getAddTime()); // 充值时间
        // Html.fromHtml above covers only the payment name, the first separator and the state
        // text, and its result is joined into a String, so only the plain text of that markup
        // remains. For the amount, zero and below are green with no added sign, and anything above
        // zero, for example 50, is red with "+" before the price string.
        if (depositRecharge.getAmount() <= 0) {// 充值金额
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.green)
                    .setText(R.id.mine_deposit_payment, ShopHelper.getPriceString(depositRecharge.getAmount()));
        } else {
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.nc_red)
                    .setText(R.id.mine_deposit_payment, "+" + ShopHelper.getPriceString(depositRecharge.getAmount()));
        }
    }
}
