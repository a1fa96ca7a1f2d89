package net.selrozo.b2b2c.android.ui.mine;

import net.selrozo.b2b2c.R;

/**
 * 注册: an SMS code to a mobile that no member uses; SubmitVerificationCodeActivity (type 3) then
 * takes the code and a password, registers the member and logs it in.
 */
public class RegisterActivity extends MobileMessionActivity {

    @Override
    protected void setView() {
        // sendType 1 sends the SMS; type 3 makes the code screen also ask for a password.
        showSmsForm(getString(R.string.login_register), null, 1, 3);
    }
}
