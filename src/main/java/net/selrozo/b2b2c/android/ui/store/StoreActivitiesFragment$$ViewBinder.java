/*
 * Binds the two LinearLayout fields of StoreActivitiesFragment to views looked up by id in the
 * given source, and sets both back to null in unbind. findRequiredView reports a missing id as an
 * error instead of leaving a field null.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;

public class StoreActivitiesFragment$$ViewBinder<T extends StoreActivitiesFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.llStoreActivityList, "field 'llStoreActivityList'");
    target.llStoreActivityList = finder.castView(view, R.id.llStoreActivityList, "field 'llStoreActivityList'");
  }

  @Override
  public void unbind(T target) {
    target.llNoData = null;
    target.llStoreActivityList = null;
  }
}
