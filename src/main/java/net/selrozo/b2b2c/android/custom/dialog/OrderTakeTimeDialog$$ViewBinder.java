/*
 * Binds the take-time dialog's views after the parent binder has run. It stores the required list
 * view and commit button on the target. Both the commit and back buttons get debouncing listeners
 * that call the same onViewClicked(View) method. unbind clears both fields after the parent
 * unbinds.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog$$ViewBinder;

public class OrderTakeTimeDialog$$ViewBinder<T extends OrderTakeTimeDialog> extends BaseAnimationRightDialog$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.xrv, "field 'xrv'");
    target.xrv = finder.castView(view, R.id.xrv, "field 'xrv'");
    // A single lookup supplies both the button field and the view that gets the click listener.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    ((View) finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button goes to the same handler as commit, and the handler tells the two apart
        // by the view id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.xrv = null;
    target.btnCommit = null;
  }
}
