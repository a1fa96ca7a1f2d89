/*
 * Shows deposit balance log entries: an HTML-parsed description, the time, and an amount whose
 * colour and sign depend on whether it is above zero.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.Html;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.DepositLogInfo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class DepositNumAdapter extends RRecyclerAdapter<DepositLogInfo> {
    public DepositNumAdapter(Context context) {
        super(context, R.layout.item_deposit_view);
    }

    @Override
    public void convert(RecyclerHolder holder, final DepositLogInfo depositInfo, int position) {
        // 描述
        holder.setText(R.id.mine_deposit_order, Html.fromHtml(depositInfo.getDescription()))
                .setText(R.id.mine_deposit_time, depositInfo.getAddTime()); // 时间
        // A zero or negative amount is green and shown as the price string alone. A positive one,
        // for example 30, is red and shown with "+" in front. The yuan label is recoloured in the
        // same branch so that it always matches the amount.
        if (depositInfo.getAvailableAmount() <= 0) {// 金额
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.green)
                    .setText(R.id.mine_deposit_payment, ShopHelper.getPriceString(depositInfo.getAvailableAmount()))
                    .setTextColorRes(R.id.mine_deposit_yuan, R.color.green);
        } else {
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.nc_red)
                    .setText(R.id.mine_deposit_payment, "+" + ShopHelper.getPriceString(depositInfo.getAvailableAmount()))
                    .setTextColorRes(R.id.mine_deposit_yuan, R.color.nc_red);
        }
    }
}
