/*
 * A bottom-sliding animated dialog that shows an order's virtual goods codes in a plain vertical
 * list, with no item clicks or selection. onCreate sets the title and builds the list and its
 * adapter. setVirtualOrdersGoodsCodes passes a list to that adapter and refreshes it, so it needs
 * onCreate to have run first.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.OrderVirtualCodeDialogAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCode;

/**
 * 查看虚拟兑换码
 */
public class OrderVirtualCodeDialog extends BaseAnimationBottomDialog {
    OrderVirtualCodeDialogAdapter adapter;
    List<VirtualOrdersGoodsCode> virtualOrdersGoodsCodes;
    @Bind(R.id.xrv)
    XRecyclerView xrv;
    public OrderVirtualCodeDialog(Context context) {
        super(context);
    }

    /**
     * The adapter is created in onCreate, so call this only after the dialog has been created.
     */
    public void setVirtualOrdersGoodsCodes(List<VirtualOrdersGoodsCode> virtualOrdersGoodsCodes) {
        this.virtualOrdersGoodsCodes = virtualOrdersGoodsCodes;
        // The adapter receives the same list reference that is stored in the field.
        adapter.setDatas(virtualOrdersGoodsCodes);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_virtual_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(context.getResources().getString(R.string.view_virtual_code));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(layoutManager);
        // The codes arrive only through the setter, so refresh and load-more are off and the
        // loading callbacks below stay empty.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
        adapter = new OrderVirtualCodeDialogAdapter(context);
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }
}
