/*
 * Shows the member settings screen. On each resume it sets the login or logout label from whether
 * a token is held. It also posts that token to the member-detail endpoint and fills the phone,
 * payment-password and real-name verification rows from the reply. The phone-binding state from
 * that reply is kept in fields and read by onClick. onClick sends password, payment-password and
 * phone-binding taps to MobileBindActivity with an operation flag, opens certification, or logs
 * the member in or out. These fields start at 0 until the first reply arrives, so a tap before
 * then is handled as if no phone were bound.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberDetail;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.promotion.CertificationActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    /**
     * These fields are assigned by SettingActivity$$ViewBinder.bind and set back to null by its
     * unbind.
     */
    @Bind(R.id.rlModifyPassword)
    RelativeLayout rlModifyPassword;            //修改密码
    @Bind(R.id.tvMobile)
    TextView tvMobile;
    @Bind(R.id.rlBindMobile)
    RelativeLayout rlBindMobile;                //手机绑定
    @Bind(R.id.tvPaypwd)
    TextView tvPaypwd;
    @Bind(R.id.rlModifyPayPassword)
    RelativeLayout rlModifyPayPassword;         //修改支付密码
    @Bind(R.id.rlFeed)
    RelativeLayout rlFeed;                      //意见反馈
    @Bind(R.id.btnClean)
    Button btnClean;                            //清除缓存
    @Bind(R.id.btnAbout)
    Button btnAbout;                            //关于我们
    @Bind(R.id.tvLogout)
    TextView tvLogout;                          //退出当前账号
    @Bind(R.id.tvMemberDescriptionContent)
    TextView tvMemberDescriptionContent;        //会员实名认证信息
    @Bind(R.id.rlAuthenticationMember)
    RelativeLayout rlAuthenticationMember;      //会员认证


    public static final String TAG = "SettingActivity";
    //会员是否绑定手机号 mMobileIsBind，0：未绑定手机号码，1：已绑定手机号码
    private int mMobileIsBind;
    //手机号加密处理
    private String mMobileEncrypt;

    //会员手机号码
    private String mMobile;

    /**
     * Supplies the layout whose ids the generated view binder looks up.
     */
    @Override
    protected void setView() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity0));
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so the label follows the current token, for example after
        // the user returns from the login screen.
        initViews();
        // Fetches again on every resume, so changes made in MobileBindActivity show up once the
        // user returns here.
        initData();
    }

    private void initData() {
        final String url = "https://www.shop.example/api/member/detail";
        // The request is asynchronous. Until onResponse runs, the fields and rows keep the values
        // from the previous fetch, or the defaults on first show.
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            // Left empty; the reply is handled in the onResponse override below.
            @Override
            public void response(String data) {
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: response = " + response);
                // Any code other than 200 shows the message found under datas.error in a toast and
                // leaves all rows unchanged.
                if (JsonUtil.toInteger(response, "code") == 200) {
                    MemberDetail memberDetail = new Gson().fromJson(response, MemberDetail.class);
                    MemberDetail.DatasBean.MemberInfoBean memberInfoBean = memberDetail.getDatas().getMemberInfo();
                    MemberDetail.DatasBean.MemberRealNameAuth memberRealNameAuth = memberDetail.getDatas().getMemberRealNameAuth();
                    // A missing real-name record shows the layout_activity_setting15 text. States
                    // other than 10, 20, 30 and 90 leave the current text as it is.
                    if (memberRealNameAuth != null) {
                        switch (memberRealNameAuth.getAuthState()) {
                            case 10:
                                tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting17));
                                break;
                            case 30://实名认证成功
                                // For example, with state 30 the row shows the
                                // layout_activity_setting14 prefix, then the masked real name, a
                                // space, and the masked ID number.
                                tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting14) + memberRealNameAuth.getAuthRealNameEncrypt() + " " + memberRealNameAuth.getIdCartNumberEncrypt());
                                break;
                            case 20:
                                tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting16));
                                break;
                            case 90://解绑
                                tvMemberDescriptionContent.setText(context.getResources().getString(R.string.certificates_unbind));
                                break;
                        }
                    } else {
                        tvMemberDescriptionContent.setText(context.getResources().getString(R.string.layout_activity_setting15));
                    }
                    init(memberInfoBean);
                } else {
                    TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                }
            }
        }, new OkHttpUtil.Param("token", application.getToken())
        );
    }

    /**
     * Saves the three phone fields that toPhone sends on, then fills the two rows. For example,
     * mobileIsBind 0 shows the settingactivity1 string, while 1 shows the masked number.
     * payPwdIsExist 1 clears the pay-password hint; any other value shows the settingactivity2
     * string.
     */
    private void init(MemberDetail.DatasBean.MemberInfoBean memberInfoBean) {
        //会员绑定手机号码
        mMobileIsBind = memberInfoBean.getMobileIsBind();
        //会员手机号码加密
        mMobileEncrypt = memberInfoBean.getMobileEncrypt();
        //会员手机号码未加密
        mMobile = memberInfoBean.getMobile();
        this.tvMobile.setText(mMobileIsBind == 0 ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity1) : mMobileEncrypt);

        //是否设置支付密码
        int payPwdIsExist = memberInfoBean.getPayPwdIsExist();
        this.tvPaypwd.setText(payPwdIsExist == 1 ? "" : context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity2));
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // application.getToken() must return non-null here. An empty token picks the
        // settingactivity3 label, and any other token picks settingactivity4.
        if (application.getToken().equals("")) {
            tvLogout.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity3));
        } else {
            tvLogout.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity4));
        }
    }

    @OnClick({R.id.rlModifyPassword, R.id.rlBindMobile, R.id.rlModifyPayPassword, R.id.tvPaypwd,
              R.id.tvLogout, R.id.rlFeed, R.id.btnClean, R.id.btnAbout,
              R.id.rlAuthenticationMember})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlModifyPassword: //修改密码
                // With a bound phone, the password change opens with flag 100. Otherwise the user
                // is told first and sent to bind a phone with flag 0.
                if (this.mMobileIsBind == 1) {
                    toPhone(100);
                } else {
                    TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity5));
                    toPhone(0);
                }
                break;

            case R.id.rlBindMobile: //手机绑定
                toPhone(0);
                break;

            case R.id.rlModifyPayPassword: //修改支付密码
                if (this.mMobileIsBind == 1) {
                    // Same rule as the password row, but a bound phone gets flag 200.
                    toPhone(200);
                } else {
                    TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity6));
                    toPhone(0);
                }
                break;

            case R.id.rlAuthenticationMember:
                startActivity(new Intent(context, CertificationActivity.class));
                break;

            case R.id.tvLogout:
                btnLogoutClick();
                break;

        }
    }

    /**
     * Always sends the binding state. The masked and plain numbers go only when the phone is
     * bound, and the flag only when it is also non-zero. For example, bound with 100 gives four
     * extras; unbound with any flag gives just mMobileIsBind 0.
     */
    private void toPhone(int operationFlag) {
        Intent intent = new Intent(this, MobileBindActivity.class);
        intent.putExtra("mMobileIsBind", mMobileIsBind);
        if (mMobileIsBind == 1) {
            intent.putExtra("mMobileEncrypt", mMobileEncrypt);
            intent.putExtra("mMobile", mMobile);
            if (operationFlag != 0) {
                intent.putExtra("operationFlag", operationFlag);
            }
        }
        startActivity(intent);
    }

    /**
     * 退出登录或登录按钮事件
     */
    private void btnLogoutClick() {
        // Decides by the text on screen: if the label equals the settingactivity7 string, it opens
        // the login screen; any other text posts a logout request.
        if (tvLogout.getText().toString().equals(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity7))) {
            Common.gotoActivity((Activity) context, LoginActivity.class, false, null);
        } else {
            final String url = "https://www.shop.example/api/logout";
            HashMap<String, String> params = new HashMap<>();
            params.put("token", application.getToken());
            // The token is sent as a form map here, while initData passes it as a single Param.
            OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
                @Override
                public void response(String data) {
                    // Clears the cached member before closing, so screens opened later do not see
                    // the logged-out member's data.
                    application.setMemberInfo(null);
                    finish();
                }
            }, params);
        }
    }

}
