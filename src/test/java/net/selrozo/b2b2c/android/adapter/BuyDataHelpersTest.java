/*
 * Robolectric tests for the checkout helpers BuyBookDataHelper and BuyChainDataHelper. Each helper
 * inflates one view block per store or per chain into a shared LinearLayout. The tests check the
 * text those blocks show and the per-order entries the helpers write into the static lists
 * Global.buyStepPrices and Global.buyChainStepPrices. Each test feeds the helper beans parsed from
 * inline JSON through its setters, then calls process(true) for the first draw. A later draw
 * clears the layout and calls process(false), which keeps what the user has already chosen.
 * Because the Global lists are static, setUp empties them before every test so entries from one
 * test don't reach the next.
 */
package net.selrozo.b2b2c.android.adapter;

import static net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1ActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.BuyChainCalcVo;
import net.selrozo.b2b2c.android.bean.BuyChainTakeTime;
import net.selrozo.b2b2c.android.bean.BuyChainVo;
import net.selrozo.b2b2c.android.bean.BuyStepPrice;
import net.selrozo.b2b2c.android.bean.BuyStoreFreightVo;
import net.selrozo.b2b2c.android.bean.BuyStoreVo;
import net.selrozo.b2b2c.android.bean.ShipTimeTypeBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric supplies real Android views, layouts and string resources, so the blocks the helpers
 * inflate can be read back by id.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyDataHelpersTest {
    /**
     * Cart-item JSON template with three slots: goodsId, cartId and goodsFullSpecs. Each item is
     * fixed at buyNum 3 and goodsPrice 12.50, so one line is worth 3 × 12.50 = 37.50. That is the
     * goods total asserted for store 0 and the buyItemAmount given to chain 0.
     */
    private static final String SKU = "{\"goodsId\":%d,\"cartId\":%d,\"goodsFullSpecs\":\"%s\",\"buyNum\":3,\"goodsPrice\":12.50,\"goodsContractVoList\":[]}";
    private Activity activity;
    /**
     * Container the helpers fill. Child i is the block for element i of the data list, which is
     * how text(store, id) finds a store.
     */
    private LinearLayout stores;

    @Before
    public void setUp() {
        // A fully set-up activity gives the inflated views a themed context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        stores = new LinearLayout(activity);
        // Both lists are static and the helpers fill them by store index, so stale entries would
        // shift every index the assertions use.
        Global.buyStepPrices.clear();
        Global.buyChainStepPrices.clear();
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, which erasure would
     * otherwise lose, so JsonUtil can build a typed List.
     */
    private static <T> T bean(String json, TypeToken<T> type) {
        return JsonUtil.toBean(json, type.getType());
    }

    /**
     * Reads the text of view id inside the block at index store. The cast fails if the id isn't a
     * TextView.
     */
    private String text(int store, int id) {
        return ((TextView) stores.getChildAt(store).findViewById(id)).getText().toString();
    }

    /**
     * Clears the container before each draw so getChildAt(0) is the first store of this pass. The
     * freight list must be set before process runs, because the totals, voucher, ship time and
     * invoice shown come from it.
     */
    private void processBook(BuyBookDataHelper helper, String freight) {
        stores.removeAllViews();
        helper.setBuyFreightVos(bean(freight, new TypeToken<List<BuyStoreFreightVo>>() { }));
        helper.process(true);
    }

    @Test
    public void bookHelperDrawsOneBlockPerStoreWithItsTotalsOffersAndLabels() {
        BuyBookDataHelper helper = new BuyBookDataHelper(activity, stores);
        // Store 1 has a conform rule (spend 100, get 10 off, a 5 coupon, a gift and free freight)
        // and two vouchers, of which only voucherId 5 has useEnable 1. Store 2 has no vouchers and
        // no conform rule.
        helper.setDatas(bean("[{\"storeId\":1,\"storeName\":\"自营旗舰店\",\"cartBundlingVoList\":[],"
                + "\"conform\":{\"conformId\":7,\"limitAmount\":100,\"conformPrice\":10,\"templateId\":3,\"templatePrice\":5,\"isGift\":1,\"isFreeFreight\":1},"
                + "\"voucherVoList\":[{\"voucherId\":5,\"useEnable\":1,\"price\":10,\"limitAmount\":50},{\"voucherId\":6,\"useEnable\":0,\"price\":20,\"limitAmount\":500}],"
                + "\"buyGoodsSpuVoList\":[{\"commonId\":101,\"goodsName\":\"双人套餐券\",\"buyGoodsItemVoList\":[" + String.format(SKU, 2001, 0, "") + "]}]},"
                + "{\"storeId\":2,\"storeName\":\"城东生活馆\",\"cartBundlingVoList\":[],\"voucherVoList\":[],"
                + "\"buyGoodsSpuVoList\":[{\"commonId\":102,\"goodsName\":\"洗车券\",\"buyGoodsItemVoList\":[" + String.format(SKU, 2002, 0, "大号") + "]}]}]",
                new TypeToken<List<BuyStoreVo>>() { }));
        // Maps the shipTimeType ids in the freight data to the labels shown in tvDeliveryTime.
        helper.setShipTimeTypeList(bean("[{\"id\":1,\"name\":\"工作日\"},{\"id\":2,\"name\":\"周末\"}]", new TypeToken<List<ShipTimeTypeBean>>() { }));
        helper.setInvoiceContentList(Arrays.asList("明细", "办公用品"));
        // Marks goodsId 2002, the only item in store 2, as unavailable.
        helper.setNoGoodsList(Arrays.asList(2002));
        // One freight entry per store, in store order. Store 0 gets buyAmount2 100.00 plus freight
        // 8.00, ship type 2, voucher 5 and an invoice. Store 1 gets type 1 and no invoice.
        processBook(helper, "[{\"buyAmount2\":100.00,\"freightAmount\":8.00,\"shipTimeType\":2,\"voucher\":{\"voucherId\":5},"
                + "\"invoiceTitle\":\"公司\",\"invoiceContent\":\"明细\",\"receiverMessage\":\"请尽快\"},"
                + "{\"buyAmount2\":37.50,\"freightAmount\":0,\"shipTimeType\":1,\"receiverMessage\":\"\"}]");

        assertEquals(2, stores.getChildCount());
        // tvAllPrice shows the goods total 3 × 12.50 = 37.50, not buyAmount2.
        assertEquals("¥37.50", text(0, R.id.tvAllPrice));
        // The subtotal is buyAmount2 plus freight: 100.00 + 8.00 = 108.00.
        assertEquals("Subtotal: ¥108.00", text(0, R.id.tvStoreAll));
        assertEquals("¥8.00", text(0, R.id.tvFreight));
        // The parts of the conform text are joined with spaces, in this order: threshold,
        // reduction, templatePrice coupon, gift flag, free-freight flag.
        assertEquals("满¥100.00 立减¥10.00 送¥5.00店铺券 送赠品 包邮", text(0, R.id.tvConform));
        assertEquals("1 selected", text(0, R.id.tvStoreDiscountNum));
        // Voucher 5 is the one named in the freight data, and its price of 10 is shown negated.
        assertEquals("-¥10.00", text(0, R.id.tvVoucherName));
        // shipTimeType 2 maps to the second entry of the ship-time list.
        assertEquals("周末", text(0, R.id.tvDeliveryTime));
        // The invoice label is the title followed directly by the content, with no separator.
        assertEquals("公司明细", text(0, R.id.tvAllowVatName));
        assertEquals(View.VISIBLE, stores.getChildAt(1).findViewById(R.id.rlNoGoods).getVisibility());
        // Store 2 has neither vouchers nor a conform rule, so its discount row is hidden.
        assertEquals(View.GONE, stores.getChildAt(1).findViewById(R.id.rlStoreDiscount).getVisibility());
        assertEquals("工作日", text(1, R.id.tvDeliveryTime));
        // Store 2's freight entry has no invoice, so the placeholder text is shown.
        assertEquals("No invoice", text(1, R.id.tvAllowVatName));
        // Clearing the store's message clears it in the order too.
        ((EditText) stores.getChildAt(0).findViewById(R.id.etStoreMsg)).setText("");
        // Entry 0 of Global.buyStepPrices belongs to store 0. It was created by process(true) and
        // holds the message the field writes through to.
        assertEquals("", Global.buyStepPrices.get(0).getReceiverMessage());

        // The invoice row opens OrderInvoiceDialog: a title, a code and a content from the list.
        click(stores.getChildAt(1).findViewById(R.id.rlAllowVat));
        Dialog invoice = ShadowDialog.getLatestDialog();
        ((EditText) invoice.findViewById(R.id.etInvoiceTitle)).setText("城东公司");
        ((EditText) invoice.findViewById(R.id.etInvoiceCode)).setText("91310000");
        RadioGroup contents = (RadioGroup) invoice.findViewById(R.id.rgInvoiceContent);
        // The second radio button stands for index 1 of the invoice-content list set above.
        click(contents.getChildAt(1));
        click(invoice.findViewById(R.id.btnCommit));
        // Entry 1 belongs to store 2, whose invoice row was tapped.
        BuyStepPrice price = Global.buyStepPrices.get(1);
        assertEquals("城东公司", price.getInvoiceTitle());
        assertEquals("办公用品", price.getInvoiceContent());
        assertEquals("91310000", price.getInvoiceCode());
        assertTrue(price.isInvoice());
        // A later pass (isFirst false) shows the choice; "no invoice" clears it.
        stores.removeAllViews();
        // After the redraw, the label reflects the dialog's choice rather than the freight data,
        // in which store 2 had no invoice.
        helper.process(false);
        assertEquals("城东公司办公用品", text(1, R.id.tvAllowVatName));
        click(stores.getChildAt(1).findViewById(R.id.rlAllowVat));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNoInvoice));
        // price was taken before the redraw, so these checks show that process(false) and the
        // dialog update that same entry in place instead of replacing it.
        assertNull(price.getInvoiceTitle());
        assertFalse(price.isInvoice());
    }

    @Test
    public void chainHelperDrawsOneBlockPerChainWithItsPickupTime() {
        BuyChainDataHelper helper = new BuyChainDataHelper(activity, stores);
        // Shared by both chains: one item with goodsId 1002 and cartId 101.
        String goods = "\"buyChainGoodsSpuVoList\":[{\"commonId\":102,\"goodsName\":\"蓝牙耳机\",\"buyChainGoodsVoList\":[" + String.format(SKU, 1002, 101, "白色") + "]}]";
        // buyItemAmount, not the item total, drives the subtotal: chain 2 shows 12.50 even though
        // its item line is worth 37.50.
        List<BuyChainVo> chains = bean("[{\"chainId\":1,\"chainName\":\"朝阳门店\",\"buyItemAmount\":37.50," + goods + "},"
                + "{\"chainId\":2,\"chainName\":\"东城门店\",\"buyItemAmount\":12.50," + goods + "}]", new TypeToken<List<BuyChainVo>>() { });
        helper.setDatas(chains);
        // Calc entries match the chains by index. Chain 0's message is prefilled into its message
        // field.
        helper.setBuyChainCalcVos(bean("[{\"receiverMessage\":\"放门口\"},{\"receiverMessage\":\"\"}]", new TypeToken<List<BuyChainCalcVo>>() { }));
        ArrayList<BuyChainTakeTime> times = bean("[{\"takeId\":1,\"title\":\"今天\"},{\"takeId\":2,\"title\":\"明天\"}]", new TypeToken<ArrayList<BuyChainTakeTime>>() { });
        helper.setTakeTimeList(times);
        helper.process(true);

        assertEquals(2, stores.getChildCount());
        assertEquals("东城门店", text(1, R.id.tvStoreName));
        assertEquals("Subtotal: ¥12.50", text(1, R.id.tvStoreAll));
        assertEquals("放门口", text(0, R.id.etStoreMsg));
        // No takeId has been chosen yet, so the placeholder is shown.
        assertEquals("Select a pickup time", text(0, R.id.tvDeliveryTime));
        // Chain blocks hide the invoice row.
        assertEquals(View.GONE, stores.getChildAt(0).findViewById(R.id.rlAllowVat).getVisibility());

        // Sets a pickup time on chain 1's entry, created by process(true). The redraw then maps
        // takeId 2 to its title, while chain 0 keeps the placeholder.
        Global.buyChainStepPrices.get(1).setTakeId(2);
        stores.removeAllViews();
        helper.process(false);
        assertEquals("明天", text(1, R.id.tvDeliveryTime));
        assertEquals("Select a pickup time", text(0, R.id.tvDeliveryTime));
    }
}
