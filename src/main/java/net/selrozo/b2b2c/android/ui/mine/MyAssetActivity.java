/*
 * Shows the logged-in member's asset summary as six rows, each with a value and a link to a detail
 * screen. onCreate sets the header title and starts one asynchronous POST whose callback writes
 * the six values into the bound TextViews. Tapping a row goes through the shared onClick, which
 * opens the matching detail activity. The bound views are set by the generated binder, and the
 * callback writes to them without any check that they are still bound.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MyAssetActivity extends BaseActivity{

    private static final String TAG="MyAssetActivity";

    @Bind(R.id.rlPredeposit)
    RelativeLayout rlPredeposit;
    @Bind(R.id.rlRechargeCard)
    RelativeLayout rlRechargeCard;
    @Bind(R.id.rlRedpacketList)
    RelativeLayout rlRedpacketList;
    @Bind(R.id.rlVoucherList)
    RelativeLayout rlVoucherList;
    @Bind(R.id.rlPointLog)
    RelativeLayout rlPointLog;
    @Bind(R.id.rlPrize)
    RelativeLayout rlPrize;

    @Bind(R.id.tvPredepoit)
    TextView tvPredepoit; //余额
    @Bind(R.id.tvAvailableRcBalance)
    TextView tvAvailableRcBalance; //代金券
    @Bind(R.id.tvRedpacket)
    TextView tvRedpacket; //红包
    @Bind(R.id.tvVoucher)
    TextView tvVoucher; //经验值
    @Bind(R.id.tvPoint)
    TextView tvPoint; //积分
    /**
     * Filled from the response field "prize".
     */
    @Bind(R.id.tvPrize)
    TextView tvPrize;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_my_asset);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity0));
        // The data is requested again each time the activity is created and is not cached.
        loadData();
    }


    @OnClick({R.id.rlPredeposit, R.id.rlRechargeCard, R.id.rlRedpacketList, R.id.rlVoucherList, R.id.rlPointLog, R.id.rlPrize})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.rlPredeposit:
                Intent intent = new Intent(this,MineDepositActivity.class);
                startActivity(intent);
                break;

            // The recharge card row opens the web-based voucher list screen.
            case R.id.rlRechargeCard:
                Intent intent2 = new Intent(this,MineStoreVouchersActivity.class);
                startActivity(intent2);
                break;

            case R.id.rlRedpacketList:
                Intent intent3 = new Intent(this,MinePlatformCouponActivity.class);
                startActivity(intent3);
                break;

            // The voucher row opens the experience screen, which matches tvVoucher showing the
            // expPoints value.
            case R.id.rlVoucherList:
                Intent intent4 = new Intent(this,MineExperienceActivity.class);
                startActivity(intent4);
                break;

            case R.id.rlPointLog:
                Intent intent5 = new Intent(this,MinePointsActivity.class);
                startActivity(intent5);
                break;
            case R.id.rlPrize:
                Intent intent6 = new Intent(this,MemberAccetpPrizeActivity.class);
                startActivity(intent6);
                break;
        }
    }

    private void loadData(){
        // The token identifies the member, and scope names the six asset fields that the callback
        // reads back.
        Map<String,String> params=new HashMap<>();
        params.put("token", application.getToken());
        params.put("scope", "points,predeposit,coupon,voucher,expPoints,prize");
        // The callback calls setText directly, so it relies on response running on the main
        // thread.
        OkHttpUtil.postAsyn(this, "https://www.mall.example/api/member/asset", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                LogHelper.e(">>",data);
                // The raw field text gets a string resource appended as a suffix; for example,
                // points "120" is shown as "120" followed by that suffix.
                tvPoint.setText(JsonUtil.toString(data,"points")+context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity1));
                // The balance is parsed as a double and then formatted as a price, for example
                // "12.5" becomes 12.5 before formatting. If the text is not a number,
                // Double.valueOf throws, and the views on the lines after this one are not filled.
                tvPredepoit.setText(ShopHelper.getPriceString(Double.valueOf(JsonUtil.toString(data, "predepositAvailable"))));
                tvRedpacket.setText(JsonUtil.toString(data, "coupon")+context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity3));//红包
                // The response field "voucher" goes into tvAvailableRcBalance, and "expPoints" on
                // the next line goes into tvVoucher.
                tvAvailableRcBalance.setText(JsonUtil.toString(data, "voucher")+context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity4));//代金券，充值卡
                tvVoucher.setText(JsonUtil.toString(data,"expPoints")+context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity5));//经验值
                tvPrize.setText(JsonUtil.toString(data,"prize")+context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_myassetactivity6));//幸运礼品
            }
        }, params);
    }




}
