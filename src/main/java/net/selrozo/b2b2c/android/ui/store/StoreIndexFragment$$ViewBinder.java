/*
 * Wires StoreIndexFragment's view fields and click handling to its layout. bind looks up each
 * required view by id in the source, casts it to the field's type and stores it on the target.
 * unbind nulls the same eighteen fields. The two sort buttons also get listeners that forward to
 * target.onClick, so that one method handles both. bind must run before the fragment reads any
 * field, and unbind after it stops using them.
 */
package net.selrozo.b2b2c.android.ui.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.circlelibrary.ImageCycleView;
import net.selrozo.b2b2c.android.custom.MyGridView;

public class StoreIndexFragment$$ViewBinder<T extends StoreIndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root that the finder searches, and target receives the views. The
   * description strings only go into the error raised when a required id is missing, so a missing
   * view stops binding at that point instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and onClick because this one view serves both. The same
    // lookup result is reused for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.btnCollectOrder, "field 'btnCollectOrder' and method 'onClick'");
    target.btnCollectOrder = finder.castView(view, R.id.btnCollectOrder, "field 'btnCollectOrder'");
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so rapid taps don't re-sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnSaleOrder, "field 'btnSaleOrder' and method 'onClick'");
    target.btnSaleOrder = finder.castView(view, R.id.btnSaleOrder, "field 'btnSaleOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are only stored and none gets a listener, so click handling on the
    // rank images is set by the fragment itself.
    view = finder.findRequiredView(source, R.id.imgBig, "field 'imgBig'");
    target.imgBig = finder.castView(view, R.id.imgBig, "field 'imgBig'");
    view = finder.findRequiredView(source, R.id.textSaleCount, "field 'textSaleCount'");
    target.textSaleCount = finder.castView(view, R.id.textSaleCount, "field 'textSaleCount'");
    view = finder.findRequiredView(source, R.id.textMoney, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.textMoney, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.ret1, "field 'ret1'");
    target.ret1 = finder.castView(view, R.id.ret1, "field 'ret1'");
    view = finder.findRequiredView(source, R.id.imgSmallOne, "field 'imgSmallOne'");
    target.imgSmallOne = finder.castView(view, R.id.imgSmallOne, "field 'imgSmallOne'");
    view = finder.findRequiredView(source, R.id.textSaleCountOne, "field 'textSaleCountOne'");
    target.textSaleCountOne = finder.castView(view, R.id.textSaleCountOne, "field 'textSaleCountOne'");
    view = finder.findRequiredView(source, R.id.ret2, "field 'ret2'");
    target.ret2 = finder.castView(view, R.id.ret2, "field 'ret2'");
    view = finder.findRequiredView(source, R.id.imgSmallTwo, "field 'imgSmallTwo'");
    target.imgSmallTwo = finder.castView(view, R.id.imgSmallTwo, "field 'imgSmallTwo'");
    view = finder.findRequiredView(source, R.id.textSaleCountTwo, "field 'textSaleCountTwo'");
    target.textSaleCountTwo = finder.castView(view, R.id.textSaleCountTwo, "field 'textSaleCountTwo'");
    view = finder.findRequiredView(source, R.id.ret3, "field 'ret3'");
    target.ret3 = finder.castView(view, R.id.ret3, "field 'ret3'");
    view = finder.findRequiredView(source, R.id.llRank, "field 'llRank'");
    target.llRank = finder.castView(view, R.id.llRank, "field 'llRank'");
    view = finder.findRequiredView(source, R.id.llReco, "field 'llReco'");
    target.llReco = finder.castView(view, R.id.llReco, "field 'llReco'");
    view = finder.findRequiredView(source, R.id.sotreGoodsGridViewID, "field 'sotreGoodsGridViewID'");
    target.sotreGoodsGridViewID = finder.castView(view, R.id.sotreGoodsGridViewID, "field 'sotreGoodsGridViewID'");
    // From here on the field names differ from the ids, e.g. banner_main_default feeds
    // mDefaultBanner, so renaming an id means editing both the lookup id and the cast id.
    view = finder.findRequiredView(source, R.id.banner_main_default, "field 'mDefaultBanner'");
    target.mDefaultBanner = finder.castView(view, R.id.banner_main_default, "field 'mDefaultBanner'");
    view = finder.findRequiredView(source, R.id.storeHomeViewID, "field 'mStoreHomeViewID'");
    target.mStoreHomeViewID = finder.castView(view, R.id.storeHomeViewID, "field 'mStoreHomeViewID'");
    view = finder.findRequiredView(source, R.id.rlStoreHead, "field 'mRlStoreHead'");
    target.mRlStoreHead = finder.castView(view, R.id.rlStoreHead, "field 'mRlStoreHead'");
  }

  /**
   * Clears only the field references; the click listeners set in bind stay on the views and keep
   * holding target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.btnCollectOrder = null;
    target.btnSaleOrder = null;
    target.imgBig = null;
    target.textSaleCount = null;
    target.textMoney = null;
    target.ret1 = null;
    target.imgSmallOne = null;
    target.textSaleCountOne = null;
    target.ret2 = null;
    target.imgSmallTwo = null;
    target.textSaleCountTwo = null;
    target.ret3 = null;
    target.llRank = null;
    target.llReco = null;
    target.sotreGoodsGridViewID = null;
    target.mDefaultBanner = null;
    target.mStoreHomeViewID = null;
    target.mRlStoreHead = null;
  }
}
