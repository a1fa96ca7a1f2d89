package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AuthCode;
import net.selrozo.b2b2c.android.common.http.ImageCodeHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 短信验证: the image captcha, and the form (mobile, captcha, "get SMS code") that sends an SMS code
 * and goes on to SubmitVerificationCodeActivity. It binds no views of its own, so the subclasses'
 * binders extend BaseActivity's.
 */
public abstract class MobileMessionActivity extends BaseActivity implements ImageCodeHelper.OnImageCodeKeyListener {

    /**
     * Set by onImageCodeKey whenever an image loads, and sent with the typed captcha. Null until
     * the first key arrives.
     */
    private String mCaptchaKey;

    /**
     * 加载图形验证码: a new image in ivCode, etCode emptied.
     */
    void loadVerifyCode(EditText etCode, ImageView ivCode) {
        // Typed text belongs to the previous image, so it is cleared with every new image.
        etCode.setText("");
        ImageCodeHelper.loadImageCode(ivCode, this);
    }

    @Override
    public void onImageCodeKey(String captchaKey) {
        mCaptchaKey = captchaKey;
    }

    /**
     * Shows the form of activity_find_password. Its button sends the SMS code (sendType) to the
     * typed mobile, or to the given one when it is not null, then opens SubmitVerificationCodeActivity
     * with type and this screen's extras, and finishes.
     */
    void showSmsForm(String title, final String mobile, final int sendType, final int type) {
        setContentView(R.layout.activity_find_password);
        setCommonHeader(title);
        final EditText etPhone = (EditText) findViewById(R.id.etPhone);
        final EditText etCode = (EditText) findViewById(R.id.etCode);
        final ImageView ivCode = (ImageView) findViewById(R.id.ivCode);
        ivCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadVerifyCode(etCode, ivCode);
            }
        });
        View btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setSelected(true);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mobile given by the caller wins over whatever is typed.
                String number = mobile != null ? mobile : etPhone.getText().toString();
                // Only the length is checked, not that every character is a digit. An empty
                // captcha sends nothing and shows no message.
                if (number.length() != 11) {
                    TToast.showShort(context, context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8));
                } else if (etCode.length() > 0) {
                    sendSmsCode(number, etCode.getText().toString(), sendType, type);
                    // A captcha is not reused: a fresh image follows every send.
                    loadVerifyCode(etCode, ivCode);
                }
            }
        });
        // The first image loads as soon as the form is shown.
        loadVerifyCode(etCode, ivCode);
    }

    private void sendSmsCode(final String mobile, String captchaVal, int sendType, final int type) {
        // Each value is URL-encoded so characters such as & or + in it keep the query intact.
        String url = "https://www.shop.example/api/loginconnect/smscode/send?mobile=" + Uri.encode(mobile) +
                "&captchaKey=" + Uri.encode(mCaptchaKey) + "&captchaVal=" + Uri.encode(captchaVal) + "&sendType=" + sendType;
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                AuthCode authCode = JsonUtil.gson.fromJson(data, AuthCode.class);
                Intent intent = new Intent(context, SubmitVerificationCodeActivity.class);
                // This screen's extras, such as accessToken, openId and bindType, travel on. type
                // and mobile are put afterwards, so they override same-named extras.
                intent.putExtras(getIntent());
                intent.putExtra("type", type);
                intent.putExtra("mobile", mobile);
                intent.putExtra("authCodeValidTime", authCode.getAuthCodeValidTime());
                intent.putExtra("authCodeResendTime", authCode.getAuthCodeResendTime());
                startActivity(intent);
                // Finished so that going back from the code screen skips this form.
                finish();
            }
        });
    }
}
