/*
 * Tests the goods details screen in Robolectric against the local test shop server, opening it by
 * common id and waiting until the goods name is filled. Tests cover the timed-discount count-down,
 * the tabs, the desktop description screen, the spec dialog, and add-to-cart for members and
 * guests. They also check which screen Buy opens: virtual step 1, chain step 1 or login. Server
 * data is changed or read directly through ShopServer.state(), and started screens are read from
 * Robolectric shadows.
 */
package net.selrozo.b2b2c.android.ui.good;

import static net.selrozo.b2b2c.android.TestShop.click;
import static net.selrozo.b2b2c.android.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.adapter.GoodsDetailsHotGridAdapter;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.ui.buy.BuyChainStep1Activity;
import net.selrozo.b2b2c.android.ui.buy.BuyVirtualStep1Activity;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GoodDetailsActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    /** A tap; the main looper then runs, which lets the binder's debounced views take the next tap. */

    private GoodDetailsActivity open(int commonId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra(GoodDetailsActivity.COMMONID, commonId);
        GoodDetailsActivity activity = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvGoodsName);
        // The name is set from the server's answer, so a filled name marks the screen as loaded.
        TestShop.await(() -> name.getText().length() > 0);
        return activity;
    }

    private int cartNum(int goodsId) {
        for (JsonElement e : ShopServer.state().list("carts")) {
            JsonObject cart = e.getAsJsonObject();
            // Only member 1's lines count; the first match's buyNum is returned, or 0 when the
            // goods is not in the cart.
            if (cart.get("memberId").getAsInt() == 1 && cart.get("goodsId").getAsInt() == goodsId) {
                return cart.get("buyNum").getAsInt();
            }
        }
        return 0;
    }

    /**
     * Depth-first search for the first EditText under a view, returning null when there is none;
     * it reaches the quantity box inside the spec dialog.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsGoodsWithTimedDiscountAndItsCountDown() {
        // The end is now plus 2 days, 3 hours and 4 minutes, which is 3064 minutes or 183,840,000
        // ms. The extra 30 s keeps the minute at 04 while the test runs and after the format drops
        // milliseconds.
        long end = System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 4) * 60000L + 30000;
        // Rewrites goods 1004's promotion end in the server data before the screen loads,
        // formatted in the default time zone.
        ShopServer.state().find("goods", "goodsId", "1004")
                .addProperty("promotionEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(end)));
        GoodDetailsActivity activity = open(104);
        assertEquals("智能手表", text(activity, R.id.tvGoodsName));
        // The discounted 799.00 is shown as the price and 899.00 as the struck original.
        assertEquals("799.00", text(activity, R.id.tvDiscountPrice));
        assertEquals("¥899.00", text(activity, R.id.tvOriginPrice));
        assertEquals("颜色：银色 x1", text(activity, R.id.tvSelectSpec));
        assertEquals("自营旗舰店", text(activity, R.id.tvStoreName));
        assertEquals("(2)", text(activity, R.id.tvEvaluateCount));
        assertEquals("50% positive", text(activity, R.id.tvGoodEvaluatePercent));
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.bannerGoodImages)).getChildAt(0);
        // Child 0 of the banner view is its ViewPager, which has one page per goods image.
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDiscountModule).getVisibility());
        assertEquals("2", text(activity, R.id.tvDay));
        assertEquals("03", text(activity, R.id.tvHour));
        assertEquals("04", text(activity, R.id.tvMinute));
        // goods without a discount: no count-down, no struck price; its store's vouchers and recommended goods
        GoodDetailsActivity plain = open(201);
        assertEquals(View.GONE, plain.findViewById(R.id.llDiscountModule).getVisibility());
        assertEquals("", text(plain, R.id.tvOriginPrice));
        assertEquals(View.VISIBLE, plain.findViewById(R.id.llGetVoucher).getVisibility());
        assertEquals("满20减5", ((TextView) ((ViewGroup) plain.findViewById(R.id.fblVoucher)).getChildAt(0)).getText().toString());
        // The recommended list shows only after the recommend tab is tapped.
        click(plain.findViewById(R.id.tvRec));
        RecyclerView rec = plain.findViewById(R.id.vp2);
        assertEquals(View.VISIBLE, plain.findViewById(R.id.llStoreRec).getVisibility());
        assertEquals("洗车券", ((GoodsDetailsHotGridAdapter) rec.getAdapter()).getDatas().get(0).getGoodsName());
    }

    @Test
    public void tabsSwitchBetweenGoodsDetailsAndReviews() {
        GoodDetailsActivity activity = open(104);
        View pageOne = activity.findViewById(R.id.pageOne);
        View details = activity.findViewById(R.id.llGoodDescription);
        // Tapping a tab in either row selects the matching tab in the other row: tvSpec selects
        // tvSpec2 and hides pageOne, and tvProtection2 brings pageOne back.
        click(activity.findViewById(R.id.tvSpec));
        assertEquals(View.GONE, pageOne.getVisibility());
        assertEquals(View.VISIBLE, details.getVisibility());
        assertTrue(activity.findViewById(R.id.tvSpec2).isSelected());
        click(activity.findViewById(R.id.tvProtection2));
        assertEquals(View.VISIBLE, pageOne.getVisibility());
        assertEquals(View.GONE, details.getVisibility());
        assertTrue(activity.findViewById(R.id.tvProtection).isSelected());
        assertFalse(activity.findViewById(R.id.tvSpec).isSelected());
        click(activity.findViewById(R.id.tvIntro));
        assertTrue(activity.findViewById(R.id.tvIntro2).isSelected());
    }

    @Test
    public void pcClickShowsTheDesktopDescription() {
        GoodDetailsActivity activity = open(104);
        click(activity.findViewById(R.id.god_pc_detail));
        // The desktop screen is started with commonId 104 as a plain string-keyed extra.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(104, intent.getIntExtra("commonId", 0));
        GoodComputerDetailActivity pc = Robolectric.buildActivity(GoodComputerDetailActivity.class, intent).setup().get();
        android.webkit.WebView web = pc.findViewById(R.id.wvComputerDetail);
        // The description HTML comes from the server, so the test waits for the WebView's
        // loadDataWithBaseURL.
        TestShop.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>智能手表</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void addToCartTakesTheChosenSpecAndQuantity() {
        TestShop.login("buyer");
        GoodDetailsActivity activity = open(104);
        click(activity.findViewById(R.id.llSpecChoose));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the spec list picks the second spec, which becomes goods 1005 at 999.00.
        dialog.getListView().performItemClick(null, 1, 1);
        editText(dialog.getWindow().getDecorView()).setText("2");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("颜色：金色 x2", text(activity, R.id.tvSelectSpec));
        assertEquals("999.00", text(activity, R.id.tvDiscountPrice));
        click(activity.findViewById(R.id.tvAddCart));
        // Each add sends quantity 2, and the server adds it to the existing line: 2, then 4.
        TestShop.await(() -> cartNum(1005) == 2);
        click(activity.findViewById(R.id.tvAddCart));
        TestShop.await(() -> cartNum(1005) == 4);
    }

    @Test
    public void loggedOutAddToCartKeepsTheLocalCart() {
        GoodDetailsActivity activity = open(104);
        click(activity.findViewById(R.id.tvAddCart));
        click(activity.findViewById(R.id.tvAddCart));
        // Without a login, adds go to the app's local cart as a goodsId-to-count JSON map, and the
        // server holds no line for goods 1004.
        assertEquals("{\"1004\":2}", MyShopApplication.getInstance().getCartData());
        assertEquals(0, cartNum(1004));
    }

    @Test
    public void buyingVirtualGoodsOpensVirtualStep1WithItsData() {
        TestShop.login("buyer");
        GoodDetailsActivity activity = open(201);
        click(activity.findViewById(R.id.tvBuy));
        // The start is awaited because it follows a server round trip, and the intent then carries
        // that answer.
        TestShop.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyVirtualStep1Activity.class.getName(), intent.getComponent().getClassName());
        String data = intent.getStringExtra(BuyVirtualStep1Activity.DATA);
        // The DATA extra is the raw step-1 answer, so it holds the goods id and the store list.
        assertTrue(data, data.contains("\"goodsId\":2001") && data.contains("buyStoreVoList"));
    }

    @Test
    public void buyingOtherGoodsOpensStorePickupOfTheStoresChain() {
        TestShop.login("buyer");
        GoodDetailsActivity activity = open(102);
        // Goods 102's shop name includes its chain, and Buy passes chainId 1 on to chain step 1.
        assertEquals("自营旗舰店 朝阳门店", text(activity, R.id.tvShopName));
        click(activity.findViewById(R.id.tvBuy));
        TestShop.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyChainStep1Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra(BuyChainStep1Activity.DATA).contains("\"chainId\":1"));
    }

    @Test
    public void buyingWhenLoggedOutOpensLogin() {
        GoodDetailsActivity activity = open(201);
        click(activity.findViewById(R.id.tvBuy));
        // For a guest the login screen is already started when the tap returns, with no wait.
        assertEquals("net.selrozo.b2b2c.android.ui.mine.LoginActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
