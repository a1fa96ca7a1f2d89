/*
 * Binds the mobile-binding screen's six views to the activity's fields by id after the base binder
 * runs. unbind clears the same fields after the base unbind. No click listeners are set here; the
 * activity attaches its own.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class BindMobileActivity$$ViewBinder<T extends BindMobileActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails if the layout lacks the id, so the layout must contain all six views.
    view = finder.findRequiredView(source, R.id.etMobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.etMobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.etSmsCaptcha, "field 'etSmsCaptcha'");
    target.etSmsCaptcha = finder.castView(view, R.id.etSmsCaptcha, "field 'etSmsCaptcha'");
    view = finder.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'btnGetSmsCaptcha'");
    target.btnGetSmsCaptcha = finder.castView(view, R.id.btnGetSmsCaptcha, "field 'btnGetSmsCaptcha'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the view references after unbinding.
    target.etMobile = null;
    target.etCode = null;
    target.etSmsCaptcha = null;
    target.btnGetSmsCaptcha = null;
    target.btnSubmit = null;
    target.ivCode = null;
  }
}
