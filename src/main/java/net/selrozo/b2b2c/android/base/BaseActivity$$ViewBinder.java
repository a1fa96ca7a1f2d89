/*
 * Binds BaseActivity's header views when ButterKnife.bind runs, then clears them on unbind. Each
 * view is looked up as optional, so a layout without it leaves the field null instead of throwing.
 * The back button's listener is attached only when that view is found.
 */
package net.selrozo.b2b2c.android.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;

/**
 * All eight header views are optional, so any of these fields may be null after bind; the back
 * button gets its click handler only when the layout has one.
 */
public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView yields null for a missing id, and castView passes that null through.
        view = finder.findOptionalView(source, R.id.rlHeader, null);
        target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
        view = finder.findOptionalView(source, R.id.btnMore, null);
        target.btnMore = finder.castView(view, R.id.btnMore, "field 'btnMore'");
        view = finder.findOptionalView(source, R.id.btnClear, null);
        target.btnClear = finder.castView(view, R.id.btnClear, "field 'btnClear'");
        view = finder.findOptionalView(source, R.id.btnBack, null);
        // The description string is only used in the error when the found view has the wrong type.
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
        if (view != null) {
            // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so
            // a fast double tap calls onBackClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackClick();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.tvCommonTitle, null);
        target.tvCommonTitle = finder.castView(view, R.id.tvCommonTitle, "field 'tvCommonTitle'");
        view = finder.findOptionalView(source, R.id.ivSearch, null);
        target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view = finder.findOptionalView(source, R.id.rlMore, null);
        target.rlMore = finder.castView(view, R.id.rlMore, "field 'rlMore'");
        view = finder.findOptionalView(source, R.id.vhintMenu, null);
        // vhintMenu is typed as a plain View, so it is assigned without a cast.
        target.vhintMenu = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to its views after unbind.
        target.rlHeader = null;
        target.btnMore = null;
        target.btnClear = null;
        target.btnBack = null;
        target.tvCommonTitle = null;
        target.ivSearch = null;
        target.rlMore = null;
        target.vhintMenu = null;
    }
}
