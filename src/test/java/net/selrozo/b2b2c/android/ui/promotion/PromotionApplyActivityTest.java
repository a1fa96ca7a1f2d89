/*
 * Checks the promotion application screen for each state of the buyer's distributor application.
 * check rewrites the buyer's member record on the TestShop server, opens the screen, waits for the
 * user name, and checks the masked identity fields. It then checks which step is selected, and
 * either the info form or the status text and reset button.
 */
package net.selrozo.b2b2c.android.ui.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PromotionApplyActivityTest {

    @Before
    public void setUp() {
        TestShop.start();
        TestShop.login("buyer");
    }

    /** Opens the screen for the application state (null: not applied) and checks step, text and button. */
    private void check(Integer state, int stepId, String text, String button) {
        // The member object is changed in place in the server's state, so the old record is
        // removed on every call to keep a previous state from leaking into the next call.
        JsonObject member = ShopServer.state().find("members", "memberName", "buyer");
        member.remove("distributorJoin");
        if (state != null) {
            JsonObject join = new JsonObject();
            join.addProperty("state", state);
            // This message is appended to the status text of the rejected states, after a blank
            // line.
            join.addProperty("joininMessage", "资料不全");
            member.add("distributorJoin", join);
        }
        PromotionApplyActivity activity = Robolectric.buildActivity(PromotionApplyActivity.class).setup().get();
        TextView username = activity.findViewById(R.id.tvUsername);
        // An empty user name means the reply has not been applied yet.
        TestShop.await(() -> username.getText().length() > 0);
        assertEquals("buyer", username.getText().toString());
        assertEquals("张*", ((TextView) activity.findViewById(R.id.tvRealName)).getText().toString());
        assertEquals("1101**********1234", ((TextView) activity.findViewById(R.id.tvIDCard)).getText().toString());
        assertTrue(activity.findViewById(stepId).isSelected());
        // Only when there is no application is the info form shown. Any state hides it and shows
        // the status text instead.
        boolean completeInfo = state == null;
        assertEquals(completeInfo ? View.VISIBLE : View.GONE, activity.findViewById(R.id.llCompleteInfo).getVisibility());
        if (!completeInfo) {
            assertEquals(text, ((TextView) activity.findViewById(R.id.tvDistributorInfo)).getText().toString());
            TextView reset = activity.findViewById(R.id.btnApplyReset);
            // A null button means the reset button is gone, not merely empty.
            assertEquals(button == null ? View.GONE : View.VISIBLE, reset.getVisibility());
            if (button != null) {
                assertEquals(button, reset.getText().toString());
            }
        }
    }

    @Test
    public void eachApplicationStateShowsItsStep() {
        // The same retry label belongs to states 20 and 90.
        String again = str(R.string.layout_activity_authentication_step31);
        // null selects step 2 with the form; 10 selects step 3 with the platform-audit text; 20
        // and 90 select step 1 with their texts, the message and the retry label; 30 selects step
        // 4 with the apply button.
        check(null, R.id.tvStep2, null, null);
        check(10, R.id.tvStep3, str(R.string.audit_platform), null);
        check(20, R.id.tvStep1, str(R.string.layout_activity_setting16) + "\n\n资料不全", again);
        check(30, R.id.tvStep4, str(R.string.audit_finish), str(R.string.applyfor_promotion));
        check(90, R.id.tvStep1, str(R.string.certificates_unbind) + "\n\n资料不全", again);
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
