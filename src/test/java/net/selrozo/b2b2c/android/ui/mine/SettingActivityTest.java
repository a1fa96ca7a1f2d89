/*
 * Exercises the settings screen and the mobile-binding screens it opens, against the seeded shop
 * server and the application's login token. open builds the screen and waits for the mobile row,
 * which is filled from the server. lastValue reads the newest captcha or SMS code the server
 * stored, so a test can type it as a user would. The tests cover a member with a bound mobile, a
 * member without one, the pay-password change through both binding steps, logging in and out, and
 * the bind form's button rules.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static net.selrozo.b2b2c.android.TestShop.click;
import static net.selrozo.b2b2c.android.TestShop.next;
import static net.selrozo.b2b2c.android.TestShop.text;
import static net.selrozo.b2b2c.android.TestShop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.server.ShopServer;
import net.selrozo.b2b2c.server.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SettingActivity, and the mobile screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Application singleton, read to check that logout clears the stored token.
     */
    private final MyShopApplication application = MyShopApplication.getInstance();
    /**
     * Live server state: tests read seeded members and codes from it, and change it to vary what
     * the screen shows.
     */
    private final ShopState state = ShopServer.state();

    @Before
    public void setUp() {
        TestShop.start();
    }

    private static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The mobile text is filled once the member data arrives, so a non-empty value means the
        // screen is ready.
        TestShop.await(() -> text(activity, R.id.tvMobile).length() > 0);
        return activity;
    }

    private String lastValue(String list, String key) {
        JsonArray items = state.list(list);
        // Takes the newest entry; an empty list makes the index -1 and the get throws.
        return items.get(items.size() - 1).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void showsTheBoundMembersStatesAndTheRowsOpenMobileBindWithTheirFlags() {
        TestShop.login("buyer");
        SettingActivity activity = open();
        assertEquals("138****8000", text(activity, R.id.tvMobile));
        assertEquals("", text(activity, R.id.tvPaypwd));
        assertEquals(activity.getString(R.string.layout_activity_setting14) + "张* 1101**********1234",
                text(activity, R.id.tvMemberDescriptionContent));

        int[] rows = {R.id.rlModifyPassword, R.id.rlModifyPayPassword, R.id.rlBindMobile};
        // Each row passes its own operationFlag; -1 is also the default read below, so the bind
        // row sends either -1 or no flag at all.
        int[] flags = {100, 200, -1};
        // Every row opens MobileBindActivity with the bound state and both forms of the number,
        // differing only in the flag.
        for (int i = 0; i < rows.length; i++) {
            click(activity, rows[i]);
            Intent intent = next(activity, MobileBindActivity.class);
            assertEquals(1, intent.getIntExtra("mMobileIsBind", -1));
            assertEquals("138****8000", intent.getStringExtra("mMobileEncrypt"));
            assertEquals("13800138000", intent.getStringExtra("mMobile"));
            assertEquals(flags[i], intent.getIntExtra("operationFlag", -1));
        }

        int[] authStates = {10, 20, 90};
        int[] texts = {R.string.layout_activity_setting17, R.string.layout_activity_setting16, R.string.certificates_unbind};
        for (int i = 0; i < authStates.length; i++) {
            // The stored auth state is changed, then a fresh screen is opened so it loads the new
            // state; this pairs each state with its text.
            state.find("members", "memberName", "buyer").getAsJsonObject("realNameAuth").addProperty("authState", authStates[i]);
            assertEquals(activity.getString(texts[i]), text(open(), R.id.tvMemberDescriptionContent));
        }
    }

    @Test
    public void withoutAMobileTheRowsTellSoAndOpenPlainBinding() {
        TestShop.login("newbie");
        SettingActivity activity = open();
        // With no mobile, the mobile and pay-password rows show prompt strings instead of values.
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity1), text(activity, R.id.tvMobile));
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity2), text(activity, R.id.tvPaypwd));
        assertEquals(activity.getString(R.string.layout_activity_setting15), text(activity, R.id.tvMemberDescriptionContent));

        int[] rows = {R.id.rlModifyPassword, R.id.rlModifyPayPassword};
        int[] toasts = {R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity5, R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity6};
        for (int i = 0; i < rows.length; i++) {
            // Each row first shows its own toast, then still opens MobileBindActivity, unbound and
            // with neither mMobile nor operationFlag.
            click(activity, rows[i]);
            assertEquals(activity.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            Intent intent = next(activity, MobileBindActivity.class);
            assertEquals(0, intent.getIntExtra("mMobileIsBind", -1));
            assertNull(intent.getStringExtra("mMobile"));
            assertFalse(intent.hasExtra("operationFlag"));
        }
    }

    /** The pay-password row's screen: the code goes to the bound mobile, then the new pay password is set. */
    @Test
    public void payPasswordChangeByTheBoundMobile() {
        TestShop.login("buyer");
        // Same extras the pay-password row sends for the buyer, so the binding screen opens with
        // flag 200.
        Intent intent = new Intent().putExtra("mMobileIsBind", 1).putExtra("mMobileEncrypt", "138****8000")
                .putExtra("mMobile", "13800138000").putExtra("operationFlag", 200);
        MobileBindActivity activity = Robolectric.buildActivity(MobileBindActivity.class, intent).setup().get();
        // Waits for the captcha image first, so the server has issued the captcha whose value is
        // typed next.
        TestShop.await(() -> ((ImageView) activity.findViewById(R.id.ivCode)).getDrawable() != null);
        assertEquals("138****8000", text(activity, R.id.etPhone));
        type(activity, R.id.etCode, lastValue("captchas", "captchaVal"));
        click(activity, R.id.btnSubmit);
        // A correct captcha makes the screen finish after starting SubmitVerificationCodeActivity.
        TestShop.await(activity::isFinishing);

        SubmitVerificationCodeActivity submit = Robolectric.buildActivity(SubmitVerificationCodeActivity.class,
                next(activity, SubmitVerificationCodeActivity.class)).setup().get();
        type(submit, R.id.etSmsCode, lastValue("smsCodes", "authCode"));
        type(submit, R.id.etPassword, "111222");
        click(submit, R.id.btnSubmit);
        TestShop.await(submit::isFinishing);
        // The new pay password is checked in the server's member record, not on screen.
        assertEquals("111222", state.find("members", "memberName", "buyer").get("payPwd").getAsString());
    }

    @Test
    public void bottomButtonLogsInOrOut() {
        // Built before any login, so the bottom button shows the login text and opens
        // LoginActivity.
        SettingActivity loggedOut = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(loggedOut.getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity3), text(loggedOut, R.id.tvLogout));
        click(loggedOut, R.id.tvLogout);
        next(loggedOut, LoginActivity.class);

        // login returns the token, kept to check that the server drops it on logout.
        String token = TestShop.login("buyer");
        SettingActivity activity = open();
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_settingactivity4), text(activity, R.id.tvLogout));
        click(activity, R.id.tvLogout);
        TestShop.await(activity::isFinishing);
        // Logout empties the application's token, and the server no longer maps the old token to a
        // member.
        assertEquals("", application.getToken());
        assertNull(state.memberByToken(token));
    }

    @Test
    public void bindMobileFormButtonsFollowTheFields() {
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        ImageView ivCode = activity.findViewById(R.id.ivCode);
        TestShop.await(() -> ivCode.getDrawable() != null);
        View getCode = activity.findViewById(R.id.btnGetSmsCaptcha);
        View submit = activity.findViewById(R.id.btnSubmit);

        // The image code is typed first, so the get-code button can become active as soon as the
        // mobile is valid.
        type(activity, R.id.etCode, "1234");
        // Toast count before a valid number, to prove that no error toast follows it.
        int shown = ShadowToast.shownToastCount();
        type(activity, R.id.etMobile, "13800138000");
        assertEquals(shown, ShadowToast.shownToastCount()); // a valid number: no error
        assertTrue(getCode.isActivated());
        // Submit also needs the SMS code field, so it stays inactive until one is typed.
        assertFalse(submit.isActivated());
        type(activity, R.id.etSmsCaptcha, "5");
        assertTrue(submit.isActivated());

        // An 11-digit number the screen rejects with its first error toast, which also deactivates
        // get-code.
        type(activity, R.id.etMobile, "17000000000");
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity1), ShadowToast.getTextOfLatestToast());
        assertFalse(getCode.isActivated());
        // Ten digits trigger the second error toast and disable submit.
        type(activity, R.id.etMobile, "1380013800");
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_bindmobileactivity2), ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isActivated());

        // Clicking the image must load a new drawable object and clear the typed code.
        Object image = ivCode.getDrawable();
        ivCode.performClick();
        TestShop.await(() -> ivCode.getDrawable() != image);
        assertEquals("", text(activity, R.id.etCode));
    }
}
