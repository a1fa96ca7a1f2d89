/*
 * Tests the two review adapters. EvaluatePhotoAdapter counts the picked photos plus an "add" tile
 * until its limit is reached. EvaluateAdapter binds a review's name, date, stars and follow-up
 * text, and opens a pager dialog at the tapped image. A further test binds one holder twice to
 * show that a reused row keeps no follow-up images from the previous review.
 */
package net.selrozo.b2b2c.android.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.GoodsEvaluate;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EvaluateAdaptersTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity and dialog
     * history.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void photoGridAddsAnAddTileUntilFull() {
        // The second argument is the photo limit, 5 here.
        EvaluatePhotoAdapter adapter = new EvaluatePhotoAdapter(activity, 5);
        // With no photos, the grid still holds the add tile.
        assertEquals(1, adapter.getCount());
        adapter.setImageFileList(Collections.nCopies(3, new ImageFile()));
        // 3 photos + 1 add tile = 4.
        assertEquals(4, adapter.getCount());
        adapter.setImageFileList(Collections.nCopies(5, new ImageFile()));
        // At the limit of 5 the add tile disappears, so the count stays 5 instead of 6. Only the
        // list size matters, so nCopies can repeat one instance.
        assertEquals(5, adapter.getCount());
    }

    @Test
    public void reviewShowsItsTextStarsAndOpensTheTappedImage() {
        EvaluateAdapter adapter = new EvaluateAdapter(activity);
        // The explicit type argument is needed because toBean infers its return type from a Type,
        // not from the TypeToken.
        adapter.setDatas(JsonUtil.<List<GoodsEvaluate>>toBean("[{memberNameHidden:'张**',evaluateTime:'2024-05-01 10:00:00',"
                + "content:'很好',scores:'4',imagesUrlList:['a','b','c'],contentAgain:'还行',days:3}]",
                new TypeToken<List<GoodsEvaluate>>() { }.getType()));
        RecyclerHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("张**", text(holder, R.id.customer_name));
        // Only the date part of evaluateTime is shown.
        assertEquals("2024-05-01", text(holder, R.id.evaluate_date));
        // The string score "4" becomes four star views.
        assertEquals(4, ((ViewGroup) holder.getView(R.id.llStar)).getChildCount());
        assertEquals("[Follow-up review]还行", text(holder, R.id.more_evaluate_text));
        assertEquals("Added 3 days after purchase", text(holder, R.id.tvDays));
        ((ViewGroup) holder.getView(R.id.evaluate_images)).getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.vpBigImage)).getCurrentItem());
    }

    @Test
    public void aRecycledRowShowsNoFollowUpImagesOfTheReviewBefore() {
        EvaluateAdapter adapter = new EvaluateAdapter(activity);
        // Review 0 has two follow-up images and review 1 has none.
        adapter.setDatas(JsonUtil.<List<GoodsEvaluate>>toBean("[{evaluateTime:'2024-05-01 10:00:00',scores:'5',imagesUrlList:[],contentAgain:'追加',imagesAgainUrlList:['d','e']},"
                + "{evaluateTime:'2024-05-02 10:00:00',scores:'5',imagesUrlList:[],contentAgain:'也好',imagesAgainUrlList:[]}]", new TypeToken<List<GoodsEvaluate>>() { }.getType()));
        // Binding one holder to two positions simulates RecyclerView reusing a row.
        RecyclerHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(2, ((ViewGroup) holder.getView(R.id.more_evaluate_image)).getChildCount());
        adapter.onBindViewHolder(holder, 1);
        // Binding removes the previous review's image views rather than only appending, so review
        // 1 shows 0, not 2.
        assertEquals(0, ((ViewGroup) holder.getView(R.id.more_evaluate_image)).getChildCount());
    }

    private static String text(RecyclerHolder holder, int id) {
        return ((TextView) holder.getView(id)).getText().toString();
    }
}
