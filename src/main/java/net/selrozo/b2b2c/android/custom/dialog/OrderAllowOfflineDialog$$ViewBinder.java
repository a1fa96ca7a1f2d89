/*
 * Connects OrderAllowOfflineDialog to its layout after the parent binder runs. It assigns the
 * tvPay text view and the two payment check boxes. It routes clicks on both boxes and on the back
 * button to the one onViewClicked method, which tells them apart by view id. unbind clears the
 * three fields but leaves the click listeners on the views.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog$$ViewBinder;

public class OrderAllowOfflineDialog$$ViewBinder<T extends OrderAllowOfflineDialog> extends BaseAnimationRightDialog$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvPay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.tvPay, "field 'tvPay'");
    view = finder.findRequiredView(source, R.id.cbShowOnlinePay, "field 'cbShowOnlinePay' and method 'onViewClicked'");
    target.cbShowOnlinePay = finder.castView(view, R.id.cbShowOnlinePay, "field 'cbShowOnlinePay'");
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbShowOfflinePay, "field 'cbShowOfflinePay' and method 'onViewClicked'");
    target.cbShowOfflinePay = finder.castView(view, R.id.cbShowOfflinePay, "field 'cbShowOfflinePay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnBack is looked up only to attach the listener, and the dialog keeps no field for it.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvPay = null;
    target.cbShowOnlinePay = null;
    target.cbShowOfflinePay = null;
  }
}
