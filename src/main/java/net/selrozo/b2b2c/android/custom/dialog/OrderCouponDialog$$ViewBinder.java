/*
 * Connects the coupon dialog's fields to views in its layout. bind first lets the superclass
 * binder run, then looks up each view by resource id, casts it into the dialog's matching field
 * and attaches debounced click listeners. All four listeners route to the single onViewClicked
 * handler. unbind clears the superclass fields first, then nulls the same fields this binder set.
 * findRequiredView throws when an id is absent from the layout, and the description string names
 * the field or method that needed it.
 */
package net.selrozo.b2b2c.android.custom.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.dialog.BaseAnimationRightDialog$$ViewBinder;

public class OrderCouponDialog$$ViewBinder<T extends net.selrozo.b2b2c.android.custom.dialog.OrderCouponDialog> extends BaseAnimationRightDialog$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base dialog's own views are bound before this dialog's, so the inherited header is
    // usable alongside these fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each lookup replaces it before it is cast or given a
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.tvTabLeft, "field 'tvTabLeft'");
    target.tvTabLeft = finder.castView(view, R.id.tvTabLeft, "field 'tvTabLeft'");
    view = finder.findRequiredView(source, R.id.vTabLeft, "field 'vTabLeft'");
    target.vTabLeft = view;
    // rlTabLeft is both stored in a field and wired to onViewClicked, so its description names
    // both; a missing view produces an error naming both needs.
    view = finder.findRequiredView(source, R.id.rlTabLeft, "field 'rlTabLeft' and method 'onViewClicked'");
    target.rlTabLeft = finder.castView(view, R.id.rlTabLeft, "field 'rlTabLeft'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTabRight, "field 'tvTabRight'");
    target.tvTabRight = finder.castView(view, R.id.tvTabRight, "field 'tvTabRight'");
    view = finder.findRequiredView(source, R.id.vTabRight, "field 'vTabRight'");
    target.vTabRight = view;
    view = finder.findRequiredView(source, R.id.rlTabRight, "field 'rlTabRight' and method 'onViewClicked'");
    target.rlTabRight = finder.castView(view, R.id.rlTabRight, "field 'rlTabRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvUsableCoupon, "field 'tvUsableCoupon'");
    target.tvUsableCoupon = finder.castView(view, R.id.tvUsableCoupon, "field 'tvUsableCoupon'");
    view = finder.findRequiredView(source, R.id.xrvUsableCoupon, "field 'xrvUsableCoupon'");
    target.xrvUsableCoupon = finder.castView(view, R.id.xrvUsableCoupon, "field 'xrvUsableCoupon'");
    view = finder.findRequiredView(source, R.id.llUsableCoupon, "field 'llUsableCoupon'");
    target.llUsableCoupon = finder.castView(view, R.id.llUsableCoupon, "field 'llUsableCoupon'");
    view = finder.findRequiredView(source, R.id.xrvDisableCoupon, "field 'xrvDisableCoupon'");
    target.xrvDisableCoupon = finder.castView(view, R.id.xrvDisableCoupon, "field 'xrvDisableCoupon'");
    // btnCommit is stored and also routed to onViewClicked, where it dismisses the dialog like
    // btnBack.
    view = finder.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btnCommit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgEmptyLogo, "field 'imgEmptyLogo'");
    target.imgEmptyLogo = finder.castView(view, R.id.imgEmptyLogo, "field 'imgEmptyLogo'");
    view = finder.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch'");
    target.layoutSearch = finder.castView(view, R.id.layoutSearch, "field 'layoutSearch'");
    view = finder.findRequiredView(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
    target.tvEmptyTitle = finder.castView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'");
    view = finder.findRequiredView(source, R.id.tvEmptyBody, "field 'tvEmptyBody'");
    target.tvEmptyBody = finder.castView(view, R.id.tvEmptyBody, "field 'tvEmptyBody'");
    view = finder.findRequiredView(source, R.id.btnChoose, "field 'btnChoose'");
    target.btnChoose = finder.castView(view, R.id.btnChoose, "field 'btnChoose'");
    view = finder.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.layoutEmpty, "field 'layoutEmpty'");
    // btnBack only gets a click listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the superclass fields before this dialog's own fields.
    super.unbind(target);

    // Nulling each bound field drops the dialog's references to the views; listeners already set
    // on the views are left in place.
    target.tvTabLeft = null;
    target.vTabLeft = null;
    target.rlTabLeft = null;
    target.tvTabRight = null;
    target.vTabRight = null;
    target.rlTabRight = null;
    target.tvUsableCoupon = null;
    target.xrvUsableCoupon = null;
    target.llUsableCoupon = null;
    target.xrvDisableCoupon = null;
    target.btnCommit = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
  }
}
