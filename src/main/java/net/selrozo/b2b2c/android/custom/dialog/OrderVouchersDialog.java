/*
 * Shows the vouchers for one order in a dialog with two tabs, usable and unusable, each backed by
 * its own XRecyclerView and BuyVoucherVoAdapter. The caller builds it with a store name and a
 * BuyStepPrice, and then, after onCreate has created the adapters, hands it the two lists through
 * the setters. Tapping a usable voucher marks it as the only selected one, writes its id into the
 * shared BuyStepPrice, posts a BuyStepBus VOUCHER event and closes the dialog; btnCommit instead
 * clears every selection and sets the id to 0. changeTab redraws the tab labels with the list
 * sizes and switches between a list and the empty-state layout.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.BuyVoucherVoAdapter;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;

public class OrderVouchersDialog extends BaseAnimationRightDialog {

    @Bind(R.id.tvTabLeft)
    TextView tvTabLeft;
    @Bind(R.id.vTabLeft)
    View vTabLeft;
    @Bind(R.id.rlTabLeft)
    RelativeLayout rlTabLeft;
    @Bind(R.id.tvTabRight)
    TextView tvTabRight;
    @Bind(R.id.vTabRight)
    View vTabRight;
    @Bind(R.id.rlTabRight)
    RelativeLayout rlTabRight;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    @Bind(R.id.rvVouchersUsable)
    XRecyclerView rvVouchersUsable;
    @Bind(R.id.rvVouchersDisable)
    XRecyclerView rvVouchersDisable;
    @Bind(R.id.imgEmptyLogo)
    ImageView imgEmptyLogo;
    @Bind(R.id.layoutSearch)
    RelativeLayout layoutSearch;
    @Bind(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @Bind(R.id.tvEmptyBody)
    TextView tvEmptyBody;
    @Bind(R.id.btnChoose)
    Button btnChoose;
    @Bind(R.id.layoutEmpty)
    RelativeLayout layoutEmpty;
    /**
     * Both adapters are created in onCreate and are null before it, so the setters below fail if
     * called earlier.
     */
    BuyVoucherVoAdapter adapter_usable;
    BuyVoucherVoAdapter adapter_disable;
    /**
     * The lists start empty so changeTab can read their sizes during onCreate before any data
     * arrives; the setters replace them with the caller's own list objects, so selection flags are
     * set on the caller's items.
     */
    private List<VoucherVoSelectBean> usableVoucherVoList =new ArrayList<>();
    private List<VoucherVoSelectBean> disableVoucherVoList =new ArrayList<>();
    private String storeName;
    /**
     * Held by reference and changed in place: item clicks and btnCommit set its voucher id before
     * the event is posted.
     */
    BuyStepPrice buyStepPrice;
    public OrderVouchersDialog(Context context, String storeName, BuyStepPrice buyStepPrice) {
        super(context);
        this.context=context;
        this.storeName=storeName;
        this.buyStepPrice=buyStepPrice;

    }

    @Override
    protected void setView() {
        setContentView(R.layout.dialog_order_vouchers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.use_voucher));
        // Runs before the adapters exist; changeTab only touches views and the two lists, which
        // are still empty here, so the usable tab opens in its empty state.
        changeTab(0);
        adapter_usable=new BuyVoucherVoAdapter(context,storeName);
        adapter_disable=new BuyVoucherVoAdapter(context,storeName);

        // Each list gets its own LinearLayoutManager because a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVouchersUsable.setLayoutManager(manager);
        rvVouchersUsable.setRefreshProgressStyle(22);
        rvVouchersUsable.setLoadingMoreProgressStyle(22);
        // Pull to refresh and load more are both off, so the listener set below has empty
        // callbacks.
        rvVouchersUsable.setPullRefreshEnabled(false);
        rvVouchersUsable.setLoadingMoreEnabled(false);
        rvVouchersUsable.setAdapter(adapter_usable);
        rvVouchersUsable.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter_usable.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clearing every flag before setting one keeps at most one usable voucher
                // selected.
                for (VoucherVoSelectBean data : usableVoucherVoList) {
                    data.setSelected(false);
                }
                // position indexes usableVoucherVoList, which lines up with the adapter because
                // setUsbableVoucherVolist hands the same list to adapter_usable.
                usableVoucherVoList.get(position).setSelected(true);
                buyStepPrice.setVoucherId(usableVoucherVoList.get(position).getVoucherVo().getVoucherId());
                adapter_usable.notifyDataSetChanged();
                // The event is posted after buyStepPrice is updated, so subscribers on the default
                // EventBus see the new voucher id.
                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.VOUCHER));
                dismiss();
            }
        });

        LinearLayoutManager disableManager = new LinearLayoutManager(context);
        disableManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVouchersDisable.setLayoutManager(disableManager);
        rvVouchersDisable.setRefreshProgressStyle(22);
        rvVouchersDisable.setLoadingMoreProgressStyle(22);
        rvVouchersDisable.setPullRefreshEnabled(false);
        rvVouchersDisable.setLoadingMoreEnabled(false);
        // adapter_disable gets no item click listener, so tapping an unusable voucher does
        // nothing.
        rvVouchersDisable.setAdapter(adapter_disable);
        rvVouchersDisable.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Replaces the list reference rather than copying it, refreshes the adapter, then returns to
     * the usable tab so the label counts and empty state match the new data.
     */
    public void setUsbableVoucherVolist(List<VoucherVoSelectBean> voucherVolist) {
        usableVoucherVoList = voucherVolist;
        adapter_usable.setDatas(voucherVolist);
        adapter_usable.notifyDataSetChanged();
        changeTab(0);
    }

    public void setDisableVoucherVolist(List<VoucherVoSelectBean> disableVoucherVoList) {
        this.disableVoucherVoList = disableVoucherVoList;
        adapter_disable.setDatas(disableVoucherVoList);
        adapter_disable.notifyDataSetChanged();
        // Switches to the usable tab even if the user was on the unusable one, because resetTab is
        // the only place the counts in both labels are redrawn.
        changeTab(0);
    }

    /**
     * btnBack only closes the dialog; the two tab areas switch tabs; btnCommit clears the
     * selection before closing.
     */
    @OnClick({R.id.btnBack,R.id.rlTabLeft, R.id.rlTabRight, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                dismiss();
                break;
            case R.id.rlTabLeft:
                changeTab(0);
                break;
            case R.id.rlTabRight:
                changeTab(1);
                break;
            case R.id.btnCommit:
                for (VoucherVoSelectBean data : usableVoucherVoList) {
                    data.setSelected(false);
                }
                // Every selection flag is cleared and the id set to 0 before the event is posted,
                // so subscribers read the cleared value.
                buyStepPrice.setVoucherId(0);
                adapter_usable.notifyDataSetChanged();
                EventBus.getDefault().post(new BuyStepBus(BuyStepBus.VOUCHER));
                dismiss();
                break;
        }
    }

    private void changeTab(int index) {
        // resetTab first puts both tabs back to the plain colour with hidden indicators, so only
        // the chosen tab ends up highlighted; an index other than 0 or 1 leaves both plain.
        resetTab();
        switch (index) {
            case 0:
                tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabLeft.setVisibility(View.VISIBLE);
                rvVouchersDisable.setVisibility(View.GONE);
                // For example, with no usable vouchers the empty layout shows no_data_b and the
                // usable_voucher_unit title, and both the list and btnCommit are hidden; with
                // three they are shown and the empty layout is hidden.
                if (usableVoucherVoList.size()==0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.usable_voucher_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    rvVouchersUsable.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.GONE);
                }else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvVouchersUsable.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_red));
                vTabRight.setVisibility(View.VISIBLE);
                rvVouchersUsable.setVisibility(View.GONE);
                // btnCommit is hidden on the unusable tab whatever the list holds, so it only ever
                // shows on the usable tab with a non-empty list.
                btnCommit.setVisibility(View.GONE);
                if (disableVoucherVoList.size()==0){
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmptyLogo.setImageResource(R.drawable.no_data_b);
                    tvEmptyTitle.setText(context.getResources().getString(R.string.disable_voucher_unit));
                    tvEmptyBody.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.GONE);
                    rvVouchersDisable.setVisibility(View.GONE);
                }else {
                    layoutEmpty.setVisibility(View.GONE);
                    rvVouchersDisable.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    private void resetTab() {
        // The size is passed as a string, so each tab label's format is filled with the current
        // count, for example "3" for a usable list of three.
        tvTabLeft.setText(String.format(context.getResources().getString(R.string.useable_voucher), "" + usableVoucherVoList.size()));
        tvTabRight.setText(String.format(context.getResources().getString(R.string.unuseable_voucher), "" + disableVoucherVoList.size()));
        tvTabLeft.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        tvTabRight.setTextColor(ContextCompat.getColor(context, R.color.nc_text));
        vTabLeft.setVisibility(View.GONE);
        vTabRight.setVisibility(View.GONE);
    }
}
