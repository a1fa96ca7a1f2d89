/*
 * Copies the title text view and close image view from a view source into a
 * BaseAnimationBottomDialog's fields, and clears them again on unbind. A missing id leaves its
 * field null instead of failing.
 */
package net.selrozo.b2b2c.android.base.dialog;

import android.view.View;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class BaseAnimationBottomDialog$$ViewBinder<T extends BaseAnimationBottomDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.tvTitle, null);
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findOptionalView(source, R.id.tvOut, null);
        target.tvOut = finder.castView(view, R.id.tvOut, "field 'tvOut'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvOut = null;
    }
}
