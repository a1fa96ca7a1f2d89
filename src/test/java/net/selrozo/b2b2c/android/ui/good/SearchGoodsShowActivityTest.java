/*
 * Tests goods search in Robolectric against the local test shop server. A keyword typed into the
 * search box opens the results screen, and the test then reads that screen's grid. The filter
 * dialog narrows results by category, price range, virtual goods, and own or other shops, and its
 * revert button restores the full list of 7. Tapping the filter row reopens the same dialog
 * instance, which is reused across steps.
 */
package net.selrozo.b2b2c.android.ui.good;

import static net.selrozo.b2b2c.android.TestShop.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.util.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchGoodsShowActivityTest {

    private SearchGoodsShowActivity activity;

    @Before
    public void setUp() {
        TestShop.start();
        // categoryNavVos is a static list kept between tests; clearing it makes the later wait for
        // it follow this test's own load.
        Global.categoryNavVos.clear();
    }

    /** Searches from SearchGoodActivity's box, as the user does, and waits for the results. */
    private List<String> search(String keyword) {
        SearchGoodActivity input = Robolectric.buildActivity(SearchGoodActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.etSearch)).setText(keyword);
        click(input.findViewById(R.id.btnSearch));
        // The search box only starts the results screen; the intent it sends is used here to build
        // that screen.
        Intent intent = shadowOf(input).getNextStartedActivity();
        activity = Robolectric.buildActivity(SearchGoodsShowActivity.class, intent).setup().get();
        return names();
    }

    private List<String> names() {
        GridView grid = activity.findViewById(R.id.gvGoods);
        // Waits for either a filled grid or the empty view, so an empty result does not stall the
        // wait.
        TestShop.await(() -> grid.getAdapter().getCount() > 0 || activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((ItemGoods) grid.getAdapter().getItem(i)).getGoodsName());
        }
        return names;
    }

    /** A tap; the main looper then runs, which lets the binder's debounced views take the next tap. */

    private int count() {
        return ((GridView) activity.findViewById(R.id.gvGoods)).getAdapter().getCount();
    }

    @Test
    public void aKeywordListsTheMatchingGoods() {
        assertEquals("[智能手机 64G, 智能手表]", search("智能").toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void categoryAndPriceRangeNarrowTheList() {
        assertEquals(7, search("").size());
        click(activity.findViewById(R.id.tvFilter));
        SearchGoodSelectDialog select = (SearchGoodSelectDialog) ShadowDialog.getLatestDialog();
        TestShop.await(() -> !Global.categoryNavVos.isEmpty());
        click(select.findViewById(R.id.rlCategory));
        ExpandableListView categories = ShadowDialog.getLatestDialog().findViewById(R.id.elvCategory);
        categories.expandGroup(0);
        // With group 0 expanded, flat position 1 is its first child, because position 0 is the
        // group header.
        categories.performItemClick(null, 1, 0);
        assertEquals("手机数码", ((TextView) select.findViewById(R.id.tvCategory)).getText().toString());
        ((EditText) select.findViewById(R.id.etPriceFrom)).setText("500");
        ((EditText) select.findViewById(R.id.etPriceTo)).setText("1000");
        click(select.findViewById(R.id.btnSelectSave));
        TestShop.await(() -> count() == 1);
        // the timed discount price (799) is what the range applies to
        assertEquals("智能手表", ((ItemGoods) ((GridView) activity.findViewById(R.id.gvGoods)).getAdapter().getItem(0)).getGoodsName());
        click(activity.findViewById(R.id.tvFilter));
        // The virtual filter, added to the category and price range, leaves nothing, so the empty
        // view shows.
        click(select.findViewById(R.id.cbVirtual));
        click(select.findViewById(R.id.btnSelectSave));
        TestShop.await(() -> activity.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.tvFilter));
        // Revert clears every filter before saving, which brings back all 7.
        click(select.findViewById(R.id.btnRevert));
        click(select.findViewById(R.id.btnSelectSave));
        TestShop.await(() -> count() == 7);
    }

    @Test
    public void ownAndOtherShopFiltersFollowTheStore() {
        search("");
        click(activity.findViewById(R.id.tvFilter));
        SearchGoodSelectDialog select = (SearchGoodSelectDialog) ShadowDialog.getLatestDialog();
        click(select.findViewById(R.id.cbOtherShop));
        click(select.findViewById(R.id.btnSelectSave));
        // Other shops alone give 3 goods; checking own shops as well gives all 7 again.
        TestShop.await(() -> count() == 3);
        click(activity.findViewById(R.id.tvFilter));
        click(select.findViewById(R.id.cbOwnShop));
        click(select.findViewById(R.id.btnSelectSave));
        TestShop.await(() -> count() == 7);
    }

    @Test
    public void anEmptyResultShowsTheEmptyState() {
        assertEquals(0, search("没有这种商品").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void anEmptyBoxSearchesTheGivenKeyword() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodActivity.class)
                .putExtra("keyword", "耳机").putExtra("showWord", "耳机 热卖");
        SearchGoodActivity input = Robolectric.buildActivity(SearchGoodActivity.class, intent).setup().get();
        assertEquals("耳机 热卖", ((EditText) input.findViewById(R.id.etSearch)).getHint().toString());
        click(input.findViewById(R.id.btnSearch));
        assertEquals("耳机", shadowOf(input).getNextStartedActivity().getStringExtra("keyword"));
    }
}
