/*
 * Takes the SMS code that the previous screen had sent and submits it to the server call picked by
 * type, with a password where the type needs one. onCreate reads type from the extras and shows a
 * tip with the mobile number and the code's validity time. The password field is shown only for
 * types 1, 3 and 5. submit sends the same parameter set for every type, putting null for extras
 * the intent lacks. If the answer carries a member with a token, the member is stored, the local
 * cart is uploaded and an AddCardEvent is posted. The screen finishes in every answer case.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import java.util.HashMap;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

/**
 * 输入短信验证码 sent to "mobile". type 1 (find password), 3 (register) and 5 (pay password) also take
 * a new password; 2 (SMS login), 3 and 6 (bind a QQ/WeChat login) log the member in.
 */
public class SubmitVerificationCodeActivity extends BaseActivity {

    /**
     * The server call that takes the code, by type.
     */
    private static final String[] URLS = {"",
            "https://www.shop.example/api/loginconnect/findpwd",
            "https://www.shop.example/api/loginconnect/mobile/login",
            "https://www.shop.example/api/register/mobile",
            "https://www.shop.example/api/member/mobile/bind",
            "https://www.shop.example/api/member/paypwd/edit",
            "https://www.shop.example/api/loginconnect/umeng/bind"};

    private EditText etSmsCode;
    private EditText etPassword;

    @Override
    protected void setView() {
        setContentView(R.layout.activity_submit_verification_code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "type" extra, the screen treats the code as an SMS login (type 2).
        final int type = getIntent().getIntExtra("type", 2);
        setCommonHeader(getString(R.string.login_submit_code));
        ((TextView) findViewById(R.id.tvTip)).setText(getString(R.string.login_submit_code_tip,
                getIntent().getStringExtra("mobile"), getIntent().getIntExtra("authCodeValidTime", 0)));
        etSmsCode = (EditText) findViewById(R.id.etSmsCode);
        etPassword = (EditText) findViewById(R.id.etPassword);
        etPassword.setVisibility(type == 1 || type == 3 || type == 5 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(type);
            }
        });
    }

    private void submit(int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", getIntent().getStringExtra("mobile"));
        params.put("smsAuthCode", etSmsCode.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("token", application.getToken());
        params.put("accessToken", getIntent().getStringExtra("accessToken"));
        params.put("openId", getIntent().getStringExtra("openId"));
        // bindType is 0 when the screen was not opened from a third-party bind that put one in the
        // extras.
        params.put("bindType", String.valueOf(getIntent().getIntExtra("bindType", 0)));
        params.put("clientType", "android");
        // type indexes URLS directly; for example, type 5 posts to the pay password edit call. It
        // must lie within the array's seven entries.
        OkHttpUtil.postAsyn(this, URLS[type], new BeanCallback<String>() {
            @Override
            public void response(String data) {
                MemberInfo memberInfo = JsonUtil.toBean(data, MemberInfo.class);
                // Answers that do not parse into a MemberInfo with a token skip straight to
                // finish.
                if (memberInfo != null && memberInfo.getToken() != null) {
                    // logged in: as LoginActivity.saveUserInfo, the local cart goes to the member's
                    application.setMemberInfo(memberInfo);
                    // The cart upload is a separate asynchronous post; finish below does not wait
                    // for its answer.
                    saveCartData();
                    EventBus.getDefault().post(new AddCardEvent());
                }
                finish();
            }
        }, params);
    }

    private void saveCartData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", application.getToken());
        params.put("cartData", application.getCartData());
        OkHttpUtil.postAsyn(this, "https://www.shop.example/api/cart/add/from/app", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The local cart is reset to an empty JSON object only inside the upload's answer
                // callback.
                application.setCartData("{}");
            }
        }, params);
    }
}
