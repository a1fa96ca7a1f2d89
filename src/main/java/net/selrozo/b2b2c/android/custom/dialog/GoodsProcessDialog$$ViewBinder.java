/*
 * Wires the xrv list view of GoodsProcessDialog from its layout, after the parent binder has bound
 * the base dialog's views. unbind clears that reference again.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationBottomDialog$$ViewBinder;

public class GoodsProcessDialog$$ViewBinder<T extends GoodsProcessDialog> extends BaseAnimationBottomDialog$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws at bind time if the layout has no view with this id, rather than
    // leaving xrv null.
    view = finder.findRequiredView(source, R.id.xrv, "field 'xrv'");
    target.xrv = finder.castView(view, R.id.xrv, "field 'xrv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.xrv = null;
  }
}
