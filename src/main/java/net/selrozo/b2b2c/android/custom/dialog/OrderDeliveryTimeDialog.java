/*
 * A right-side animated dialog that lists delivery-time options and writes the chosen option's id
 * into the caller's BuyStepPrice. The constructor keeps the context and the price object, and
 * onCreate builds the list and its adapter. setDatas uses that adapter, so it must be called after
 * onCreate has run. Tapping a row marks that row alone as selected, stores its ship time type,
 * posts a BuyStep1Event and closes the dialog.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.DeliverTimeAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.event.BuyStep1Event;

public class OrderDeliveryTimeDialog extends BaseAnimationRightDialog {
    /**
     * The adapter holds this same list, and the click handler changes flags on these same objects.
     * The adapter shows those changes once notifyDataSetChanged is called.
     */
    private List<ShipTimeTypeSelectedBean> shipTimeTypeSelectedBeanList;
    @Bind(R.id.xrv)
    XRecyclerView xrv;
    DeliverTimeAdapter adapter;
    /**
     * The caller owns this object; this dialog only sets its ship time type.
     */
    private BuyStepPrice buyStepPrice;
    public OrderDeliveryTimeDialog(Context context, BuyStepPrice buyStepPrice) {
        super(context);
        this.context = context;
        this.buyStepPrice = buyStepPrice;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_delivery_time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.delivery_time_setting));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(layoutManager);
        xrv.setRefreshProgressStyle(22);
        xrv.setLoadingMoreProgressStyle(22);
        // The option list is fixed, so pull-to-refresh and load-more are both turned off, and the
        // loading callbacks below are left empty.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        adapter = new DeliverTimeAdapter(context);
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // All flags are cleared first so that exactly one row stays selected. For example,
                // with rows 0 to 2 and row 1 chosen before, tapping row 2 leaves only row 2 set.
                for (ShipTimeTypeSelectedBean shipTimeTypeSelectedBean : shipTimeTypeSelectedBeanList) {
                    shipTimeTypeSelectedBean.setSelected(false);
                }
                shipTimeTypeSelectedBeanList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                // The value stored is the id from the nested ship-time-type bean, not the row
                // position.
                buyStepPrice.setShipTimeType(shipTimeTypeSelectedBeanList.get(position).getShipTimeTypeBean().getId());
                // The event is posted after the price object is updated, so any subscriber reads
                // the new ship time type.
                EventBus.getDefault().post(new BuyStep1Event());
                dismiss();
            }
        });
    }
    public void setDatas(List<ShipTimeTypeSelectedBean> shipTimeTypeSelectedBeanList){
        this.shipTimeTypeSelectedBeanList = shipTimeTypeSelectedBeanList;
        // The list reference is shared with the adapter, not copied, so the handler above and the
        // adapter work on the same items.
        adapter.setDatas(shipTimeTypeSelectedBeanList);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        dismiss();
    }
}
