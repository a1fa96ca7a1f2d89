/*
 * Binds a SearchGoodSelectDialog to the views of its layout for ButterKnife. bind looks up each
 * view by resource id through the given Finder, casts it to the widget type of the matching target
 * field and stores it there. For clickable views it then adds a debouncing click listener that
 * calls a method on the target. Every CheckBox and rlCategory share onSortClick, which gets the
 * clicked view. btnBack goes to onBackClick, and btnRevert and btnSelectSave go to handlers that
 * take no arguments. unbind clears each field that bind set, and bind must run before the target
 * reads any of them.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.xrefresh.XScrollView;

/**
 * The type parameter lets one binder serve SearchGoodSelectDialog or a subclass, so the target's
 * fields and handler methods must be reachable from this package.
 */
public class SearchGoodSelectDialog$$ViewBinder<T extends SearchGoodSelectDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per view hierarchy: source is whatever root the Finder searches (an Activity, View
   * or Dialog), and the target's fields are filled in the order below.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below is attached to whatever view it
    // holds at that moment, so a lookup must stay directly before its own listener.
    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent, so a layout without any of these ids fails binding at once instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackClick'");
    // castView throws with the field description if the found view is not the declared type, for
    // example if btnBack were changed to a TextView in the layout.
    target.btnBack = finder.<ImageView>castView(view, R.id.btnBack, "field 'btnBack'");
    // ButterKnife's debouncing listeners share one enabled flag, so after any of them fires, other
    // clicks are ignored until the main thread runs its re-enable post; a quick double tap on back
    // triggers onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed on unchanged to the target's handler.
        target.onBackClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvCommonTitle, "field 'tvCommonTitle'");
    target.tvCommonTitle = finder.<TextView>castView(view, R.id.tvCommonTitle, "field 'tvCommonTitle'");
    view = finder.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.btnMore = finder.<ImageButton>castView(view, R.id.btnMore, "field 'btnMore'");
    view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
    target.ivSearch = finder.<ImageView>castView(view, R.id.ivSearch, "field 'ivSearch'");
    // vhintMenu is kept as a plain View, so there is no castView step and any widget type in the
    // layout is accepted.
    view = finder.findRequiredView(source, R.id.vhintMenu, "field 'vhintMenu'");
    target.vhintMenu = view;
    view = finder.findRequiredView(source, R.id.rlMore, "field 'rlMore'");
    target.rlMore = finder.<RelativeLayout>castView(view, R.id.rlMore, "field 'rlMore'");
    view = finder.findRequiredView(source, R.id.btnClear, "field 'btnClear'");
    target.btnClear = finder.<TextView>castView(view, R.id.btnClear, "field 'btnClear'");
    view = finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'");
    target.rlHeader = finder.<RelativeLayout>castView(view, R.id.rlHeader, "field 'rlHeader'");
    // The two price fields and etNumBatch are bound as plain EditText fields with no listeners;
    // the target reads their text itself.
    view = finder.findRequiredView(source, R.id.etPriceFrom, "field 'etPriceFrom'");
    target.etPriceFrom = finder.<EditText>castView(view, R.id.etPriceFrom, "field 'etPriceFrom'");
    view = finder.findRequiredView(source, R.id.etPriceTo, "field 'etPriceTo'");
    target.etPriceTo = finder.<EditText>castView(view, R.id.etPriceTo, "field 'etPriceTo'");
    view = finder.findRequiredView(source, R.id.etNumBatch, "field 'etNumBatch'");
    target.etNumBatch = finder.<EditText>castView(view, R.id.etNumBatch, "field 'etNumBatch'");
    // The description lists both the field and the method because this one view serves both
    // bindings; a missing id is reported with both names.
    view = finder.findRequiredView(source, R.id.cbDeliveryFree, "field 'cbDeliveryFree' and method 'onSortClick'");
    target.cbDeliveryFree = finder.<CheckBox>castView(view, R.id.cbDeliveryFree, "field 'cbDeliveryFree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // onSortClick gets the clicked view as its argument, which is the only way the shared
        // handler can tell which of the filter views fired, for instance by comparing the view's
        // id.
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbStoreVouchers, "field 'cbStoreVouchers' and method 'onSortClick'");
    target.cbStoreVouchers = finder.<CheckBox>castView(view, R.id.cbStoreVouchers, "field 'cbStoreVouchers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbXianshi, "field 'cbXianshi' and method 'onSortClick'");
    target.cbXianshi = finder.<CheckBox>castView(view, R.id.cbXianshi, "field 'cbXianshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbPreShow, "field 'cbPreShow' and method 'onSortClick'");
    target.cbPreShow = finder.<CheckBox>castView(view, R.id.cbPreShow, "field 'cbPreShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbPayPresell, "field 'cbPayPresell' and method 'onSortClick'");
    target.cbPayPresell = finder.<CheckBox>castView(view, R.id.cbPayPresell, "field 'cbPayPresell'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbOwnShop, "field 'cbOwnShop' and method 'onSortClick'");
    target.cbOwnShop = finder.<CheckBox>castView(view, R.id.cbOwnShop, "field 'cbOwnShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbOtherShop, "field 'cbOtherShop' and method 'onSortClick'");
    target.cbOtherShop = finder.<CheckBox>castView(view, R.id.cbOtherShop, "field 'cbOtherShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbGift, "field 'cbGift' and method 'onSortClick'");
    target.cbGift = finder.<CheckBox>castView(view, R.id.cbGift, "field 'cbGift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    // The three LinearLayout containers get no listener here; only their references are stored on
    // the target.
    view = finder.findRequiredView(source, R.id.llCategory, "field 'llCategory'");
    target.llCategory = finder.<LinearLayout>castView(view, R.id.llCategory, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.llBrand, "field 'llBrand'");
    target.llBrand = finder.<LinearLayout>castView(view, R.id.llBrand, "field 'llBrand'");
    view = finder.findRequiredView(source, R.id.llSort, "field 'llSort'");
    target.llSort = finder.<LinearLayout>castView(view, R.id.llSort, "field 'llSort'");
    // btnRevert and btnSelectSave bind to handlers without parameters, so the clicked view is
    // dropped in their listeners.
    view = finder.findRequiredView(source, R.id.btnRevert, "field 'btnRevert' and method 'btnRevertClick'");
    target.btnRevert = finder.<Button>castView(view, R.id.btnRevert, "field 'btnRevert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The p0 argument is not forwarded, since btnRevertClick takes no parameters.
        target.btnRevertClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSelectSave, "field 'btnSelectSave' and method 'btnSelectSaveClick'");
    target.btnSelectSave = finder.<Button>castView(view, R.id.btnSelectSave, "field 'btnSelectSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Like btnRevertClick, this handler cannot tell which view called it; it is bound to
        // btnSelectSave alone.
        target.btnSelectSaveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.<TextView>castView(view, R.id.tvCategory, "field 'tvCategory'");
    // rlCategory is a RelativeLayout but still routes to onSortClick, so that handler must cope
    // with a non-CheckBox view as well as the checkboxes.
    view = finder.findRequiredView(source, R.id.rlCategory, "field 'rlCategory' and method 'onSortClick'");
    target.rlCategory = finder.<RelativeLayout>castView(view, R.id.rlCategory, "field 'rlCategory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    // scrollView uses the project's XScrollView type; castView fails if the layout puts a plain
    // ScrollView under this id.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.<XScrollView>castView(view, R.id.scrollView, "field 'scrollView'");
    // The five checkboxes from here to the end follow the same lookup, cast and onSortClick
    // pattern as the earlier group, in their own position in the bind order.
    view = finder.findRequiredView(source, R.id.cbSeckill, "field 'cbSeckill' and method 'onSortClick'");
    target.cbSeckill = finder.<CheckBox>castView(view, R.id.cbSeckill, "field 'cbSeckill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbRetail, "field 'cbRetail' and method 'onSortClick'");
    target.cbRetail = finder.<CheckBox>castView(view, R.id.cbRetail, "field 'cbRetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbWholesale, "field 'cbWholesale' and method 'onSortClick'");
    target.cbWholesale = finder.<CheckBox>castView(view, R.id.cbWholesale, "field 'cbWholesale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cbVirtual, "field 'cbVirtual' and method 'onSortClick'");
    target.cbVirtual = finder.<CheckBox>castView(view, R.id.cbVirtual, "field 'cbVirtual'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
    // This is the last binding; if any earlier lookup threw, this field and the ones before it are
    // left unassigned on the target.
    view = finder.findRequiredView(source, R.id.cbOverseas, "field 'cbOverseas' and method 'onSortClick'");
    target.cbOverseas = finder.<CheckBox>castView(view, R.id.cbOverseas, "field 'cbOverseas'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onSortClick(p0);
      }
    });
  }

  /**
   * Undoes bind by dropping the target's view references so that the views can be
   * garbage-collected after teardown; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The same fields are cleared in the same order in which bind set them, one line for each of
    // the 32 fields.
    target.btnBack = null;
    target.tvCommonTitle = null;
    target.btnMore = null;
    target.ivSearch = null;
    target.vhintMenu = null;
    target.rlMore = null;
    target.btnClear = null;
    target.rlHeader = null;
    target.etPriceFrom = null;
    target.etPriceTo = null;
    target.etNumBatch = null;
    target.cbDeliveryFree = null;
    target.cbStoreVouchers = null;
    target.cbXianshi = null;
    target.cbPreShow = null;
    target.cbPayPresell = null;
    target.cbOwnShop = null;
    target.cbOtherShop = null;
    target.cbGift = null;
    target.llCategory = null;
    target.llBrand = null;
    target.llSort = null;
    target.btnRevert = null;
    target.btnSelectSave = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.scrollView = null;
    target.cbSeckill = null;
    target.cbRetail = null;
    target.cbWholesale = null;
    target.cbVirtual = null;
    // After this line, any use of a bound field by the target before a new bind call gets null.
    target.cbOverseas = null;
  }
}
