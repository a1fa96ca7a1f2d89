/*
 * Extends the base activity's binding with StoreSearchActivity's search views. bind runs the
 * parent's binding first. It then looks up each view by id and casts it into its field. For the
 * back button, search text field, search button and search-all text, it installs a click listener
 * that forwards the clicked view to target.OnClick. The category list gets only its field.
 * DebouncingOnClickListener ignores further clicks that arrive in quick succession. unbind clears
 * the parent's fields, then these five.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class StoreSearchActivity$$ViewBinder<T extends StoreSearchActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'OnClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view also forwards clicks, but OnClick has no case for etSearchText, so a click on it
    // falls through the switch and does nothing.
    view = finder.findRequiredView(source, R.id.etSearchText, "field 'etSearchText' and method 'OnClick'");
    target.etSearchText = finder.castView(view, R.id.etSearchText, "field 'etSearchText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textSearchButton, "field 'textSearchButton' and method 'OnClick'");
    target.textSearchButton = finder.castView(view, R.id.textSearchButton, "field 'textSearchButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textSearchAll, "field 'textSearchAll' and method 'OnClick'");
    target.textSearchAll = finder.castView(view, R.id.textSearchAll, "field 'textSearchAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field is named lvCategory while the id is lv_category. The description string uses the
    // field name.
    view = finder.findRequiredView(source, R.id.lv_category, "field 'lvCategory'");
    target.lvCategory = finder.castView(view, R.id.lv_category, "field 'lvCategory'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.btnBack = null;
    target.etSearchText = null;
    target.textSearchButton = null;
    target.textSearchAll = null;
    target.lvCategory = null;
  }
}
