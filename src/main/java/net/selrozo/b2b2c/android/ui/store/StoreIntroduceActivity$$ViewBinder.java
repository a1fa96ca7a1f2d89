package net.selrozo.b2b2c.android.ui.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;

public class StoreIntroduceActivity$$ViewBinder<T extends StoreIntroduceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the inflated layout. Every view listed
    // here must therefore exist in activity_store_introduce.
    view = finder.findRequiredView(source, R.id_2.imgStore, "field 'imgStore'");
    target.imgStore = finder.castView(view, R.id_2.imgStore, "field 'imgStore'");
    view = finder.findRequiredView(source, R.id_2.textStoreName, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id_2.textStoreName, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id_2.textStoreType, "field 'textStoreType'");
    target.textStoreType = finder.castView(view, R.id_2.textStoreType, "field 'textStoreType'");
    view = finder.findRequiredView(source, R.id_2.textStoreTy, "field 'textStoreTy'");
    target.textStoreTy = finder.castView(view, R.id_2.textStoreTy, "field 'textStoreTy'");
    view = finder.findRequiredView(source, R.id_2.textNoCollect, "field 'textNoCollect' and method 'doClick'");
    target.textNoCollect = finder.castView(view, R.id_2.textNoCollect, "field 'textNoCollect'");
    // textNoCollect, textCollect and imgPhone all route to the single doClick, which dispatches on
    // the view id. A new id added here needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.textCollect, "field 'textCollect' and method 'doClick'");
    target.textCollect = finder.castView(view, R.id_2.textCollect, "field 'textCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.textFans, "field 'textFans'");
    target.textFans = finder.castView(view, R.id_2.textFans, "field 'textFans'");
    view = finder.findRequiredView(source, R.id_2.textInfo, "field 'textInfo'");
    target.textInfo = finder.castView(view, R.id_2.textInfo, "field 'textInfo'");
    view = finder.findRequiredView(source, R.id_2.textFuwu, "field 'textFuwu'");
    target.textFuwu = finder.castView(view, R.id_2.textFuwu, "field 'textFuwu'");
    view = finder.findRequiredView(source, R.id_2.textW, "field 'textW'");
    target.textW = finder.castView(view, R.id_2.textW, "field 'textW'");
    view = finder.findRequiredView(source, R.id_2.llZy, "field 'llZy'");
    target.llZy = finder.castView(view, R.id_2.llZy, "field 'llZy'");
    view = finder.findRequiredView(source, R.id_2.textZy, "field 'textZy'");
    target.textZy = finder.castView(view, R.id_2.textZy, "field 'textZy'");
    view = finder.findRequiredView(source, R.id_2.llCompanyAddr, "field 'llCompanyAddr'");
    target.llCompanyAddr = finder.castView(view, R.id_2.llCompanyAddr, "field 'llCompanyAddr'");
    view = finder.findRequiredView(source, R.id_2.textComPanyAddr, "field 'textComPanyAddr'");
    target.textComPanyAddr = finder.castView(view, R.id_2.textComPanyAddr, "field 'textComPanyAddr'");
    view = finder.findRequiredView(source, R.id_2.textComPanyTime, "field 'textComPanyTime'");
    target.textComPanyTime = finder.castView(view, R.id_2.textComPanyTime, "field 'textComPanyTime'");
    view = finder.findRequiredView(source, R.id_2.tvTouch, "field 'tvTouch'");
    target.tvTouch = finder.castView(view, R.id_2.tvTouch, "field 'tvTouch'");
    view = finder.findRequiredView(source, R.id_2.llStorePhone, "field 'llStorePhone'");
    target.llStorePhone = finder.castView(view, R.id_2.llStorePhone, "field 'llStorePhone'");
    view = finder.findRequiredView(source, R.id_2.textPhone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id_2.textPhone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id_2.imgPhone, "field 'imgPhone' and method 'doClick'");
    target.imgPhone = finder.castView(view, R.id_2.imgPhone, "field 'imgPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.llWorkTime, "field 'llWorkTime'");
    target.llWorkTime = finder.castView(view, R.id_2.llWorkTime, "field 'llWorkTime'");
    view = finder.findRequiredView(source, R.id_2.textWorkTime, "field 'textWorkTime'");
    target.textWorkTime = finder.castView(view, R.id_2.textWorkTime, "field 'textWorkTime'");
    view = finder.findRequiredView(source, R.id_2.rlBusinessLicence, "field 'rlBusinessLicence' and method 'businessLicenceClick'");
    target.rlBusinessLicence = finder.castView(view, R.id_2.rlBusinessLicence, "field 'rlBusinessLicence'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the
    // certificate screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.businessLicenceClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit' and method 'foodCirculationPermitClick'");
    target.rlFoodCirculationPermit = finder.castView(view, R.id_2.rlFoodCirculationPermit, "field 'rlFoodCirculationPermit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.foodCirculationPermitClick(p0);
      }
    });
  }

  /**
   * Clears every field assigned in bind, after the base class clears its own. A field added to
   * bind should be nulled here too.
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
