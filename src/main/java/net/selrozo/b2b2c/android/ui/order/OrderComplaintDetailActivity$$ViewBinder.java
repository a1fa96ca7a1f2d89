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
 * Binds the complaint-detail views of an OrderComplaintDetailActivity to its fields and wires the
 * click handlers. Every view here is looked up as required, so removing an id from the layout
 * makes binding fail at runtime rather than leaving a null field.
 */
public class OrderComplaintDetailActivity$$ViewBinder<T extends OrderComplaintDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds its own views first, so fields it owns are set before this class fills
    // in the rest.
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView/castView pair throws if the id is absent or the view is not of the
    // field's declared type; the quoted string only names the field in that error message.
    view = finder.findRequiredView(source, R.id_2.tvComplaintGoods, "field 'tvComplaintGoods'");
    target.tvComplaintGoods = finder.castView(view, R.id_2.tvComplaintGoods, "field 'tvComplaintGoods'");
    view = finder.findRequiredView(source, R.id_2.tvComplaintState, "field 'tvComplaintState'");
    target.tvComplaintState = finder.castView(view, R.id_2.tvComplaintState, "field 'tvComplaintState'");
    view = finder.findRequiredView(source, R.id_2.tvComplaintTime, "field 'tvComplaintTime'");
    target.tvComplaintTime = finder.castView(view, R.id_2.tvComplaintTime, "field 'tvComplaintTime'");
    view = finder.findRequiredView(source, R.id_2.tvComplaintTheme, "field 'tvComplaintTheme'");
    target.tvComplaintTheme = finder.castView(view, R.id_2.tvComplaintTheme, "field 'tvComplaintTheme'");
    view = finder.findRequiredView(source, R.id_2.tvComplaintContent, "field 'tvComplaintContent'");
    target.tvComplaintContent = finder.castView(view, R.id_2.tvComplaintContent, "field 'tvComplaintContent'");
    view = finder.findRequiredView(source, R.id_2.tvImageNone, "field 'tvImageNone'");
    target.tvImageNone = finder.castView(view, R.id_2.tvImageNone, "field 'tvImageNone'");
    view = finder.findRequiredView(source, R.id_2.fblImages, "field 'fblImages'");
    target.fblImages = finder.castView(view, R.id_2.fblImages, "field 'fblImages'");
    view = finder.findRequiredView(source, R.id_2.tvTalk, "field 'tvTalk'");
    target.tvTalk = finder.castView(view, R.id_2.tvTalk, "field 'tvTalk'");
    view = finder.findRequiredView(source, R.id_2.llTalk, "field 'llTalk'");
    target.llTalk = finder.castView(view, R.id_2.llTalk, "field 'llTalk'");
    view = finder.findRequiredView(source, R.id_2.tvArbitrationTime, "field 'tvArbitrationTime'");
    target.tvArbitrationTime = finder.castView(view, R.id_2.tvArbitrationTime, "field 'tvArbitrationTime'");
    view = finder.findRequiredView(source, R.id_2.tvArbitrationOpinion, "field 'tvArbitrationOpinion'");
    target.tvArbitrationOpinion = finder.castView(view, R.id_2.tvArbitrationOpinion, "field 'tvArbitrationOpinion'");
    view = finder.findRequiredView(source, R.id_2.llArbitrament, "field 'llArbitrament'");
    target.llArbitrament = finder.castView(view, R.id_2.llArbitrament, "field 'llArbitrament'");
    // This description names both the field and 'onViewClicked', so a missing view reports that
    // the click handler could not be attached as well.
    view = finder.findRequiredView(source, R.id_2.llComplaintGoods, "field 'llComplaintGoods' and method 'onViewClicked'");
    target.llComplaintGoods = finder.castView(view, R.id_2.llComplaintGoods, "field 'llComplaintGoods'");
    // DebouncingOnClickListener drops extra taps that arrive before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both clickable views share onViewClicked, which receives the tapped view and must tell
        // them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.tvSubmmit, "field 'tvSubmmit' and method 'onViewClicked'");
    target.tvSubmmit = finder.castView(view, R.id_2.tvSubmmit, "field 'tvSubmmit'");
    // The submit view gets its own listener instance but routes to the same onViewClicked handler
    // as the goods row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.gvPhoto, "field 'gvPhoto'");
    target.gvPhoto = finder.castView(view, R.id_2.gvPhoto, "field 'gvPhoto'");
    view = finder.findRequiredView(source, R.id_2.rlSupplementary, "field 'rlSupplementary'");
    target.rlSupplementary = finder.castView(view, R.id_2.rlSupplementary, "field 'rlSupplementary'");
    view = finder.findRequiredView(source, R.id_2.tvSupplementary, "field 'tvSupplementary'");
    target.tvSupplementary = finder.castView(view, R.id_2.tvSupplementary, "field 'tvSupplementary'");
    view = finder.findRequiredView(source, R.id_2.tvMyComplaintInfo, "field 'tvMyComplaintInfo'");
    target.tvMyComplaintInfo = finder.castView(view, R.id_2.tvMyComplaintInfo, "field 'tvMyComplaintInfo'");
    view = finder.findRequiredView(source, R.id_2.tvAccusedTime, "field 'tvAccusedTime'");
    target.tvAccusedTime = finder.castView(view, R.id_2.tvAccusedTime, "field 'tvAccusedTime'");
    view = finder.findRequiredView(source, R.id_2.tvAccusedContent, "field 'tvAccusedContent'");
    target.tvAccusedContent = finder.castView(view, R.id_2.tvAccusedContent, "field 'tvAccusedContent'");
    view = finder.findRequiredView(source, R.id_2.fblImagesSeller, "field 'fblImagesSeller'");
    target.fblImagesSeller = finder.castView(view, R.id_2.fblImagesSeller, "field 'fblImagesSeller'");
    view = finder.findRequiredView(source, R.id_2.llSellerInfo, "field 'llSellerInfo'");
    target.llSellerInfo = finder.castView(view, R.id_2.llSellerInfo, "field 'llSellerInfo'");
    // btnSubmitArbitration and tvTalkAdd are only bound as fields here; any click handling for
    // them has to be set up by the activity itself.
    view = finder.findRequiredView(source, R.id_2.btnSubmitArbitration, "field 'btnSubmitArbitration'");
    target.btnSubmitArbitration = finder.castView(view, R.id_2.btnSubmitArbitration, "field 'btnSubmitArbitration'");
    view = finder.findRequiredView(source, R.id_2.etTalkAdd, "field 'etTalkAdd'");
    target.etTalkAdd = finder.castView(view, R.id_2.etTalkAdd, "field 'etTalkAdd'");
    view = finder.findRequiredView(source, R.id_2.tvTalkAdd, "field 'tvTalkAdd'");
    target.tvTalkAdd = finder.castView(view, R.id_2.tvTalkAdd, "field 'tvTalkAdd'");
    view = finder.findRequiredView(source, R.id_2.llTalkAdd, "field 'llTalkAdd'");
    target.llTalkAdd = finder.castView(view, R.id_2.llTalkAdd, "field 'llTalkAdd'");
  }

  /**
   * Clears every field this class bound so the activity holds no view references after unbinding.
   * The list must stay in step with bind: a field added there and not cleared here keeps its view
   * alive.
   */
  @Override public void unbind(T target) {
    // The superclass clears its own fields first; this method then clears only the fields bound by
    // this class.
    super.unbind(target);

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
