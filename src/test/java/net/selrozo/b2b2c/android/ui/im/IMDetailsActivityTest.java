/*
 * Drives the chat screen under Robolectric against the in-process test shop server, with a
 * logged-in buyer whose stored chat messages get pinned send times in setUp. Each test opens the
 * screen through open, which waits for the adapter to reach the expected row count and then lays
 * the list out so view holders exist for the row and time helpers. The tests cover which rows show
 * a time label, the left and right row layouts, sending a typed line, the goods card row that the
 * gid extra adds, and the unread hint clearing once the chat has been opened.
 */
package net.selrozo.b2b2c.android.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;

import java.util.Calendar;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.message.MessageHelper;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IMDetailsActivityTest {

    /**
     * Send time given to the first message: today at 01:00. Only hour and minute are set, so
     * seconds and milliseconds keep their current values.
     */
    private long base;

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
        // today 01:00, then 1 minute and 3 more minutes later
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 1);
        today.set(Calendar.MINUTE, 0);
        base = today.getTimeInMillis();
        // Message 0 at base, message 1 one minute later (base + 60000), message 2 three minutes
        // after that (base + 240000). The first test expects a label on row 2 but none on row 1,
        // so the two gaps must fall on opposite sides of the screen's label rule.
        long[] times = {base, base + 60000, base + 240000};
        int i = 0;
        // Overwrites add_time on the server's records in list order; times has three slots, so a
        // fourth stored message would throw ArrayIndexOutOfBoundsException here.
        for (JsonElement e : ShopServer.state().list("chatMessages")) {
            e.getAsJsonObject().addProperty("add_time", times[i++]);
        }
    }

    /**
     * Messages arrive asynchronously, so it waits for the count first. It then measures and lays
     * out a 1080 by 5000 list so every row gets a holder; without layout,
     * findViewHolderForAdapterPosition can return null and row would throw.
     */
    private RecyclerView open(Intent intent, int rows) {
        IMDetailsActivity activity = Robolectric.buildActivity(IMDetailsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMessages);
        TestShop.await(() -> list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /**
     * Only valid on a list returned by open, after layout.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView time(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.tvTime);
    }

    @Test
    public void showsTheConversationWithTimeLabelsAndSendsALine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMDetailsActivity.class).putExtra("sid", 1);
        RecyclerView list = open(intent, 3);
        // Row 0 shows base formatted as hours and minutes; row 1, one minute later, hides its
        // label; row 2 shows one.
        assertEquals(View.VISIBLE, time(list, 0).getVisibility());
        assertEquals(ShopHelper.dateFormatHm(base), time(list, 0).getText().toString());
        assertEquals(View.GONE, time(list, 1).getVisibility());
        assertEquals(View.VISIBLE, time(list, 2).getVisibility());
        assertEquals("手表有货吗？", ((TextView) row(list, 1).findViewById(R.id.tvSellerMessage)).getText().toString());
        // Each row's tag holds the layout id it was built from, so row 1 used the right layout and
        // row 2 the left.
        assertEquals(R.layout.right, row(list, 1).getTag());
        assertEquals(R.layout.left, row(list, 2).getTag());

        // The list's context is the activity itself, which gives access to the input field and
        // send button.
        IMDetailsActivity activity = (IMDetailsActivity) list.getContext();
        ((EditText) activity.findViewById(R.id.etMessage)).setText("请尽快发货");
        activity.findViewById(R.id.btnSend).performClick();
        // The sent line must appear both as a fourth row and as the fourth server record, at index
        // 3.
        TestShop.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, ShopServer.state().list("chatMessages").size());
        assertEquals("请尽快发货", ShopServer.state().list("chatMessages").get(3).getAsJsonObject().get("message_content").getAsString());
    }

    @Test
    public void theGoodsCardOpensTheGoodsAndClosesTheChat() {
        // gid and flag make the screen append a goods card after the three messages, which is why
        // open waits for 4 rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMDetailsActivity.class)
                .putExtra("sid", 1).putExtra("gid", 104).putExtra("flag", "details");
        RecyclerView list = open(intent, 4);
        View card = row(list, 3).findViewById(R.id.rlGood);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.tvSellerMessage).getVisibility());
        assertEquals("智能手表", ((TextView) row(list, 3).findViewById(R.id.tvGoodName)).getText().toString());
        // Clicking the card must start goods details with 104 under COMMONID and also finish the
        // chat screen.
        card.performClick();
        IMDetailsActivity activity = (IMDetailsActivity) list.getContext();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(104, goods.getIntExtra(GoodDetailsActivity.COMMONID, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theUnreadHintGoesOnceTheChatIsRead() {
        // The bare view starts GONE, so the first await proves that postUnreadMessageCount made it
        // VISIBLE while messages were still unread.
        View hint = new View(RuntimeEnvironment.getApplication());
        hint.setVisibility(View.GONE);
        MessageHelper.postUnreadMessageCount(RuntimeEnvironment.getApplication(), hint);
        TestShop.await(() -> hint.getVisibility() == View.VISIBLE);
        // Opening conversation sid 1 marks it read, so the next count hides the view again.
        open(new Intent(RuntimeEnvironment.getApplication(), IMDetailsActivity.class).putExtra("sid", 1), 3);
        MessageHelper.postUnreadMessageCount(RuntimeEnvironment.getApplication(), hint);
        TestShop.await(() -> hint.getVisibility() == View.GONE);
    }
}
