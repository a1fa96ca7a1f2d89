/*
 * Shows the screen after a payment and, in one case, the amount paid online. onCreate reads
 * pay_type and payStyle from the intent. With pay_type 0 and a non-empty payId, it posts the token
 * and payId to one of three endpoints chosen by payStyle, and the callback writes the returned
 * amount into tvAmount. PAYDELIVERY, or any other style, sends no request. Any other pay_type
 * shows a second message and hides the amount. The two buttons either open the main screen or the
 * order list, and each closes this screen.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantBroadCast;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity {

    /**
     * Intent extra key whose value is one of the style constants below.
     */
    public static final String PAYSTYLE = "payStyle";
    public static final int PAYDELIVERY = 0;
    public static final int PAYNORMAL = 1;
    public static final int PAYCHAIN = 2;
    public static final int PAYVIRTUAL = 3;

    @Bind(R.id.tvDesc)
    TextView tvDesc;
    @Bind(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Stays 0, which equals PAYDELIVERY, when the extra is missing; that style fetches no amount.
     */
    int payStyle = 0;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_pay_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extra defaults to 0, which takes the first branch below.
        int pay_type = getIntent().getIntExtra("pay_type", 0);
        payStyle = getIntent().getIntExtra(PAYSTYLE, 0);

        if (pay_type == 0) {
            tvDesc.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_order_paysuccessactivity0));
            String payId = getIntent().getStringExtra("payId");
            // TextUtils.isEmpty is true for both null and "", so the amount view is hidden
            // whenever there is no payId to query.
            if (TextUtils.isEmpty(payId)) {
                tvAmount.setVisibility(View.GONE);
            } else {
                if (payStyle == PAYNORMAL) {
                    OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/buy/pay/success", new BeanCallback<String>() {
                                @Override
                                public void response(String data) {
                                    // "ordersOnlinePayAmount" must be a numeric string such as
                                    // "58.50" for BigDecimal to parse it before formatting.
                                    tvAmount.setText(monetary_unit + ShopHelper.getPriceString(new BigDecimal(JsonUtil.toString(data, "ordersOnlinePayAmount"))));
                                }
                            }, new OkHttpUtil.Param("token", MyShopApplication.getInstance().getToken()),
                            new OkHttpUtil.Param("payId", payId));
                } else if (payStyle == PAYCHAIN) {
                    // Same response field as the normal case, from the chain-payment endpoint.
                    OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/buy/pay/chain/success", new BeanCallback<String>() {
                                @Override
                                public void response(String data) {
                                    tvAmount.setText(monetary_unit + ShopHelper.getPriceString(new BigDecimal(JsonUtil.toString(data, "ordersOnlinePayAmount"))));
                                }
                            }, new OkHttpUtil.Param("token", MyShopApplication.getInstance().getToken()),
                            new OkHttpUtil.Param("payId", payId));
                } else if (payStyle == PAYVIRTUAL) {
                    // Virtual-order payments query their own endpoint; the amount is parsed the
                    // same way.
                    OkHttpUtil.postAsyn(this, "https://www.shop.example/api/member/buy/pay/virtual/success", new BeanCallback<String>() {
                                @Override
                                public void response(String data) {
                                    tvAmount.setText(monetary_unit + ShopHelper.getPriceString(new BigDecimal(JsonUtil.toString(data, "ordersOnlinePayAmount"))));
                                }
                            }, new OkHttpUtil.Param("token", application.getToken()),
                            new OkHttpUtil.Param("payId", payId));
                }

            }
        } else {
            // Nonzero pay_type gets a fixed message and no amount, and no request is sent.
            tvDesc.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_order_paysuccessactivity1));
            tvAmount.setVisibility(View.GONE);
        }

    }


    /**
     * Handles both buttons, which are told apart by view id.
     */
    @OnClick({R.id.tvGoAhead, R.id.tvSeeDetails})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGoAhead:
                Intent intent = new Intent(this, MainFragmentManager.class);
                // The broadcast is sent before the main screen starts, so receivers registered for
                // SHOW_HOME_URL get it first.
                sendBroadcast(new Intent(ConstantBroadCast.SHOW_HOME_URL));
                startActivity(intent);
                // finish removes this screen, so Back from the main screen does not come back to
                // the payment result.
                finish();
                break;
            case R.id.tvSeeDetails:
                Intent intent1 = new Intent(this, OrderListActivity.class);
                // Sends an empty value under OrderListActivity.STATE when opening the order list.
                intent1.putExtra(OrderListActivity.STATE, "");
                startActivity(intent1);
                finish();
                break;
        }
    }


    /**
     * ButterKnife.unbind runs the binder's unbind, which sets tvDesc and tvAmount to null after
     * the base cleanup.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
