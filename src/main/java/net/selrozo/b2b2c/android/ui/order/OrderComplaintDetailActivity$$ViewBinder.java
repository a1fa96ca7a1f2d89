/*
 * Looks up each widget of the complaint detail screen in the inflated layout by resource id,
 * stores it in the matching field of the target activity, and wires click handling for two of
 * them. The base binder runs first in both methods, so inherited fields are handled before this
 * screen's own. A call to bind must come before the activity reads any of these fields, and unbind
 * nulls them all again.
 */
package net.selrozo.b2b2c.android.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.flexbox.FlexboxLayout;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity$$ViewBinder;
import net.selrozo.b2b2c.android.custom.MyGridView;

/**
 * T is bounded by OrderComplaintDetailActivity, so this binder also works for subclasses of that
 * activity that keep the same fields.
 */
public class OrderComplaintDetailActivity$$ViewBinder<T extends OrderComplaintDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Resolves views through ButterKnife's Finder against source, which for an activity binding is
   * the activity or its window, so the same lookup code works whatever the view container is.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder is called first so fields declared in BaseActivity are filled before this
    // screen's fields, keeping parent-before-child order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an exception whose message includes the quoted description if
    // the layout lacks this id. Binding therefore stops at the first missing view instead of
    // leaving a null field behind.
    view = finder.findRequiredView(source, R.id.tvComplaintGoods, "field 'tvComplaintGoods'");
    // castView converts the found View to the declared field type, such as TextView, and reports
    // the same description if the types do not match.
    target.tvComplaintGoods = finder.castView(view, R.id.tvComplaintGoods, "field 'tvComplaintGoods'");
    view = finder.findRequiredView(source, R.id.tvComplaintState, "field 'tvComplaintState'");
    target.tvComplaintState = finder.castView(view, R.id.tvComplaintState, "field 'tvComplaintState'");
    view = finder.findRequiredView(source, R.id.tvComplaintTime, "field 'tvComplaintTime'");
    target.tvComplaintTime = finder.castView(view, R.id.tvComplaintTime, "field 'tvComplaintTime'");
    view = finder.findRequiredView(source, R.id.tvComplaintTheme, "field 'tvComplaintTheme'");
    target.tvComplaintTheme = finder.castView(view, R.id.tvComplaintTheme, "field 'tvComplaintTheme'");
    view = finder.findRequiredView(source, R.id.tvComplaintContent, "field 'tvComplaintContent'");
    target.tvComplaintContent = finder.castView(view, R.id.tvComplaintContent, "field 'tvComplaintContent'");
    view = finder.findRequiredView(source, R.id.tvImageNone, "field 'tvImageNone'");
    target.tvImageNone = finder.castView(view, R.id.tvImageNone, "field 'tvImageNone'");
    view = finder.findRequiredView(source, R.id.fblImages, "field 'fblImages'");
    target.fblImages = finder.castView(view, R.id.fblImages, "field 'fblImages'");
    view = finder.findRequiredView(source, R.id.tvTalk, "field 'tvTalk'");
    target.tvTalk = finder.castView(view, R.id.tvTalk, "field 'tvTalk'");
    view = finder.findRequiredView(source, R.id.llTalk, "field 'llTalk'");
    target.llTalk = finder.castView(view, R.id.llTalk, "field 'llTalk'");
    view = finder.findRequiredView(source, R.id.tvArbitrationTime, "field 'tvArbitrationTime'");
    target.tvArbitrationTime = finder.castView(view, R.id.tvArbitrationTime, "field 'tvArbitrationTime'");
    view = finder.findRequiredView(source, R.id.tvArbitrationOpinion, "field 'tvArbitrationOpinion'");
    target.tvArbitrationOpinion = finder.castView(view, R.id.tvArbitrationOpinion, "field 'tvArbitrationOpinion'");
    view = finder.findRequiredView(source, R.id.llArbitrament, "field 'llArbitrament'");
    target.llArbitrament = finder.castView(view, R.id.llArbitrament, "field 'llArbitrament'");
    // The description names both the field and the method because this view also gets a click
    // listener. A missing id is reported against both.
    view = finder.findRequiredView(source, R.id.llComplaintGoods, "field 'llComplaintGoods' and method 'onViewClicked'");
    target.llComplaintGoods = finder.castView(view, R.id.llComplaintGoods, "field 'llComplaintGoods'");
    // DebouncingOnClickListener suppresses repeated clicks that arrive before the pending one is
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both clickable views share onViewClicked, which receives the tapped view; the activity
        // must tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Same pattern as llComplaintGoods: tvSubmmit is stored in its field and routed to the shared
    // onViewClicked handler.
    view = finder.findRequiredView(source, R.id.tvSubmmit, "field 'tvSubmmit' and method 'onViewClicked'");
    target.tvSubmmit = finder.castView(view, R.id.tvSubmmit, "field 'tvSubmmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are field-only and attach no listeners; these views are referenced,
    // but clicks on them are not handled here.
    view = finder.findRequiredView(source, R.id.gvPhoto, "field 'gvPhoto'");
    target.gvPhoto = finder.castView(view, R.id.gvPhoto, "field 'gvPhoto'");
    view = finder.findRequiredView(source, R.id.rlSupplementary, "field 'rlSupplementary'");
    target.rlSupplementary = finder.castView(view, R.id.rlSupplementary, "field 'rlSupplementary'");
    view = finder.findRequiredView(source, R.id.tvSupplementary, "field 'tvSupplementary'");
    target.tvSupplementary = finder.castView(view, R.id.tvSupplementary, "field 'tvSupplementary'");
    view = finder.findRequiredView(source, R.id.tvMyComplaintInfo, "field 'tvMyComplaintInfo'");
    target.tvMyComplaintInfo = finder.castView(view, R.id.tvMyComplaintInfo, "field 'tvMyComplaintInfo'");
    view = finder.findRequiredView(source, R.id.tvAccusedTime, "field 'tvAccusedTime'");
    target.tvAccusedTime = finder.castView(view, R.id.tvAccusedTime, "field 'tvAccusedTime'");
    view = finder.findRequiredView(source, R.id.tvAccusedContent, "field 'tvAccusedContent'");
    target.tvAccusedContent = finder.castView(view, R.id.tvAccusedContent, "field 'tvAccusedContent'");
    view = finder.findRequiredView(source, R.id.fblImagesSeller, "field 'fblImagesSeller'");
    target.fblImagesSeller = finder.castView(view, R.id.fblImagesSeller, "field 'fblImagesSeller'");
    view = finder.findRequiredView(source, R.id.llSellerInfo, "field 'llSellerInfo'");
    target.llSellerInfo = finder.castView(view, R.id.llSellerInfo, "field 'llSellerInfo'");
    view = finder.findRequiredView(source, R.id.btnSubmitArbitration, "field 'btnSubmitArbitration'");
    target.btnSubmitArbitration = finder.castView(view, R.id.btnSubmitArbitration, "field 'btnSubmitArbitration'");
    view = finder.findRequiredView(source, R.id.etTalkAdd, "field 'etTalkAdd'");
    target.etTalkAdd = finder.castView(view, R.id.etTalkAdd, "field 'etTalkAdd'");
    view = finder.findRequiredView(source, R.id.tvTalkAdd, "field 'tvTalkAdd'");
    target.tvTalkAdd = finder.castView(view, R.id.tvTalkAdd, "field 'tvTalkAdd'");
    view = finder.findRequiredView(source, R.id.llTalkAdd, "field 'llTalkAdd'");
    target.llTalkAdd = finder.castView(view, R.id.llTalkAdd, "field 'llTalkAdd'");
  }

  /**
   * Clears every reference set in bind so the activity no longer points at its views after
   * teardown. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    // The base class is unbound first, mirroring bind, so its fields are released before this
    // screen's.
    super.unbind(target);

    // After this point any use of these fields yields a NullPointerException until bind runs
    // again.
    target.tvComplaintGoods = null;
    target.tvComplaintState = null;
    target.tvComplaintTime = null;
    target.tvComplaintTheme = null;
    target.tvComplaintContent = null;
    target.tvImageNone = null;
    target.fblImages = null;
    target.tvTalk = null;
    target.llTalk = null;
    target.tvArbitrationTime = null;
    target.tvArbitrationOpinion = null;
    target.llArbitrament = null;
    target.llComplaintGoods = null;
    target.tvSubmmit = null;
    target.gvPhoto = null;
    target.rlSupplementary = null;
    target.tvSupplementary = null;
    target.tvMyComplaintInfo = null;
    target.tvAccusedTime = null;
    target.tvAccusedContent = null;
    target.fblImagesSeller = null;
    target.llSellerInfo = null;
    target.btnSubmitArbitration = null;
    target.etTalkAdd = null;
    target.tvTalkAdd = null;
    target.llTalkAdd = null;
  }
}
