/*
 * Builds the checkout section for chain-store orders by adding one store card per BuyChainVo to
 * the given LinearLayout, with product (SPU) rows and their SKU rows nested inside each card.
 * Callers hand in the chain list, calc results, take-time options and, if they have them,
 * out-of-stock goods ids through the setters, then call process. setDatas also appends one
 * BuyChainStepPrice per chain to the shared Global.buyChainStepPrices list, which process reads by
 * position. That step-price object holds the user's choices for each card: the message box writes
 * into it as the user types, and the delivery-time dialog receives it.
 */
package net.selrozo.b2b2c.android.adapter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyChainCalcVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsSpuVo;
import net.selrozo.b2b2c.android.bean.BuyChainGoodsVo;
import net.selrozo.b2b2c.android.bean.BuyChainStepPrice;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTime;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTimeSelectedBean;
import net.selrozo.b2b2c.android.bean.BuyChainVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreVo;
import net.selrozo.b2b2c.android.bean.CartBundlingVo;
import net.selrozo.b2b2c.android.bean.VoucherVo;
import net.selrozo.b2b2c.android.common.AddViewHolder;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.adapter.CommonAdapter;
import net.selrozo.b2b2c.android.common.adapter.ViewHolder;
import net.selrozo.b2b2c.android.custom.dialog.OrderTakeTimeDialog;
import net.selrozo.b2b2c.android.ui.buy.BuyStepBus;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.LoadImage;

public class BuyChainDataHelper {
    private Context context;
    private LinearLayout llStoreData;
    private List<BuyChainVo> datas;
    /**
     * When null, bindSkuData skips the out-of-stock marking entirely.
     */
    private List<Integer> noGoodsList;//无货商品

    public void setNoGoodsList(List<Integer> noGoodsList) {
        this.noGoodsList = noGoodsList;
    }

    /**
     * Read by the same index as datas in process, so it needs at least as many entries as datas.
     */
    private List<BuyChainCalcVo> buyChainCalcVos;

    public void setTakeTimeList(ArrayList<BuyChainTakeTime> takeTimeList) {
        this.takeTimeList = takeTimeList;
    }

    /**
     * Iterated without a null check in process, so it must be set before process runs.
     */
    private ArrayList<BuyChainTakeTime> takeTimeList;

    public void setInvoiceContentList(ArrayList<String> invoiceContentList) {
        this.invoiceContentList = invoiceContentList;
    }

    private ArrayList<String> invoiceContentList;
    private String monetary_unit;

    /**
     * Each call appends to the global list without clearing it, while process reads that list from
     * index 0 upward. Only the chain id is set here; process fills the other fields.
     */
    public void setDatas(List<BuyChainVo> datas) {
        this.datas = datas;
        //生成所有默认的数据
        for (BuyChainVo buyChainVo : datas) {
            BuyChainStepPrice buyChainStepPrice = new BuyChainStepPrice();
            buyChainStepPrice.setChainId(buyChainVo.getChainId());
            Global.buyChainStepPrices.add(buyChainStepPrice);
        }
    }

    public void setBuyChainCalcVos(List<BuyChainCalcVo> buyChainCalcVos) {
        this.buyChainCalcVos = buyChainCalcVos;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    private int areaId;

    /**
     * context is used for resources, inflating cards and opening dialogs; llStoreData is the
     * container every store card is appended to.
     */
    public BuyChainDataHelper(Context context, LinearLayout llStoreData) {
        this.context = context;
        this.llStoreData = llStoreData;
        monetary_unit = context.getResources().getString(R.string.monetary_unit);
    }

    /**
     * isFirst true resets the delivery choice to -1 (none) and loads the message from the calc
     * result. With false, the take id and message already stored in the shared step price are
     * kept, so a re-render shows what the user picked. Each call appends fresh cards to
     * llStoreData without removing earlier ones.
     */
    public void process(boolean isFirst) {
        for (int i = 0; i < datas.size(); i++) {
            AddViewHolder holder = new AddViewHolder(context, R.layout.recyclerview_buystep_store_item);
            llStoreData.addView(holder.getCustomView());
            final BuyChainVo buyChainVo = datas.get(i);
            final BuyChainCalcVo buyChainCalcVo = buyChainCalcVos.get(i);
            // Pairs card i with global entry i, so the global list must be in the same order as
            // datas.
            final BuyChainStepPrice buyChainStepPrice = Global.buyChainStepPrices.get(i);
            LinearLayout llspu = (LinearLayout) holder.getView(R.id.llSpu);
            llspu.removeAllViews();
            holder.setText(R.id.tvStoreName, buyChainVo.getChainName());
            bindSpuData(llspu, buyChainVo.getBuyChainGoodsSpuVoList());
            TextView tvFreight = (TextView) holder.getView(R.id.tvFreight);
            TextView tvStoreAll = (TextView) holder.getView(R.id.tvStoreAll);
            EditText etStoreMsg = (EditText) holder.getView(R.id.etStoreMsg);
            TextView tvDeliveryTime = (TextView) holder.getView(R.id.tvDeliveryTime);
            buyChainStepPrice.setChainId(buyChainVo.getChainId());
            // Invoice is reset and the store total is taken from the chain's item amount on every
            // call, whatever isFirst is.
            buyChainStepPrice.setInvoice(false);
            buyChainStepPrice.setStoreMoneyAll(buyChainVo.getBuyItemAmount());
            if (isFirst) {
                //第一次进入时初始化值
                buyChainStepPrice.setTakeId(-1);
                buyChainStepPrice.setReceiverMessage(buyChainCalcVo.getReceiverMessage());
            }
            // -1 means no delivery time chosen, so a placeholder prompt is shown. Otherwise the
            // matching option's title is shown. For example, take id 3 with options whose ids are
            // 1, 2, 3 shows the third title. If no id matches, the text is left as inflated.
            if (buyChainStepPrice.getTakeId() != -1) {
                for (int j = 0; j < takeTimeList.size(); j++) {
                    if (buyChainStepPrice.getTakeId() == takeTimeList.get(j).getTakeId()) {
                        tvDeliveryTime.setText(takeTimeList.get(j).getTitle());
                        break;
                    }
                }
            } else {
                tvDeliveryTime.setText(context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_buy_buystepchain1activity3));
            }
            setStorePrice(tvStoreAll, tvFreight, buyChainStepPrice);
            // The watcher is attached before the text is restored. Setting the text therefore
            // fires afterTextChanged, which writes the same string back into the step price.
            getMsgAndSend(buyChainVo.getChainId(), etStoreMsg, buyChainStepPrice);
            etStoreMsg.setText(buyChainStepPrice.getReceiverMessage());
            //配送时间
            TextView tvDeliveryTimeTitle = (TextView) holder.getView(R.id.tvDeliveryTimeTitle);
            tvDeliveryTimeTitle.setText(context.getResources().getString(R.string.layout_buy_chain_step1_view5));
            // Built once per card at render time, so the selected flags reflect the take id as it
            // was when process ran. For example, take id -1 leaves every option unselected unless
            // an option itself has id -1.
            final List<BuyChainTakeTimeSelectedBean> buyChainTakeTimeSelectedBeanList = new ArrayList<>();

            for (int j = 0; j < takeTimeList.size(); j++) {
                BuyChainTakeTimeSelectedBean buyChainTakeTimeSelectedBean = new BuyChainTakeTimeSelectedBean();
                buyChainTakeTimeSelectedBean.setBuyChainTakeTime(takeTimeList.get(j));
                if (buyChainStepPrice.getTakeId() == takeTimeList.get(j).getTakeId()) {
                    buyChainTakeTimeSelectedBean.setSelected(true);
                } else {
                    buyChainTakeTimeSelectedBean.setSelected(false);
                }
                buyChainTakeTimeSelectedBeanList.add(buyChainTakeTimeSelectedBean);
            }
            RelativeLayout rlDeliveryTime = (RelativeLayout) holder.getView(R.id.rlDeliveryTime);
            rlDeliveryTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the same step-price object this card reads its take id from.
                    OrderTakeTimeDialog dialog = new OrderTakeTimeDialog(context, buyChainStepPrice);
                    dialog.show();
                    dialog.setDatas(buyChainTakeTimeSelectedBeanList);
                }
            });
            // Discount, store, VAT and fee rows from the shared layout are always hidden for chain
            // orders.
            RelativeLayout rlStoreDiscount = (RelativeLayout) holder.getView(R.id.rlStoreDiscount);
            rlStoreDiscount.setVisibility(View.GONE);
            //这里不进行显示
            RelativeLayout rlStore = (RelativeLayout) holder.getView(R.id.rlStore);
            rlStore.setVisibility(View.GONE);
            RelativeLayout rlAllowVat = (RelativeLayout) holder.getView(R.id.rlAllowVat);
            rlAllowVat.setVisibility(View.GONE);
            RelativeLayout rlFee = (RelativeLayout) holder.getView(R.id.rlFee);
            rlFee.setVisibility(View.GONE);
        }

    }


    @Deprecated
    private void showVouchers2(BuyStoreVo buyStoreVo, TextView tvVoucherName, TextView tvStoreAll, TextView tvFreight, final BuyStepPrice buyStepPrice) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.follow_bottom_dialog, null);
        ListView listView = (ListView) view.findViewById(R.id.llChoosens);
        dialog.setView(view);
        dialog.show();
        listView.setAdapter(new CommonAdapter<VoucherVo>(context, buyStoreVo.getVoucherVoList(), R.layout.follow_botton_dialog_item) {
            @Override
            public void convert(ViewHolder holder, VoucherVo voucherVo) {
                Button btnSortView = holder.getView(R.id.btnSortView);
                btnSortView.setText(voucherVo.getVoucherTitle() + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper17) + voucherVo.getLimitAmount()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper18) + voucherVo.getPrice()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper19) + voucherVo.getStartTime()
                        + context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper20) + voucherVo.getEndTime());
                btnSortView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void bindBundlingData(LinearLayout llspu, List<CartBundlingVo> cartBundlingVoList) {
        for (int i = 0; i < cartBundlingVoList.size(); i++) {
            final AddViewHolder bundlingHolder = new AddViewHolder(context, R.layout.buy_step1_bundling_header);
            llspu.addView(bundlingHolder.getCustomView());
            CartBundlingVo cartBundlingVo = cartBundlingVoList.get(i);
            int buyNum = cartBundlingVo.getBuyNum();
            bundlingHolder.setText(R.id.tvBundlingCount, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper21) + buyNum);
            bundlingHolder.setText(R.id.tvBundlingPrice, ShopHelper.getPriceStringUnit(cartBundlingVo.getItemAmount()));
            final List<CartBundlingVo.BuyBundlingItemVoListBean> buyBundlingItemVoList = cartBundlingVo.getBuyBundlingItemVoList();
            for (int j = 0; j < buyBundlingItemVoList.size(); j++) {
                final CartBundlingVo.BuyBundlingItemVoListBean goodsBean = buyBundlingItemVoList.get(j);
                final AddViewHolder viewHolder = new AddViewHolder(context, R.layout.cart_bundling_item_goods_buy);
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
                String price = ShopHelper.getPriceStringUnit(goodsBean.getAppPrice0());
                Spanned spanned = Html.fromHtml(price + "<font color=\"#7F7F7F\">/" + goodsBean.getUnitName() + "</font>");
                tvGoodsPrice.setText(spanned);
                View llGift = viewHolder.getView(R.id.llGift);
                List<CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean> giftVoList = goodsBean.getGiftVoList();
                if (giftVoList == null || giftVoList.size() == 0) {
                    llGift.setVisibility(View.GONE);
                } else {
                    llGift.setVisibility(View.VISIBLE);
                    TextView tvGiftName = (TextView) viewHolder.getView(R.id.tvGiftName);
                    CartBundlingVo.BuyBundlingItemVoListBean.GiftVoListBean giftVoListBean = giftVoList.get(0);
                    tvGiftName.setText(giftVoListBean.getGoodsName());
                    TextView tvGiftNum = (TextView) viewHolder.getView(R.id.tvGiftNum);
                    tvGiftNum.setText(giftVoListBean.getGoodsFullSpecs() + "x" + giftVoListBean.getGiftNum());
                }
                llspu.addView(viewHolder.getCustomView());
            }
        }
    }

    /**
     * Each product row's image and name both open the goods detail screen for its commonId. The
     * SKU rows are filled into the row's own container before the row is added to the card.
     */
    private void bindSpuData(LinearLayout llspu, List<BuyChainGoodsSpuVo> buyChainGoodsSpuVos) {
        for (final BuyChainGoodsSpuVo buyChainGoodsSpuVo : buyChainGoodsSpuVos) {
            AddViewHolder spuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_spu_item);
            spuHolder.setImage(R.id.ivSpuImage, buyChainGoodsSpuVo.getImageSrc())
                    .setText(R.id.tvSpuName, buyChainGoodsSpuVo.getGoodsName());
            spuHolder.setOnClickListener(R.id.ivSpuImage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyChainGoodsSpuVo.getCommonId());
                }
            });
            spuHolder.setOnClickListener(R.id.tvSpuName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopHelper.gotoGoodDetailsActivity(context, buyChainGoodsSpuVo.getCommonId());
                }
            });
            LinearLayout llSkuItem = (LinearLayout) spuHolder.getView(R.id.llSkuItem);
            llSkuItem.removeAllViews();
            bindSkuData(llSkuItem, buyChainGoodsSpuVo.getBuyChainGoodsVoList());
            llspu.addView(spuHolder.getCustomView());
        }
    }

    /**
     * The spec text falls back to a default string when empty. The line total is price × quantity
     * in BigDecimal, for example 12.50 × 3 = 37.50.
     */
    private void bindSkuData(LinearLayout llSkuItem, List<BuyChainGoodsVo> buyChainGoodsVos) {
        for (BuyChainGoodsVo buyChainGoodsVo : buyChainGoodsVos) {
            AddViewHolder skuHolder = new AddViewHolder(context, R.layout.recyclerview_buystep_sku_item);
            skuHolder.setText(R.id.tvSkuSpec, Common.isEmpty(buyChainGoodsVo.getGoodsFullSpecs()) ? context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper22) : buyChainGoodsVo.getGoodsFullSpecs())
                    .setText(R.id.tvSkuNum, ("x" + buyChainGoodsVo.getBuyNum()))
                    .setText(R.id.tvSkuPrice, context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper23) + ShopHelper.getPriceStringUnit(buyChainGoodsVo.getGoodsPrice()))
                    .setText(R.id.tvAllPrice, ShopHelper.getPriceStringUnit(buyChainGoodsVo.getGoodsPrice().multiply(new BigDecimal(buyChainGoodsVo.getBuyNum()))));
            // Visibility is set on every pass and the loop stops at the first matching id. The
            // badge therefore ends visible if any id matches, and hidden otherwise. For example,
            // with ids [5, 9] and goods 9, pass one hides it and pass two shows it and stops. A
            // null or empty list leaves the layout's own visibility untouched.
            for (int i = 0; noGoodsList != null && i < noGoodsList.size(); i++) {
                int gid = noGoodsList.get(i);
                skuHolder.setVisible(R.id.rlNoGoods, buyChainGoodsVo.getGoodsId() == gid);
                if (buyChainGoodsVo.getGoodsId() == gid) {
                    break;
                }
            }
            llSkuItem.addView(skuHolder.getCustomView());
        }

    }

    /**
     * The price is inserted into a format string resource and the result is parsed as HTML, so the
     * resource may carry markup.
     */
    private void setStorePrice(TextView tvStoreAll, TextView tvFreight, final BuyChainStepPrice buyChainStepPrice) {
        tvStoreAll.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.net_selrozo_b2b2c_android_adapter_buychaindatahelper26), ShopHelper.getPriceStringUnit(
                buyChainStepPrice.getStoreMoneyAll()))));
    }


    private void sendPriceToBuyStep1Activity(int storeId, BuyStepPrice buyStepPrice) {
        HashMap<String, Object> storePrice = new HashMap<>();
        storePrice.put(BuyStepBus.STOREID, storeId);
        storePrice.put(BuyStepBus.ALL, buyStepPrice);
        EventBus.getDefault().post(new BuyStepBus(BuyStepBus.FLAG_STOREPRICE, storePrice));
    }

    /**
     * Each call registers a new watcher on the given box. Because process inflates a fresh card
     * each time, watchers do not pile up on one box.
     */
    private void getMsgAndSend(final int chainId, EditText etChainMsg, final BuyChainStepPrice buyChainStepPrice) {
        etChainMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored as it stands, so clearing the box clears the message.
                buyChainStepPrice.setReceiverMessage(s.toString());
            }
        });
    }
}
