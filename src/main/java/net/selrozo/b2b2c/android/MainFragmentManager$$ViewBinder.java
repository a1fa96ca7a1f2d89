/*
 * Fills the view fields of a MainFragmentManager from its layout and clears them again. bind first
 * lets the BaseActivity binder fill its own fields. It then looks up each id in a fixed order,
 * casts the view to the field's type and stores it on the target. The five tab containers also get
 * a click listener that forwards to target.onViewClicked. unbind runs the base unbind and then
 * nulls each field that bind set, so the two lists must be kept in step.
 */
package net.selrozo.b2b2c.android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class MainFragmentManager$$ViewBinder<T extends MainFragmentManager> extends BaseActivity$$ViewBinder<T> {
  /**
   * A failed lookup throws and ends the whole bind, so fields after the failing id stay unset;
   * target is final so the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so a missing base view fails before any field of this class is
    // touched.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, quoting the description text, when the id is absent, so every view
    // here must exist in the layout; castView then casts to the field type, here a FrameLayout.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.ivHomeID, "field 'ivHomeID'");
    target.ivHomeID = finder.castView(view, R.id.ivHomeID, "field 'ivHomeID'");
    view = finder.findRequiredView(source, R.id.btnHomeID, "field 'btnHomeID'");
    target.btnHomeID = finder.castView(view, R.id.btnHomeID, "field 'btnHomeID'");
    // The description names both the field and onViewClicked because one view serves both; the
    // same reference is stored and then given the listener.
    view = finder.findRequiredView(source, R.id.rlHomeID, "field 'rlHomeID' and method 'onViewClicked'");
    target.rlHomeID = finder.castView(view, R.id.rlHomeID, "field 'rlHomeID'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap on a tab switches only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivClassID, "field 'ivClassID'");
    target.ivClassID = finder.castView(view, R.id.ivClassID, "field 'ivClassID'");
    view = finder.findRequiredView(source, R.id.btnClassID, "field 'btnClassID'");
    target.btnClassID = finder.castView(view, R.id.btnClassID, "field 'btnClassID'");
    view = finder.findRequiredView(source, R.id.rlClassID, "field 'rlClassID' and method 'onViewClicked'");
    target.rlClassID = finder.castView(view, R.id.rlClassID, "field 'rlClassID'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivDiscoverID, "field 'ivDiscoverID'");
    target.ivDiscoverID = finder.castView(view, R.id.ivDiscoverID, "field 'ivDiscoverID'");
    view = finder.findRequiredView(source, R.id.btnDiscoverID, "field 'btnDiscoverID'");
    target.btnDiscoverID = finder.castView(view, R.id.btnDiscoverID, "field 'btnDiscoverID'");
    view = finder.findRequiredView(source, R.id.llDiscoverID, "field 'llDiscoverID'");
    target.llDiscoverID = finder.castView(view, R.id.llDiscoverID, "field 'llDiscoverID'");
    view = finder.findRequiredView(source, R.id.vhint, "field 'vhint'");
    // vhint is declared as a plain View, so the found view is stored without a cast.
    target.vhint = view;
    view = finder.findRequiredView(source, R.id.rlDiscoverID, "field 'rlDiscoverID' and method 'onViewClicked'");
    target.rlDiscoverID = finder.castView(view, R.id.rlDiscoverID, "field 'rlDiscoverID'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivCartID, "field 'ivCartID'");
    target.ivCartID = finder.castView(view, R.id.ivCartID, "field 'ivCartID'");
    view = finder.findRequiredView(source, R.id.btnCartID, "field 'btnCartID'");
    target.btnCartID = finder.castView(view, R.id.btnCartID, "field 'btnCartID'");
    view = finder.findRequiredView(source, R.id.llCartID, "field 'llCartID'");
    target.llCartID = finder.castView(view, R.id.llCartID, "field 'llCartID'");
    view = finder.findRequiredView(source, R.id.rlCartID, "field 'rlCartID' and method 'onViewClicked'");
    target.rlCartID = finder.castView(view, R.id.rlCartID, "field 'rlCartID'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ivMineID, "field 'ivMineID'");
    target.ivMineID = finder.castView(view, R.id.ivMineID, "field 'ivMineID'");
    view = finder.findRequiredView(source, R.id.btnMineID, "field 'btnMineID'");
    target.btnMineID = finder.castView(view, R.id.btnMineID, "field 'btnMineID'");
    view = finder.findRequiredView(source, R.id.rlMineID, "field 'rlMineID' and method 'onViewClicked'");
    target.rlMineID = finder.castView(view, R.id.rlMineID, "field 'rlMineID'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Drops the references so the views can be collected once the activity is gone; the click
   * listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.content = null;
    target.ivHomeID = null;
    target.btnHomeID = null;
    target.rlHomeID = null;
    target.ivClassID = null;
    target.btnClassID = null;
    target.rlClassID = null;
    target.ivDiscoverID = null;
    target.btnDiscoverID = null;
    target.llDiscoverID = null;
    target.vhint = null;
    target.rlDiscoverID = null;
    target.ivCartID = null;
    target.btnCartID = null;
    target.llCartID = null;
    target.rlCartID = null;
    target.ivMineID = null;
    target.btnMineID = null;
    target.rlMineID = null;
  }
}
