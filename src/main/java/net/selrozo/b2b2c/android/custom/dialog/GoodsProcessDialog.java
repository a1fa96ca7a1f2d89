/*
 * Shows a dialog that lists ContractVo entries in a vertical XRecyclerView under a process title.
 * onCreate builds the GoodsProcessAdapter and attaches it to xrv, which must already be bound by
 * then. setContractVos later hands a list to that adapter and asks it to redraw, so it must only
 * be called after onCreate has run.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.GoodsProcessAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog;
import net.selrozo.b2b2c.android.bean.ContractVo;

public class GoodsProcessDialog extends BaseAnimationBottomDialog {
    /**
     * Starts as an empty list and is replaced by whatever list setContractVos receives, which is
     * stored as given rather than copied.
     */
    List<ContractVo> contractVos=new ArrayList<>();
    @Bind(R.id.xrv)
    XRecyclerView xrv;
    GoodsProcessAdapter adapter;
    public GoodsProcessDialog(Context context) {
        super(context);
    }
    /**
     * adapter is created in onCreate, so the dialog must have been created before this is called.
     */
    public void setContractVos(List<ContractVo>contractVos){
        this.contractVos=contractVos;
        adapter.setDatas(contractVos);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void setView() {
        setContentView(R.layout.dialog_goods_process);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(context.getResources().getString(R.string.process));
        adapter=new GoodsProcessAdapter(context);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv.setLayoutManager(mLayoutManager);
        xrv.setRefreshProgressStyle(22);
        xrv.setLoadingMoreProgressStyle(22);
        // Pull-to-refresh and load-more are both off, so the list shows only what setContractVos
        // supplies, and the empty listener callbacks below have nothing to do.
        xrv.setPullRefreshEnabled(false);
        xrv.setLoadingMoreEnabled(false);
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
