/*
 * Connects the three views that StoreNewGoodsFragment reads to its package-private fields, and
 * clears them again. bind looks up each view by id in the given source and casts it to the field's
 * type. unbind nulls the same fields, so the fragment keeps no view references once it is unbound.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.custom.MyListView;

public class StoreNewGoodsFragment$$ViewBinder<T extends StoreNewGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the source, so
    // all three ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.ivListEmpty, "field 'ivListEmpty'");
    target.ivListEmpty = finder.castView(view, R.id.ivListEmpty, "field 'ivListEmpty'");
    view = finder.findRequiredView(source, R.id.llNoData, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.llNoData, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.storeGoodsListViewID, "field 'storeGoodsListViewID'");
    target.storeGoodsListViewID = finder.castView(view, R.id.storeGoodsListViewID, "field 'storeGoodsListViewID'");
  }

  @Override public void unbind(T target) {
    target.ivListEmpty = null;
    target.llNoData = null;
    target.storeGoodsListViewID = null;
  }
}
