/*
 * Shows a fixed follow page over HTTPS in the inherited web view, reading no intent extras.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

public class TweetCollectActivity extends BaseTweetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadUrl("https://www.mall.example/wap/tmpl/member/advertorial/follow.html");
    }

}
