/*
 * Runs a login screen with two modes: account name and password with an image captcha, or phone
 * number with an image captcha that leads to an SMS-code screen. QQ and WeChat login are also
 * offered through the Umeng SDK. On start it selects account mode, fetches which third-party
 * buttons to show, and loads a captcha image; the key reported for that image through
 * onImageCodeKey is kept in mCaptchaKey. Text watchers keep btnLogin's selected state in line with
 * the active mode's fields, and isLoginPhone decides which path a tap on btnLogin takes. Every
 * path that completes a login ends in saveUserInfo, which stores the member, uploads the local
 * cart and closes the screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.ui.good.GoodHelper;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    public static final String TAG = LoginActivity.class.getSimpleName();
    public static Tencent mTencent;

    @Bind(R.id.etUsername)
    EditText etUsername;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.btnCancle)
    Button btnCancle;
    @Bind(R.id.btnRegister)
    Button btnRegister;
    @Bind(R.id.etCode)
    EditText mEtCode;
    @Bind(R.id.ivCode)
    ImageView mIvCode;
    @Bind(R.id.login_auto)
    TextView loginAuto;
    @Bind(R.id.ivThreeLogin)
    ImageView ivThreeLogin;
    @Bind(R.id.llLoginNormal)
    LinearLayout llLoginNormal;
    @Bind(R.id.etPhoneNumber)
    EditText etPhoneNumber;
    @Bind(R.id.ivCodePhone)
    ImageView ivCodePhone;
    @Bind(R.id.etCodePhone)
    EditText etCodePhone;
    @Bind(R.id.llLoginPhone)
    LinearLayout llLoginPhone;
    @Bind(R.id.btnQQ)
    ImageButton btnQQ;
    @Bind(R.id.btnWeiXin)
    ImageButton btnWeiXin;
    @Bind(R.id.ivLoginNormal)
    ImageView ivLoginNormal;
    @Bind(R.id.rlLoginNormal)
    RelativeLayout rlLoginNormal;
    @Bind(R.id.ivLoginPhone)
    ImageView ivLoginPhone;
    @Bind(R.id.rlLoginPhone)
    RelativeLayout rlLoginPhone;
    @Bind(R.id.llLogin)
    LinearLayout llLogin;
    @Bind(R.id.tvNormal)
    TextView tvNormal;
    @Bind(R.id.llNormal)
    LinearLayout llNormal;
    @Bind(R.id.viewNormal)
    View viewNormal;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.llPhone)
    LinearLayout llPhone;
    @Bind(R.id.viewPhone)
    View viewPhone;
    @Bind(R.id.tvForgetPwd)
    TextView tvForgetPwd;

    private MyShopApplication application;
    /**
     * Holds the key of the most recently loaded captcha image. Both the account-mode and
     * phone-mode images write here, so whichever image loaded last decides the key sent with the
     * request.
     */
    private String mCaptchaKey;

    // umeng
    private UMShareAPI mShareAPI = null;

    /**
     * Captcha text typed in phone mode, read when the login button is tapped.
     */
    private String mCaptchaVal_phone;

    //微博 Web 授权类，提供登录等功能
    private AuthInfo mAuthInfo;
    private SsoHandler mSsoHandler;
    private Oauth2AccessToken mAccessToken;
    /**
     * false means account mode and true means phone mode. initView and onViewClicked set it, and
     * onClick reads it to choose checkLogin or setBtnLoginPhoneClick.
     */
    private boolean isLoginPhone = false;
    /**
     * Sent as the "bindType" extra to the binding screen so it knows which provider's token it
     * received; BIND_QQ is the other value.
     */
    public static final int BIND_WX = 0x00;
    public static final int BIND_QQ = 0x01;
    /**
     * Phone number read on the last login tap in phone mode and sent in the SMS request.
     */
    private String phonenumber;

    /**
     * mShareAPI must be set before thirdLogin can run. The captcha load comes last; its key
     * arrives later through onImageCodeKey.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareAPI = UMShareAPI.get(this);
        application = MyShopApplication.getInstance();
        initView();

        editWatcher();
        getLoginState();
        ImageCodeHelper.loadImageCode(mIvCode, this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_login);
    }

    //初始化
    private void initView() {
        isLoginPhone = false;
        viewNormal.setVisibility(View.VISIBLE);
        viewPhone.setVisibility(View.GONE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        ivLoginNormal.setImageResource(R.drawable.user);
        ivLoginPhone.setImageResource(R.drawable.mobile_gray);
    }

    //获取三方登录开关状态
    private void getLoginState() {
        OkHttpUtil.getAsyn(this, "https://www.shop.example/api/loginconnect/state", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                int qqState = JsonUtil.toInteger(data, "qqLogin");
                int wxState = JsonUtil.toInteger(data, "weixinLogin");

                if (qqState == 1) {
                    btnQQ.setVisibility(View.VISIBLE);
                } else {
                    btnQQ.setVisibility(View.GONE);
                }
                if (wxState == 1) {
                    btnWeiXin.setVisibility(View.VISIBLE);
                } else {
                    btnWeiXin.setVisibility(View.GONE);
                }
            }
        });
    }

    //编辑框内容监听
    private void editWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setBtnLoginState();
            }
        };
        etUsername.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);

        TextWatcher textWatcher_mobile = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setBtnGetCode();
            }
        };
        etPhoneNumber.addTextChangedListener(textWatcher_mobile);
        etCodePhone.addTextChangedListener(textWatcher_mobile);

    }

    /**
     * 清空输入框的内容
     */
    private void clearLoginNormal() {
        etUsername.setText("");
        etPassword.setText("");
        mEtCode.setText("");
        viewNormal.setVisibility(View.VISIBLE);
        viewPhone.setVisibility(View.GONE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        ivLoginNormal.setImageResource(R.drawable.user);
        ivLoginPhone.setImageResource(R.drawable.mobile_gray);
    }

    /**
     * 清空输入框的内容
     */
    private void clearLoginPhone() {
        etCodePhone.setText("");
        etPhoneNumber.setText("");
        viewNormal.setVisibility(View.GONE);
        viewPhone.setVisibility(View.VISIBLE);
        tvNormal.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        tvPhone.setTextColor(ContextCompat.getColor(this, R.color.nc_red));
        ivLoginNormal.setImageResource(R.drawable.user_gray);
        ivLoginPhone.setImageResource(R.drawable.mobile);
    }

    /**
     * 账号密码登录,判断输入框内容来设置登录按钮是否为选中状态
     */
    private void setBtnLoginState() {
        if (etUsername.getText().toString().equals("") ||
                etPassword.getText().toString().equals("") ||
                mEtCode.getText().toString().equals("")) {
            btnLogin.setSelected(false);
        } else {
            btnLogin.setSelected(true);
        }

    }

    /**
     * 手机号登录,判断输入框内容来设置登录按钮是否为选中状态
     */
    private void setBtnGetCode() {
        if (etPhoneNumber.getText().toString().equals("") ||
                etCodePhone.getText().toString().equals("")) {
            btnLogin.setSelected(false);
        } else {
            btnLogin.setSelected(true);
        }
    }

    // 检查登录
    private void checkLogin() {
        if (btnLogin.isSelected()) {
            String username = etUsername.getText().toString();
            String password = etPassword.getText().toString();
            String captchaVal = mEtCode.getText().toString();
            if (username == null || username.trim().equals("")) {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity0));
            } else if (password == null || password.trim().equals("")) {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity1));
            } else if (TextUtils.isEmpty(captchaVal) || captchaVal.trim().equals("")) {
                TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity2));
            } else {
                login(username, password, captchaVal);
            }
        }
    }

    /**
     * 手机号登录，发送短信验证码
     */
    public void setBtnLoginPhoneClick() {
        phonenumber = etPhoneNumber.getText().toString();
        mCaptchaVal_phone = etCodePhone.getText().toString();
        if (phonenumber.length() != 11) {
            TToast.showShort(this, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity3));
        } else {
            //执行网络请求
            if (!TextUtils.isEmpty(mCaptchaVal_phone)) {
                sendPhoneData(phonenumber, mCaptchaKey, mCaptchaVal_phone);
                ImageCodeHelper.loadImageCode(ivCodePhone, this);
            }
        }
    }


    /**
     * Posts the credentials along with the key of the captcha the user read. The result is handled
     * in onResponse, which is why response is left empty.
     */
    private void login(final String username, String password, String captchaVal) {
        String url = "https://www.shop.example/api/login";
        HashMap<String, String> params = new HashMap<>();
        params.put("memberName", username);
        params.put("password", password);
        params.put("captchaKey", mCaptchaKey);
        params.put("captchaVal", captchaVal);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void onResponse(String response, int requestId) {
                super.onResponse(response, requestId);
                Log.d(TAG, "onResponse");
                // 200 passes "datas" on as the member record. 400 loads a new captcha, which also
                // replaces mCaptchaKey, and shows the server's "datas.error" message. Any other
                // code is ignored.
                int code = JsonUtil.toInteger(response, "code");
                if (200 == code) {
                    saveUserInfo(JsonUtil.toString(response, "datas"));
                } else if (code == 400) { // 重新加载验证码
                    ImageCodeHelper.loadImageCode(mIvCode, LoginActivity.this);
                    TToast.showShort(application, JsonUtil.toString(response, "datas", "error"));
                }
            }

            @Override
            public void response(String data) {

            }
        }, params);
    }

    /**
     * Register opens the registration screen and closes this one, and cancel just closes it. Login
     * dispatches on isLoginPhone, and each captcha image reloads only itself.
     */
    @OnClick({R.id.btnRegister, R.id.btnCancle, R.id.btnLogin,
            R.id.ivCode, R.id.ivCodePhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRegister:
                Common.gotoActivity(LoginActivity.this, RegisterActivity.class, false, null);
                finish();
                break;
            case R.id.btnCancle:
                finish();
                break;
            case R.id.btnLogin:
                if (isLoginPhone) {
                    setBtnLoginPhoneClick();
                } else {
                    checkLogin();
                }
                break;
            // 加载验证码
            case R.id.ivCode:
                ImageCodeHelper.loadImageCode(mIvCode, this);
                break;
            case R.id.ivCodePhone:
                ImageCodeHelper.loadImageCode(ivCodePhone, this);
                break;
        }
    }

    /**
     * Only the QQ and WeChat buttons are bound to this method, so the switch sets platform for
     * each of them. The authorisation result comes back through onActivityResult and then
     * umAuthListener.
     */
    @OnClick({R.id.btnQQ, R.id.btnWeiXin})
    public void thirdLogin(View v) {
        SHARE_MEDIA platform = null;
        switch (v.getId()) {
            case R.id.btnQQ:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.btnWeiXin:
                platform = SHARE_MEDIA.WEIXIN;
                break;
        }

        mShareAPI.doOauthVerify(this, platform, umAuthListener);
    }

    /**
     * Receives the Umeng authorisation outcome. A null data map is ignored, and each provider's
     * token and user id are read from the map under the keys shown.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            if (data != null) {
                if (platform == SHARE_MEDIA.QQ) {
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    loginQQ(token, openid);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    String access_token = data.get("access_token");
                    String openid = data.get("openid");
                    loginWx(access_token, openid);
                } else if (platform == SHARE_MEDIA.SINA) {
                    String accessToken = data.get("access_token");
                    String userId  = data.get("uid");

                    LogHelper.e("uid",userId);

                    loginWeibo(accessToken, userId);
                }
            }
        }

        // Both the error and the cancel case only show a toast and leave the screen open for
        // another try.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity4));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            TToast.showShort(getApplicationContext(), context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity5));
        }

    };

    /**
     * Passes the result to the SDK; without this step the SDK cannot deliver the outcome to
     * umAuthListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 三方授权回调 */
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 调用 获取用户信息接口
     */
    private void loginQQ(final String token, final String openid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", token);
        params.put("openId", openid);
        params.put("appId", "YOUR_QQ_APP_ID");
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/loginconnect/umeng/qq", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                isBind(data, token, openid, BIND_QQ);
            }
        }, params);
    }

    /**
     * 调用 获取用户信息接口
     */
    private void loginWeibo(String accessToken, String userId) {
        String url = "https://www.shop.example/api/login/weibo?access_token=" + accessToken + "" +
                "&uid=" + userId + "&clientType=android";
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                saveUserInfo(data);
            }
        });
    }

    /**
     * 判断用户是否绑定过
     *
     * @param data 返回的用户信息json Object
     */
    private void isBind(String data, String access_token, String openid, int bindType) {
        int isBind;
        try {
            isBind = new JSONObject(data).getInt("isBind");
            if (1 == isBind) {
                saveUserInfo(data);
            } else if (isBind == 0) {
                toBind(data, access_token, openid, bindType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转至绑定页面
     *
     * @param memberInfo 返回的用户信息json Object
     */
    private void toBind(String memberInfo, String access_token, String openid, int bindType) {
        Intent intent = new Intent(this, TrdLoginBindNewActivity.class);
        intent.putExtra("accessToken", access_token);
        intent.putExtra("openId", openid);
        intent.putExtra("bindType", bindType);
        startActivity(intent);
        finish();
    }

    /**
     * 调用 获取用户信息接口
     */
    private void loginWx(final String access_token, final String openid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", access_token);
        params.put("openId", openid);
        params.put("clientType", "android");
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/loginconnect/umeng/weixin", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                isBind(data, access_token, openid, BIND_WX);
            }
        }, params);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(String data) {
        MemberInfo memberInfo = JsonUtil.toBean(data, new TypeToken<MemberInfo>() {
        }.getType());
        application.setMemberInfo(memberInfo);  // 保存用户信息
        saveCartData(); // 保存购物车数据到后台

        /**
         * 如果是通过分销链接登录过来的，在登录成功后实现分销员和会员的关系绑定
         */
        if (!"".equals(application.getDistribution())) {
            GoodHelper.distributorMerge(this, memberInfo.getToken(), application.getDistribution());
            application.setDistribution(""); // 绑定后清除分销员id缓存
        }

        // Listeners can then refresh the cart count. finish returns the user to the previous
        // screen.
        EventBus.getDefault().post(new AddCardEvent());  // 登录后更新购物车数量

        finish();
    }

    /**
     * 保存购物车数据到后台
     */
    private void saveCartData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("cartData", application.getCartData());
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/cart/add/from/app", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                application.setCartData("{}");
            }
        }, params);
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    /**
     * 登录模式的点击监听
     */
    @OnClick({R.id.rlLoginNormal, R.id.rlLoginPhone, R.id.tvForgetPwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlLoginNormal:
                isLoginPhone = false;
                llLoginNormal.setVisibility(View.VISIBLE);
                llLoginPhone.setVisibility(View.GONE);
                ImageCodeHelper.loadImageCode(mIvCode, this);//设置验证码
                btnLogin.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity6));
                clearLoginNormal();
                setBtnLoginState();
                break;
            case R.id.rlLoginPhone:
                isLoginPhone = true;
                llLoginNormal.setVisibility(View.GONE);
                llLoginPhone.setVisibility(View.VISIBLE);
                ImageCodeHelper.loadImageCode(ivCodePhone, this);//设置手机号验证码
                btnLogin.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7));
                clearLoginPhone();
                setBtnGetCode();
                break;
            case R.id.tvForgetPwd:
                Intent intent = new Intent(context, FindPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 请求服务器，发送短信验证码
     */
    public void sendPhoneData(final String mobile, String captchaKey, String captchaVal) {
        String url = "https://www.shop.example/api/loginconnect/smscode/send?mobile=" + mobile + "&captchaKey=" + captchaKey +
                "&captchaVal=" + captchaVal + "&sendType=2";
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                AuthCode authCode = JsonUtil.gson.fromJson(data, AuthCode.class);
                int authCodeValidTime = authCode.getAuthCodeValidTime();
                int authCodeResendTime = authCode.getAuthCodeResendTime();
                Intent intent = new Intent(LoginActivity.this, SubmitVerificationCodeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCodeValidTime", authCodeValidTime);
                intent.putExtra("authCodeResendTime", authCodeResendTime);
                startActivity(intent);
                finish();
            }
        });
    }

}
