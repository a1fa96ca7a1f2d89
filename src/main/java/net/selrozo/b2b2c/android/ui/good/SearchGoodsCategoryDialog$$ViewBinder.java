/*
 * Wires the views of a SearchGoodsCategoryDialog layout to its fields and click handlers, and
 * clears those fields again on unbind. bind looks up each required view id in the source, casts it
 * to the field's declared type and stores it on the target. The back button and the category row
 * also get a click listener that forwards to target.onViewClicked. unbind sets every bound field
 * back to null, so the fields are only usable between the two calls.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;

public class SearchGoodsCategoryDialog$$ViewBinder<T extends SearchGoodsCategoryDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the description string names
   * the field (and handler) so the error shows which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener keeps a rapid double tap from running onViewClicked twice, for
    // example dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCommonTitle, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.castView(view, R.id.tvCommonTitle, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.btnMore = finder.castView(view, R.id.btnMore, "field 'btnMore'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
    // vhintMenu is declared as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.vhintMenu = view;
    view = finder.findRequiredView(source, R.id.rlMore, "field 'rlMore'");
    target.rlMore = finder.castView(view, R.id.rlMore, "field 'rlMore'");
    view = finder.findRequiredView(source, R.id.btnClear, "field 'btnClear'");
    target.btnClear = finder.castView(view, R.id.btnClear, "field 'btnClear'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rlHeader, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.ivCategory, "field 'ivCategory'");
    target.ivCategory = finder.castView(view, R.id.ivCategory, "field 'ivCategory'");
    view = finder.findRequiredView(source, R.id.rlCategory, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = finder.castView(view, R.id.rlCategory, "field 'rlCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.elvCategory, "field 'elvCategory'");
    target.elvCategory = finder.castView(view, R.id.elvCategory, "field 'elvCategory'");
  }

  /**
   * Nulls the same eleven fields that bind assigned; the click listeners set on btnBack and
   * rlCategory stay attached to those views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.btnMore = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.rlMore = null;
    target.btnClear = null;
    target.rlHeader = null;
    target.ivCategory = null;
    target.rlCategory = null;
    target.elvCategory = null;
  }
}
