/*
 * Shows the comment detail page for the commentId and reply extras that BaseTweetActivity sends,
 * placing both in the URL query.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

public class TweetDetailReplyActivity extends BaseTweetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String commentId = getIntent().getStringExtra("commentId");
        String reply = getIntent().getStringExtra("reply");
        // Both values are appended as they are, so a missing extra appears as null.
        this.loadUrl("http://www.mall.example/wap/tmpl/advertorial/article_comment_detail.html?commentId=" + commentId + "&reply=" + reply);
    }
}
