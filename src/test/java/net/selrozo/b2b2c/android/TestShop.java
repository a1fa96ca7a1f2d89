package net.selrozo.b2b2c.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.ShopHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.server.ShopServer;
import net.selrozo.b2b2c.server.ShopState;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * What the tests share: the server stand-in in its seed state, a member logged in, and waiting for
 * the server's answers, which arrive on the main looper.
 */
public final class TestShop {

    private TestShop() {
    }

    /**
     * Starts the server stand-in (once per JVM), resets it to its seed and logs the app out. Each
     * Robolectric test has a new application, which ShopHelper reads once; and ButterKnife's click
     * debouncing, re-enabled by a message of the last test's looper, starts enabled again.
     */
    public static void start() {
        ShopServer.start();
        ShopServer.reset();
        ShopHelper.application = MyShopApplication.getInstance();
        MyShopApplication.getInstance().setMemberInfo(null);
        try {
            // Reflection on a private static field of ButterKnife. If the field is renamed,
            // start() fails with an AssertionError.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs memberName in on the server and in the app; returns the token. */
    public static String login(String memberName) {
        String token = ShopServer.login(memberName);
        // memberName is put into the JSON unescaped, so it must contain no quote or backslash.
        MemberInfo info = JsonUtil.toBean("{\"token\":\"" + token + "\",\"memberName\":\"" + memberName + "\"}", MemberInfo.class);
        MyShopApplication.getInstance().setMemberInfo(info);
        return token;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the view and runs the main looper, which lets ButterKnife take the next click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The screen the activity started next, which must be of the given class. */
    public static Intent next(Activity activity, Class<?> screen) {
        // When nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until done holds (the answers have been handled), for 10 s at most. */
    public static void await(BooleanSupplier done) {
        // Wall-clock time, not the looper's clock, because the answers come from real server
        // threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer in time");
            }
            try {
                // The short sleep gives the server and OkHttp threads time to work between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Keeps back the server's answers to the paths, made when asked, until the returned release
     * runs. Release waits until each path has been asked, lets the answers go, gives the paths
     * their own endpoints back and runs the main looper once the answers have had time to reach
     * it: answers that come late, after a screen has closed.
     */
    public static Runnable hold(String... paths) {
        ShopState state = ShopServer.state();
        // An array, so that the lambdas can change it. It is only read and written under the
        // state's lock.
        boolean[] open = {false};
        AtomicInteger asked = new AtomicInteger();
        AtomicInteger held = new AtomicInteger();
        ShopServer.Endpoint[] endpoints = new ShopServer.Endpoint[paths.length];
        for (int i = 0; i < paths.length; i++) {
            final int path = i;
            // endpoints[i] holds what on() returned. The held handler delegates to it, and the
            // release puts it back.
            endpoints[i] = ShopServer.on(paths[i], request -> {
                asked.incrementAndGet();
                held.incrementAndGet();
                try {
                    // The answer is built at once, when the request comes in; only returning it
                    // waits.
                    JsonObject answer = endpoints[path].handle(request);
                    // The server calls each endpoint holding the state's lock; wait lets it go.
                    while (!open[0]) {
                        state.wait();
                    }
                    return answer;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                } finally {
                    held.decrementAndGet();
                }
            });
        }
        return () -> {
            // asked counts calls, not distinct paths, so one path asked twice also reaches
            // paths.length.
            await(() -> asked.get() >= paths.length);
            synchronized (state) {
                open[0] = true;
                state.notifyAll();
                for (int i = 0; i < paths.length; i++) {
                    // Later requests go to the original endpoints and are answered without
                    // waiting.
                    ShopServer.on(paths[i], endpoints[i]);
                }
            }
            await(() -> held.get() == 0);
            try {
                // held reaching 0 only means the server has returned the answers. The 300 ms let
                // them cross OkHttp and be posted to the main looper before it runs.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        };
    }
}
