/*
 * Shows the gold egg activity page, loading the same URL on creation and on every resume.
 */
package net.selrozo.b2b2c.android.ui.egg;

import android.os.Bundle;

public class EggFrenzyActivity extends BaseEggActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadUrl("http://www.shop.example/wap/tmpl/activity/gold_egg/info.html");
    }

    /**
     * Reloading here refreshes the page whenever the screen returns to the foreground; on first
     * start it loads twice, once per callback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUrl("http://www.shop.example/wap/tmpl/activity/gold_egg/info.html");
    }
}
