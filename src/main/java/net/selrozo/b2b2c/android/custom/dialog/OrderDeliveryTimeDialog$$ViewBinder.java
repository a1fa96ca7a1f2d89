/*
 * Binds the delivery-time dialog's views after the parent binder has run. It looks up the required
 * list view, stores it on the target, and attaches a debouncing listener that sends back-button
 * taps to the target's click handler. unbind clears the list reference after the parent has
 * cleared its own.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog$$ViewBinder;

public class OrderDeliveryTimeDialog$$ViewBinder<T extends OrderDeliveryTimeDialog> extends BaseAnimationRightDialog$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // This is a required lookup, so if the layout has no view with this id, binding fails instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.xrv, "field 'xrv'");
    target.xrv = finder.castView(view, R.id.xrv, "field 'xrv'");

    ((View) finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.xrv = null;
  }
}
