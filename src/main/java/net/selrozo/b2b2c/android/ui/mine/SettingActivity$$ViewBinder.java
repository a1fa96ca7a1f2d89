/*
 * Binds the settings screen's views into SettingActivity's fields and routes their taps to the
 * activity's single onClick method, after the base binder has done its own binding. bind looks up
 * each id in the source, requires it to exist, casts it into the matching field, and gives nine of
 * the eleven views a debouncing listener that forwards to target.onClick. unbind runs the base
 * unbind and then nulls the same eleven fields, so it should only follow a completed bind.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Looks up views in a fixed order; if any required id is missing, the finder fails at that point
   * and the later fields stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the base binder first so that views owned by BaseActivity are bound before this
    // screen's own fields.
    super.bind(finder, target, source);

    View view;
    // The description string is only used in the finder's error message if R.id.rlModifyPassword
    // is not found in the source layout.
    view = finder.findRequiredView(source, R.id.rlModifyPassword, "field 'rlModifyPassword' and method 'onClick'");
    target.rlModifyPassword = finder.castView(view, R.id.rlModifyPassword, "field 'rlModifyPassword'");
    // ButterKnife's DebouncingOnClickListener ignores further taps until the current one has been
    // handled, so a fast double tap starts one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // Each listener passes the tapped view on, so target.onClick tells the cases apart with
          // view.getId().
          target.onClick(view);
        }
      });
    // tvMobile is display only, so it is bound with no listener; SettingActivity.init writes the
    // phone text into it.
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tvMobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.rlBindMobile, "field 'rlBindMobile' and method 'onClick'");
    target.rlBindMobile = finder.castView(view, R.id.rlBindMobile, "field 'rlBindMobile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tvPaypwd, "field 'tvPaypwd' and method 'onClick'");
    target.tvPaypwd = finder.castView(view, R.id.tvPaypwd, "field 'tvPaypwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rlModifyPayPassword, "field 'rlModifyPayPassword' and method 'onClick'");
    target.rlModifyPayPassword = finder.castView(view, R.id.rlModifyPayPassword, "field 'rlModifyPayPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rlFeed, "field 'rlFeed' and method 'onClick'");
    target.rlFeed = finder.castView(view, R.id.rlFeed, "field 'rlFeed'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btnClean, "field 'btnClean' and method 'onClick'");
    target.btnClean = finder.castView(view, R.id.btnClean, "field 'btnClean'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btnAbout, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = finder.castView(view, R.id.btnAbout, "field 'btnAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tvLogout, "field 'tvLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Also display only; SettingActivity.initData writes the verification status text here.
    view = finder.findRequiredView(source, R.id.tvMemberDescriptionContent, "field 'tvMemberDescriptionContent'");
    target.tvMemberDescriptionContent = finder.castView(view, R.id.tvMemberDescriptionContent, "field 'tvMemberDescriptionContent'");
    view = finder.findRequiredView(source, R.id.rlAuthenticationMember, "field 'rlAuthenticationMember' and method 'onClick'");
    target.rlAuthenticationMember = finder.castView(view, R.id.rlAuthenticationMember, "field 'rlAuthenticationMember'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Calls the base unbind first, then drops this screen's view references so the activity no
   * longer holds views that belong to a torn-down layout.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlModifyPassword = null;
    target.tvMobile = null;
    target.rlBindMobile = null;
    target.tvPaypwd = null;
    target.rlModifyPayPassword = null;
    target.rlFeed = null;
    target.btnClean = null;
    target.btnAbout = null;
    target.tvLogout = null;
    target.tvMemberDescriptionContent = null;
    target.rlAuthenticationMember = null;
  }
}
