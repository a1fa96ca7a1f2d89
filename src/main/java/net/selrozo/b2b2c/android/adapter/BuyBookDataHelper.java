/*
 * Builds the order confirmation rows for each store, one inflated row per store appended to a
 * container, and keeps one BuyStepPrice per store in the shared Global.buyStepPrices list as the
 * editable order state. Call setDatas, setBuyFreightVos and setShipTimeTypeList before process(),
 * because process reads those lists without null checks. process() walks the stores by index and
 * matches store i to freight entry i and to Global.buyStepPrices entry i. It fills goods, bundle,
 * voucher, promotion, invoice, delivery-time and message views from that state. Click handlers
 * open dialogs that receive the same BuyStepPrice, and the message field writes straight back into
 * it.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.BuyGoodsSpuVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyStoreVo;
import net.selrozo.b2b2c.android.bean.CartBundlingVo;
import net.selrozo.b2b2c.android.bean.Conform;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.bean.GoodsContractVo;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeBean;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeSelectedBean;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.dialog.OrderDeliveryTimeDialog;
import net.selrozo.b2b2c.android.custom.dialog.OrderInvoiceDialog;
import net.selrozo.b2b2c.android.custom.dialog.OrderVouchersDialog;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.LoadImage;

public class BuyBookDataHelper {
    /**
     * Used to inflate every row, read string resources and start the goods detail screen.
     */
    private Context context;
    /**
     * Stores in display order; the index of each store is also its index into freightVos and
     * Global.buyStepPrices.
     */
    private List<BuyStoreVo> datas;
    /**
     * Freight results that run parallel to datas; when the list is empty, process() treats every
     * store as having no freight data.
     */
    private List<BuyStoreFreightVo> freightVos;
    /**
     * Goods ids that can no longer be bought; may stay null, and bindSkuData checks for that
     * before marking rows.
     */
    private List<Integer> noGoodsList;
    /**
     * Compared as a string against a promotion's comma-separated excluded area ids in
     * updataConformData.
     */
    private int areaId;
    /**
     * Delivery time options, used both to label the current choice and to build the list for the
     * delivery time dialog.
     */
    private List<ShipTimeTypeBean> shipTimeTypeList;
    /**
     * Handed unchanged to each invoice dialog.
     */
    private List<String> invoiceContentList;
    /**
     * Container that receives one store row per process() call and per store; rows are appended,
     * never cleared here.
     */
    private LinearLayout llStoreData;
    /**
     * Currency prefix read once in the constructor and used for the zero-freight label.
     */
    private String monetary_unit;

    public void setNoGoodsList(List<Integer> noGoodsList) {
        this.noGoodsList = noGoodsList;
    }

    public void setShipTimeTypeList(List<ShipTimeTypeBean> shipTimeTypeList) {
        this.shipTimeTypeList = shipTimeTypeList;
    }

    public void setInvoiceContentList(List<String> invoiceContentList) {
        this.invoiceContentList = invoiceContentList;
    }


    /**
     * Besides storing the list, appends one BuyStepPrice per store holding only its store id.
     * process() later reads entry i for store i, so these entries have to line up with the stores
     * by position.
     */
    public void setDatas(List<BuyStoreVo> datas) {
        this.datas = datas;
        for (BuyStoreVo buyStoreVo : datas) {
            BuyStepPrice buyStepPrice = new BuyStepPrice();
            buyStepPrice.setStoreId(buyStoreVo.getStoreId());
            Global.buyStepPrices.add(buyStepPrice);
        }

    }

    /**
     * Expected to be empty or to hold one entry per store in the same order as datas.
     */
    public void setBuyFreightVos(List<BuyStoreFreightVo> freightVos) {
        this.freightVos = freightVos;
    }

    /**
     * Only the free-shipping exclusion check in updataConformData reads this value.
     */
    public void setAreaId(final int areaId) {
        this.areaId = areaId;
    }


    /**
     * The container must already be attached to a layout.
     */
    public BuyBookDataHelper(Context context, LinearLayout llStoreData) {
        this.context = context;
        this.llStoreData = llStoreData;
        // Read once so that setStorePrice does not look up the resource again for each store.
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    /**
     * Pass true on the first render so each BuyStepPrice is seeded from the server's freight data.
     * Pass false on later renders to keep the voucher, delivery time, invoice and message already
     * held in each BuyStepPrice.
     */
    public void process(boolean isFirst) {
        for (int i = 0; i < datas.size(); i++) {
            // Each store gets a freshly inflated row, added to the container before its views are
            // filled in.
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            llStoreData.addView(holder.getCustomView());
            final BuyStoreVo buyStoreVo = datas.get(i);
            final BuyStoreFreightVo freightVo;
            // An empty freight list means no freight data for any store. Otherwise entry i is read
            // directly, so a shorter list would throw.
            if (freightVos.size() > 0) {
                freightVo = freightVos.get(i);
            } else {
                freightVo = null;
            }
            LinearLayout llspu = (LinearLayout) holder.getView(R.id.llSpu);
            // Clears the goods container so that goods and bundle rows are added only once for
            // this store row.
            llspu.removeAllViews();
            holder.setText(R.id.tvStoreName, buyStoreVo.getStoreName());
            // Single goods go first, then bundles are appended into the same container below them.
            bindSpuData(llspu, buyStoreVo.getBuyGoodsSpuVoList());

            //绑定套装数据
            bindBundlingData(llspu, buyStoreVo.getCartBundlingVoList());

            TextView tvConform = (TextView) holder.getView(R.id.tvConform);
            TextView tvVoucherName = (TextView) holder.getView(R.id.tvVoucherName);
            TextView tvFreight = (TextView) holder.getView(R.id.tvFreight);
            EditText etStoreMsg = (EditText) holder.getView(R.id.etStoreMsg);
            TextView tvStoreAll = (TextView) holder.getView(R.id.tvStoreAll);
            TextView tvDeliveryTime = (TextView) holder.getView(R.id.tvDeliveryTime);
            // Index i is assumed to match the entry appended for this store by setDatas. The store
            // id is written again here to keep the entry tied to this store.
            final BuyStepPrice buyStepPrice = Global.buyStepPrices.get(i);
            buyStepPrice.setStoreId(buyStoreVo.getStoreId());
            // Promotion data always refreshes the conform id, even when isFirst is false.
            if (buyStoreVo.getConform() != null) {
                buyStepPrice.setConformId(buyStoreVo.getConform().getConformId());
            }
            //只读取第一次
            if (isFirst) {
                // Seeds the editable state from the server. Null invoice fields are skipped, so
                // any value already held is kept instead of being cleared.
                if (freightVo != null) {
                    if (freightVo.getVoucher() != null) {

                        buyStepPrice.setVoucherId(freightVo.getVoucher().getVoucherId());
                    }
                    // Delivery type and message are copied without a null check, unlike the
                    // invoice fields.
                    buyStepPrice.setShipTimeType(freightVo.getShipTimeType());
                    if (freightVo.getInvoiceTitle() != null) {
                        buyStepPrice.setInvoiceTitle(freightVo.getInvoiceTitle());
                    }
                    if (freightVo.getInvoiceContent() != null) {
                        buyStepPrice.setInvoiceContent(freightVo.getInvoiceContent());
                    }
                    if (freightVo.getInvoiceCode() != null) {
                        buyStepPrice.setInvoiceCode(freightVo.getInvoiceCode());
                    }
                    buyStepPrice.setReceiverMessage(freightVo.getReceiverMessage());
                } else {
                    if (freightVo != null) {
                        buyStepPrice.setVoucherId(freightVo.getVoucher().getVoucherId());
                        buyStepPrice.setShipTimeType(freightVo.getShipTimeType());
                    }

                    // On a first pass with no freight data, the invoice starts off and the message
                    // starts empty rather than null.
                    buyStepPrice.setInvoiceTitle(null);
                    buyStepPrice.setInvoiceContent(null);
                    buyStepPrice.setInvoiceCode(null);
                    buyStepPrice.setReceiverMessage("");
                }
            }

            // Freight is refreshed on every pass; without freight data it falls back to zero.
            if (freightVo != null) {
                buyStepPrice.setFreight(freightVo.getFreightAmount());
            } else {
                buyStepPrice.setFreight(new BigDecimal(0));
            }
            // The invoice counts as requested when any one of title, content or code is set, and
            // as off only when all three are null.
            if (buyStepPrice.getInvoiceTitle() == null && buyStepPrice.getInvoiceContent() == null && buyStepPrice.getInvoiceCode() == null) {
                buyStepPrice.setInvoice(false);
            } else {
                buyStepPrice.setInvoice(true);
            }
            // The store total is the goods amount plus freight, for example 100.00 + 8.00 =
            // 108.00. Without freight data the previous total is left unchanged.
            if (freightVo != null) {
                buyStepPrice.setStoreMoneyAll((freightVo.getBuyAmount2().add(freightVo.getFreightAmount())));
            }

            // Shows the name of the first delivery option whose id matches the current choice; if
            // none matches, the label keeps its layout text.
            for (int j = 0; j < shipTimeTypeList.size(); j++) {
                if (buyStepPrice.getShipTimeType() == shipTimeTypeList.get(j).getId()) {
                    tvDeliveryTime.setText(shipTimeTypeList.get(j).getName());
                    break;
                }
            }
            // Freight and total labels are refreshed from buyStepPrice, after the freight and
            // total have been set above.
            setStorePrice(tvStoreAll, tvFreight, buyStepPrice);
            // The watcher is attached before setText below, so setting the saved message also
            // fires afterTextChanged, which writes the same text back.
            getMsgAndSend(buyStoreVo.getStoreId(), etStoreMsg, buyStepPrice);
            etStoreMsg.setText(buyStepPrice.getReceiverMessage());
            RelativeLayout rlStoreDiscount = (RelativeLayout) holder.getView(R.id.rlStoreDiscount);
            TextView tvStoreDiscountNum = (TextView) holder.getView(R.id.tvStoreDiscountNum);
            // Split into usable and unusable lists for the voucher dialog; both are rebuilt on
            // every process() call.
            final List<VoucherVoSelectBean> usableVoucherVoList = new ArrayList<VoucherVoSelectBean>();
            final List<VoucherVoSelectBean> disableVoucherVoList = new ArrayList<VoucherVoSelectBean>();
            //代金券列表
            for (int k = 0; k < buyStoreVo.getVoucherVoList().size(); k++) {
                // getVoucherVoList() is called without a null check here, even though the
                // visibility check further down tests it for null.
                VoucherVoSelectBean voucherVoSelectBean = new VoucherVoSelectBean();
                voucherVoSelectBean.setVoucherVo(buyStoreVo.getVoucherVoList().get(k));
                // Only vouchers flagged 1 can be selected, and only when their id equals the
                // voucher id held in buyStepPrice. Vouchers with any other flag go to the disabled
                // list and are never selected.
                if (voucherVoSelectBean.getVoucherVo().getUseEnable() == 1) {
                    if (buyStepPrice.getVoucherId() == voucherVoSelectBean.getVoucherVo().getVoucherId()) {
                        voucherVoSelectBean.setSelected(true);
                    } else {
                        voucherVoSelectBean.setSelected(false);
                    }
                    voucherVoSelectBean.setAbleUse(true);
                    usableVoucherVoList.add(voucherVoSelectBean);
                } else {
                    voucherVoSelectBean.setSelected(false);
                    voucherVoSelectBean.setAbleUse(false);
                    disableVoucherVoList.add(voucherVoSelectBean);
                }
            }
            // Starts with the count of the usable vouchers. It is replaced below with a
            // "1 selected" label if a usable voucher matches the current voucherId.
            tvStoreDiscountNum.setText(String.format(context.getResources().getString(R.string.num_usable), "" + usableVoucherVoList.size()));

            // Stops at the first selected usable voucher and shows "1 selected". Otherwise the
            // label ends up as the usable voucher count.
            for (int l = 0; l < usableVoucherVoList.size(); l++) {
                if (usableVoucherVoList.get(l).isSelected() == true) {
                    tvStoreDiscountNum.setText(String.format(context.getResources().getString(R.string.num_selected), "1"));
                    break;
                }
                tvStoreDiscountNum.setText(String.format(context.getResources().getString(R.string.num_usable), "" + usableVoucherVoList.size()));

            }

            //店铺优惠 代金券
            if (buyStoreVo.getVoucherVoList() != null && buyStoreVo.getVoucherVoList().size() > 0) {
                rlStoreDiscount.setVisibility(View.VISIBLE);
                // Scans all vouchers, usable or not. Each non-matching entry writes the default
                // label, and a match writes minus its price and stops. For example, with vouchers
                // [5, 7] and voucherId 7, the label ends as minus the price of voucher 7.
                for (int j = 0; j < buyStoreVo.getVoucherVoList().size(); j++) {

                    if (buyStoreVo.getVoucherVoList().get(j).getVoucherId() == buyStepPrice.getVoucherId()) {
                        tvVoucherName.setText("-" + ShopHelper.getPriceStringUnit(buyStoreVo.getVoucherVoList().get(j).getPrice()));
                        break;
                    } else
                        tvVoucherName.setText(context.getResources().getString(R.string.layout_buy_step1_view2));
                }

                // The handler captures this row's lists and BuyStepPrice, so each store's dialog
                // works on its own data.
                rlStoreDiscount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog is shown before its lists are set.
                        OrderVouchersDialog dialog = new OrderVouchersDialog(context, buyStoreVo.getStoreName(), buyStepPrice);
                        dialog.show();
                        dialog.setUsbableVoucherVolist(usableVoucherVoList);
                        dialog.setDisableVoucherVolist(disableVoucherVoList);
                    }
                });
            } else {
                rlStoreDiscount.setVisibility(View.GONE);
            }
            //满就送赠品
            RelativeLayout rlStore = (RelativeLayout) holder.getView(R.id.rlStore);
            //如果有满即送的话，则添加显示
            if (buyStoreVo.getConform() != null) {
                // Builds the promotion text from optional segments, each added only when its field
                // applies. For example, a limit of 100 and a discount of 10 give two segments, the
                // second led by a space.
                rlStore.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                // Amounts are compared through doubleValue, so any positive BigDecimal adds its
                // segment.
                if (buyStoreVo.getConform().getLimitAmount().doubleValue() > 0) {
                    stringBuffer.append("满" + ShopHelper.getPriceStringUnit(buyStoreVo.getConform().getLimitAmount()));
                }
                if (buyStoreVo.getConform().getConformPrice().doubleValue() > 0) {
                    stringBuffer.append(" 立减" + ShopHelper.getPriceStringUnit(buyStoreVo.getConform().getConformPrice()));
                }
                if (buyStoreVo.getConform().getTemplateId() > 0) {
                    stringBuffer.append(" 送" + ShopHelper.getPriceStringUnit(buyStoreVo.getConform().getTemplatePrice()) + "店铺券");
                }

                // The gift and free-shipping segments are added only when their flags equal
                // exactly 1.
                if (buyStoreVo.getConform().getIsGift() == 1) {
                    stringBuffer.append(" 送赠品");
                }
                if (buyStoreVo.getConform().getIsFreeFreight() == 1) {
                    stringBuffer.append(" 包邮");
                }
                // Without any applicable segment, the promotion row is still shown with empty
                // text.
                tvConform.setText(stringBuffer.toString());
            } else {
                rlStore.setVisibility(View.GONE);
            }


            //发票处理
            RelativeLayout rlAllowVat = (RelativeLayout) holder.getView(R.id.rlAllowVat);
            LinearLayout llAllowVatName = (LinearLayout) holder.getView(R.id.llAllowVatName);
            TextView tvAllowVatName = (TextView) holder.getView(R.id.tvAllowVatName);
            //判断是否开发票做文字显示
            if (buyStepPrice.isInvoice()) {
                // Title and content are joined with no separator; the invoice code is not shown.
                StringBuffer sb = new StringBuffer();
                if (buyStepPrice.getInvoiceTitle() != null) {
                    sb.append(buyStepPrice.getInvoiceTitle());
                }
                if (buyStepPrice.getInvoiceContent() != null) {
                    sb.append(buyStepPrice.getInvoiceContent());
                }
                // Takes the whole buffer as a String.
                String invoiceText = sb.substring(0, sb.length());
                tvAllowVatName.setText(invoiceText);
            } else {
                // Shows the resource text used when no invoice is requested.
                tvAllowVatName.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystep1activity2));
            }
            // The dialog gets this store's BuyStepPrice and the shared invoice content list.
            rlAllowVat.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OrderInvoiceDialog dialog = new OrderInvoiceDialog(context, buyStepPrice);
                    dialog.show();
                    dialog.setInvoiceContentList(invoiceContentList);

                }
            });

            //配送时间处理
            final List<ShipTimeTypeSelectedBean> shipTimeTypeSelectedBeanList = new ArrayList<>();
            // Marks as selected only the option whose id matches the delivery type held at render
            // time.
            for (int j = 0; j < shipTimeTypeList.size(); j++) {
                ShipTimeTypeSelectedBean shipTimeTypeSelectedBean = new ShipTimeTypeSelectedBean();
                shipTimeTypeSelectedBean.setShipTimeTypeBean(shipTimeTypeList.get(j));
                if (buyStepPrice.getShipTimeType() == shipTimeTypeList.get(j).getId()) {
                    shipTimeTypeSelectedBean.setSelected(true);
                } else {
                    shipTimeTypeSelectedBean.setSelected(false);
                }
                shipTimeTypeSelectedBeanList.add(shipTimeTypeSelectedBean);
            }

            RelativeLayout rlDeliveryTime = (RelativeLayout) holder.getView(R.id.rlDeliveryTime);
            // The dialog is shown first, then given the option list built above.
            rlDeliveryTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OrderDeliveryTimeDialog dialog = new OrderDeliveryTimeDialog(context, buyStepPrice);
                    dialog.show();
                    dialog.setDatas(shipTimeTypeSelectedBeanList);
                }
            });
        }
    }

    /**
     * 绑定套装数据
     */
    private void bindBundlingData(LinearLayout llspu, List<CartBundlingVo> cartBundlingVoList) {
        // One header per bundle showing its buy count and amount, followed by one row per item in
        // the bundle.
        for (int i = 0; i < cartBundlingVoList.size(); i++) {
            AddViewHolder bundlingHolder = new AddViewHolder(context, R.layout.buy_step1_bundling_header);
            llspu.addView(bundlingHolder.getCustomView());
            CartBundlingVo cartBundlingVo = cartBundlingVoList.get(i);
            int buyNum = cartBundlingVo.getBuyNum();
            // The count label is a resource prefix followed by the bundle's buy number.
            bundlingHolder.setText(R.id.tvBundlingCount, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper21) + buyNum);

            //设置价格
            bundlingHolder.setText(R.id.tvBundlingPrice, ShopHelper.getPriceStringUnit(cartBundlingVo.getItemAmount()));
            //设置商品的值
            List<CartBundlingVo.BuyBundlingItemVoListBean> buyBundlingItemVoList = cartBundlingVo.getBuyBundlingItemVoList();
                // Each item row is added to the same goods container straight after its bundle's
                // header.
                for (int j = 0; j < buyBundlingItemVoList.size(); j++) {
                    final CartBundlingVo.BuyBundlingItemVoListBean goodsBean = buyBundlingItemVoList.get(j);
                    AddViewHolder viewHolder = new AddViewHolder(context,R.layout.cart_bundling_item_goods_buy);
                    ImageView ivGoodsImage = (ImageView) viewHolder.getView(R.id.ivGoodsImage);
                    viewHolder.getView(R.id.llContainer).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShopHelper.gotoGoodDetailsActivity(context, goodsBean.getCommonId());
                        }
                    });

                    LoadImage.loadRemoteImg(context, ivGoodsImage, goodsBean.getImageSrc());
                    viewHolder.setText(R.id.tvGoodsName, goodsBean.getGoodsName());
                    TextView tvGoodsSpec = (TextView) viewHolder.getView(R.id.tvGoodsSpec);
                    tvGoodsSpec.setText(goodsBean.getGoodsFullSpecs());
                    TextView tvGoodsPrice = (TextView) viewHolder.getView(R.id.tvGoodsPrice);

                    // The price is followed by a grey "/unit" suffix, rendered through
                    // Html.fromHtml.
                    String price = ShopHelper.getPriceStringUnit(goodsBean.getAppPrice0());
                    Spanned spanned = Html.fromHtml(price + "<font color=\"#7F7F7F\">/" + goodsBean.getUnitName() + "</font>");
                    tvGoodsPrice.setText(spanned);
                    View llGift = viewHolder.getView(R.id.llGift);
                    List<CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean> giftVoList = goodsBean.getGiftVoList();
                    // A null or empty gift list hides the gift area; otherwise only the first
                    // gift's name, specs and count are shown.
                    if (giftVoList == null || giftVoList.size() ==0) {
                        //隐藏
                        llGift.setVisibility(View.GONE);
                    }else{
                        llGift.setVisibility(View.VISIBLE);

                        TextView tvGiftName = (TextView) viewHolder.getView(R.id.tvGiftName);
                        // For example, specs "Red" and a gift count of 2 display as "Redx2".
                        CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean giftVoListBean = giftVoList.get(0);
                        tvGiftName.setText(giftVoListBean.getGoodsName());
                        TextView tvGiftNum = (TextView) viewHolder.getView(R.id.tvGiftNum);
                        tvGiftNum.setText(giftVoListBean.getGoodsFullSpecs()+"x"+giftVoListBean.getGiftNum());
                    }
                    // The row is added after all of its views are filled in.
                    llspu.addView(viewHolder.getCustomView());
                }
        }

    }

    /**
     * Renders each goods group with its image, name and contract tags, then its SKU rows nested
     * inside.
     */
    private void bindSpuData(final LinearLayout llspu, final List<BuyGoodsSpuVo> buyStoreVos) {
        for (final BuyGoodsSpuVo buyGoodsSpuVo : buyStoreVos) {
            // Image and name are both set through the holder's chained setters.
            final AddViewHolder spuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
            spuHolder.setImage(R.id.ivSpuImage, buyGoodsSpuVo.getImageSrc())
                    .setText(R.id.tvSpuName, buyGoodsSpuVo.getGoodsName());
            // Tapping either the image or the name opens the detail screen for the group's common
            // id.
            spuHolder.setOnClickListener(R.id.ivSpuImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyGoodsSpuVo.getCommonId());

                }
            });
            spuHolder.setOnClickListener(R.id.tvSpuName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyGoodsSpuVo.getCommonId());
                }
            });
            // The contract tags come only from the first SKU, so every group needs at least one
            // SKU or get(0) throws.
            spuHolder.setVisible(R.id.flowlayout, buyGoodsSpuVo.getBuyGoodsItemVoList().get(0).getGoodsContractVoList().size() > 0);
            if (buyGoodsSpuVo.getBuyGoodsItemVoList().get(0).getGoodsContractVoList().size() > 0) {
                LayoutInflater mInflater = LayoutInflater.from(context);
                final TagFlowLayout flowLayout = (TagFlowLayout) spuHolder.getView(R.id.flowlayout);
                // 为TagFlowLayout设置adapter
                flowLayout.setAdapter(new TagAdapter<GoodsContractVo>(buyGoodsSpuVo.getBuyGoodsItemVoList().get(0).getGoodsContractVoList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsContractVo o) {
                        // Reads the same position from the first SKU's contract list; this is the
                        // same object the adapter passes as o.
                        final GoodsContractVo goodsContractVo = buyGoodsSpuVo.getBuyGoodsItemVoList().get(0).getGoodsContractVoList().get(position);
                        TextView tv = (TextView) mInflater.inflate(R.layout.layout_textview,
                                flowLayout, false);
                        tv.setBackgroundResource(R.drawable.bg_round_blue);
                        tv.setTextColor(ContextCompat.getColor(context, R.color.nc_white));
                        tv.setText(goodsContractVo.getTitle());
                        return tv;
                    }

                });
            }

            // The SKU container is cleared before it is filled, so SKU rows cannot stack up inside
            // it.
            LinearLayout llSkuItem = (LinearLayout) spuHolder.getView(R.id.llSkuItem);
            llSkuItem.removeAllViews();
            bindSkuData(llSkuItem, buyGoodsSpuVo.getBuyGoodsItemVoList());
            // The group view is added to the store container only after its SKU rows exist.
            llspu.addView(spuHolder.getCustomView());
        }

    }

    /**
     * Renders one row per SKU with its specs, quantity, unit price, line total, unavailable
     * marker, gifts and trial info.
     */
    private void bindSkuData(LinearLayout llSkuItem, List<BuyGoodsItemVo> buyGoodsItemVos) {
        for (BuyGoodsItemVo buyGoodsItemVo : buyGoodsItemVos) {
            AddViewHolder skuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_sku_item);
            // Empty specs fall back to a resource string. The line total is price times quantity,
            // for example 25.50 × 2 gives 51.00.
            skuHolder.setText(R.id.tvSkuSpec, Common.isEmpty(buyGoodsItemVo.getGoodsFullSpecs()) ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper22) : buyGoodsItemVo.getGoodsFullSpecs())
                    .setText(R.id.tvSkuNum, "x" + buyGoodsItemVo.getBuyNum())
                    .setText(R.id.tvSkuPrice, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper23) + ShopHelper.getPriceStringUnit(buyGoodsItemVo.getGoodsPrice()))
                    .setText(R.id.tvAllPrice, ShopHelper.getPriceStringUnit(buyGoodsItemVo.getGoodsPrice().multiply(new BigDecimal(buyGoodsItemVo.getBuyNum()))));
            // The unavailable marker is shown when the goods id appears in noGoodsList, and the
            // scan stops there. If the list is null or empty, the marker keeps its layout
            // visibility.
            for (int i = 0; noGoodsList != null && i < noGoodsList.size(); i++) {
                int gid = noGoodsList.get(i);
                //gid 有下架 缺货商品
                if (buyGoodsItemVo.getGoodsId() == gid) {
                    //设置失效
                    skuHolder.setVisible(R.id.rlNoGoods, true);
                    break;
                } else {
                    //能购买
                    skuHolder.setVisible(R.id.rlNoGoods, false);
                }
            }
            // Gifts are listed only when the gift flag is 1 and the list is non-empty; in every
            // other case the section is hidden.
            LinearLayout llGift = (LinearLayout) skuHolder.getView(R.id.llGift);
            List<GoodGift> giftVoList = buyGoodsItemVo.getGiftVoList();
            if (buyGoodsItemVo.getIsGift() == 1 && giftVoList != null && giftVoList.size() != 0) {
                skuHolder.setVisible(R.id.llGiftLayout, true);
                // Removes old gift rows so they are not repeated in this SKU's gift list.
                llGift.removeAllViews();
                for (GoodGift gift : giftVoList) {
                    AddViewHolder giftHolder = new AddViewHolder(context, R.layout.cart_gift_item);
                    giftHolder.setText(R.id.tvGiftName, gift.getCartShowText())
                            .setText(R.id.tvGiftNum, "x" + gift.getGiftNum());
                    llGift.addView(giftHolder.getCustomView());
                }
            } else {
                //隐藏
                skuHolder.setVisible(R.id.llGiftLayout, false);
            }
            LinearLayout llTryInfo = (LinearLayout) skuHolder.getView(R.id.llTryInfo);
            // Both states at 0 hide the trial info. The post state at 1 takes precedence over the
            // send state at 1. Any other combination leaves the visibility unchanged.
            if (buyGoodsItemVo.getTrysPostUseState() == 0 && buyGoodsItemVo.getTrysSendUseState() == 0) {
                llTryInfo.setVisibility(View.GONE);
            } else if (buyGoodsItemVo.getTrysPostUseState() == 1) {
                llTryInfo.setVisibility(View.VISIBLE);
                skuHolder.setText(R.id.tvTryInfo, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper24));
            } else if (buyGoodsItemVo.getTrysSendUseState() == 1) {
                llTryInfo.setVisibility(View.VISIBLE);
                skuHolder.setText(R.id.tvTryInfo, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper25));
            }
            // The row is added after all its parts are set.
            llSkuItem.addView(skuHolder.getCustomView());
        }
    }


    /**
     * 当发生满即赠事件的时候，运费数据处理
     */
    private void updataConformData(TextView tvFreight, TextView tvStoreAll, int storeId, Conform conform, final BuyStepPrice buyStepPrice) {
        // Copies the promotion's discount and id into buyStepPrice, or resets both to zero when
        // there is no promotion, then refreshes the labels.
        if (conform != null) {
            buyStepPrice.setPriceConform(conform.getConformPrice());
            buyStepPrice.setConformId(conform.getConformId());
            // Free shipping at first sets freight to zero.
            if (conform.getIsFreeFreight() == 1) {
                buyStepPrice.setFreight(new BigDecimal(0));
                if (Common.isNotEmpty(conform.getRuleOutAreaIds())) {
                    // Area ids are split on commas and compared as strings. For example, "12,35"
                    // with areaId 35 matches.
                    List<String> areas = Arrays.asList(conform.getRuleOutAreaIds().split(","));
                    //当前地区在排除地区内时，运费恢复为原运费
                    if (areas.contains(String.valueOf(areaId))) {
                        // When the current area is excluded, freight falls back to the original
                        // freight value.
                        buyStepPrice.setFreight(buyStepPrice.getFreightOrigin());
                    }
                }
            }
        } else {
            // With no promotion, the discount and promotion id are both cleared to zero.
            buyStepPrice.setPriceConform(new BigDecimal(0));
            buyStepPrice.setConformId(0);
        }
        buyStepPrice.setFreight(buyStepPrice.getFreightOrigin());
        // Redraws this store's freight and total labels from the updated state.
        setStorePrice(tvStoreAll, tvFreight, buyStepPrice);
    }

    /**
     * Freight is shown as the currency prefix plus "0.00" only when it equals a zero BigDecimal of
     * scale 0, because BigDecimal.equals also compares scale. The total is filled into an HTML
     * format string.
     */
    private void setStorePrice(TextView tvStoreAll, TextView tvFreight, final BuyStepPrice buyStepPrice) {
        //运费
        tvFreight.setText(buyStepPrice.getFreight().equals(new BigDecimal(0)) ? monetary_unit + "0.00" : ShopHelper.getPriceStringUnit(buyStepPrice.getFreight()));
        //合计
        tvStoreAll.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper26), ShopHelper.getPriceStringUnit(buyStepPrice.getStoreMoneyAll()))));
    }


    /**
     * Attaches a watcher that keeps the store message in buyStepPrice in step with the field; only
     * afterTextChanged does any work.
     */
    private void getMsgAndSend(final int storeId, EditText etStoreMsg, final BuyStepPrice buyStepPrice) {
        //留言处理
        etStoreMsg.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, including programmatic setText calls.
            @Override
            public void afterTextChanged(Editable s) {
                // The text is saved as it stands, so clearing the field clears the message.
                buyStepPrice.setReceiverMessage(s.toString());
            }
        });

    }
}
