/*
 * Checks a row adapter for ListView and the RecyclerView adapter base under Robolectric.
 * CartGiftAdapter must inflate a row once and rebind that same View when ListView hands it back.
 * GoodsProcessAdapter must place its header views before its data rows. The recycler tests go
 * through laidOut, which measures and lays out a RecyclerView at a fixed 480 px width and a chosen
 * height, so children exist without a window; the child count and child order then show what was
 * bound.
 */
package net.selrozo.b2b2c.android.common.adapter;

import static net.selrozo.b2b2c.android.TestShop.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.adapter.CartGiftAdapter;
import net.selrozo.b2b2c.android.adapter.GoodsProcessAdapter;
import net.selrozo.b2b2c.android.bean.ContractVo;
import net.selrozo.b2b2c.android.bean.GoodGift;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Item clicks of RRecyclerAdapter: DialogsTest.rightDialogReportsTheTappedRow. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {
    /**
     * A started Activity gives the adapters and views a themed context; JUnit builds a new
     * instance, and so a new Activity, for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void commonAdapterBindsEachRowThroughAReusedViewHolder() {
        CartGiftAdapter adapter = new CartGiftAdapter(activity);
        // The row text is built from giftNum: the first item's 2 must show as "x2", while
        // goodsName fills tvGiftName.
        adapter.setmDatas(JsonUtil.<List<GoodGift>>toBean("[{giftNum:2,goodsName:'杯子'},{giftNum:1,goodsName:'伞'}]",
                new TypeToken<List<GoodGift>>() { }.getType()));
        ListView list = new ListView(activity);
        View row = adapter.getView(0, null, list);
        assertEquals("x2", text(row, R.id.tvNumber));
        // Handing the first row back as convertView must return that same View, rebound to
        // position 1, so its gift name switches to the second item.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("伞", text(row, R.id.tvGiftName));
    }

    @Test
    public void recyclerAdapterShowsHeadersBeforeItems() {
        GoodsProcessAdapter adapter = new GoodsProcessAdapter(activity);
        TextView header = new TextView(activity);
        adapter.setHeadViews(Collections.<View>singletonList(header));
        adapter.setDatas(JsonUtil.<List<ContractVo>>toBean("[{ctItemname:'七天退换'},{ctItemname:'正品保障'}]",
                new TypeToken<List<ContractVo>>() { }.getType()));
        // At 1600 px the viewport is tall enough for the header and both items, so exactly three
        // children are laid out.
        RecyclerView rv = laidOut(adapter, 1600);
        assertEquals(3, rv.getChildCount());
        assertSame(header, rv.getChildAt(0));
        assertEquals("七天退换", text(rv.getChildAt(1), R.id.tvProcessName));
        assertEquals("正品保障", text(rv.getChildAt(2), R.id.tvProcessName));
    }

    /** Each header a screen high: scrolling down and back up shows them one at a time, in order. */
    @Test
    public void recyclerAdapterKeepsEachHeaderInItsPlaceWhileScrolling() {
        GoodsProcessAdapter adapter = new GoodsProcessAdapter(activity);
        List<View> headers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TextView header = new TextView(activity);
            header.setLayoutParams(new RecyclerView.LayoutParams(480, 100));
            headers.add(header);
        }
        adapter.setHeadViews(headers);
        adapter.setDatas(JsonUtil.<List<ContractVo>>toBean("[{ctItemname:'七天退换'}]",
                new TypeToken<List<ContractVo>>() { }.getType()));
        RecyclerView rv = laidOut(adapter, 100);
        // Each header is 100 px high in a 100 px viewport, so offset header*100 puts exactly that
        // header at the top. Scrolling by the difference from the current offset (for example from
        // 200 back to 100 is -100) checks that each header returns to its place after leaving the
        // screen.
        for (int header : new int[]{0, 1, 2, 1, 0}) {
            rv.scrollBy(0, header * 100 - rv.computeVerticalScrollOffset());
            assertSame(headers.get(header), rv.getChildAt(0));
        }
    }

    private RecyclerView laidOut(RRecyclerAdapter<?> adapter, int height) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // EXACTLY specs fix the size without a parent; without this measure and layout the
        // LinearLayoutManager creates no children to inspect.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, height);
        return rv;
    }

}
