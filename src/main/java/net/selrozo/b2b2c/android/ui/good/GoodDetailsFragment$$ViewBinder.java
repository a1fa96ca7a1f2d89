/*
 * Binds the fields of GoodDetailsFragment to views in its layout, and sends taps on some of those
 * views to the fragment's handler methods. bind runs a fixed sequence: it looks up each resource
 * id through the supplied Finder, casts the result to the field's type and stores it on the
 * target. After some lookups it also attaches a debouncing click listener that forwards to
 * onClick, onViewClicked, tabClick, onSpecChooseClick, storeContact or pcClick. unbind sets the
 * bound fields back to null in the same order. bind has to run once the layout exists and before
 * the fragment reads these fields, and unbind has to run after the fragment stops using them.
 */
package net.selrozo.b2b2c.android.ui.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.selrozo.b2b2c.R;

/**
 * T is bounded by GoodDetailsFragment, so a subclass can reuse this binder as long as it keeps the
 * same fields and handler methods. ButterKnife finds binders by appending "$$ViewBinder" to the
 * target class name, so renaming this class or moving it out of the fragment's package stops bind
 * from being found. The class writes the target's fields and calls its handlers directly from
 * outside the fragment. Those members must therefore be at least package-private, and any change
 * to a field's name or type in the fragment needs a matching change here.
 */
public class GoodDetailsFragment$$ViewBinder<T extends GoodDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder knows how to search, usually the inflated root view. target is
   * final because every anonymous listener below captures it and calls back into it. A view holds
   * only one OnClickListener, so calling bind again on the same views reassigns every field and
   * replaces the earlier listeners.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to view straight after its
    // lookup and before view is overwritten, so that listener lands on the right widget. Moving a
    // setOnClickListener call below the next findRequiredView would attach it to the wrong view.
    View view;
    // findRequiredView throws when source has no view with this id, and puts the quoted
    // description into the error message. Lookups run strictly in order, so a failure part-way
    // leaves the earlier fields set and the later ones untouched. For example, if the layout
    // lacked bannerGoodImages2, tvLoading and bannerGoodImages would already hold views,
    // tvGoodsName and everything after it would stay as they were, and the exception would name
    // 'bannerGoodImages2'.
    view = finder.findRequiredView(source, R.id.tvLoading, "field 'tvLoading'");
    // castView casts to the declared type of the field being assigned, which is inferred from the
    // left-hand side. If the layout declares a different widget class under this id, the call
    // fails with the same field description instead of storing a wrongly typed view. Changing a
    // field's type in the fragment therefore requires the layout element to match.
    target.tvLoading = finder.castView(view, R.id.tvLoading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.bannerGoodImages, "field 'bannerGoodImages'");
    target.bannerGoodImages = finder.castView(view, R.id.bannerGoodImages, "field 'bannerGoodImages'");
    // bannerGoodImages and bannerGoodImages2 have separate ids and are both required. A layout
    // that keeps only one of them makes bind throw at this line.
    view = finder.findRequiredView(source, R.id.bannerGoodImages2, "field 'bannerGoodImages2'");
    target.bannerGoodImages2 = finder.castView(view, R.id.bannerGoodImages2, "field 'bannerGoodImages2'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tvRMB, "field 'tvRMB'");
    target.tvRMB = finder.castView(view, R.id.tvRMB, "field 'tvRMB'");
    view = finder.findRequiredView(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'");
    target.tvDiscountPrice = finder.castView(view, R.id.tvDiscountPrice, "field 'tvDiscountPrice'");
    view = finder.findRequiredView(source, R.id.tvDiscountPriceFormat, "field 'tvDiscountPriceFormat'");
    target.tvDiscountPriceFormat = finder.castView(view, R.id.tvDiscountPriceFormat, "field 'tvDiscountPriceFormat'");
    view = finder.findRequiredView(source, R.id.ivDDesc, "field 'ivDDesc'");
    target.ivDDesc = finder.castView(view, R.id.ivDDesc, "field 'ivDDesc'");
    view = finder.findRequiredView(source, R.id.tvDDesc, "field 'tvDDesc'");
    target.tvDDesc = finder.castView(view, R.id.tvDDesc, "field 'tvDDesc'");
    view = finder.findRequiredView(source, R.id.llDDesc, "field 'llDDesc'");
    target.llDDesc = finder.castView(view, R.id.llDDesc, "field 'llDDesc'");
    view = finder.findRequiredView(source, R.id.tvOriginPrice, "field 'tvOriginPrice'");
    target.tvOriginPrice = finder.castView(view, R.id.tvOriginPrice, "field 'tvOriginPrice'");
    // The discount block is bound text views first and then its container rlDiscountMain. The
    // fragment can then fill the texts and show or hide the whole block through the container
    // field. The presell block that follows uses the same pattern, ending at rlPresellMain.
    view = finder.findRequiredView(source, R.id.rlDiscountMain, "field 'rlDiscountMain'");
    target.rlDiscountMain = finder.castView(view, R.id.rlDiscountMain, "field 'rlDiscountMain'");
    view = finder.findRequiredView(source, R.id.tvPresellDesc, "field 'tvPresellDesc'");
    target.tvPresellDesc = finder.castView(view, R.id.tvPresellDesc, "field 'tvPresellDesc'");
    view = finder.findRequiredView(source, R.id.tvRMBPresell, "field 'tvRMBPresell'");
    target.tvRMBPresell = finder.castView(view, R.id.tvRMBPresell, "field 'tvRMBPresell'");
    view = finder.findRequiredView(source, R.id.tvPresellPrice, "field 'tvPresellPrice'");
    target.tvPresellPrice = finder.castView(view, R.id.tvPresellPrice, "field 'tvPresellPrice'");
    view = finder.findRequiredView(source, R.id.tvPresellPriceFormat, "field 'tvPresellPriceFormat'");
    target.tvPresellPriceFormat = finder.castView(view, R.id.tvPresellPriceFormat, "field 'tvPresellPriceFormat'");
    view = finder.findRequiredView(source, R.id.rlPresellMain, "field 'rlPresellMain'");
    target.rlPresellMain = finder.castView(view, R.id.rlPresellMain, "field 'rlPresellMain'");
    view = finder.findRequiredView(source, R.id.tvStateDesc, "field 'tvStateDesc'");
    target.tvStateDesc = finder.castView(view, R.id.tvStateDesc, "field 'tvStateDesc'");
    // Day, hour, minute and second are four separate fields, not one formatted view, so any code
    // that updates a countdown has to write each of them separately.
    view = finder.findRequiredView(source, R.id.tvDay, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tvDay, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tvHour, "field 'tvHour'");
    target.tvHour = finder.castView(view, R.id.tvHour, "field 'tvHour'");
    view = finder.findRequiredView(source, R.id.tvMinute, "field 'tvMinute'");
    target.tvMinute = finder.castView(view, R.id.tvMinute, "field 'tvMinute'");
    view = finder.findRequiredView(source, R.id.tvSec, "field 'tvSec'");
    target.tvSec = finder.castView(view, R.id.tvSec, "field 'tvSec'");
    view = finder.findRequiredView(source, R.id.llDiscountModule, "field 'llDiscountModule'");
    target.llDiscountModule = finder.castView(view, R.id.llDiscountModule, "field 'llDiscountModule'");
    view = finder.findRequiredView(source, R.id.tvGoodsNameID, "field 'tvGoodsNameID'");
    target.tvGoodsNameID = finder.castView(view, R.id.tvGoodsNameID, "field 'tvGoodsNameID'");
    view = finder.findRequiredView(source, R.id.tvSaleNum, "field 'tvSaleNum'");
    target.tvSaleNum = finder.castView(view, R.id.tvSaleNum, "field 'tvSaleNum'");
    view = finder.findRequiredView(source, R.id.tvSalePrice, "field 'tvSalePrice'");
    target.tvSalePrice = finder.castView(view, R.id.tvSalePrice, "field 'tvSalePrice'");
    view = finder.findRequiredView(source, R.id.tvSaleLimit, "field 'tvSaleLimit'");
    target.tvSaleLimit = finder.castView(view, R.id.tvSaleLimit, "field 'tvSaleLimit'");
    view = finder.findRequiredView(source, R.id.llBatch0PriceModel, "field 'llBatch0PriceModel'");
    target.llBatch0PriceModel = finder.castView(view, R.id.llBatch0PriceModel, "field 'llBatch0PriceModel'");
    // The batch-price rows use numbered fields with no array: goodsSaleNumBegin0/1/2 and
    // goodsSaleNumBeginPrice0/1/2, each pair followed by model2First, model2Second or model2Third,
    // and then the container model2. Code that loops over price tiers must map each index to these
    // fields itself. Index 1, for example, uses goodsSaleNumBegin1, goodsSaleNumBeginPrice1 and
    // model2Second, and adding a fourth tier means adding another lookup block here.
    view = finder.findRequiredView(source, R.id.goodsSaleNumBegin0, "field 'goodsSaleNumBegin0'");
    target.goodsSaleNumBegin0 = finder.castView(view, R.id.goodsSaleNumBegin0, "field 'goodsSaleNumBegin0'");
    view = finder.findRequiredView(source, R.id.goodsSaleNumBeginPrice0, "field 'goodsSaleNumBeginPrice0'");
    target.goodsSaleNumBeginPrice0 = finder.castView(view, R.id.goodsSaleNumBeginPrice0, "field 'goodsSaleNumBeginPrice0'");
    view = finder.findRequiredView(source, R.id.model2First, "field 'model2First'");
    target.model2First = finder.castView(view, R.id.model2First, "field 'model2First'");
    view = finder.findRequiredView(source, R.id.goodsSaleNumBegin1, "field 'goodsSaleNumBegin1'");
    target.goodsSaleNumBegin1 = finder.castView(view, R.id.goodsSaleNumBegin1, "field 'goodsSaleNumBegin1'");
    view = finder.findRequiredView(source, R.id.goodsSaleNumBeginPrice1, "field 'goodsSaleNumBeginPrice1'");
    target.goodsSaleNumBeginPrice1 = finder.castView(view, R.id.goodsSaleNumBeginPrice1, "field 'goodsSaleNumBeginPrice1'");
    view = finder.findRequiredView(source, R.id.model2Second, "field 'model2Second'");
    target.model2Second = finder.castView(view, R.id.model2Second, "field 'model2Second'");
    view = finder.findRequiredView(source, R.id.goodsSaleNumBegin2, "field 'goodsSaleNumBegin2'");
    target.goodsSaleNumBegin2 = finder.castView(view, R.id.goodsSaleNumBegin2, "field 'goodsSaleNumBegin2'");
    view = finder.findRequiredView(source, R.id.goodsSaleNumBeginPrice2, "field 'goodsSaleNumBeginPrice2'");
    target.goodsSaleNumBeginPrice2 = finder.castView(view, R.id.goodsSaleNumBeginPrice2, "field 'goodsSaleNumBeginPrice2'");
    view = finder.findRequiredView(source, R.id.model2Third, "field 'model2Third'");
    target.model2Third = finder.castView(view, R.id.model2Third, "field 'model2Third'");
    view = finder.findRequiredView(source, R.id.model2, "field 'model2'");
    target.model2 = finder.castView(view, R.id.model2, "field 'model2'");
    // The suffixes 1, 2 and 3 pair texts with the container bound after them. tvPrice1, tvDesc1
    // and tvTime1 go with llLimitDiscount, the 2 fields with llAllPresell, and the 3 fields,
    // including tvPayPrice3 and tvPayDesc3, with llPayPresell.
    view = finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
    target.tvPrice1 = finder.castView(view, R.id.tvPrice1, "field 'tvPrice1'");
    view = finder.findRequiredView(source, R.id.tvDesc1, "field 'tvDesc1'");
    target.tvDesc1 = finder.castView(view, R.id.tvDesc1, "field 'tvDesc1'");
    view = finder.findRequiredView(source, R.id.tvTime1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tvTime1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.llLimitDiscount, "field 'llLimitDiscount'");
    target.llLimitDiscount = finder.castView(view, R.id.llLimitDiscount, "field 'llLimitDiscount'");
    view = finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
    target.tvPrice2 = finder.castView(view, R.id.tvPrice2, "field 'tvPrice2'");
    view = finder.findRequiredView(source, R.id.tvDesc2, "field 'tvDesc2'");
    target.tvDesc2 = finder.castView(view, R.id.tvDesc2, "field 'tvDesc2'");
    view = finder.findRequiredView(source, R.id.tvPeroid2, "field 'tvPeroid2'");
    target.tvPeroid2 = finder.castView(view, R.id.tvPeroid2, "field 'tvPeroid2'");
    view = finder.findRequiredView(source, R.id.llAllPresell, "field 'llAllPresell'");
    target.llAllPresell = finder.castView(view, R.id.llAllPresell, "field 'llAllPresell'");
    view = finder.findRequiredView(source, R.id.tvPayPrice3, "field 'tvPayPrice3'");
    target.tvPayPrice3 = finder.castView(view, R.id.tvPayPrice3, "field 'tvPayPrice3'");
    view = finder.findRequiredView(source, R.id.tvPayDesc3, "field 'tvPayDesc3'");
    target.tvPayDesc3 = finder.castView(view, R.id.tvPayDesc3, "field 'tvPayDesc3'");
    view = finder.findRequiredView(source, R.id.tvPrice3, "field 'tvPrice3'");
    target.tvPrice3 = finder.castView(view, R.id.tvPrice3, "field 'tvPrice3'");
    view = finder.findRequiredView(source, R.id.tvDesc3, "field 'tvDesc3'");
    target.tvDesc3 = finder.castView(view, R.id.tvDesc3, "field 'tvDesc3'");
    view = finder.findRequiredView(source, R.id.tvPeroid3, "field 'tvPeroid3'");
    target.tvPeroid3 = finder.castView(view, R.id.tvPeroid3, "field 'tvPeroid3'");
    view = finder.findRequiredView(source, R.id.llPayPresell, "field 'llPayPresell'");
    target.llPayPresell = finder.castView(view, R.id.llPayPresell, "field 'llPayPresell'");
    // The seckill price and period texts are bound before their container llSeckill, following the
    // same text-then-container pattern as the blocks above.
    view = finder.findRequiredView(source, R.id.tvSeckillPrice, "field 'tvSeckillPrice'");
    target.tvSeckillPrice = finder.castView(view, R.id.tvSeckillPrice, "field 'tvSeckillPrice'");
    view = finder.findRequiredView(source, R.id.tvSeckillPeroid, "field 'tvSeckillPeroid'");
    target.tvSeckillPeroid = finder.castView(view, R.id.tvSeckillPeroid, "field 'tvSeckillPeroid'");
    view = finder.findRequiredView(source, R.id.llSeckill, "field 'llSeckill'");
    target.llSeckill = finder.castView(view, R.id.llSeckill, "field 'llSeckill'");
    view = finder.findRequiredView(source, R.id.tvModelInfo, "field 'tvModelInfo'");
    target.tvModelInfo = finder.castView(view, R.id.tvModelInfo, "field 'tvModelInfo'");
    view = finder.findRequiredView(source, R.id.llModelInfo, "field 'llModelInfo'");
    target.llModelInfo = finder.castView(view, R.id.llModelInfo, "field 'llModelInfo'");
    view = finder.findRequiredView(source, R.id.fblVoucher, "field 'fblVoucher'");
    target.fblVoucher = finder.castView(view, R.id.fblVoucher, "field 'fblVoucher'");
    // When a field also has a handler, the description names both. A missing id then reports that
    // the field and the click binding failed together, and the listener is attached to the view
    // just found.
    view = finder.findRequiredView(source, R.id.llGetVoucher, "field 'llGetVoucher' and method 'onClick'");
    target.llGetVoucher = finder.castView(view, R.id.llGetVoucher, "field 'llGetVoucher'");
    // The library's debouncing listener ignores a click that arrives before a re-enable step,
    // which it posts to the clicked view, has run. The enabled flag is shared by all its
    // listeners, so a rapid second tap on this view or any other debounced view in between is
    // dropped. doClick runs only for clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. Several views forward to the same onClick: llGetVoucher,
        // llGoodDiscount, flowlayout, llSellerPromise, llComboGoodsVoList, llBindList, llShop,
        // llGoodEvaluate, llGoodsQuery, llEnterStore1, llEnterStore, tvRec and tvRank. Any
        // per-view behaviour therefore has to come from inspecting p0, such as its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvXDiscount, "field 'tvXDiscount'");
    target.tvXDiscount = finder.castView(view, R.id.tvXDiscount, "field 'tvXDiscount'");
    view = finder.findRequiredView(source, R.id.llXDiscount, "field 'llXDiscount'");
    target.llXDiscount = finder.castView(view, R.id.llXDiscount, "field 'llXDiscount'");
    view = finder.findRequiredView(source, R.id.tvGroup, "field 'tvGroup'");
    target.tvGroup = finder.castView(view, R.id.tvGroup, "field 'tvGroup'");
    view = finder.findRequiredView(source, R.id.llGroup, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.llGroup, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.tvGiftDesc, "field 'tvGiftDesc'");
    target.tvGiftDesc = finder.castView(view, R.id.tvGiftDesc, "field 'tvGiftDesc'");
    view = finder.findRequiredView(source, R.id.llGift, "field 'llGift'");
    target.llGift = finder.castView(view, R.id.llGift, "field 'llGift'");
    view = finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.llDiscount, "field 'llDiscount'");
    target.llDiscount = finder.castView(view, R.id.llDiscount, "field 'llDiscount'");
    // llGoodDiscount is the container bound after tvDiscount and llDiscount. The listener sits on
    // this outer view only, so a tap on the inner tvDiscount reaches onClick only if the inner
    // view does not consume it.
    view = finder.findRequiredView(source, R.id.llGoodDiscount, "field 'llGoodDiscount' and method 'onClick'");
    target.llGoodDiscount = finder.castView(view, R.id.llGoodDiscount, "field 'llGoodDiscount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTryInfo, "field 'tvTryInfo'");
    target.tvTryInfo = finder.castView(view, R.id.tvTryInfo, "field 'tvTryInfo'");
    view = finder.findRequiredView(source, R.id.llTryInfo, "field 'llTryInfo'");
    target.llTryInfo = finder.castView(view, R.id.llTryInfo, "field 'llTryInfo'");
    view = finder.findRequiredView(source, R.id.tvPreFlag, "field 'tvPreFlag'");
    target.tvPreFlag = finder.castView(view, R.id.tvPreFlag, "field 'tvPreFlag'");
    view = finder.findRequiredView(source, R.id.tvPreTime, "field 'tvPreTime'");
    target.tvPreTime = finder.castView(view, R.id.tvPreTime, "field 'tvPreTime'");
    view = finder.findRequiredView(source, R.id.llPreSell, "field 'llPreSell'");
    target.llPreSell = finder.castView(view, R.id.llPreSell, "field 'llPreSell'");
    view = finder.findRequiredView(source, R.id.tvSelectSpec, "field 'tvSelectSpec'");
    target.tvSelectSpec = finder.castView(view, R.id.tvSelectSpec, "field 'tvSelectSpec'");
    // This is the only view wired to onSpecChooseClick, and the call passes no argument. The
    // handler needs no view to tell callers apart, but a second view wired to it could not be
    // distinguished.
    view = finder.findRequiredView(source, R.id.llSpecChoose, "field 'llSpecChoose' and method 'onSpecChooseClick'");
    target.llSpecChoose = finder.castView(view, R.id.llSpecChoose, "field 'llSpecChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpecChooseClick();
      }
    });
    // tvVirtualStore is bound without a listener, unlike the name, address and number views that
    // follow, so taps on it are not routed anywhere from this class.
    view = finder.findRequiredView(source, R.id.tvVirtualStore, "field 'tvVirtualStore'");
    target.tvVirtualStore = finder.castView(view, R.id.tvVirtualStore, "field 'tvVirtualStore'");
    // ivPhoneStore, tvVirtualStoreName, tvVirtualStoreAddress and tvVirtualStoreNum all forward to
    // onViewClicked with the tapped view. That handler has to branch on the view it receives. A
    // tap on the address text, for example, arrives with p0 being the tvVirtualStoreAddress view.
    view = finder.findRequiredView(source, R.id.ivPhoneStore, "field 'ivPhoneStore' and method 'onViewClicked'");
    target.ivPhoneStore = finder.castView(view, R.id.ivPhoneStore, "field 'ivPhoneStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvVirtualStoreName, "field 'tvVirtualStoreName' and method 'onViewClicked'");
    target.tvVirtualStoreName = finder.castView(view, R.id.tvVirtualStoreName, "field 'tvVirtualStoreName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvVirtualStoreAddress, "field 'tvVirtualStoreAddress' and method 'onViewClicked'");
    target.tvVirtualStoreAddress = finder.castView(view, R.id.tvVirtualStoreAddress, "field 'tvVirtualStoreAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlVirtualStore gets no listener even though it is bound between clickable views. Only its
    // children registered above respond to taps through this binder.
    view = finder.findRequiredView(source, R.id.rlVirtualStore, "field 'rlVirtualStore'");
    target.rlVirtualStore = finder.castView(view, R.id.rlVirtualStore, "field 'rlVirtualStore'");
    view = finder.findRequiredView(source, R.id.tvVirtualStoreNum, "field 'tvVirtualStoreNum' and method 'onViewClicked'");
    target.tvVirtualStoreNum = finder.castView(view, R.id.tvVirtualStoreNum, "field 'tvVirtualStoreNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llVirtualStore is bound without a listener. The clickable children above keep their own
    // handlers whatever happens to this container.
    view = finder.findRequiredView(source, R.id.llVirtualStore, "field 'llVirtualStore'");
    target.llVirtualStore = finder.castView(view, R.id.llVirtualStore, "field 'llVirtualStore'");
    // The member-address, weight and volume rows are bound as text-and-container pairs without
    // listeners. llAddr is bound on its own after them, also without a listener.
    view = finder.findRequiredView(source, R.id.tvMemberAddress, "field 'tvMemberAddress'");
    target.tvMemberAddress = finder.castView(view, R.id.tvMemberAddress, "field 'tvMemberAddress'");
    view = finder.findRequiredView(source, R.id.tvAllowSend, "field 'tvAllowSend'");
    target.tvAllowSend = finder.castView(view, R.id.tvAllowSend, "field 'tvAllowSend'");
    view = finder.findRequiredView(source, R.id.llMemberAddress, "field 'llMemberAddress'");
    target.llMemberAddress = finder.castView(view, R.id.llMemberAddress, "field 'llMemberAddress'");
    view = finder.findRequiredView(source, R.id.tvWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvWeight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.llWeight, "field 'llWeight'");
    target.llWeight = finder.castView(view, R.id.llWeight, "field 'llWeight'");
    view = finder.findRequiredView(source, R.id.tvVol, "field 'tvVol'");
    target.tvVol = finder.castView(view, R.id.tvVol, "field 'tvVol'");
    view = finder.findRequiredView(source, R.id.llVol, "field 'llVol'");
    target.llVol = finder.castView(view, R.id.llVol, "field 'llVol'");
    view = finder.findRequiredView(source, R.id.llAddr, "field 'llAddr'");
    target.llAddr = finder.castView(view, R.id.llAddr, "field 'llAddr'");
    // flowlayout is a container with its own onClick listener. Its id resource is lower-case while
    // the field is named flowlayout, and the description string quotes the field name, not the id.
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout' and method 'onClick'");
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llSellerPromise, "field 'llSellerPromise' and method 'onClick'");
    target.llSellerPromise = finder.castView(view, R.id.llSellerPromise, "field 'llSellerPromise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The combo and bind sections follow the same shape: a count text, a container, and a list
    // view that forwards taps to onClick. llComboGoodsVoList and llBindList are the views onClick
    // receives here; the containers are not clickable.
    view = finder.findRequiredView(source, R.id.tvCombCount, "field 'tvCombCount'");
    target.tvCombCount = finder.castView(view, R.id.tvCombCount, "field 'tvCombCount'");
    view = finder.findRequiredView(source, R.id.llComboContainer, "field 'llComboContainer'");
    target.llComboContainer = finder.castView(view, R.id.llComboContainer, "field 'llComboContainer'");
    view = finder.findRequiredView(source, R.id.llComboGoodsVoList, "field 'llComboGoodsVoList' and method 'onClick'");
    target.llComboGoodsVoList = finder.castView(view, R.id.llComboGoodsVoList, "field 'llComboGoodsVoList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvBindCount, "field 'tvBindCount'");
    target.tvBindCount = finder.castView(view, R.id.tvBindCount, "field 'tvBindCount'");
    view = finder.findRequiredView(source, R.id.llBindContainer, "field 'llBindContainer'");
    target.llBindContainer = finder.castView(view, R.id.llBindContainer, "field 'llBindContainer'");
    view = finder.findRequiredView(source, R.id.llBindList, "field 'llBindList' and method 'onClick'");
    target.llBindList = finder.castView(view, R.id.llBindList, "field 'llBindList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shop block binds image, chain-store, name and address texts, and only the outer llShop
    // forwards taps. A tap on one of the texts therefore reaches onClick only through its parent,
    // if the text does not consume it.
    view = finder.findRequiredView(source, R.id.ivShop, "field 'ivShop'");
    target.ivShop = finder.castView(view, R.id.ivShop, "field 'ivShop'");
    view = finder.findRequiredView(source, R.id.tvChainStore, "field 'tvChainStore'");
    target.tvChainStore = finder.castView(view, R.id.tvChainStore, "field 'tvChainStore'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tvShopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tvShopAddress, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tvShopAddress, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.llShop, "field 'llShop' and method 'onClick'");
    target.llShop = finder.castView(view, R.id.llShop, "field 'llShop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The evaluation summary texts are plain bindings. The clickable part is llGoodEvaluate, and
    // rvEvaluate, bound after it, gets no listener from this class.
    view = finder.findRequiredView(source, R.id.tvEvaDesc, "field 'tvEvaDesc'");
    target.tvEvaDesc = finder.castView(view, R.id.tvEvaDesc, "field 'tvEvaDesc'");
    view = finder.findRequiredView(source, R.id.tvGoodEvaluatePercent, "field 'tvGoodEvaluatePercent'");
    target.tvGoodEvaluatePercent = finder.castView(view, R.id.tvGoodEvaluatePercent, "field 'tvGoodEvaluatePercent'");
    view = finder.findRequiredView(source, R.id.tvEvaluateCount, "field 'tvEvaluateCount'");
    target.tvEvaluateCount = finder.castView(view, R.id.tvEvaluateCount, "field 'tvEvaluateCount'");
    view = finder.findRequiredView(source, R.id.llGoodEvaluate, "field 'llGoodEvaluate' and method 'onClick'");
    target.llGoodEvaluate = finder.castView(view, R.id.llGoodEvaluate, "field 'llGoodEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvEvaluate, "field 'rvEvaluate'");
    target.rvEvaluate = finder.castView(view, R.id.rvEvaluate, "field 'rvEvaluate'");
    view = finder.findRequiredView(source, R.id.tvQueryContent, "field 'tvQueryContent'");
    target.tvQueryContent = finder.castView(view, R.id.tvQueryContent, "field 'tvQueryContent'");
    view = finder.findRequiredView(source, R.id.llGoodsQuery, "field 'llGoodsQuery' and method 'onClick'");
    target.llGoodsQuery = finder.castView(view, R.id.llGoodsQuery, "field 'llGoodsQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The store card binds eight texts and images without listeners. Taps are handled by
    // llEnterStore1, llContact and llEnterStore, bound below.
    view = finder.findRequiredView(source, R.id.ivStoreImg, "field 'ivStoreImg'");
    target.ivStoreImg = finder.castView(view, R.id.ivStoreImg, "field 'ivStoreImg'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tvGoodsLevel, "field 'tvGoodsLevel'");
    target.tvGoodsLevel = finder.castView(view, R.id.tvGoodsLevel, "field 'tvGoodsLevel'");
    view = finder.findRequiredView(source, R.id.tvServiceLevel, "field 'tvServiceLevel'");
    target.tvServiceLevel = finder.castView(view, R.id.tvServiceLevel, "field 'tvServiceLevel'");
    view = finder.findRequiredView(source, R.id.tvDeliveryLevel, "field 'tvDeliveryLevel'");
    target.tvDeliveryLevel = finder.castView(view, R.id.tvDeliveryLevel, "field 'tvDeliveryLevel'");
    view = finder.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tvLikeCount, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.tvGoodsCount, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tvGoodsCount, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.tvStoreLevel, "field 'tvStoreLevel'");
    target.tvStoreLevel = finder.castView(view, R.id.tvStoreLevel, "field 'tvStoreLevel'");
    view = finder.findRequiredView(source, R.id.llEnterStore1, "field 'llEnterStore1' and method 'onClick'");
    target.llEnterStore1 = finder.castView(view, R.id.llEnterStore1, "field 'llEnterStore1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llContact forwards to storeContact with no argument, so it is the only entry point into that
    // handler from this binder.
    view = finder.findRequiredView(source, R.id.llContact, "field 'llContact' and method 'storeContact'");
    target.llContact = finder.castView(view, R.id.llContact, "field 'llContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeContact();
      }
    });
    // llEnterStore and llEnterStore1 are separate views that both forward to onClick. The handler
    // receives a different p0 for each and must distinguish them if they are meant to behave
    // differently.
    view = finder.findRequiredView(source, R.id.llEnterStore, "field 'llEnterStore' and method 'onClick'");
    target.llEnterStore = finder.castView(view, R.id.llEnterStore, "field 'llEnterStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRec and tvRank also share onClick. A tap on tvRank passes the tvRank view, and onClick has
    // to tell it apart from tvRec, and from the other onClick views, by that argument.
    view = finder.findRequiredView(source, R.id.tvRec, "field 'tvRec' and method 'onClick'");
    target.tvRec = finder.castView(view, R.id.tvRec, "field 'tvRec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvRank, "field 'tvRank' and method 'onClick'");
    target.tvRank = finder.castView(view, R.id.tvRank, "field 'tvRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vp and llIndicators form one pair and vp2 and llIndicators2 another, each followed by its
    // section container, llStoreHot or llStoreRec. No listener is attached, so page changes are
    // not routed through this class.
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.llIndicators, "field 'llIndicators'");
    target.llIndicators = finder.castView(view, R.id.llIndicators, "field 'llIndicators'");
    view = finder.findRequiredView(source, R.id.llStoreHot, "field 'llStoreHot'");
    target.llStoreHot = finder.castView(view, R.id.llStoreHot, "field 'llStoreHot'");
    view = finder.findRequiredView(source, R.id.vp2, "field 'vp2'");
    target.vp2 = finder.castView(view, R.id.vp2, "field 'vp2'");
    view = finder.findRequiredView(source, R.id.llIndicators2, "field 'llIndicators2'");
    target.llIndicators2 = finder.castView(view, R.id.llIndicators2, "field 'llIndicators2'");
    view = finder.findRequiredView(source, R.id.llStoreRec, "field 'llStoreRec'");
    target.llStoreRec = finder.castView(view, R.id.llStoreRec, "field 'llStoreRec'");
    // The pull-up, description, scroll-container and first-page views are plain bindings. Any
    // scrolling or paging behaviour on them is set up elsewhere in the fragment, not here.
    view = finder.findRequiredView(source, R.id.llPullUp, "field 'llPullUp'");
    target.llPullUp = finder.castView(view, R.id.llPullUp, "field 'llPullUp'");
    view = finder.findRequiredView(source, R.id.llGoodDescription, "field 'llGoodDescription'");
    target.llGoodDescription = finder.castView(view, R.id.llGoodDescription, "field 'llGoodDescription'");
    view = finder.findRequiredView(source, R.id.scrollContainer, "field 'scrollContainer'");
    target.scrollContainer = finder.castView(view, R.id.scrollContainer, "field 'scrollContainer'");
    view = finder.findRequiredView(source, R.id.pageOne, "field 'pageOne'");
    target.pageOne = finder.castView(view, R.id.pageOne, "field 'pageOne'");
    // tvIntro, tvSpec, tvProtection and tvCommitment all forward the tapped view to tabClick. That
    // handler must branch on the view to know which tab was pressed. A tap on tvProtection, for
    // example, arrives with p0 being the tvProtection view.
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro' and method 'tabClick'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerSpec, "field 'dividerSpec'");
    // The divider fields are assigned the found view directly without castView, which works
    // because the fields are plain View. Narrowing one of them to a View subclass in the fragment
    // would require routing it through castView like the others.
    target.dividerSpec = view;
    view = finder.findRequiredView(source, R.id.tvSpec, "field 'tvSpec' and method 'tabClick'");
    target.tvSpec = finder.castView(view, R.id.tvSpec, "field 'tvSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerProtection, "field 'dividerProtection'");
    target.dividerProtection = view;
    view = finder.findRequiredView(source, R.id.tvProtection, "field 'tvProtection' and method 'tabClick'");
    target.tvProtection = finder.castView(view, R.id.tvProtection, "field 'tvProtection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerCommitment, "field 'dividerCommitment'");
    target.dividerCommitment = view;
    view = finder.findRequiredView(source, R.id.tvCommitment, "field 'tvCommitment' and method 'tabClick'");
    target.tvCommitment = finder.castView(view, R.id.tvCommitment, "field 'tvCommitment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    // llTabs and the down-scroll pair are bound without listeners. Only the individual tab text
    // views above react to taps.
    view = finder.findRequiredView(source, R.id.llTabs, "field 'llTabs'");
    target.llTabs = finder.castView(view, R.id.llTabs, "field 'llTabs'");
    view = finder.findRequiredView(source, R.id.tvDownScroll, "field 'tvDownScroll'");
    target.tvDownScroll = finder.castView(view, R.id.tvDownScroll, "field 'tvDownScroll'");
    view = finder.findRequiredView(source, R.id.llDownScroll, "field 'llDownScroll'");
    target.llDownScroll = finder.castView(view, R.id.llDownScroll, "field 'llDownScroll'");
    // wvImg and the empty-state views, logo, search layout, title, body, button and container, are
    // plain bindings. btnChoose in particular gets no listener from this class, so any click
    // handling for it has to be registered elsewhere.
    view = finder.findRequiredView(source, R.id.wvImg, "field 'wvImg'");
    target.wvImg = finder.castView(view, R.id.wvImg, "field 'wvImg'");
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
    view = finder.findRequiredView(source, R.id.svBottomDetails, "field 'svBottomDetails'");
    target.svBottomDetails = finder.castView(view, R.id.svBottomDetails, "field 'svBottomDetails'");
    // The layout id god_pc_detail differs from the field name godPcDetail. The description quotes
    // the field name, so an error here names 'godPcDetail' even though the missing resource is
    // god_pc_detail. pcClick takes no argument, so it cannot tell which view triggered it.
    view = finder.findRequiredView(source, R.id.god_pc_detail, "field 'godPcDetail' and method 'pcClick'");
    target.godPcDetail = finder.castView(view, R.id.god_pc_detail, "field 'godPcDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pcClick();
      }
    });
    // top_btn, whose field is topBtn, forwards to the same tabClick as the tab texts. tabClick can
    // therefore be called with this button as its argument as well as with any of the tab views.
    view = finder.findRequiredView(source, R.id.top_btn, "field 'topBtn' and method 'tabClick'");
    target.topBtn = finder.castView(view, R.id.top_btn, "field 'topBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    // llBtnGroupDetail, rlContainer, ivPullUp and tvPullUp are plain bindings without listeners.
    view = finder.findRequiredView(source, R.id.llBtnGroupDetail, "field 'llBtnGroupDetail'");
    target.llBtnGroupDetail = finder.castView(view, R.id.llBtnGroupDetail, "field 'llBtnGroupDetail'");
    view = finder.findRequiredView(source, R.id.rlContainer, "field 'rlContainer'");
    target.rlContainer = finder.castView(view, R.id.rlContainer, "field 'rlContainer'");
    view = finder.findRequiredView(source, R.id.ivPullUp, "field 'ivPullUp'");
    target.ivPullUp = finder.castView(view, R.id.ivPullUp, "field 'ivPullUp'");
    view = finder.findRequiredView(source, R.id.tvPullUp, "field 'tvPullUp'");
    target.tvPullUp = finder.castView(view, R.id.tvPullUp, "field 'tvPullUp'");
    // A second set of tab views, tvIntro2, tvSpec2, tvProtection2 and tvCommitment2 with their own
    // dividers, also forwards to tabClick. The handler therefore receives views from both sets.
    // Tapping tvSpec2 passes a view whose id differs from tvSpec, and any shared behaviour has to
    // treat both ids as the same tab.
    view = finder.findRequiredView(source, R.id.tvIntro2, "field 'tvIntro2' and method 'tabClick'");
    target.tvIntro2 = finder.castView(view, R.id.tvIntro2, "field 'tvIntro2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerSpec2, "field 'dividerSpec2'");
    // Like the first set, the second-set dividers are stored as plain View without castView.
    target.dividerSpec2 = view;
    view = finder.findRequiredView(source, R.id.tvSpec2, "field 'tvSpec2' and method 'tabClick'");
    target.tvSpec2 = finder.castView(view, R.id.tvSpec2, "field 'tvSpec2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerProtection2, "field 'dividerProtection2'");
    target.dividerProtection2 = view;
    view = finder.findRequiredView(source, R.id.tvProtection2, "field 'tvProtection2' and method 'tabClick'");
    target.tvProtection2 = finder.castView(view, R.id.tvProtection2, "field 'tvProtection2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dividerCommitment2, "field 'dividerCommitment2'");
    target.dividerCommitment2 = view;
    view = finder.findRequiredView(source, R.id.tvCommitment2, "field 'tvCommitment2' and method 'tabClick'");
    target.tvCommitment2 = finder.castView(view, R.id.tvCommitment2, "field 'tvCommitment2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabClick(p0);
      }
    });
    // llTabs2 and the second down-scroll pair mirror the first set and are also bound without
    // listeners.
    view = finder.findRequiredView(source, R.id.llTabs2, "field 'llTabs2'");
    target.llTabs2 = finder.castView(view, R.id.llTabs2, "field 'llTabs2'");
    view = finder.findRequiredView(source, R.id.tvDownScroll2, "field 'tvDownScroll2'");
    target.tvDownScroll2 = finder.castView(view, R.id.tvDownScroll2, "field 'tvDownScroll2'");
    view = finder.findRequiredView(source, R.id.llDownScroll2, "field 'llDownScroll2'");
    target.llDownScroll2 = finder.castView(view, R.id.llDownScroll2, "field 'llDownScroll2'");
    view = finder.findRequiredView(source, R.id.lineVirtualPhoneStore, "field 'lineVirtualPhoneStore'");
    // lineVirtualPhoneStore is another plain View field stored without castView, like the
    // dividers.
    target.lineVirtualPhoneStore = view;
    view = finder.findRequiredView(source, R.id.llVirtualPhoneStore, "field 'llVirtualPhoneStore'");
    target.llVirtualPhoneStore = finder.castView(view, R.id.llVirtualPhoneStore, "field 'llVirtualPhoneStore'");
    // ivVirtualStoreNum and rlVirtualStoreNum get no listener, while tvVirtualStoreNum, bound
    // earlier, forwards to onViewClicked. Within this group only the number text reacts to taps
    // through this class.
    view = finder.findRequiredView(source, R.id.ivVirtualStoreNum, "field 'ivVirtualStoreNum'");
    target.ivVirtualStoreNum = finder.castView(view, R.id.ivVirtualStoreNum, "field 'ivVirtualStoreNum'");
    view = finder.findRequiredView(source, R.id.rlVirtualStoreNum, "field 'rlVirtualStoreNum'");
    target.rlVirtualStoreNum = finder.castView(view, R.id.rlVirtualStoreNum, "field 'rlVirtualStoreNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsJingleID, "field 'tvGoodsJingleID'");
    target.tvGoodsJingleID = finder.castView(view, R.id.tvGoodsJingleID, "field 'tvGoodsJingleID'");
    // This is the last required lookup. If bind returns normally, every findRequiredView and
    // castView call above succeeded, and every field bind assigns holds a view from source.
    view = finder.findRequiredView(source, R.id.tvRate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tvRate, "field 'tvRate'");
  }

  /**
   * unbind only clears the fields. The listeners set in bind stay on the views, and their captured
   * target reference lasts as long as those views do. Code in the fragment that reads a bound
   * field after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    // Nulling these fields lets the fragment stop holding the old view hierarchy after the views
    // are torn down. The order mirrors bind, which makes it easier to check that a field added to
    // bind is also cleared here.
    target.tvLoading = null;
    target.bannerGoodImages = null;
    target.bannerGoodImages2 = null;
    target.tvGoodsName = null;
    target.tvRMB = null;
    target.tvDiscountPrice = null;
    target.tvDiscountPriceFormat = null;
    target.ivDDesc = null;
    target.tvDDesc = null;
    target.llDDesc = null;
    target.tvOriginPrice = null;
    target.rlDiscountMain = null;
    target.tvPresellDesc = null;
    target.tvRMBPresell = null;
    target.tvPresellPrice = null;
    target.tvPresellPriceFormat = null;
    target.rlPresellMain = null;
    target.tvStateDesc = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSec = null;
    target.llDiscountModule = null;
    target.tvGoodsNameID = null;
    target.tvSaleNum = null;
    target.tvSalePrice = null;
    target.tvSaleLimit = null;
    target.llBatch0PriceModel = null;
    target.goodsSaleNumBegin0 = null;
    target.goodsSaleNumBeginPrice0 = null;
    target.model2First = null;
    target.goodsSaleNumBegin1 = null;
    target.goodsSaleNumBeginPrice1 = null;
    target.model2Second = null;
    target.goodsSaleNumBegin2 = null;
    target.goodsSaleNumBeginPrice2 = null;
    target.model2Third = null;
    target.model2 = null;
    target.tvPrice1 = null;
    target.tvDesc1 = null;
    target.tvTime1 = null;
    target.llLimitDiscount = null;
    target.tvPrice2 = null;
    target.tvDesc2 = null;
    target.tvPeroid2 = null;
    target.llAllPresell = null;
    target.tvPayPrice3 = null;
    target.tvPayDesc3 = null;
    target.tvPrice3 = null;
    target.tvDesc3 = null;
    target.tvPeroid3 = null;
    target.llPayPresell = null;
    target.tvSeckillPrice = null;
    target.tvSeckillPeroid = null;
    target.llSeckill = null;
    target.tvModelInfo = null;
    target.llModelInfo = null;
    target.fblVoucher = null;
    target.llGetVoucher = null;
    target.tvXDiscount = null;
    target.llXDiscount = null;
    target.tvGroup = null;
    target.llGroup = null;
    target.tvGiftDesc = null;
    target.llGift = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.llGoodDiscount = null;
    target.tvTryInfo = null;
    target.llTryInfo = null;
    target.tvPreFlag = null;
    target.tvPreTime = null;
    target.llPreSell = null;
    target.tvSelectSpec = null;
    target.llSpecChoose = null;
    target.tvVirtualStore = null;
    target.ivPhoneStore = null;
    target.tvVirtualStoreName = null;
    target.tvVirtualStoreAddress = null;
    target.rlVirtualStore = null;
    target.tvVirtualStoreNum = null;
    target.llVirtualStore = null;
    target.tvMemberAddress = null;
    target.tvAllowSend = null;
    target.llMemberAddress = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvVol = null;
    target.llVol = null;
    target.llAddr = null;
    target.flowlayout = null;
    target.llSellerPromise = null;
    target.tvCombCount = null;
    target.llComboContainer = null;
    target.llComboGoodsVoList = null;
    target.tvBindCount = null;
    target.llBindContainer = null;
    target.llBindList = null;
    target.ivShop = null;
    target.tvChainStore = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.llShop = null;
    target.tvEvaDesc = null;
    target.tvGoodEvaluatePercent = null;
    target.tvEvaluateCount = null;
    target.llGoodEvaluate = null;
    target.rvEvaluate = null;
    target.tvQueryContent = null;
    target.llGoodsQuery = null;
    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.tvGoodsLevel = null;
    target.tvServiceLevel = null;
    target.tvDeliveryLevel = null;
    target.tvLikeCount = null;
    target.tvGoodsCount = null;
    target.tvStoreLevel = null;
    target.llEnterStore1 = null;
    target.llContact = null;
    target.llEnterStore = null;
    target.tvRec = null;
    target.tvRank = null;
    target.vp = null;
    target.llIndicators = null;
    target.llStoreHot = null;
    target.vp2 = null;
    target.llIndicators2 = null;
    target.llStoreRec = null;
    target.llPullUp = null;
    target.llGoodDescription = null;
    target.scrollContainer = null;
    target.pageOne = null;
    target.tvIntro = null;
    target.dividerSpec = null;
    target.tvSpec = null;
    target.dividerProtection = null;
    target.tvProtection = null;
    target.dividerCommitment = null;
    target.tvCommitment = null;
    target.llTabs = null;
    target.tvDownScroll = null;
    target.llDownScroll = null;
    target.wvImg = null;
    target.imgEmptyLogo = null;
    target.layoutSearch = null;
    target.tvEmptyTitle = null;
    target.tvEmptyBody = null;
    target.btnChoose = null;
    target.layoutEmpty = null;
    target.svBottomDetails = null;
    target.godPcDetail = null;
    target.topBtn = null;
    target.llBtnGroupDetail = null;
    target.rlContainer = null;
    target.ivPullUp = null;
    target.tvPullUp = null;
    target.tvIntro2 = null;
    target.dividerSpec2 = null;
    target.tvSpec2 = null;
    target.dividerProtection2 = null;
    target.tvProtection2 = null;
    target.dividerCommitment2 = null;
    target.tvCommitment2 = null;
    target.llTabs2 = null;
    target.tvDownScroll2 = null;
    target.llDownScroll2 = null;
    target.lineVirtualPhoneStore = null;
    target.llVirtualPhoneStore = null;
    target.ivVirtualStoreNum = null;
    target.rlVirtualStoreNum = null;
    target.tvGoodsJingleID = null;
    // tvRate is the last field cleared, matching the last lookup in bind. A field added to bind
    // without a matching line here keeps its old view after unbind.
    target.tvRate = null;
  }
}
