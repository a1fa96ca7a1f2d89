/*
 * A mobile-binding form that checks the phone number, image captcha and SMS code as the user
 * types, and toggles the activated state of the SMS and submit buttons. All three fields share
 * this activity as their TextWatcher, so each edit re-checks every field. Tapping the captcha
 * image reloads it through loadVerifyCode from the parent class.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.TToast;

public class BindMobileActivity extends MobileMessionActivity implements TextWatcher, View.OnClickListener{
  @Bind(R.id.etMobile)   EditText etMobile;          // 手机号码
  @Bind(R.id.etCode)   EditText etCode;          // 图形验证码
  @Bind(R.id.etSmsCaptcha)   EditText etSmsCaptcha;    // 手机验证码
  @Bind(R.id.btnGetSmsCaptcha)   Button btnGetSmsCaptcha;  // 获取手机验证码按钮
  @Bind(R.id.btnSubmit)    Button btnSubmit;        // 提交按钮
  @Bind(R.id.ivCode)      ImageView ivCode;        // 验证码

  @Override
  protected void setView() {
    setContentView(R.layout.activity_bind_mobile);
    setCommonHeader(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity0));
    etMobile.addTextChangedListener(this);
    etCode.addTextChangedListener(this);
    etSmsCaptcha.addTextChangedListener(this);
    ivCode.setOnClickListener(this);
    // Loads the first captcha image while the view is set up.
    loadVerifyCode(etCode, ivCode);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // The SMS button is deactivated before every edit; afterTextChanged reactivates it only for an
    // 11-digit number with an accepted prefix.
    btnGetSmsCaptcha.setActivated(false);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    String mobile = etMobile.getText().toString();
    String captcha = etCode.getText().toString();
    String smsCaptcha = etSmsCaptcha.getText().toString();

    // Any field's edit re-runs these checks, so these toasts can appear while the user types in a
    // different field.
    if (mobile.length() == 11) {
      if(!checkTel(mobile)){
        TToast.showLong(BindMobileActivity.this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity1));
      }else {
        btnGetSmsCaptcha.setActivated(true);
      }
    } else {
      TToast.showLong(BindMobileActivity.this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity2));
    }

    // The image captcha must be exactly 4 characters long.
    if (etCode.length() != 4){
      TToast.showLong(BindMobileActivity.this,context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity3));
    }

    // Submit is activated only with an 11-digit mobile number, a 4-character captcha and a
    // non-empty SMS code.
    if (mobile.length() == 11 && captcha.length() == 4 && smsCaptcha.length() > 0) {
      btnSubmit.setActivated(true);
    } else {
      btnSubmit.setActivated(false);
    }
  }

  @Override
  public void onClick(View v) {
    loadVerifyCode(etCode, ivCode);

  }

  //校驗手機號碼
  private boolean checkTel(String tel){
    // Only the first three digits are checked. For example, "15812345678" gives 158, which lies
    // within 150 to 159, so the result is true; a prefix of 170 falls outside all three ranges and
    // the result is false.
    String telNum = tel.substring(0,3);
    if ((Integer.parseInt(telNum) >= 130  && Integer.parseInt(telNum) <= 139) || (Integer.parseInt(telNum) >= 150 && Integer.parseInt(telNum) <= 159) || (Integer.parseInt(telNum) >= 180 && Integer.parseInt(telNum) <= 189)){
      return true;
    }else {
      return false;
    }

  }
}
