/*
 * Shows the details of one refund of a virtual-goods order. onCreate reads the refund id from the
 * intent, sets the header title and endpoint, and then posts the user's token and that id
 * asynchronously. The response callback parses the refund record and its list of codes into fields
 * and then calls bindData to fill the views. setViewName has to run before requestRefundInfo,
 * because the request reads url. bindData runs only from that callback, so the bean is set by
 * then.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.base.VirtualRefundBean;
import net.selrozo.b2b2c.android.bean.RefundVirtualCode;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 虚拟订单退款详情
 */

public class OrderVirtualRefundDetailsActivity extends BaseActivity {
    /**
     * Endpoint for the refund lookup; it is null until setViewName assigns it.
     */
    private String url;

    @Bind(R.id.tvRequestName)
    TextView tvRequestName;
    @Bind(R.id.tvRefundGoods)
    TextView tvRefundGoods;
    @Bind(R.id.tvRefundGoodsContent)
    TextView tvRefundGoodsContent;
    @Bind(R.id.tvRefundState)
    TextView tvRefundState;
    @Bind(R.id.tvRefundStateContent)
    TextView tvRefundStateContent;
    @Bind(R.id.tvApplyTime)
    TextView tvApplyTime;
    @Bind(R.id.tvApplyTimeContent)
    TextView tvApplyTimeContent;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvReasonInfo)
    TextView tvReasonInfo;
    @Bind(R.id.tvVirtualCodeContent)
    TextView tvVirtualCodeContent;
    @Bind(R.id.tvDisposeRemark)
    TextView tvDisposeRemark;
    @Bind(R.id.tvDisposeTime)
    TextView tvDisposeTime;
    @Bind(R.id.tvVirtualCode)
    TextView tvVirtualCode;
    @Bind(R.id.tvReasonName)
    TextView tvReasonName;
    @Bind(R.id.llRefundDetails)
    LinearLayout llRefundDetails;
    @Bind(R.id.tvRefundDetails)
    TextView tvRefundDetails;
    @Bind(R.id.tvRefundPrice)
    TextView tvRefundPrice;
    @Bind(R.id.tvPaymentName)
    TextView tvPaymentName;
    @Bind(R.id.tvPaymentAmount)
    TextView tvPaymentAmount;
    @Bind(R.id.tvPdAmount)
    TextView tvPdAmount;


    /**
     * Taken from the "refundId" intent extra, or 0 if the extra is absent, and sent to the server
     * as text.
     */
    private int refundId;
    /**
     * Null until the response arrives; bindData dereferences it without a check.
     */
    private VirtualRefundBean virtualRefundBean;
    /**
     * Starts as an empty list so it has a value before the response; the callback replaces it with
     * the parsed list.
     */
    private List<RefundVirtualCode> refundVirtualCodes = new ArrayList<>();

    /**
     * The order matters: the id is read first, then the url is set, and only then is the request
     * sent, which uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refundId = getIntent().getIntExtra("refundId", 0);
        setViewName();
        requestRefundInfo();

    }

    /**
     * Supplies the layout resource for this screen to the BaseActivity hook.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_order_virtual_refund_details);
    }

    /**
     * Sets the header title from a string resource and stores the endpoint used by
     * requestRefundInfo.
     */
    private void setViewName() {
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_order_orderrefundandreturndetailsactivity0));
        url = "https://www.shop.example/api/member/virtual/refund/info";
    }

    /**
     * The id is turned into a string by concatenation, so 15 is sent as "15".
     */
    private void requestRefundInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("refundId", refundId + "");

        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The TypeToken keeps the element type, so "codeList" is parsed into
                // RefundVirtualCode objects and not untyped maps.
                refundVirtualCodes = JsonUtil.toBean(data, "codeList", new TypeToken<List<RefundVirtualCode>>() {
                }.getType());
                virtualRefundBean = JsonUtil.toBean(data, "refund", VirtualRefundBean.class);
                // Called only after both codes and refund are assigned, because bindData reads
                // both.
                bindData();
            }
        }, params);

    }

    /**
     * Copies the refund fields into the text views. Amounts are formatted by ShopHelper and
     * prefixed with monetary_unit.
     */
    private void bindData() {
        tvRefundGoodsContent.setText(virtualRefundBean.getGoodsName());
        tvRefundStateContent.setText(virtualRefundBean.getRefundStateName());
        tvApplyTimeContent.setText(virtualRefundBean.getAddTime());
        tvMoney.setText(monetary_unit + ShopHelper.getPriceString(virtualRefundBean.getRefundAmount()));
        tvReasonInfo.setText(virtualRefundBean.getBuyerContent());
        // Each code is followed by a newline, so the codes "A1" and "B2" give "A1\nB2\n",
        // including a trailing break. An empty list gives an empty text.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < refundVirtualCodes.size(); i++) {
            sb.append(refundVirtualCodes.get(i).getGoodsCodeFormat() + "\n");
        }
        tvVirtualCodeContent.setText(sb.toString());
        tvDisposeRemark.setText(virtualRefundBean.getAdminContent());
        tvDisposeTime.setText(virtualRefundBean.getAdminTime());
        tvPdAmount.setText(monetary_unit + ShopHelper.getPriceString(virtualRefundBean.getPredepositAmount()));

        // The refund-details header and its layout are shown only for state 2 and hidden for every
        // other state, so a reused view never keeps a stale block. The block gives the part of the
        // refund that goes back to the online payment, the rest going to the pre-deposit.
        if (virtualRefundBean.getRefundState() == 2) {
            tvRefundDetails.setVisibility(View.VISIBLE);
            llRefundDetails.setVisibility(View.VISIBLE);
            // BigDecimal subtraction keeps exact decimals: a refund of 100.00 with 30.00
            // pre-deposit shows 70.00.
            tvPaymentAmount.setText(monetary_unit + ShopHelper.getPriceString(virtualRefundBean.getRefundAmount().subtract(virtualRefundBean.getPredepositAmount())));
        } else {
            // GONE also frees the space these views take in the layout, not just hides them.
            tvRefundDetails.setVisibility(View.GONE);
            llRefundDetails.setVisibility(View.GONE);
        }
    }


}
