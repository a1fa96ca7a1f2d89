package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.OrdersGoodsVo;
import net.selrozo.b2b2c.android.bean.OrdersVo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.ui.order.OrderPayActivity;
import net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivity;
import net.selrozo.b2b2c.android.ui.order.PaySuccessActivity;

/**
 * Rows of the order list: store, state, goods and amount; a virtual order opens its details. It
 * also opens the payment of a payId.
 */
public class OrderListAdapter extends CommonAdapter<OrdersVo> {

    public OrderListAdapter(Context context, MyShopApplication application) {
        super(context, R.layout.item_order_list);
    }

    @Override
    public void convert(ViewHolder holder, final OrdersVo ordersVo) {
        // Goods are joined one per line, for example "Tea x2\nCup x1". An order with no goods
        // leaves the text empty.
        StringBuilder goods = new StringBuilder();
        for (OrdersGoodsVo ordersGoodsVo : ordersVo.getOrdersGoodsVoList()) {
            goods.append(goods.length() > 0 ? "\n" : "").append(ordersGoodsVo.getGoodsName()).append(" x").append(ordersGoodsVo.getBuyNum());
        }
        holder.setText(R.id.tvStoreName, ordersVo.getStoreName())
                .setText(R.id.tvOrdersState, ordersVo.getOrdersStateName())
                .setText(R.id.tvOrdersGoods, goods)
                .setText(R.id.tvOrdersAmount, ShopHelper.getPriceStringUnit(ordersVo.getOrdersAmount()));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only virtual orders react to a tap. The type name must equal the model_virtual
                // string of the current locale.
                if (context.getResources().getString(R.string.model_virtual).equals(ordersVo.getOrdersTypeName())) {
                    Intent intent = new Intent(context, OrderVirtualDetailsActivity.class);
                    intent.putExtra(OrderVirtualDetailsActivity.ORDERSID, ordersVo.getOrdersId());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * This differs from getAndShowPaymentVirtual only in the pay style passed on.
     */
    public void getAndShowPaymentChain(int payId, boolean fromBuyStep) {
        showPayment(payId, PaySuccessActivity.PAYCHAIN, fromBuyStep);
    }

    public void getAndShowPaymentVirtual(int payId, boolean fromBuyStep) {
        showPayment(payId, PaySuccessActivity.PAYVIRTUAL, fromBuyStep);
    }

    /**
     * Opens the shop's payment page for payId in a web screen: paying is the payment service's
     * part. From the order confirmation, the Integer on the bus first takes the buyer on to the
     * order list, which lies under the payment page.
     */
    private void showPayment(int payId, int payStyle, boolean fromBuyStep) {
        if (fromBuyStep) {
            // The post happens before the payment screen starts, so the order list opens beneath
            // it.
            EventBus.getDefault().post(1);
        }
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(OrderPayActivity.PAYID, payId);
        intent.putExtra(PaySuccessActivity.PAYSTYLE, payStyle);
        context.startActivity(intent);
    }
}
