/*
 * Binds the views of FindPasswordActivity's layout onto its fields after the base binder has done
 * its own fields, and clears them again on unbind. Each view is looked up as required, so a
 * missing ID makes binding fail with the quoted field description. The submit button also gets a
 * click listener that forwards taps to the activity's onViewClicked.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class FindPasswordActivity$$ViewBinder<T extends FindPasswordActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so inherited fields are set before this class's ones.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.etPhone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.llEtPhone, "field 'llEtPhone'");
        target.llEtPhone = finder.castView(view, R.id.llEtPhone, "field 'llEtPhone'");
        view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
        view = finder.findRequiredView(source, R.id.ivCode, "field 'ivCode'");
        target.ivCode = finder.castView(view, R.id.ivCode, "field 'ivCode'");
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
        // The debouncing listener ignores rapid repeat clicks, so one tap leads to one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling each field drops the activity's references to its views once binding ends.
        target.etPhone = null;
        target.llEtPhone = null;
        target.etCode = null;
        target.ivCode = null;
        target.btnSubmit = null;
    }
}
