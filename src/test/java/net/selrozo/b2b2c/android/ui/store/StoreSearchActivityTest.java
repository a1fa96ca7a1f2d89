/*
 * Robolectric tests of the store goods search. StoreSearchActivity turns a keyword, a category or
 * "search all" into an intent for StoreGoodsListFragmentManager, and goodsOf opens that intent and
 * reads the goods names from its grid. Every click goes through clickAndNext, which idles the main
 * looper before taking the started intent, so the assertions see the intent that click produced.
 * The tests also cover the list screen's empty state, its popup menu, and a list screen after
 * recreation.
 */
package net.selrozo.b2b2c.android.ui.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.MainFragmentManager;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.ui.mine.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    /**
     * Returns null when the click starts no activity. Robolectric's getNextStartedActivity also
     * takes the intent off its queue, so a later call does not see the same intent again.
     */
    private static Intent clickAndNext(android.app.Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take the next click
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the goods list as the intent says and answers the names it lists. */
    private static List<String> goodsOf(Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist before
        // they are looked up.
        StoreGoodsListFragmentManager screen = Robolectric.buildActivity(StoreGoodsListFragmentManager.class, intent).setup().get();
        GridView grid = (GridView) screen.findViewById(R.id.gvStoreSearchGoods);
        View empty = screen.findViewById(R.id.tvStoreSearchEmpty);
        // The wait ends on either outcome: goods in the grid or the empty view shown. In the empty
        // case the loop below adds nothing and the list returned is empty.
        TestShop.await(() -> grid.getAdapter().getCount() > 0 || empty.getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid item is expected to be a GoodsVo; any other type would fail the cast.
            names.add(((GoodsVo) grid.getAdapter().getItem(i)).getGoodsName());
        }
        return names;
    }

    @Test
    public void aKeywordOrACategoryListsTheMatchingGoodsOfTheStore() {
        StoreSearchActivity activity = Robolectric.buildActivity(StoreSearchActivity.class, new Intent().putExtra("storeId", "2")).setup().get();
        ListView categories = (ListView) activity.findViewById(R.id.lv_category);
        TestShop.await(() -> categories.getVisibility() == View.VISIBLE);
        assertEquals(2, categories.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for position 0, and that same row is
        // clicked further down to choose the category.
        View food = categories.getAdapter().getView(0, null, categories);
        assertEquals("美食", ((TextView) food.findViewById(R.id.tvStoreLabelName)).getText().toString());

        EditText keyword = (EditText) activity.findViewById(R.id.etSearchText);
        // A keyword of spaces only counts as empty, so no screen is started and the activity shows
        // its prompt toast instead.
        keyword.setText("  ");
        assertNull(clickAndNext(activity, activity.findViewById(R.id.textSearchButton)));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_store_storesearchactivity0), ShadowToast.getTextOfLatestToast());

        keyword.setText("洗车");
        Intent search = clickAndNext(activity, activity.findViewById(R.id.textSearchButton));
        assertEquals(StoreGoodsListFragmentManager.class.getName(), search.getComponent().getClassName());
        assertEquals("2", search.getStringExtra("storeId"));
        assertEquals(Arrays.asList("洗车券"), goodsOf(search));

        // The label built by getView is clicked directly and is never attached to the list. This
        // passes only if the click listener sits on the label itself, not on the list row.
        Intent category = clickAndNext(activity, food.findViewById(R.id.tvStoreLabelName));
        // labelId is read as a string extra, so an int extra would give null here.
        assertEquals("21", category.getStringExtra("labelId"));
        assertEquals(Arrays.asList("双人套餐券"), goodsOf(category));

        // Search all lists all 3 goods of store 2, the same count the recreated screen waits for
        // in the last test.
        assertEquals(3, goodsOf(clickAndNext(activity, activity.findViewById(R.id.textSearchAll))).size());
        // a goods with two specs is listed once
        assertEquals(Arrays.asList("智能手表"), goodsOf(new Intent().putExtra("storeId", "1").putExtra("keyword", "手表")));
    }

    @Test
    public void noMatchShowsTheEmptyListAndTheMenuLeadsToCartOrToLoginBeforeMessages() {
        Intent intent = new Intent().putExtra("storeId", "2").putExtra("keyword", "手机");
        assertTrue(goodsOf(intent).isEmpty()); // that goods is another store's
        // goodsOf keeps no screen, so a second list screen is built from the same intent to reach
        // its menu.
        StoreGoodsListFragmentManager screen = Robolectric.buildActivity(StoreGoodsListFragmentManager.class, intent).setup().get();

        screen.findViewById(R.id.imgMenu).performClick();
        // Robolectric records shown popups on the application shadow, so the menu is found there
        // rather than through findViewById.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        Intent cart = clickAndNext(screen, menu.getContentView().findViewById(R.id.tvMoreCart));
        assertEquals(MainFragmentManager.class.getName(), cart.getComponent().getClassName());
        List<Intent> broadcasts = shadowOf(screen).getBroadcastIntents();
        // Only the latest broadcast is checked. Besides starting MainFragmentManager, the cart
        // entry must send a broadcast whose action is "3".
        assertEquals("3", broadcasts.get(broadcasts.size() - 1).getAction());

        screen.findViewById(R.id.imgMenu).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Intent message = clickAndNext(screen, menu.getContentView().findViewById(R.id.tvMoreMessage));
        // The message entry is expected to start LoginActivity rather than a message screen.
        assertEquals(LoginActivity.class.getName(), message.getComponent().getClassName());
    }

    @Test
    public void aRecreatedGoodsListShowsOneListOfTheGoods() {
        StoreGoodsListFragmentManager screen = Robolectric.buildActivity(StoreGoodsListFragmentManager.class,
                new Intent().putExtra("storeId", "2")).setup().recreate().get();
        int lists = 0;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Only StoreSearchFragment instances are counted; any other fragment the manager holds
            // is ignored.
            lists += fragment instanceof StoreSearchFragment ? 1 : 0;
        }
        assertEquals(1, lists);
        GridView grid = (GridView) screen.findViewById(R.id.gvStoreSearchGoods);
        // The recreated list is expected to reach all 3 goods of store 2.
        TestShop.await(() -> grid.getAdapter().getCount() == 3);
    }
}
