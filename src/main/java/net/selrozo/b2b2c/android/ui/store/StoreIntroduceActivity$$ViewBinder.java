/*
 * Wires StoreIntroduceActivity's view fields and click handlers to views looked up in a layout
 * source, and clears those fields again. bind first lets the BaseActivity binder do its part.
 * Then, for each id, it finds the view and casts it into the matching field. For five of these
 * views it also attaches a click listener that forwards the clicked view to a method on the
 * target. unbind reverses the field assignments after the superclass unbind, so fields are usable
 * only between a bind and the next unbind.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class StoreIntroduceActivity$$ViewBinder<T extends StoreIntroduceActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description text when the id is absent
   * from source, so every listed id must exist in the bound layout. castView uses the same text
   * when the found view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The BaseActivity binder runs first, so the members it handles are bound before this class's
    // own fields.
    super.bind(finder, target, source);

    // One local is reused for every lookup; each listener captures target rather than view, so
    // reassigning view later does not change which object a listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.imgStore, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id.imgStore, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id.textStoreName, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.textStoreName, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id.textStoreType, "field 'textStoreType'");
    target.textStoreType = finder.castView(view, R.id.textStoreType, "field 'textStoreType'");
    view = finder.findRequiredView(source, R.id.textStoreTy, "field 'textStoreTy'");
    target.textStoreTy = finder.castView(view, R.id.textStoreTy, "field 'textStoreTy'");
    // The description names both field and method because this view is also a click source.
    view = finder.findRequiredView(source, R.id.textNoCollect, "field 'textNoCollect' and method 'doClick'");
    target.textNoCollect = finder.castView(view, R.id.textNoCollect, "field 'textNoCollect'");
    // DebouncingOnClickListener ignores a click that arrives again before it re-enables itself on
    // the main thread. It passes each accepted click's view through, so doClick can branch on that
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // textCollect goes to the same doClick as textNoCollect; the handler tells them apart by id.
    view = finder.findRequiredView(source, R.id.textCollect, "field 'textCollect' and method 'doClick'");
    target.textCollect = finder.castView(view, R.id.textCollect, "field 'textCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textFans, "field 'textFans'");
    target.textFans = finder.castView(view, R.id.textFans, "field 'textFans'");
    view = finder.findRequiredView(source, R.id.textInfo, "field 'textInfo'");
    target.textInfo = finder.castView(view, R.id.textInfo, "field 'textInfo'");
    view = finder.findRequiredView(source, R.id.textFuwu, "field 'textFuwu'");
    target.textFuwu = finder.castView(view, R.id.textFuwu, "field 'textFuwu'");
    view = finder.findRequiredView(source, R.id.textW, "field 'textW'");
    target.textW = finder.castView(view, R.id.textW, "field 'textW'");
    view = finder.findRequiredView(source, R.id.llZy, "field 'llZy'");
    target.llZy = finder.castView(view, R.id.llZy, "field 'llZy'");
    view = finder.findRequiredView(source, R.id.textZy, "field 'textZy'");
    target.textZy = finder.castView(view, R.id.textZy, "field 'textZy'");
    view = finder.findRequiredView(source, R.id.llCompanyAddr, "field 'llCompanyAddr'");
    target.llCompanyAddr = finder.castView(view, R.id.llCompanyAddr, "field 'llCompanyAddr'");
    view = finder.findRequiredView(source, R.id.textComPanyAddr, "field 'textComPanyAddr'");
    target.textComPanyAddr = finder.castView(view, R.id.textComPanyAddr, "field 'textComPanyAddr'");
    view = finder.findRequiredView(source, R.id.textComPanyTime, "field 'textComPanyTime'");
    target.textComPanyTime = finder.castView(view, R.id.textComPanyTime, "field 'textComPanyTime'");
    view = finder.findRequiredView(source, R.id.tvTouch, "field 'tvTouch'");
    target.tvTouch = finder.castView(view, R.id.tvTouch, "field 'tvTouch'");
    view = finder.findRequiredView(source, R.id.llStorePhone, "field 'llStorePhone'");
    target.llStorePhone = finder.castView(view, R.id.llStorePhone, "field 'llStorePhone'");
    view = finder.findRequiredView(source, R.id.textPhone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.textPhone, "field 'textPhone'");
    // imgPhone is the third view sharing doClick.
    view = finder.findRequiredView(source, R.id.imgPhone, "field 'imgPhone' and method 'doClick'");
    target.imgPhone = finder.castView(view, R.id.imgPhone, "field 'imgPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llWorkTime, "field 'llWorkTime'");
    target.llWorkTime = finder.castView(view, R.id.llWorkTime, "field 'llWorkTime'");
    view = finder.findRequiredView(source, R.id.textWorkTime, "field 'textWorkTime'");
    target.textWorkTime = finder.castView(view, R.id.textWorkTime, "field 'textWorkTime'");
    // The two certificate rows each call their own handler instead of doClick.
    view = finder.findRequiredView(source, R.id.rlBusinessLicence, "field 'rlBusinessLicence' and method 'businessLicenceClick'");
    target.rlBusinessLicence = finder.castView(view, R.id.rlBusinessLicence, "field 'rlBusinessLicence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.businessLicenceClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit' and method 'foodCirculationPermitClick'");
    target.rlFoodCirculationPermit = finder.castView(view, R.id.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.foodCirculationPermitClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay attached to the views and still refer to
   * target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.imgStore = null;
    target.textStoreName = null;
    target.textStoreType = null;
    target.textStoreTy = null;
    target.textNoCollect = null;
    target.textCollect = null;
    target.textFans = null;
    target.textInfo = null;
    target.textFuwu = null;
    target.textW = null;
    target.llZy = null;
    target.textZy = null;
    target.llCompanyAddr = null;
    target.textComPanyAddr = null;
    target.textComPanyTime = null;
    target.tvTouch = null;
    target.llStorePhone = null;
    target.textPhone = null;
    target.imgPhone = null;
    target.llWorkTime = null;
    target.textWorkTime = null;
    target.rlBusinessLicence = null;
    target.rlFoodCirculationPermit = null;
  }
}
