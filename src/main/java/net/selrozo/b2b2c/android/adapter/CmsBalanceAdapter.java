/*
 * Shows commission balance log entries in the same row layout as the deposit lists. Each row shows
 * the description, the time and a signed, coloured amount.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.CommissionBalance;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;

public class CmsBalanceAdapter extends RRecyclerAdapter<CommissionBalance.DatasBean.LogListBean> {

    public CmsBalanceAdapter(Context context) {
        super(context, R.layout.item_deposit_view);
    }

    @Override
    public void convert(RecyclerHolder holder, final CommissionBalance.DatasBean.LogListBean depositLogInfo, int position) {
        // 描述
        holder.setText(R.id.mine_deposit_order, depositLogInfo.getDescription())
                .setText(R.id.mine_deposit_time, depositLogInfo.getAddTime());
        // Zero counts with the negative amounts: those rows are green and show ShopHelper's price
        // string as is. Amounts above zero, for example 12.5, are red and get "+" in front of the
        // same price string. The amount text and the separate yuan label are recoloured together,
        // so both always match.
        if (depositLogInfo.getAvailableAmount() <= 0) {
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.green)
                    .setText(R.id.mine_deposit_payment, ShopHelper.getPriceString(depositLogInfo.getAvailableAmount()))
                    .setTextColorRes(R.id.mine_deposit_yuan, R.color.green);
        } else {
            holder.setTextColorRes(R.id.mine_deposit_payment, R.color.nc_red)
                    .setText(R.id.mine_deposit_payment, "+" + ShopHelper.getPriceString(depositLogInfo.getAvailableAmount()))
                    .setTextColorRes(R.id.mine_deposit_yuan, R.color.nc_red);
        }
    }
}
