/*
 * A right-side animated dialog that lists pickup-time options and records the chosen option's take
 * id in the caller's BuyChainStepPrice. onCreate builds the list and its adapter, so setDatas must
 * come after onCreate. Tapping a row selects only that row, stores the row's take id, posts a
 * BuyStep1Event and closes the dialog. The commit button instead clears every selection, stores -1
 * as the take id, posts the same event and closes. The back button only closes.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.TakeTimeAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.event.BuyStep1Event;

public class OrderTakeTimeDialog extends BaseAnimationRightDialog {
    /**
     * This list is shared by reference with the adapter, and both the row handler and the commit
     * branch change selection flags on it directly.
     */
    private List<BuyChainTakeTimeSelectedBean> buyChainTakeTimeSelectedBeanList;
    @Bind(R.id.xrv)
    XRecyclerView xrv;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    TakeTimeAdapter adapter;
    private BuyChainStepPrice buyChainStepPrice;
    public OrderTakeTimeDialog(Context context,BuyChainStepPrice buyChainStepPrice) {
        super(context);
        this.buyChainStepPrice = buyChainStepPrice;
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_take_time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header uses the same string resource as the delivery-time dialog.
        setCommonHeader(context.getResources().getString(R.string.delivery_time_setting));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(layoutManager);
        xrv.setRefreshProgressStyle(22);
        xrv.setLoadingMoreProgressStyle(22);
        // Paging is off because the options come only through setDatas.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        adapter = new TakeTimeAdapter(context);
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
                // All flags are cleared first to keep a single selection. For example, with rows 0
                // to 3 and row 0 chosen before, tapping row 3 leaves only row 3 set.
                for (BuyChainTakeTimeSelectedBean buyChainTakeTimeSelectedBean : buyChainTakeTimeSelectedBeanList) {
                    buyChainTakeTimeSelectedBean.setSelected(false);
                }
                buyChainTakeTimeSelectedBeanList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                // The take id comes from the nested take-time bean, not from the row position.
                buyChainStepPrice.setTakeId(buyChainTakeTimeSelectedBeanList.get(position).getBuyChainTakeTime().getTakeId());
                EventBus.getDefault().post(new BuyStep1Event());
                dismiss();
            }
        });
    }
    public void setDatas(List<BuyChainTakeTimeSelectedBean> buyChainTakeTimeSelectedBeanList){
        this.buyChainTakeTimeSelectedBeanList = buyChainTakeTimeSelectedBeanList;
        adapter.setDatas(buyChainTakeTimeSelectedBeanList);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btnBack,R.id.btnCommit})
    public void onViewClicked(View view) {
        // One handler serves both bound buttons, and the branch is chosen by the tapped view's id.
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.btnCommit:
                // Commit clears the visible selection as well, so if the dialog is shown again, no
                // row is marked.
                for (BuyChainTakeTimeSelectedBean buyChainTakeTimeSelectedBean : buyChainTakeTimeSelectedBeanList) {
                    buyChainTakeTimeSelectedBean.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                // -1 is stored instead of any row's take id, and the event is then posted so
                // subscribers see the cleared value.
                buyChainStepPrice.setTakeId(-1);
                EventBus.getDefault().post(new BuyStep1Event());
                dismiss();
                break;
        }
    }
}
