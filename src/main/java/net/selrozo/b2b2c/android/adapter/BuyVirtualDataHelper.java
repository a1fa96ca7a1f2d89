/*
 * Builds one card per store for a virtual-goods order confirmation inside the given LinearLayout,
 * and keeps each store's choices in the app-wide Global.buyStepPrices list. The caller runs
 * setDatas, then setBuyStoreVos with the calculation answer, then process. All three lists are
 * read by the same index, so entry i of datas, buyStoreVos and Global.buyStepPrices must describe
 * the same store. For that to hold, Global.buyStepPrices must be empty before setDatas appends to
 * it. The message field and the voucher dialog write back into that shared entry, and a later
 * rebuild reads it from there.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyGoodsItemVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyVirtualVo;
import net.selrozo.b2b2c.android.bean.Conform;
import net.selrozo.b2b2c.android.bean.VoucherVoSelectBean;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.custom.dialog.OrderVouchersDialog;
import net.selrozo.b2b2c.android.util.Global;

/**
 * Store blocks of the virtual-goods order confirmation, in the manner of BuyBookDataHelper: each
 * store's goods, conform, voucher, message and total. Virtual goods have no freight, invoice or
 * delivery time, so those rows are hidden.
 */
public class BuyVirtualDataHelper {
    /**
     * Used to inflate the cards, read string resources, open the goods page and build the voucher
     * dialog.
     */
    private Context context;
    /**
     * Cards are only appended here; process removes no earlier children.
     */
    private LinearLayout llStoreData;
    /**
     * Store data of the order; index i matches buyStoreVos and Global.buyStepPrices at i.
     */
    private List<BuyVirtualVo> datas;
    private List<BuyStoreFreightVo> buyStoreVos;

    public BuyVirtualDataHelper(Context context, LinearLayout llStoreData) {
        this.context = context;
        this.llStoreData = llStoreData;
    }

    /**
     * Appends one BuyStepPrice per store to Global.buyStepPrices, as BuyBookDataHelper.setDatas
     * does; process() reads the entries by the same index.
     */
    public void setDatas(List<BuyVirtualVo> datas) {
        this.datas = datas;
        // The new entries carry only the store id; process fills in the voucher, message and
        // total.
        for (BuyVirtualVo buyVirtualVo : datas) {
            BuyStepPrice buyStepPrice = new BuyStepPrice();
            buyStepPrice.setStoreId(buyVirtualVo.getStoreId());
            Global.buyStepPrices.add(buyStepPrice);
        }
    }

    /**
     * The calc answer's stores, matched to datas by position.
     */
    public void setBuyStoreVos(List<BuyStoreFreightVo> buyStoreVos) {
        this.buyStoreVos = buyStoreVos;
    }

    /**
     * Adds one card per store to llStoreData. When isFirst is true, the voucher that the server
     * applied and the message are copied into the shared BuyStepPrice; otherwise the choices held
     * there are kept.
     */
    public void process(boolean isFirst) {
        for (int i = 0; i < datas.size(); i++) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            llStoreData.addView(holder.getCustomView());
            final BuyVirtualVo buyVirtualVo = datas.get(i);
            // get(i) throws IndexOutOfBoundsException if the calc answer has fewer stores than
            // datas.
            BuyStoreFreightVo freightVo = buyStoreVos.get(i);
            final BuyStepPrice buyStepPrice = Global.buyStepPrices.get(i);
            holder.setText(R.id.tvStoreName, buyVirtualVo.getStoreName());
            LinearLayout llSpu = (LinearLayout) holder.getView(R.id.llSpu);
            for (BuyGoodsItemVo buyGoodsItemVo : buyVirtualVo.getBuyGoodsItemVoList()) {
                llSpu.addView(goodsView(buyGoodsItemVo));
            }
            if (isFirst) {
                // The server's applied voucher becomes the selection, or 0 when the answer carries
                // none. With isFirst false, a voucher picked in the dialog survives a rebuild.
                buyStepPrice.setVoucherId(freightVo.getVoucher() == null ? 0 : freightVo.getVoucher().getVoucherId());
                buyStepPrice.setReceiverMessage(freightVo.getReceiverMessage());
            }
            // The total comes from the calc answer on every call, isFirst or not, so it follows
            // the latest calculation after a voucher change.
            buyStepPrice.setStoreMoneyAll(freightVo.getBuyAmount2());
            // The store total is put into a string resource with String.format and shown through
            // Html.fromHtml, so that resource can carry markup around the formatted price.
            holder.setVisible(R.id.rlFee, false)
                    .setVisible(R.id.rlAllowVat, false)
                    .setVisible(R.id.rlDeliveryTime, false)
                    .setText(R.id.tvStoreAll, Html.fromHtml(String.format(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper26), ShopHelper.getPriceStringUnit(buyStepPrice.getStoreMoneyAll()))));
            EditText etStoreMsg = (EditText) holder.getView(R.id.etStoreMsg);
            // The text is kept as it stands, as in BuyBookDataHelper.
            etStoreMsg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the shared entry's message, and a later process(false)
                    // shows that text again.
                    buyStepPrice.setReceiverMessage(s.toString());
                }
            });
            // The watcher is attached first, so this setText fires it once and writes the same
            // text back. A null message shows as empty and is stored back as an empty string.
            etStoreMsg.setText(buyStepPrice.getReceiverMessage());
            Conform conform = buyVirtualVo.getConform();
            holder.setVisible(R.id.rlStore, conform != null);
            if (conform != null) {
                // Parts whose amount is 0 are left out. With limit 100, price 10, template id 0
                // and isGift 1, the text is 满 plus the formatted 100, then " 立减" plus the
                // formatted 10, then " 送赠品". Parts after the first carry a leading space, so with
                // a limit of 0 the text starts with a space.
                StringBuffer stringBuffer = new StringBuffer();
                if (conform.getLimitAmount().doubleValue() > 0) {
                    stringBuffer.append("满" + ShopHelper.getPriceStringUnit(conform.getLimitAmount()));
                }
                if (conform.getConformPrice().doubleValue() > 0) {
                    stringBuffer.append(" 立减" + ShopHelper.getPriceStringUnit(conform.getConformPrice()));
                }
                if (conform.getTemplateId() > 0) {
                    stringBuffer.append(" 送" + ShopHelper.getPriceStringUnit(conform.getTemplatePrice()) + "店铺券");
                }
                if (conform.getIsGift() == 1) {
                    stringBuffer.append(" 送赠品");
                }
                holder.setText(R.id.tvConform, stringBuffer.toString());
            }
            // The voucher row reads buyStepPrice.getVoucherId(), so it must come after the isFirst
            // step above.
            bindVouchers(holder, buyVirtualVo, buyStepPrice);
        }
    }

    /**
     * One goods row with its spec, quantity, unit price and line total; image and name open the
     * goods.
     */
    private View goodsView(final BuyGoodsItemVo buyGoodsItemVo) {
        // The goods row is a spu view holding one sku view in its llSkuItem.
        AddViewHolder spuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
        View.OnClickListener openGoods = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopHelper.gotoGoodDetailsActivity(context, buyGoodsItemVo.getCommonId());
            }
        };
        spuHolder.setImage(R.id.ivSpuImage, buyGoodsItemVo.getImageSrc())
                .setText(R.id.tvSpuName, buyGoodsItemVo.getGoodsName())
                .setOnClickListener(R.id.ivSpuImage, openGoods)
                .setOnClickListener(R.id.tvSpuName, openGoods);
        AddViewHolder skuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_sku_item);
        // An empty spec falls back to a default resource string.
        skuHolder.setText(R.id.tvSkuSpec, Common.isEmpty(buyGoodsItemVo.getGoodsFullSpecs()) ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper22) : buyGoodsItemVo.getGoodsFullSpecs())
                .setText(R.id.tvSkuNum, "x" + buyGoodsItemVo.getBuyNum())
                .setText(R.id.tvSkuPrice, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buydatahelper23) + ShopHelper.getPriceStringUnit(buyGoodsItemVo.getGoodsPrice()))
                .setText(R.id.tvAllPrice, ShopHelper.getPriceStringUnit(buyGoodsItemVo.getGoodsPrice().multiply(new BigDecimal(buyGoodsItemVo.getBuyNum()))));
        ((LinearLayout) spuHolder.getView(R.id.llSkuItem)).addView(skuHolder.getCustomView());
        return spuHolder.getCustomView();
    }

    /**
     * The voucher row, as in BuyBookDataHelper: the count (or "1 selected"), the chosen voucher's
     * price, and OrderVouchersDialog with the usable (useEnable 1) and disabled vouchers.
     */
    private void bindVouchers(AddViewHolder holder, final BuyVirtualVo buyVirtualVo, final BuyStepPrice buyStepPrice) {
        // Built once per bind and captured by the click listener, so every opening of the dialog
        // gets these same bean objects.
        final List<VoucherVoSelectBean> usableVoucherVoList = new ArrayList<>();
        final List<VoucherVoSelectBean> disableVoucherVoList = new ArrayList<>();
        // The count uses the whole voucher list, disabled vouchers included, and the row is hidden
        // when that list is empty.
        holder.setText(R.id.tvStoreDiscountNum, String.format(context.getResources().getString(R.string.num_usable), "" + buyVirtualVo.getVoucherVoList().size()))
                .setText(R.id.tvVoucherName, context.getResources().getString(R.string.layout_buy_step1_view2))
                .setVisible(R.id.rlStoreDiscount, buyVirtualVo.getVoucherVoList().size() > 0);
        for (int k = 0; k < buyVirtualVo.getVoucherVoList().size(); k++) {
            VoucherVoSelectBean voucherVoSelectBean = new VoucherVoSelectBean();
            voucherVoSelectBean.setVoucherVo(buyVirtualVo.getVoucherVoList().get(k));
            boolean selected = voucherVoSelectBean.getVoucherVo().getVoucherId() == buyStepPrice.getVoucherId();
            if (voucherVoSelectBean.getVoucherVo().getUseEnable() == 1) {
                voucherVoSelectBean.setSelected(selected);
                voucherVoSelectBean.setAbleUse(true);
                usableVoucherVoList.add(voucherVoSelectBean);
                if (selected) {
                    // Only a usable voucher can be shown as chosen. The count text becomes
                    // num_selected formatted with 1, and the name text becomes the voucher price
                    // with a minus sign.
                    holder.setText(R.id.tvStoreDiscountNum, String.format(context.getResources().getString(R.string.num_selected), "1"))
                            .setText(R.id.tvVoucherName, "-" + ShopHelper.getPriceStringUnit(voucherVoSelectBean.getVoucherVo().getPrice()));
                }
            } else {
                // Disabled vouchers are never marked selected, even when their id matches.
                voucherVoSelectBean.setAbleUse(false);
                disableVoucherVoList.add(voucherVoSelectBean);
            }
        }
        holder.setOnClickListener(R.id.rlStoreDiscount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the shared buyStepPrice; the two lists are handed over after
                // show().
                OrderVouchersDialog dialog = new OrderVouchersDialog(context, buyVirtualVo.getStoreName(), buyStepPrice);
                dialog.show();
                dialog.setUsbableVoucherVolist(usableVoucherVoList);
                dialog.setDisableVoucherVolist(disableVoucherVoList);
            }
        });
    }
}
