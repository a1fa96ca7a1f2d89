/*
 * Connects LoginActivity's view fields and click handlers to the views in the source, after the
 * BaseActivity binder has done its own binding. bind looks up each view by resource id, casts it
 * to the field's declared type and stores it on the target. Clickable views get a debouncing
 * listener that forwards the click to one of three target methods: onClick, thirdLogin or
 * onViewClicked. unbind runs the parent step, then nulls each field that bind set, so the two
 * member lists must be kept in step when a field is added or removed.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

/**
 * The type bound T is LoginActivity or a subclass, so every field written below must be visible to
 * this class and declared with a type the cast can satisfy.
 */
public class LoginActivity$$ViewBinder<T extends net.selrozo.b2b2c.android.ui.mine.LoginActivity> extends net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder<T> {
  /**
   * Runs the parent binding first so base-class fields are set before this class's. Each
   * findRequiredView call fails with an error quoting its description string when the id is absent
   * from the source, so a layout missing any of these ids stops binding at that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // One local is reused for every lookup; the listeners capture only the final target, not this
    // variable, so reassigning it later does not affect earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.etUsername, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.etUsername, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled. This stops a double tap on the login button from starting two requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The cancel and register buttons share the target's onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = finder.castView(view, R.id.btnCancle, "field 'btnCancle'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etCode, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.etCode, "field 'mEtCode'");
    // Tapping the account-mode captcha image also routes to onClick, which reloads that image.
    view = finder.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = finder.castView(view, R.id.ivCode, "field 'mIvCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_auto, "field 'loginAuto'");
    target.loginAuto = finder.castView(view, R.id.login_auto, "field 'loginAuto'");
    view = finder.findRequiredView(source, R.id.ivThreeLogin, "field 'ivThreeLogin'");
    target.ivThreeLogin = finder.castView(view, R.id.ivThreeLogin, "field 'ivThreeLogin'");
    view = finder.findRequiredView(source, R.id.llLoginNormal, "field 'llLoginNormal'");
    target.llLoginNormal = finder.castView(view, R.id.llLoginNormal, "field 'llLoginNormal'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    // The phone-mode captcha image reloads through the same onClick handler.
    view = finder.findRequiredView(source, R.id.ivCodePhone, "field 'ivCodePhone' and method 'onClick'");
    target.ivCodePhone = finder.castView(view, R.id.ivCodePhone, "field 'ivCodePhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etCodePhone, "field 'etCodePhone'");
    target.etCodePhone = finder.castView(view, R.id.etCodePhone, "field 'etCodePhone'");
    view = finder.findRequiredView(source, R.id.llLoginPhone, "field 'llLoginPhone'");
    target.llLoginPhone = finder.castView(view, R.id.llLoginPhone, "field 'llLoginPhone'");
    // The QQ button goes to thirdLogin rather than onClick; thirdLogin picks the provider from the
    // view id.
    view = finder.findRequiredView(source, R.id.btnQQ, "field 'btnQQ' and method 'thirdLogin'");
    target.btnQQ = finder.castView(view, R.id.btnQQ, "field 'btnQQ'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.thirdLogin(p0);
        }
      });
    // The WeChat button shares thirdLogin with the QQ button.
    view = finder.findRequiredView(source, R.id.btnWeiXin, "field 'btnWeiXin' and method 'thirdLogin'");
    target.btnWeiXin = finder.castView(view, R.id.btnWeiXin, "field 'btnWeiXin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.thirdLogin(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivLoginNormal, "field 'ivLoginNormal'");
    target.ivLoginNormal = finder.castView(view, R.id.ivLoginNormal, "field 'ivLoginNormal'");
    // The mode tabs and the forgot-password link all route to onViewClicked, which switches mode
    // or opens another screen.
    view = finder.findRequiredView(source, R.id.rlLoginNormal, "field 'rlLoginNormal' and method 'onViewClicked'");
    target.rlLoginNormal = finder.castView(view, R.id.rlLoginNormal, "field 'rlLoginNormal'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivLoginPhone, "field 'ivLoginPhone'");
    target.ivLoginPhone = finder.castView(view, R.id.ivLoginPhone, "field 'ivLoginPhone'");
    view = finder.findRequiredView(source, R.id.rlLoginPhone, "field 'rlLoginPhone' and method 'onViewClicked'");
    target.rlLoginPhone = finder.castView(view, R.id.rlLoginPhone, "field 'rlLoginPhone'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llLogin, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.llLogin, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.tvNormal, "field 'tvNormal'");
    target.tvNormal = finder.castView(view, R.id.tvNormal, "field 'tvNormal'");
    view = finder.findRequiredView(source, R.id.llNormal, "field 'llNormal'");
    target.llNormal = finder.castView(view, R.id.llNormal, "field 'llNormal'");
    view = finder.findRequiredView(source, R.id.viewNormal, "field 'viewNormal'");
    // viewNormal is declared as a plain View, so the found view is stored without a cast.
    target.viewNormal = view;
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.llPhone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.viewPhone, "field 'viewPhone'");
    // viewPhone likewise needs no cast.
    target.viewPhone = view;
    view = finder.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = finder.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the references so the target no longer holds views after unbinding. The listeners
   * attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    // Lets the base binder clear its own fields before the subclass fields are cleared.
    super.unbind(target);
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnCancle = null;
    target.btnRegister = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.loginAuto = null;
    target.ivThreeLogin = null;
    target.llLoginNormal = null;
    target.etPhoneNumber = null;
    target.ivCodePhone = null;
    target.etCodePhone = null;
    target.llLoginPhone = null;
    target.btnQQ = null;
    target.btnWeiXin = null;
    target.ivLoginNormal = null;
    target.rlLoginNormal = null;
    target.ivLoginPhone = null;
    target.rlLoginPhone = null;
    target.llLogin = null;
    target.tvNormal = null;
    target.llNormal = null;
    target.viewNormal = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.viewPhone = null;
    target.tvForgetPwd = null;
  }
}
