/*
 * Binds the four views of a PhotoBottomDialog. Each id is looked up in the source and stored in
 * the matching field of the dialog. Its clicks go to onItemClick through a debouncing listener, so
 * all four views share one handler, which tells them apart by view id. unbind only sets the four
 * fields back to null.
 */
package net.selrozo.b2b2c.android.custom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;

public class PhotoBottomDialog$$ViewBinder<T extends PhotoBottomDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout. The description names both the
    // field and the method that needed it, so the error points at the exact binding.
    view = finder.findRequiredView(source, R.id.fraBack, "field 'fraBack' and method 'onItemClick'");
    target.fraBack = finder.castView(view, R.id.fraBack, "field 'fraBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnPhoto, "field 'btnPhoto' and method 'onItemClick'");
    target.btnPhoto = finder.castView(view, R.id.btnPhoto, "field 'btnPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnChoosePhoto, "field 'btnChoosePhoto' and method 'onItemClick'");
    target.btnChoosePhoto = finder.castView(view, R.id.btnChoosePhoto, "field 'btnChoosePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onItemClick'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  /**
   * The click listeners set in bind stay on the views. Only the dialog's references are dropped,
   * and any use of these fields after unbind meets null.
   */
  @Override public void unbind(T target) {
    target.fraBack = null;
    target.btnPhoto = null;
    target.btnChoosePhoto = null;
    target.btnCancel = null;
  }
}
