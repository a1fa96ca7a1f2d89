/*
 * Tests the account login, third-party login and binding, phone login and find-password screens
 * against the test shop server. The tests type correct answers by reading the latest captcha and
 * SMS code records that the server stored. launch notes how many captchas exist, builds the
 * screen, waits for a new captcha record and its image, then drains the main looper before any
 * typing. type, click and next come from TestShop; next returns the intent a screen started for a
 * given class and is used once that screen has finished. In the first test the test object itself
 * is registered on the default EventBus to count AddCardEvent posts.
 */
package net.selrozo.b2b2c.android.ui.mine;

import static net.selrozo.b2b2c.android.TestShop.click;
import static net.selrozo.b2b2c.android.TestShop.next;
import static net.selrozo.b2b2c.android.TestShop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.ypy.eventbus.EventBus;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.event.AddCardEvent;
import net.selrozo.b2b2c.server.ShopServer;
import net.selrozo.b2b2c.server.ShopState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Both are read when the test object is built, which happens before setUp runs TestShop.start.
     */
    private final MyShopApplication application = MyShopApplication.getInstance();
    private final ShopState state = ShopServer.state();
    /**
     * Counts AddCardEvent deliveries while this object is registered, which happens only in the
     * account login test.
     */
    private int cartEvents;

    @Before
    public void setUp() {
        TestShop.start();
    }

    /**
     * EventBus finds this method by its name, so it must stay public and keep that name.
     */
    public void onEventMainThread(AddCardEvent event) {
        cartEvents++;
    }

    /** The screen, once its captcha (and the other answers it asks for at start) has arrived. */
    private <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // The count taken before building lets the await tell this screen's captcha apart from
        // records earlier screens left behind.
        int captchas = state.list("captchas").size();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestShop.await(() -> state.list("captchas").size() > captchas);
        // The server record supplies the answer, and the drawable shows the screen has handled the
        // response; the test waits for both before typing.
        TestShop.await(() -> ((ImageView) activity.findViewById(R.id.ivCode)).getDrawable() != null);
        // Runs any tasks still queued on the main looper, so start-up work is done before the test
        // types.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Reads the newest record, which belongs to the image most recently requested; an older record
     * would give a stale answer.
     */
    private String captcha() {
        JsonArray captchas = state.list("captchas");
        return captchas.get(captchas.size() - 1).getAsJsonObject().get("captchaVal").getAsString();
    }

    private String smsCode() {
        JsonArray codes = state.list("smsCodes");
        return codes.get(codes.size() - 1).getAsJsonObject().get("authCode").getAsString();
    }

    @Test
    public void accountLoginSavesTheMemberUploadsTheCartAndFinishes() {
        // Before login the local cart holds 1001 x2 and 1002 x1 and the distribution is 7; after
        // login the cart is "{}" and the distribution is empty.
        application.setCartData("{\"1001\":2,\"1002\":1}");
        application.setDistribution("7");
        EventBus.getDefault().register(this);
        LoginActivity activity = launch(LoginActivity.class, null);
        View btnLogin = activity.findViewById(R.id.btnLogin);
        type(activity, R.id.etUsername, "buyer");
        type(activity, R.id.etPassword, "123456");
        // The button marks itself selected only once all three fields are filled; with the captcha
        // still empty it stays unselected.
        assertFalse(btnLogin.isSelected());
        type(activity, R.id.etCode, captcha());
        assertTrue(btnLogin.isSelected());

        click(activity, R.id.btnLogin);
        // Finishing and the cart upload are both asynchronous, so the test waits on both together.
        TestShop.await(() -> activity.isFinishing() && application.getCartData().equals("{}"));
        EventBus.getDefault().unregister(this);
        assertEquals(1, cartEvents);
        JsonObject buyer = state.memberByToken(application.getToken());
        assertEquals("buyer", buyer.get("memberName").getAsString());
        assertEquals(2, state.find("carts", "goodsId", "1001").get("buyNum").getAsInt());
        // Quantities add up: 1001 arrives as 2, and 1002 gets its local 1 on top of the 1 the
        // server already held.
        assertEquals(2, state.find("carts", "goodsId", "1002").get("buyNum").getAsInt()); // 1 already there
        // The distributor id lands on the member after the screen has finished, so the test waits
        // for it separately.
        TestShop.await(() -> buyer.has("distributorId"));
        assertEquals("7", buyer.get("distributorId").getAsString());
        assertEquals("", application.getDistribution());
    }

    @Test
    public void wrongPasswordOrCaptchaShowsTheErrorAndReloadsTheCaptcha() {
        LoginActivity activity = launch(LoginActivity.class, null);
        ImageView ivCode = activity.findViewById(R.id.ivCode);
        // Round 0 uses the right captcha with a wrong password, round 1 the right password with a
        // wrong captcha "x"; errors[i] is the toast expected for each round.
        String[] passwords = {"654321", "123456"};
        String[] errors = {"用户名或密码错误", "图形验证码错误"};
        for (int i = 0; i < passwords.length; i++) {
            // A failed login fetches a new captcha image, detected here by a change in the
            // drawable's identity.
            Object image = ivCode.getDrawable();
            type(activity, R.id.etUsername, "buyer");
            type(activity, R.id.etPassword, passwords[i]);
            type(activity, R.id.etCode, i == 0 ? captcha() : "x");
            click(activity, R.id.btnLogin);
            TestShop.await(() -> ivCode.getDrawable() != image); // a new captcha
            assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
        // An empty token shows that neither round logged in.
        assertEquals("", application.getToken());
    }

    @Test
    public void thirdPartyButtonsFollowTheStateAndSignInOrOpenTheBinding() {
        LoginActivity activity = launch(LoginActivity.class, null);
        // Button visibility arrives from the server, so QQ is awaited; WeChat stays GONE, yet the
        // click below still reaches it.
        TestShop.await(() -> activity.findViewById(R.id.btnQQ).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.btnWeiXin).getVisibility());

        click(activity, R.id.btnQQ); // no identity handed in: cancelled
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity5), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // identifyNext sets the identity the next third-party login returns; an unknown WeChat
        // open id finishes login and opens binding with the token, the open id and BIND_WX.
        UMShareAPI.identifyNext("WX-NEW", "wx-token");
        click(activity, R.id.btnWeiXin);
        TestShop.await(activity::isFinishing);
        Intent bind = next(activity, TrdLoginBindNewActivity.class);
        assertEquals("wx-token", bind.getStringExtra("accessToken"));
        assertEquals("WX-NEW", bind.getStringExtra("openId"));
        assertEquals(LoginActivity.BIND_WX, bind.getIntExtra("bindType", -1));

        // A new screen, since the first one finished; this QQ open id already belongs to buyer, so
        // it logs straight in.
        LoginActivity again = launch(LoginActivity.class, null);
        UMShareAPI.identifyNext("QQ-OPENID-BUYER", "qq-token");
        click(again, R.id.btnQQ);
        TestShop.await(again::isFinishing);
        assertEquals("buyer", state.memberByToken(application.getToken()).get("memberName").getAsString());
    }

    /** The binding screen's SMS code binds the WeChat login to the member of that mobile, who is logged in. */
    @Test
    public void bindingScreenBindsTheOpenIdByAnSmsCode() {
        // Extras shaped like those the login screen hands to the binding screen.
        Intent intent = new Intent().putExtra("accessToken", "wx-token").putExtra("openId", "WX-NEW").putExtra("bindType", LoginActivity.BIND_WX);
        TrdLoginBindNewActivity activity = launch(TrdLoginBindNewActivity.class, intent);
        type(activity, R.id.etPhone, "13800138000");
        type(activity, R.id.etCode, captcha());
        click(activity, R.id.btnSubmit);
        TestShop.await(activity::isFinishing);
        // The binding screen finishes after starting the SMS screen; building that screen from the
        // captured intent carries the flow on.
        SubmitVerificationCodeActivity submit = Robolectric.buildActivity(SubmitVerificationCodeActivity.class,
                next(activity, SubmitVerificationCodeActivity.class)).setup().get();
        type(submit, R.id.etSmsCode, smsCode());
        click(submit, R.id.btnSubmit);
        TestShop.await(submit::isFinishing);
        // The member logged in through that mobile now holds the WeChat open id.
        assertEquals("WX-NEW", state.memberByToken(application.getToken()).get("weixinOpenId").getAsString());
    }

    @Test
    public void phoneModeSendsTheSmsCodeForElevenDigitsAndTheCodeLogsIn() {
        LoginActivity activity = launch(LoginActivity.class, null);
        // Phone mode uses its own captcha view and fields.
        click(activity, R.id.rlLoginPhone);
        ImageView ivCodePhone = activity.findViewById(R.id.ivCodePhone);
        TestShop.await(() -> ivCodePhone.getDrawable() != null);
        Object image = ivCodePhone.getDrawable();
        // Tapping the image requests a new captcha, so captcha() then returns the answer for the
        // new image.
        click(activity, R.id.ivCodePhone);
        TestShop.await(() -> ivCodePhone.getDrawable() != image); // a new captcha
        // Ten digits are rejected at once with a toast; the assert needs no wait, so that check
        // runs before any request is sent.
        type(activity, R.id.etPhoneNumber, "1380013800");
        type(activity, R.id.etCodePhone, captcha());
        click(activity, R.id.btnLogin);
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_loginactivity3), ShadowToast.getTextOfLatestToast());

        // Eleven digits pass; the captcha typed earlier is still in its field.
        type(activity, R.id.etPhoneNumber, "13800138000");
        click(activity, R.id.btnLogin);
        TestShop.await(activity::isFinishing);
        Intent intent = next(activity, SubmitVerificationCodeActivity.class);
        // type 2 marks phone login; the valid and resend times come through in the intent as 10
        // and 60.
        assertEquals(2, intent.getIntExtra("type", 0));
        assertEquals("13800138000", intent.getStringExtra("mobile"));
        assertEquals(10, intent.getIntExtra("authCodeValidTime", 0));
        assertEquals(60, intent.getIntExtra("authCodeResendTime", 0));

        SubmitVerificationCodeActivity submit = Robolectric.buildActivity(SubmitVerificationCodeActivity.class, intent).setup().get();
        // Phone login needs no password, so that field is hidden.
        assertEquals(View.GONE, submit.findViewById(R.id.etPassword).getVisibility());
        type(submit, R.id.etSmsCode, smsCode());
        click(submit, R.id.btnSubmit);
        TestShop.await(submit::isFinishing);
        assertEquals("buyer", state.memberByToken(application.getToken()).get("memberName").getAsString());
    }

    @Test
    public void findPasswordChecksTheNumberAndSetsTheNewPasswordByTheCode() {
        FindPasswordActivity activity = launch(FindPasswordActivity.class, null);
        // A three-digit number is rejected at once with the toast below.
        type(activity, R.id.etPhone, "138");
        type(activity, R.id.etCode, captcha());
        click(activity, R.id.btnSubmit);
        assertEquals(activity.getString(R.string.net_selrozo_b2b2c_android_ui_mine_registeractivity8), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.etPhone, "13800138000");
        click(activity, R.id.btnSubmit);
        TestShop.await(activity::isFinishing);
        Intent intent = next(activity, SubmitVerificationCodeActivity.class);
        // type 1 marks password recovery.
        assertEquals(1, intent.getIntExtra("type", 0));

        SubmitVerificationCodeActivity submit = Robolectric.buildActivity(SubmitVerificationCodeActivity.class, intent).setup().get();
        type(submit, R.id.etPassword, "new-pass");
        // Picks a code that is surely wrong: "000000", or "000001" when "000000" is the real code.
        type(submit, R.id.etSmsCode, "000000".equals(smsCode()) ? "000001" : "000000");
        click(submit, R.id.btnSubmit);
        TestShop.await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(submit.isFinishing());

        type(submit, R.id.etSmsCode, smsCode());
        click(submit, R.id.btnSubmit);
        TestShop.await(submit::isFinishing);
        assertEquals("new-pass", state.find("members", "memberName", "buyer").get("password").getAsString());
        // The token stays empty, so setting a new password does not log the member in.
        assertEquals("", application.getToken());
    }
}
