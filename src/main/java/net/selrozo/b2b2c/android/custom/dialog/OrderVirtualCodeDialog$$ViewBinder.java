/*
 * Binds the virtual-code dialog's views after the parent bottom-dialog binder has run. Only the
 * required list view is looked up and stored. No click listeners are attached, and unbind nulls
 * the list after the parent unbinds.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog$$ViewBinder;

public class OrderVirtualCodeDialog$$ViewBinder<T extends OrderVirtualCodeDialog> extends BaseAnimationBottomDialog$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.xrv, "field 'xrv'");
    target.xrv = finder.castView(view, R.id.xrv, "field 'xrv'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.xrv = null;
  }
}
