package net.selrozo.b2b2c.android.ui.mine;

import android.widget.EditText;

import net.selrozo.b2b2c.R;

/**
 * 手机绑定. Without operationFlag the typed mobile gets bound (SubmitVerificationCodeActivity type 4).
 * With a bound mobile (mMobileIsBind 1), operationFlag 100 or 200 sends the code to it (mMobile,
 * shown as mMobileEncrypt) and then sets a new login password (type 1) or pay password (type 5).
 */
public class MobileBindActivity extends MobileMessionActivity {

    @Override
    protected void setView() {
        // 0 when the extra is missing, which binds the typed mobile.
        int operationFlag = getIntent().getIntExtra("operationFlag", 0);
        if (operationFlag == 0) {
            showSmsForm(getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0), null, 4, 4);
        } else {
            // Every flag other than 0 and 100 is treated as the pay password case.
            boolean login = operationFlag == 100;
            showSmsForm(getString(login ? R.string.login_modify_password : R.string.login_modify_paypwd),
                    getIntent().getStringExtra("mMobile"), login ? 3 : 5, login ? 1 : 5);
            // Runs after showSmsForm, which sets the layout. The box shows the masked mobile and
            // is locked; the code goes to mMobile.
            EditText etPhone = (EditText) findViewById(R.id.etPhone);
            etPhone.setText(getIntent().getStringExtra("mMobileEncrypt"));
            etPhone.setEnabled(false);
        }
    }
}
