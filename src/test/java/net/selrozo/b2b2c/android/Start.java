package net.selrozo.b2b2c.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import net.selrozo.b2b2c.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the server stand-in, launches an activity in Robolectric, the app's host
 * here, and prints what the screen shows. -Dactivity=ui.mine.SettingActivity picks another activity
 * (default MainFragmentManager); -Dextras=flag=store,storeId:int=1 gives its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("shop server stand-in: " + ShopServer.start());
        // The class name is relative to the android package, so ui.mine.SettingActivity resolves
        // inside it; a class that is not an Activity fails with ClassCastException.
        Class<? extends Activity> type = Class.forName("net.selrozo.b2b2c.android."
                + System.getProperty("activity", "MainFragmentManager")).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        String extras = System.getProperty("extras", "");
        // Each comma-separated item is key=value. A key ending in :int has the suffix cut and its
        // value parsed, so flag=store,storeId:int=1 puts the String "store" and the int 1. Values
        // cannot contain commas, and an item without = fails.
        for (String extra : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = extra.split("=", 2);
            if (kv[0].endsWith(":int")) {
                intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            } else {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // A fixed two seconds, well under await's ten-second limit, during which the main looper
        // keeps running so the screen's answers are handled.
        long end = System.currentTimeMillis() + 2000;
        TestShop.await(() -> System.currentTimeMillis() > end); // the screen's requests are answered
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            // A web view prints the URL it was last told to load instead of its content.
            System.out.println(indent + "[web] " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
