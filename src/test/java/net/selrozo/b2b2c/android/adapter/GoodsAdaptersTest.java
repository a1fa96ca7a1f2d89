/*
 * Tests three goods adapters. The home grid, the seckill list and the hot-goods grid each open
 * GoodDetailsActivity with the item's commonId. The seckill row also strikes through the regular
 * price. The hot grid sizes its images as squares from the screen width and passes the image path
 * and name along as extras. opened() consumes the next started intent and checks its target, so
 * each test reads the intent its own click produced.
 */
package net.selrozo.b2b2c.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.GoodsVo;
import net.selrozo.b2b2c.android.bean.ItemGoods;
import net.selrozo.b2b2c.android.bean.SeckillGoodsCommonVo;
import net.selrozo.b2b2c.android.common.ScreenUtil;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first commit's goods adapters open the goods page with the goods' commonId. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAdaptersTest {

    /**
     * A new instance is created for each test, so the queue of started activities starts empty.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Removes the next started intent from the queue. It fails if that intent targets a screen
     * other than GoodDetailsActivity.
     */
    private Intent opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeGoodsGridOpensTheGoods() {
        HomeGoodsGridViewAdapter adapter = new HomeGoodsGridViewAdapter(activity);
        // appPriceMin is given as a string here, which the bean accepts.
        adapter.setmDatas(JsonUtil.<List<ItemGoods>>toBean("[{\"goodsName\":\"智能手表\",\"appPriceMin\":\"799\",\"commonId\":104}]",
                new TypeToken<List<ItemGoods>>() {
                }.getType()));
        View row = adapter.getView(0, null, new FrameLayout(activity));
        // The click listener is on the R.id.goods child, not on the row itself.
        row.findViewById(R.id.goods).performClick();
        assertEquals(104, opened().getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }

    /**
     * Shared by both RecyclerView adapters. The parent RecyclerView with a 3-span
     * GridLayoutManager supplies the layout context that onCreateViewHolder inflates against. The
     * view type of position 0 is used so adapters with several types inflate the right layout.
     */
    private RecyclerHolder bind(RecyclerView.Adapter<RecyclerHolder> adapter) {
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new GridLayoutManager(activity, 3));
        RecyclerHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void seckillStrikesTheRegularPriceAndOpensTheGoods() {
        HomeSeckillAdapter adapter = new HomeSeckillAdapter(activity);
        adapter.setDatas(JsonUtil.<List<SeckillGoodsCommonVo>>toBean("[{\"seckillGoodsPrice\":9.9,\"goodsPrice\":19,\"commonId\":102}]",
                new TypeToken<List<SeckillGoodsCommonVo>>() {
                }.getType()));
        RecyclerHolder holder = bind(adapter);
        TextView regular = holder.getView(R.id.tvGoodsPrice);
        assertEquals("¥19.00", regular.getText().toString());
        // Tests the strike-through bit of the paint flags rather than the whole value, because
        // other flags may be set.
        assertTrue((regular.getPaint().getFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // 9.9 is formatted as "¥9.90".
        assertEquals("¥9.90", holder.<TextView>getView(R.id.tvSeckillGoodsPrice).getText().toString());
        holder.getView(R.id.llSeckill).performClick();
        // This adapter's extra key is the literal "commonId", where the other tests use the
        // GoodDetailsActivity constant.
        assertEquals(102, opened().getIntExtra("commonId", 0));
    }

    @Test
    public void hotGoodsAreSquareAndOpenTheGoodsWithImageAndName() {
        GoodsDetailsHotGridAdapter adapter = new GoodsDetailsHotGridAdapter(activity);
        adapter.setDatas(JsonUtil.<List<GoodsVo>>toBean("[{\"imageSrc\":\"http://www.shop.example/img/goods/103.jpg\",\"goodsName\":\"电饭煲\",\"appPriceMin\":299,\"commonId\":103}]",
                new TypeToken<List<GoodsVo>>() {
                }.getType()));
        RecyclerHolder holder = bind(adapter);
        // side = (screen width − 6 × 10 dp) / 3, using integer division. For example, if
        // dip2px(10) gives 10 px on a 480 px screen, the side is (480 − 60) / 3 = 140.
        int side = (ScreenUtil.getScreenSize(activity).x - 6 * ScreenUtil.dip2px(activity, 10)) / 3;
        assertEquals(side, holder.getView(R.id.ivPic).getLayoutParams().width);
        assertEquals(side, holder.getView(R.id.ivPic).getLayoutParams().height);
        // Here the listener is on the item's root view.
        holder.getConvertView().performClick();
        // The start can come after performClick returns, so the test polls until an intent is
        // queued. peek leaves it in place for opened() to remove.
        TestShop.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = opened();
        assertEquals(103, intent.getIntExtra(GoodDetailsActivity.COMMONID, 0));
        // The image path and name travel as extras alongside the commonId.
        assertEquals("http://www.shop.example/img/goods/103.jpg", intent.getStringExtra(GoodDetailsActivity.PATH));
        assertEquals("电饭煲", intent.getStringExtra(GoodDetailsActivity.GOODSNAME));
    }
}
