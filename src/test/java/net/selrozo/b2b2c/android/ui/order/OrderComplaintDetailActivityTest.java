/*
 * Checks the complaint details screen for complaint 1 of the logged-in buyer. The tests cover its
 * seeded fields and images, adding a line to the talk, refusing an empty line, moving to
 * arbitration and opening the complained goods. It borrows text, shown and tap from
 * OrderVirtualDetailsActivityTest. setUp waits until the talk text is filled, so every test starts
 * from a loaded screen.
 */
package net.selrozo.b2b2c.android.ui.order;

import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.shown;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.tap;
import static net.selrozo.b2b2c.android.ui.order.OrderVirtualDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderComplaintDetailActivityTest {
    /**
     * Expected talk: each line is a speaker, a full-width colon and the message, with lines joined
     * by newlines.
     */
    private static final String TALK = "buyer：改期也没人通知我\n城东生活馆：已补发短信，请查收";
    private OrderComplaintDetailActivity activity;
    private View screen;

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderComplaintDetailActivity.class).putExtra("complainId", 1);
        activity = Robolectric.buildActivity(OrderComplaintDetailActivity.class, intent).setup().get();
        screen = activity.getWindow().getDecorView();
        TestShop.await(() -> !text(screen, R.id.tvTalk).isEmpty());
    }

    /**
     * Puts the text in the talk field and taps submit through tap, so a later click is not
     * swallowed.
     */
    private void send(String talk) {
        ((EditText) activity.findViewById(R.id.etTalkAdd)).setText(talk);
        tap(activity.findViewById(R.id.tvSubmmit));
    }

    @Test
    public void showsTheComplaintAndAddsATalkLine() {
        assertEquals("洗车券", text(screen, R.id.tvComplaintGoods));
        assertEquals("对话中", text(screen, R.id.tvComplaintState));
        assertEquals("商家拒绝服务", text(screen, R.id.tvComplaintTheme));
        assertEquals(false, shown(screen, R.id.tvImageNone));
        // The seed has one image, so the no-image label is hidden and the image layout has one
        // child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fblImages)).getChildCount());
        assertEquals("当天设备检修，已致电顾客改期", text(screen, R.id.tvAccusedContent));
        assertEquals(TALK, text(screen, R.id.tvTalk));
        assertEquals(false, shown(screen, R.id.llArbitrament));

        send("明天能用吗");
        // The new line is appended under the buyer's name, and the input is emptied afterwards.
        TestShop.await(() -> text(screen, R.id.tvTalk).equals(TALK + "\nbuyer：明天能用吗"));
        assertEquals("", text(screen, R.id.etTalkAdd));
    }

    @Test
    public void anEmptyLineIsRefusedAndArbitrationEndsTheTalk() {
        send("");
        // An empty line only shows the toast; the talk stays as seeded.
        TestShop.await(() -> "请填写对话内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(TALK, text(screen, R.id.tvTalk));

        // A plain performClick works here because tap already ran the looper after the previous
        // click.
        activity.findViewById(R.id.btnSubmitArbitration).performClick();
        TestShop.await(() -> text(screen, R.id.tvComplaintState).equals("待仲裁"));
        // Once the state shows arbitration, the talk input row is hidden.
        assertEquals(false, shown(screen, R.id.llTalkAdd));
    }

    @Test
    public void theGoodsRowOpensTheGoods() {
        tap(activity.findViewById(R.id.llComplaintGoods));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods row passes the seeded common id 202.
        assertEquals(202, goods.getIntExtra(GoodDetailsActivity.COMMONID, 0));
    }
}
