package net.selrozo.b2b2c.android.ui.mine;

import net.selrozo.b2b2c.R;

/**
 * 绑定三方账号: the QQ or WeChat login (extras accessToken, openId, bindType, passed on) is bound to the
 * member whose mobile receives the SMS code; SubmitVerificationCodeActivity (type 6) then logs it in.
 */
public class TrdLoginBindNewActivity extends MobileMessionActivity {

    @Override
    protected void setView() {
        // sendType 2 sends the SMS; type 6 sends accessToken, openId and bindType from the extras
        // passed on.
        showSmsForm(getString(R.string.login_trd_bind), null, 2, 6);
    }
}
