/*
 * Drives the store page for store 2 against the TestShop server. setUp waits until the title is
 * filled, which marks the store data as arrived for the tabs. The page holds three tab fragments,
 * in manager order: index, new goods and activities. Tab clicks hide and show fragments, and their
 * transactions run only after the main looper idles. The tests cover each tab's content and
 * navigation, tabs whose views are rebuilt and then receive a StoreBusBaen from the EventBus, and
 * a recreated page that keeps exactly three tabs.
 */
package net.selrozo.b2b2c.android.ui.store;

import static net.selrozo.b2b2c.android.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.base.StoreBaseFragment;
import net.selrozo.b2b2c.android.custom.MyGridView;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoFragmentActivityTest {

    private StoreInfoFragmentActivity activity;

    @Before
    public void setUp() {
        TestShop.start();
        Intent intent = new Intent().putExtra("storeId", 2);
        activity = Robolectric.buildActivity(StoreInfoFragmentActivity.class, intent).setup().get();
        TestShop.await(() -> text(activity, R.id.tvCommonTitle).length() > 0);
    }

    /**
     * Clicks, idles the looper, and returns the next started intent, which removes it from the
     * queue of started activities.
     */
    private Intent clickAndNext(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void indexTabLaysOutTheDecorationAndTheTopThreeOfEitherRanking() {
        assertEquals("城东生活馆", text(activity, R.id.tvCommonTitle));
        // the home3 item adds its title and grid
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.storeHomeViewID)).getChildCount());
        // The grid of the home3 decoration item holds two goods.
        assertEquals(2, ((MyGridView) activity.findViewById(R.id.sotreGoodsGridViewID)).getAdapter().getCount());

        // Each sales count is this label followed by the number.
        String sold = activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeindexfragment0);
        assertEquals(sold + "30", text(activity, R.id.textSaleCount)); // most collected first
        assertEquals(sold + "5", text(activity, R.id.textSaleCountOne));
        assertEquals(sold + "80", text(activity, R.id.textSaleCountTwo));
        // Price of the top goods in the collection ranking.
        assertEquals("¥30.00", text(activity, R.id.textMoney));

        // Switching to the sales ranking reorders the same three goods as 80, 30, 5, and the top
        // price becomes that of the best seller.
        activity.findViewById(R.id.btnSaleOrder).performClick();
        assertEquals(sold + "80", text(activity, R.id.textSaleCount));
        assertEquals(sold + "30", text(activity, R.id.textSaleCountOne));
        assertEquals(sold + "5", text(activity, R.id.textSaleCountTwo));
        assertEquals("¥12.50", text(activity, R.id.textMoney));

        // The big image opens the current top goods, commonId 201, in the sales ranking.
        Intent goods = clickAndNext(activity.findViewById(R.id.imgBig));
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(201, goods.getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void newTabGroupsByDayNewestFirstAndItsGoodsOpenTheirDetails() {
        activity.findViewById(R.id.tvStoreTabNew).performClick();
        // Without idling, the hide and show transaction would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Tabs switch by hiding and showing fragments, so the index tab still exists but is
        // hidden.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(1).isVisible());

        ListView list = (ListView) activity.findViewById(R.id.storeGoodsListViewID);
        // Two rows, one per listing day, with the newest day first.
        assertEquals(2, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a new row, so this reads the adapter's
        // output without needing the list's layout.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("2024年03月05", text(newest, R.id.tvStoreNewDate));
        View earlier = list.getAdapter().getView(1, null, list);
        assertEquals("2024年03月01", text(earlier, R.id.tvStoreNewDate));
        MyGridView grid = (MyGridView) earlier.findViewById(R.id.gvStoreNewGoods);
        // The earlier day holds two goods; its first cell, priced ¥99.00, opens commonId 203.
        assertEquals(2, grid.getAdapter().getCount());

        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("¥99.00", text(cell, R.id.TextViewPrice));
        Intent goods = clickAndNext(cell.findViewById(R.id.goods));
        assertEquals(203, goods.getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    @Test
    public void activitiesTabListsTheConformRuleBeforeTheDiscount() {
        // The activities tab is filled by the same store load that setUp waited for, so no extra
        // wait is needed.
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.llStoreActivityList);
        assertEquals(2, rows.getChildCount());
        // The conform rule row comes first, and the discount row second.
        assertEquals("满50减5", text(rows.getChildAt(0), R.id.textMSName));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment12) + "¥50.00"
                + activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment7) + "¥5.00",
                text(rows.getChildAt(0), R.id.textMSRemark));
        assertEquals("周末限时折扣", text(rows.getChildAt(1), R.id.textTitle));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment2) + "8.5"
                + activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storeactivitiesfragment3),
                text(rows.getChildAt(1), R.id.textLimit));
    }

    @Test
    public void searchAndProfileOpenForThisStore() {
        Intent search = clickAndNext(activity.findViewById(R.id.tvStoreSearch));
        assertEquals(StoreSearchActivity.class.getName(), search.getComponent().getClassName());
        // Search receives storeId as the String "2", while the profile receives the int 2.
        assertEquals("2", search.getStringExtra("storeId"));
        Intent profile = clickAndNext(activity.findViewById(R.id.tvStoreIntroduce));
        assertEquals(StoreIntroduceActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2, profile.getIntExtra("storeId", 0));
    }

    @Test
    public void tabsWhoseViewsAreRebuiltTakeTheNextStoreData() {
        FragmentManager manager = activity.getSupportFragmentManager();
        // Copied into a new list so detaching and attaching cannot change the list being iterated.
        List<Fragment> tabs = new ArrayList<>(manager.getFragments().subList(0, 3));
        for (Fragment tab : tabs) {
            // commitNow runs each detach and attach at once. Together they destroy and recreate
            // the tab's view.
            manager.beginTransaction().detach(tab).commitNow();
            manager.beginTransaction().attach(tab).commitNow();
        }
        // An empty JSON object stands for store data with nothing in it. The rebuilt new-goods and
        // activities tabs must show their no-data views, which proves they found their new views.
        EventBus.getDefault().post(new StoreBusBaen("{}"));
        assertEquals(View.VISIBLE, tabs.get(1).getView().findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.VISIBLE, tabs.get(2).getView().findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void aRecreatedStorePageKeepsOneOfEachTabAndFillsThem() {
        // setup followed by recreate lets the fragment manager restore the tabs from saved state.
        StoreInfoFragmentActivity recreated = Robolectric.buildActivity(StoreInfoFragmentActivity.class,
                new Intent().putExtra("storeId", 2)).setup().recreate().get();
        int tabs = 0;
        for (Fragment fragment : recreated.getSupportFragmentManager().getFragments()) {
            // Only StoreBaseFragment instances count as tabs, so other fragments the manager holds
            // are ignored.
            tabs += fragment instanceof StoreBaseFragment ? 1 : 0;
        }
        // Exactly three means recreation did not add a second set of tabs next to the restored
        // ones.
        assertEquals(3, tabs);
        ViewGroup rows = (ViewGroup) recreated.findViewById(R.id.llStoreActivityList);
        // The restored activities tab is filled again with the same two rows.
        TestShop.await(() -> rows.getChildCount() == 2);
        recreated.findViewById(R.id.tvStoreTabNew).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs still works on the restored fragments.
        assertTrue(recreated.getSupportFragmentManager().getFragments().get(1).isVisible());
    }
}
