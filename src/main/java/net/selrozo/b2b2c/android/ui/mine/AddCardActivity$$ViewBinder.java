/*
 * Wires the add-card screen's views into the activity's fields and sends taps on the cancel and
 * save buttons to its single click handler. bind runs the base binder first. It then looks up each
 * required view by id, casts it to the field's type and stores it. unbind clears the same fields
 * after the base unbind, so the activity holds no view references once unbound.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class AddCardActivity$$ViewBinder<T extends AddCardActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class's views are bound before this screen's own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the layout lacks the id; the description string names the field
    // and method in that failure message.
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    // The debouncing listener keeps a quick double tap from running onViewClicked more than once
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save shares the same handler as cancel; onViewClicked tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.rlAddedCard, "field 'rlAddedCard'");
    target.rlAddedCard = finder.castView(view, R.id.rlAddedCard, "field 'rlAddedCard'");
    view = finder.findRequiredView(source, R.id.tvMineOrder, "field 'tvMineOrder'");
    target.tvMineOrder = finder.castView(view, R.id.tvMineOrder, "field 'tvMineOrder'");
    view = finder.findRequiredView(source, R.id.rlMineOrder, "field 'rlMineOrder'");
    target.rlMineOrder = finder.castView(view, R.id.rlMineOrder, "field 'rlMineOrder'");
    view = finder.findRequiredView(source, R.id.tvMineProperty, "field 'tvMineProperty'");
    target.tvMineProperty = finder.castView(view, R.id.tvMineProperty, "field 'tvMineProperty'");
    view = finder.findRequiredView(source, R.id.rlMineProperty, "field 'rlMineProperty'");
    target.rlMineProperty = finder.castView(view, R.id.rlMineProperty, "field 'rlMineProperty'");
    view = finder.findRequiredView(source, R.id.llAddCard, "field 'llAddCard'");
    target.llAddCard = finder.castView(view, R.id.llAddCard, "field 'llAddCard'");
    view = finder.findRequiredView(source, R.id.rlNoAddedCard, "field 'rlNoAddedCard'");
    target.rlNoAddedCard = finder.castView(view, R.id.rlNoAddedCard, "field 'rlNoAddedCard'");
    view = finder.findRequiredView(source, R.id.llNoAddCard, "field 'llNoAddCard'");
    target.llNoAddCard = finder.castView(view, R.id.llNoAddCard, "field 'llNoAddCard'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the view references after unbinding.
    target.btnCancel = null;
    target.btnSave = null;
    target.rlAddedCard = null;
    target.tvMineOrder = null;
    target.rlMineOrder = null;
    target.tvMineProperty = null;
    target.rlMineProperty = null;
    target.llAddCard = null;
    target.rlNoAddedCard = null;
    target.llNoAddCard = null;
  }
}
