/*
 * Collects a phone number and an image captcha answer, asks the server to send an SMS code, then
 * moves on to SubmitVerificationCodeActivity. Text watchers on both fields copy their text into
 * fields and switch the submit button's selected state, which gates clicks. The captcha key
 * reaches onImageCodeKey because this activity is passed as the listener to
 * ImageCodeHelper.loadImageCode. On submit the number must be 11 characters long, the request is
 * sent, and a new captcha image is requested straight away.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class FindPasswordActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    @Bind(R.id.etPhone)
    EditText etPhone;
    @Bind(R.id.llEtPhone)
    LinearLayout llEtPhone;
    @Bind(R.id.etCode)
    EditText etCode;
    @Bind(R.id.ivCode)
    ImageView ivCode;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    private String phonenumber;// 手机号码
    /**
     * Key of the captcha image currently shown, set by onImageCodeKey and sent with the typed
     * answer.
     */
    private String mCaptchaKey;
    private String mCaptchaVal;
    /**
     * Latest text of the captcha field, kept in sync by its text watcher.
     */
    private String mCaptchaVal_phone;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_find_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initETWatcher();
    }

    private void initViews() {
        setCommonHeader(context.getResources().getString(R.string.find_password));
        // Submit starts unselected, so onViewClicked ignores taps until both fields hold text.
        btnSubmit.setSelected(false);
        btnSubmit.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity7));
        ImageCodeHelper.loadImageCode(ivCode, this);
    }

    private void initETWatcher(){
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the new number and re-evaluates the button, so the stored
                // value always matches the field.
                phonenumber =s.toString();
                setBtnRegisterPhoneSelected();
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                mCaptchaVal_phone = s.toString();
                setBtnRegisterPhoneSelected();
            }
        });
    }

    private void setBtnRegisterPhoneSelected(){
        // The button is selected only when Common.isNotEmpty accepts both the phone number and the
        // captcha text.
        if (Common.isNotEmpty(phonenumber,mCaptchaVal_phone)){
            btnSubmit.setSelected(true);
        }else {
            btnSubmit.setSelected(false);
        }
    }

    //向服务器发送数据
    public void sendPhoneData(final String mobile , String captchaKey , String captchaVal) {
        // Each value is URI-encoded, so characters such as '&' or '+' in the input cannot break
        // the query string; sendType is fixed.
        String address_api = "https://www.mall.example/api/loginconnect/smscode/send?mobile="+
                Uri.encode(mobile)+"&captchaKey="+Uri.encode(captchaKey)+"&captchaVal="+Uri.encode(captchaVal)+"&sendType=3";
        OkHttpUtil.getAsyn(this, address_api, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The reply is parsed into AuthCode, and its valid and resend times go to the next
                // screen together with type 1 and the number.
                AuthCode authCode = JsonUtil.gson.fromJson(data, AuthCode.class);
                int authCodeValidTime = authCode.getAuthCodeValidTime();
                int authCodeResendTime = authCode.getAuthCodeResendTime();
                Intent intent = new Intent(context, SubmitVerificationCodeActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("mobile",mobile);
                intent.putExtra("authCodeValidTime",authCodeValidTime);
                intent.putExtra("authCodeResendTime",authCodeResendTime);
                startActivity(intent);
                // Finishing removes this screen, so Back from the verification screen does not
                // return here.
                FindPasswordActivity.this.finish();
            }
        });
    }
    //用户点击提交按钮
    public void btnPhoneClick(){
        // Only the length is checked: "12345" has 5 characters, shows the toast and returns
        // without a request.
        if(phonenumber.length() != 11) {
            TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
            return;
        }
        // An empty captcha answer does nothing and shows no message.
        if (!TextUtils.isEmpty(mCaptchaVal_phone)){
            sendPhoneData(phonenumber,mCaptchaKey,mCaptchaVal_phone);
            // A new image is requested right after sending; its key arrives through onImageCodeKey
            // for the next attempt.
            ImageCodeHelper.loadImageCode(ivCode,this);
        }

    }


    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // An unselected button means a field is empty, and the tap is silently ignored.
        if (btnSubmit.isSelected()){
            btnPhoneClick();
        }
    }
}
