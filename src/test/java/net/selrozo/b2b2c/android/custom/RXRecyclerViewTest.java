/*
 * Exercises RXRecyclerView's paged loading against the shop that TestShop.start sets up before
 * each test. setLoadMoreUrl starts the first load, and each idle scroll state asks for the next
 * one. Answers reach the load-more listener, and TestShop.await polls until the expected number
 * has arrived.
 */
package net.selrozo.b2b2c.android.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.Area;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RXRecyclerViewTest {

    @Before
    public void setUp() {
        TestShop.start();
    }

    /** The seed has 7 areas: pages of 3 are 北京.., 朝阳区.., 黄浦区 (the last). */
    @Test
    public void loadsPagesUntilTheServerHasNoMore() throws Exception {
        RXRecyclerView rv = new RXRecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        final List<String> answers = new ArrayList<>();
        // Each answer records whether it was a load-more and the first area name on that page, so
        // the test checks both order and paging.
        rv.setLoadMoreListener((result, isLoadMore) -> answers.add(isLoadMore + " " + JsonUtil.<List<Area>>toBean(
                result, "areas", new TypeToken<List<Area>>() { }.getType()).get(0).getAreaName()));
        Map<String, String> params = new HashMap<>();
        params.put("list", "areas");
        params.put("pageSize", "3");
        rv.setLoadMoreUrl("http://www.shop.example/api/paged/list", params);
        // Setting the URL alone triggers the first load, which arrives with isLoadMore false.
        TestShop.await(() -> answers.size() == 1);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestShop.await(() -> answers.size() == 2);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        TestShop.await(() -> answers.size() == 3);
        // This fourth idle scroll comes after the last page. Sleeping and draining the looper
        // gives any extra answer time to arrive, so a three-entry list shows that none came.
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false 北京, true 朝阳区, true 黄浦区]", answers.toString());
    }

    /** An answer with no pageEntity (here: not logged in) still ends the load, so the next scroll loads again. */
    @Test
    public void anErrorReplyLetsTheNextScrollLoad() {
        RXRecyclerView rv = new RXRecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        Map<String, String> params = new HashMap<>();
        // No page is given, yet the test reads "page" from this same map afterwards; the view
        // writes the page number into it, which lets the test count loads.
        rv.setLoadMoreUrl("http://www.shop.example/api/member/predeposit/log/list", params);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Each poll scrolls again, and reaching page 3 means loads keep firing after error replies
        // instead of staying stuck.
        TestShop.await(() -> {
            rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            return params.get("page").equals("3");
        });
    }
}
