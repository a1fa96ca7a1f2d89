package net.selrozo.b2b2c.android.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import net.selrozo.b2b2c.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the web screen tests share: start a screen with extras and read the URL its WebView loaded. */
public final class WebScreens {

    /**
     * Holds only static helpers.
     */
    private WebScreens() {
    }

    /** Starts the screen with the extras given as name, value pairs (Integer or String values). */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in name, value pairs; an odd count has no value for the last name and fails
        // at extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                // Unboxed so the extra is stored as an int and readable with getIntExtra; any
                // non-Integer value must be a String.
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        // setup() runs through resume, so the WebView has already been given its URL.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static String url(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** The URL that the screen loads when started with these extras. */
    public static String loaded(Class<? extends Activity> screen, Object... extras) {
        return url(start(screen, extras).get());
    }

    /** The screen that the app started last, with its extras. */
    public static Intent nextStarted() {
        // Each call takes the next started intent off the queue, so a second call returns the one
        // after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
