/*
 * Looks up the three views of a CategoryFragment's layout by resource id and stores them in its
 * fields, then sets those fields back to null on unbind.
 */
package net.selrozo.b2b2c.android.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class CategoryFragment$$ViewBinder<T extends net.selrozo.b2b2c.android.ui.home.CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the source
    // view, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.rlStatusBar, "field 'rlStatusBar'");
    target.rlStatusBar = finder.castView(view, R.id.rlStatusBar, "field 'rlStatusBar'");
    view = finder.findRequiredView(source, R.id.tvReload, "field 'tvReload'");
    target.tvReload = finder.castView(view, R.id.tvReload, "field 'tvReload'");
    view = finder.findRequiredView(source, R.id.rlNoNetwork, "field 'rlNoNetwork'");
    target.rlNoNetwork = finder.castView(view, R.id.rlNoNetwork, "field 'rlNoNetwork'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to a destroyed view hierarchy.
    target.rlStatusBar = null;
    target.tvReload = null;
    target.rlNoNetwork = null;
  }
}
