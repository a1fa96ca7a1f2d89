/*
 * Tests the card-picking screen, which splits five cards between an added list and a not-added
 * list based on the member's saved customContent on the test shop server. Cancel icons move cards
 * out of the added list and add rows move them in. Save stores the added cards as a comma list in
 * their order of adding, posts one AddCardEvent and finishes. So buyer's "2,4" shows chain and
 * popularize, and after the moves below, point and bargain save as "1,3". Cancel asks in a dialog
 * first.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.custom.dialog.CustomIOSChooseDialog;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {

    /**
     * Registered on the default EventBus, which finds onEventMainThread by its name, so the method
     * must stay public and keep that name; got keeps each delivered event for counting.
     */
    public static class Events {
        final List<AddCardEvent> got = new ArrayList<>();

        public void onEventMainThread(AddCardEvent event) {
            got.add(event);
        }
    }

    @Before
    public void setUp() {
        TestShop.start();
    }

    private AddCardActivity open() {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        ViewGroup added = activity.findViewById(R.id.llAddCard);
        ViewGroup notAdded = activity.findViewById(R.id.llNoAddCard);
        // Both lists fill asynchronously; waiting on their sum reaching five works whatever the
        // split.
        TestShop.await(() -> added.getChildCount() + notAdded.getChildCount() == 5);
        return activity;
    }

    /**
     * Collects the title text of each child in display order; the two lists keep their titles
     * under different view ids.
     */
    private static List<String> titles(ViewGroup cards, int titleId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            titles.add(((TextView) cards.getChildAt(i).findViewById(titleId)).getText().toString());
        }
        return titles;
    }

    private static String member(String name, String key) {
        return ShopServer.state().find("members", "memberName", name).get(key).getAsString();
    }

    @Test
    public void savedCardsAreAddedAndMovedCardsSaveInTheOrderAdded() {
        TestShop.login("buyer"); // cards "2,4"
        Events events = new Events();
        EventBus.getDefault().register(events);
        AddCardActivity activity = open();
        ViewGroup added = activity.findViewById(R.id.llAddCard);
        ViewGroup notAdded = activity.findViewById(R.id.llNoAddCard);
        // Added cards appear in saved order; the not-added list holds the other three.
        assertEquals(Arrays.asList(activity.getString(R.string.card_chain), activity.getString(R.string.card_popularize)),
                titles(added, R.id.tvAddedCard));
        assertEquals(Arrays.asList(activity.getString(R.string.card_point), activity.getString(R.string.card_bargain),
                activity.getString(R.string.card_tweet)), titles(notAdded, R.id.tvCardTitle));

        // Each removal shifts the next card to index 0, so clicking index 0 twice empties the
        // added list, and the same trick adds point and then bargain.
        added.getChildAt(0).findViewById(R.id.ivAddCardCancel).performClick(); // chain out
        added.getChildAt(0).findViewById(R.id.ivAddCardCancel).performClick(); // promotion out
        notAdded.getChildAt(0).findViewById(R.id.llAddThisCard).performClick(); // points in
        notAdded.getChildAt(0).findViewById(R.id.llAddThisCard).performClick(); // group buying in
        assertEquals(Arrays.asList(activity.getString(R.string.card_point), activity.getString(R.string.card_bargain)),
                titles(added, R.id.tvAddedCard));
        // Saving is asynchronous; the screen finishes only after the server accepted.
        activity.findViewById(R.id.btnSave).performClick();
        TestShop.await(activity::isFinishing);
        assertEquals("1,3", member("buyer", "customContent"));
        assertEquals(1, events.got.size());
        // Drops the subscriber from the process-wide default bus so it cannot count events in
        // later tests.
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void memberWithNoCardsSeesAllFiveNotAddedAndSavesNone() {
        TestShop.login("newbie"); // never saved: custom is null
        AddCardActivity activity = open();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.llAddCard)).getChildCount());
        activity.findViewById(R.id.btnSave).performClick();
        TestShop.await(activity::isFinishing);
        // With no added cards the save stores an empty string rather than leaving the value null.
        assertEquals("", member("newbie", "customContent"));

        // The second open reads that empty string and still shows no added cards, covering the
        // empty-but-not-null case next to the null one above.
        activity = open(); // now an empty contentList
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.llAddCard)).getChildCount());
    }

    @Test
    public void cancelAsksFirst() {
        TestShop.login("buyer");
        AddCardActivity activity = open();
        activity.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomIOSChooseDialog);
        assertEquals(activity.getString(R.string.addcard_dialog_title),
                ((TextView) dialog.findViewById(R.id.tvIosChooseMessage)).getText().toString());
        // The left button only dismisses; the screen stays open.
        dialog.findViewById(R.id.tvIosChooseLeft).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second click opens a fresh dialog, fetched again as the latest; its right button
        // dismisses it and finishes the screen.
        activity.findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.tvIosChooseRight).performClick();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }
}
