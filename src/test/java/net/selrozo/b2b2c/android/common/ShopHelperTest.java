/*
 * Tests the static ShopHelper utilities. Image upload, with compression for large files, runs
 * against the test server that TestShop starts before each test. Every upload test waits until the
 * recorder callback has added an outcome to results, then checks it and what ShopServer stored.
 * The other tests cover the SMS countdown button, price and date formatting, the login check,
 * navigation intents, smiley image spans and jsonEnclose turning maps and lists into JSON.
 */
package net.selrozo.b2b2c.android.common;

import static net.selrozo.b2b2c.android.TestShop.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.TestShop;
import net.selrozo.b2b2c.android.bean.ImageFile;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.SearchGoodsShowActivity;
import net.selrozo.b2b2c.android.ui.im.SmilesData;
import net.selrozo.b2b2c.android.ui.mine.LoginActivity;
import net.selrozo.b2b2c.android.ui.shop.ShopMapActivity;
import net.selrozo.b2b2c.android.ui.store.StoreInfoFragmentActivity;
import net.selrozo.b2b2c.server.ShopServer;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ShopHelperTest {

    private Context app;
    /**
     * One entry per callback, in order: the uploaded URL on success, "fail" on failure. The upload
     * tests wait until it is non-empty.
     */
    private final List<String> results = new ArrayList<>();
    private final ShopHelper.PostImage recorder = new ShopHelper.PostImage() {
        @Override
        public void postImageSuccess(ImageFile imageFile) {
            results.add(imageFile.getUrl());
        }

        @Override
        public void postImageFail() {
            results.add("fail");
        }
    };

    @Before
    public void setUp() {
        // Starts the test shop server before each test. ShopServer.state() then holds what the
        // uploads stored.
        TestShop.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** The bytes the server stored for its first upload. */
    private static File stored() {
        return new File(ShopServer.state().list("images").get(0).getAsJsonObject().get("path").getAsString());
    }

    @Test
    public void aSmallImageIsSentAsItIs() throws IOException {
        // Uploading needs a logged-in buyer; aRefusedUploadToastsTheServersErrorAndFails shows the
        // outcome without one.
        TestShop.login("buyer");
        File small = new File(app.getCacheDir(), "small.png");
        byte[] bytes = {1, 2, 3, 4};
        // Four bytes that are not a real image: a small file is sent without being decoded or
        // re-encoded.
        Files.write(small.toPath(), bytes);
        ShopHelper.postImageWithCompress(app, small, recorder);
        // The callback runs after postImageWithCompress returns, so the test polls.
        TestShop.await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("http://www.shop.example/upload/image/1_small.png"), results);
        // The server stored exactly the bytes written, which shows the file was not altered.
        assertArrayEquals(bytes, Files.readAllBytes(stored().toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargeImageIsCompressedFirst() throws IOException {
        TestShop.login("buyer");
        int[] pixels = new int[2000 * 1000];
        // A fixed seed keeps the image, and so its PNG size, the same on every run.
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // The alpha bits are set to opaque and the colour bits are random, so PNG cannot
            // shrink the file below the 2,000,000-byte size checked below.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        File big = new File(app.getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(big)) {
            Bitmap.createBitmap(pixels, 2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(big.length() > 2000000);
        ShopHelper.postImageWithCompress(app, big, recorder);
        TestShop.await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("http://www.shop.example/upload/image/1_big.png"), results);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stored().getPath(), options);
        // The 2000×1000 PNG arrives as a 1600×800 JPEG. The long side is scaled to 1600 and the
        // 2:1 ratio is kept, yet the URL still ends in the original .png name.
        assertEquals("image/jpeg 1600x800", options.outMimeType + " " + options.outWidth + "x" + options.outHeight);
    }

    @Test
    public void aRefusedUploadToastsTheServersErrorAndFails() throws IOException {
        File small = new File(app.getCacheDir(), "small.png");
        Files.write(small.toPath(), new byte[]{1});
        // Without a login, the server refuses the upload. The helper toasts the server's error
        // message and calls postImageFail.
        ShopHelper.postImageWithCompress(app, small, recorder); // not logged in
        TestShop.await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("fail"), results);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUploadAnsweredWithAGatewayPageFails() throws IOException {
        // A loopback server on port 0, which the OS assigns freely. It answers every path with a
        // 502 HTML page instead of JSON.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        // The shop.server system property points the upload at the gateway server instead of the
        // test shop.
        System.setProperty("shop.server", "http://127.0.0.1:" + gateway.getAddress().getPort());
        try {
            File small = new File(app.getCacheDir(), "small.png");
            Files.write(small.toPath(), new byte[]{1});
            ShopHelper.postImageWithCompress(app, small, recorder);
            TestShop.await(() -> !results.isEmpty());
            assertEquals(Collections.singletonList("fail"), results);
        } finally {
            // Stops the gateway even when an assertion fails.
            gateway.stop(0);
        }
    }

    @Test
    public void smsCaptchaButtonCountsDownAndIsEnabledAtTheEnd() {
        Button button = new Button(app);
        boolean[] finished = {false};
        // A 3-second countdown. The button is disabled and recolored at once, before any tick
        // runs.
        ShopHelper.btnSmsCaptchaCountDown(app, button, 3, () -> finished[0] = true);
        assertFalse(button.isEnabled());
        assertEquals(ContextCompat.getColor(app, R.color.nc_text), button.getCurrentTextColor());
        // Running the queued tasks shows the first tick, (3).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("重新获取验证码(3)", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("重新获取验证码(2)", button.getText().toString());
        assertFalse(finished[0]);
        // Three more seconds pass the end of the countdown. The text resets, the button is
        // re-enabled and turns blue, and only then is the callback invoked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("重新获取动态码", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals(ContextCompat.getColor(app, R.color.nc_blue), button.getCurrentTextColor());
        assertTrue(finished[0]);
    }

    @Test
    public void prices() {
        String unit = app.getString(R.string.monetary_unit);
        assertEquals("12.50", ShopHelper.getPriceString(12.5));
        // The double 0.125 becomes "0.12", while the BigDecimal 3.455 below becomes "3.46". These
        // are the rounding results the formatter must keep.
        assertEquals("0.12", ShopHelper.getPriceString(0.125));
        // A null BigDecimal is formatted as zero instead of throwing.
        assertEquals("0.00", ShopHelper.getPriceString((BigDecimal) null));
        assertEquals("3.46", ShopHelper.getPriceString(new BigDecimal("3.455")));
        assertEquals(unit + "12.50", ShopHelper.getPriceStringUnit(12.5));
        assertEquals(unit + "0.00", ShopHelper.getPriceStringUnit((BigDecimal) null));
        assertEquals(unit + "7.00", ShopHelper.getPriceStringUnit(new BigDecimal("7")));
        // Pads to two digits: 5 becomes "05".
        assertEquals("05", ShopHelper.getTwoString(5));
    }

    @Test
    public void dates() throws Exception {
        // Parsed in the default time zone, which the formatters also use, so the round trip is
        // exact.
        long ms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 07:08:09").getTime();
        assertEquals("2024-03-05 07:08:09", ShopHelper.dateTimeFormat(ms));
        assertEquals("2024-03-05", ShopHelper.dateFormat(String.valueOf(ms)));
        assertEquals("07:08", ShopHelper.dateFormatHm(ms));
        assertTrue(ShopHelper.isToday(System.currentTimeMillis()));
        assertFalse(ShopHelper.isToday(String.valueOf(ms)));
        // date2TimeStamp expects two spaces between date and time. The single-space form below
        // does not parse and gives "" instead of throwing.
        assertEquals(String.valueOf(ms), ShopHelper.date2TimeStamp("2024-03-05  07:08:09")); // two spaces
        assertEquals("", ShopHelper.date2TimeStamp("2024-03-05 07:08:09"));
    }

    @Test
    public void isLoginOpensLoginOnlyInItsContextForm() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The no-argument form only reports the state and never starts an activity.
        assertFalse(ShopHelper.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ShopHelper.isLogin(activity));
        // The Context form also starts LoginActivity when no one is logged in.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestShop.login("buyer");
        assertTrue(ShopHelper.isLogin());
        assertTrue(ShopHelper.isLogin(activity));
        // Once logged in, the Context form starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void navigationOpensItsScreens() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShopHelper.gotoGoodDetailsActivity(activity, 101);
        Intent intent = next(activity, GoodDetailsActivity.class);
        assertEquals(101, intent.getIntExtra(GoodDetailsActivity.COMMONID, 0));
        assertFalse(intent.hasExtra("cart_to_detail"));
        ShopHelper.gotoGoodDetailsActivityFromCart(activity, 102);
        intent = next(activity, GoodDetailsActivity.class);
        assertEquals(102, intent.getIntExtra(GoodDetailsActivity.COMMONID, 0));
        // The cart variant adds the cart_to_detail flag, which the plain call at 634 leaves out.
        assertTrue(intent.getBooleanExtra("cart_to_detail", false));
        ShopHelper.gotoStoreActivity(activity, 2);
        assertEquals(2, next(activity, StoreInfoFragmentActivity.class).getIntExtra("storeId", 0));
        ShopHelper.gotoSearchGoodsShowActivity(activity);
        next(activity, SearchGoodsShowActivity.class);
        ShopHelper.gotoShopMapActivity(activity, 3);
        assertEquals(3, next(activity, ShopMapActivity.class).getIntExtra("chainId", 0));
        // Puts the list under the given key as a Serializable extra and starts the given screen.
        ShopHelper.SerializeMethod(new ArrayList<>(Arrays.asList("a")), activity, LoginActivity.class, "list");
        assertEquals(Arrays.asList("a"), next(activity, LoginActivity.class).getSerializableExtra("list"));
        ShopHelper.call(activity, "010-88888888");
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel://010-88888888", intent.getAction() + " " + intent.getDataString());

        EditText input = new EditText(activity);
        activity.setContentView(input);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard first, so the check below proves that hideInputKeyboard hid it.
        imm.showSoftInput(input, 0);
        ShopHelper.hideInputKeyboard(activity, input);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void smileyTitlesBecomeImages() {
        // Uses the first smiley's title. n is its length in characters, which the span offsets
        // below depend on.
        String smile = SmilesData.smiliesLists.get(0).getTitle();
        int n = smile.length();
        SpannableString text = ShopHelper.getFormatSmileString(app, "a" + smile + "<div><br></div>" + smile + "b");
        // "<div><br></div>" becomes a single newline, while the smiley titles stay as text covered
        // by image spans.
        assertEquals("a" + smile + "\n" + smile + "b", text.toString());
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        // Each span covers exactly its title. For n = 4, the spans are [1, 5) after the "a" and
        // [6, 10) after the newline.
        assertEquals(Arrays.asList(1, 1 + n, 2 + n, 2 + 2 * n), Arrays.asList(text.getSpanStart(spans[0]),
                text.getSpanEnd(spans[0]), text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])));
    }

    @Test
    public void jsonEncloseTurnsMapsAndListsIntoJson() {
        // LinkedHashMap keeps insertion order, so the JSON string can be compared exactly.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("c", "d");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", Arrays.asList(1, inner));
        Object json = ShopHelper.jsonEnclose(map);
        assertTrue(json instanceof JSONObject);
        assertEquals("{\"a\":1,\"b\":[1,{\"c\":\"d\"}]}", json.toString());
        // A value that is neither a map nor a list is returned unchanged.
        assertEquals("x", ShopHelper.jsonEnclose("x"));
        // JSONObject rejects NaN, and jsonEnclose returns the exception's message as a string
        // instead of throwing.
        assertEquals("Forbidden numeric value: NaN", ShopHelper.jsonEnclose(Collections.singletonMap("n", Double.NaN)));
    }
}
