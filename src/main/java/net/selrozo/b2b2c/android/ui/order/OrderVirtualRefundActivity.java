/*
 * Shows the codes of one virtual order item so the buyer can pick which ones to refund, then
 * submits those picks with a written reason. onCreate reads the order and item ids from the
 * intent, prepares the list and fetches the order details. The response fills the header views and
 * builds a list of code beans, each with its own selected flag. Taps on list rows flip those
 * flags, and the commit handler joins the selected code ids into one comma-separated string before
 * posting the refund. That bean list is the state shared by the fetch callback, the row click
 * handler and the commit handler.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ypy.eventbus.EventBus;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.VirtualRefundAdapter;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.OrdersGoodsVo;
import net.selrozo.b2b2c.android.bean.VirtualOrdersGoodsCodeSelectedBean;
import net.selrozo.b2b2c.android.bean.VirtualOrdersVo;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.LoadImage;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class OrderVirtualRefundActivity extends BaseActivity {
    /**
     * These are the intent extra keys a caller must set; a missing extra reads as 0 in onCreate.
     */
    public static final String ORDERSGOODSID = "ordersGoodsId";
    public static final String ORDERSID = "ordersId";
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.ivGoodPic)
    ImageView ivGoodPic;
    @Bind(R.id.tvGoodsType)
    TextView tvGoodsType;
    @Bind(R.id.tvGoodName)
    TextView tvGoodName;
    @Bind(R.id.llGoodName)
    LinearLayout llGoodName;
    @Bind(R.id.tvGoodsSPec)
    TextView tvGoodsSPec;
    @Bind(R.id.tvPromotionTitle)
    TextView tvPromotionTitle;
    @Bind(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @Bind(R.id.tvGoodPrice)
    TextView tvGoodPrice;
    @Bind(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @Bind(R.id.btnOrderMoney)
    TextView btnOrderMoney;
    @Bind(R.id.btnOrderGood)
    TextView btnOrderGood;
    @Bind(R.id.btnOrderComplaint)
    TextView btnOrderComplaint;
    @Bind(R.id.tvOrderComplaint)
    TextView tvOrderComplaint;
    @Bind(R.id.llOrderRefund)
    LinearLayout llOrderRefund;
    @Bind(R.id.btnOrderVirtualMoney)
    TextView btnOrderVirtualMoney;
    @Bind(R.id.btnOrderVirtualComplaint)
    TextView btnOrderVirtualComplaint;
    @Bind(R.id.tvOrderVirtualComplaint)
    TextView tvOrderVirtualComplaint;
    @Bind(R.id.llOrderVirtualRefund)
    LinearLayout llOrderVirtualRefund;
    @Bind(R.id.rlOrderSpu)
    RelativeLayout rlOrderSpu;
    @Bind(R.id.btnCommit)
    Button btnCommit;
    @Bind(R.id.rlCommit)
    RelativeLayout rlCommit;
    @Bind(R.id.xrvVirtualRefund)
    XRecyclerView xrvVirtualRefund;
    @Bind(R.id.etMsg)
    EditText etMsg;
    /**
     * Both ids are read from the intent once in onCreate and are sent as strings with each
     * request.
     */
    private int ordersGoodsId;
    private int ordersId;
    private VirtualRefundAdapter adapter;
    private VirtualOrdersVo virtualOrdersVo;
    /**
     * Holds one entry per code of the first order item, in the order the server returns them. The
     * row click handler indexes it by adapter position, and each bean's selected flag is the only
     * record of what the buyer picked.
     */
    private List<VirtualOrdersGoodsCodeSelectedBean> virtualOrdersGoodsCodeSelectedBeans = new ArrayList<>();

    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_virtual_refund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.virtual_refund));
        ordersGoodsId = getIntent().getIntExtra(ORDERSGOODSID, 0);
        ordersId = getIntent().getIntExtra(ORDERSID, 0);
        // The list must be set up before the request starts, so that the adapter exists when the
        // response calls setDatas on it.
        initRecyclerView(xrvVirtualRefund);

        requestVirtualRefundAdd();

    }

    /**
     * Gives the list a vertical layout with pull-to-refresh and load-more both turned off, so the
     * empty loading callbacks do nothing. The adapter is created here and kept in a field for the
     * fetch response to use.
     */
    public void initRecyclerView(XRecyclerView recyclerView) {

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置progress的展示类型 display style
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        XRecyclerView.LoadingListener recyclerViewListener = new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        };

        recyclerView.setLoadingListener(recyclerViewListener);
        adapter = new VirtualRefundAdapter(context);


        recyclerView.setAdapter(adapter);
        // A row tap toggles that bean's flag and then redraws the whole list, so the row shows its
        // new state.
        adapter.setOnItemClickListener(new RRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (virtualOrdersGoodsCodeSelectedBeans.get(position).isSelected()) {
                    virtualOrdersGoodsCodeSelectedBeans.get(position).setSelected(false);
                } else {
                    virtualOrdersGoodsCodeSelectedBeans.get(position).setSelected(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Loads the order item's refund details. The screen fills from the first item of the returned
     * list only, and shows just the store name when that list is empty.
     */
    private void requestVirtualRefundAdd() {
        HashMap<String, String> params = new HashMap();
        params.put("token", application.getToken());
        params.put("ordersId", String.valueOf(ordersId));
        params.put("ordersGoodsId", String.valueOf(ordersGoodsId));
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/virtual/refund/add", new BeanCallback<String>() {

            @Override
            public void response(String data) {
                // The body is parsed from its virtualOrdersVo entry. The store name is set before
                // the size check, so it shows even when there are no items.
                virtualOrdersVo = JsonUtil.toBean(data, "virtualOrdersVo", VirtualOrdersVo.class);
                tvStoreName.setText(virtualOrdersVo.getStoreName());
                if (virtualOrdersVo.getOrdersGoodsVoList().size() > 0) {
                    OrdersGoodsVo ordersGoodsVo = virtualOrdersVo.getOrdersGoodsVoList().get(0);
                    LoadImage.loadRemoteImg(context, ivGoodPic, ordersGoodsVo.getImageSrc());
                    tvGoodName.setText(ordersGoodsVo.getGoodsName());
                    tvGoodsSPec.setText(ordersGoodsVo.getGoodsFullSpecs());
                    tvGoodPrice.setText(context.getResources().getString(R.string.monetary_unit)
                            + ShopHelper.getPriceString(ordersGoodsVo.getGoodsPrice()));
                    // The quantity shows with an x prefix, so a buy count of 3 reads x3.
                    tvGoodsNum.setText("x" + ordersGoodsVo.getBuyNum());
                    // Each code of the item gets a bean that starts unselected. The list is
                    // appended to, not replaced, and this request is made only once, from
                    // onCreate.
                    for (int i = 0; i < ordersGoodsVo.getVirtualOrdersGoodsCodeList().size(); i++) {
                        VirtualOrdersGoodsCodeSelectedBean bean = new VirtualOrdersGoodsCodeSelectedBean();
                        bean.setSelected(false);
                        bean.setVirtualOrdersGoodsCode(ordersGoodsVo.getVirtualOrdersGoodsCodeList().get(i));
                        virtualOrdersGoodsCodeSelectedBeans.add(bean);
                    }

                    adapter.setDatas(virtualOrdersGoodsCodeSelectedBeans);
                    adapter.notifyDataSetChanged();
                }

            }
        }, params);
    }


    /**
     * Sends the refund for the chosen codes. On a response the screen waits one second, posts the
     * integer 1 on the default event bus and then steps back.
     */
    private void requestVirtualRefundSave(String ordersGoodsId, String ordersCodeIds, String buyerContent) {
        HashMap<String, String> params = new HashMap();
        params.put("token", application.getToken());
        params.put("ordersCodeIds", ordersCodeIds);
        params.put("ordersGoodsId", ordersGoodsId);
        params.put("buyerContent", buyerContent);
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/virtual/refund/save", new BeanCallback<String>() {

            @Override
            public void response(String data) {
                // The wait runs on a new thread so the one-second sleep does not block the main
                // thread. If the sleep is interrupted, neither the event nor the backward step
                // happens.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            EventBus.getDefault().post(1);
                            mSwipeBackHelper.backward();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }

        }, params);
    }


    /**
     * The reason is checked before the codes, so when both are missing only the reason prompt
     * shows. A request goes out only when both are present.
     */
    @OnClick(R.id.btnCommit)
    public void onViewClicked() {
        String buyerContent = etMsg.getText().toString();
        String ordersCodeIds = "";
        StringBuffer sb = new StringBuffer();
        for (VirtualOrdersGoodsCodeSelectedBean bean : virtualOrdersGoodsCodeSelectedBeans) {
            if (bean.isSelected()) {
                // Ids are joined with a trailing comma, and then the last character is cut off:
                // selected ids 5 and 9 build 5,9, and end up as 5,9.
                sb.append(bean.getVirtualOrdersGoodsCode().getOrdersCodeId() + ",");
            }
        }
        // With nothing selected the buffer stays empty, so ordersCodeIds stays empty too and the
        // check below stops the commit.
        if (sb.length() > 0) {
            ordersCodeIds = sb.substring(0, sb.length() - 1);
        }
        if (TextUtils.isEmpty(buyerContent)) {
            TToast.showShort(context, context.getResources().getString(R.string.write_refund_reason));
            return;
        }
        if (TextUtils.isEmpty(ordersCodeIds)) {
            TToast.showShort(context, context.getResources().getString(R.string.choose_virtual_code));
            return;
        }
        requestVirtualRefundSave(String.valueOf(ordersGoodsId), ordersCodeIds, buyerContent);

    }

}
