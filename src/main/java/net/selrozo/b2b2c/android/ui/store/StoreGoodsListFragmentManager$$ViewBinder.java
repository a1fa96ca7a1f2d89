/*
 * Wires StoreGoodsListFragmentManager's views after the base activity binder has run. It assigns
 * imgMenu and routes clicks on imgMenu, the search text, the classify icon and the back button to
 * the target's doClick. DebouncingOnClickListener drops further clicks until the main loop
 * re-enables it after a handled click, so a double tap runs doClick once.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class StoreGoodsListFragmentManager$$ViewBinder<T extends StoreGoodsListFragmentManager> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in BaseActivity are bound before this class's
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'doClick'");
    target.imgMenu = finder.castView(view, R.id.imgMenu, "field 'imgMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.doClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.etSearchText, "method 'doClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.doClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.imgClassify, "method 'doClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.doClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.btnBack, "method 'doClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.doClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // imgMenu is the only field this class binds, so it is the only one cleared here; the click
    // listeners stay on their views.
    target.imgMenu = null;
  }
}
