/*
 * Base for the tweet screens that lets the loaded web page open native screens through two
 * JavaScript-callable methods. Each method starts an activity and passes the page's ids to it as
 * intent extras.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseTweetActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

	/*
	 原生点击发评论
	 */

    @JavascriptInterface
    public void navigateToArticleCommentDetailReply(String commentId, String reply) {
        // The extra keys commentId and reply must match the names TweetDetailReplyActivity reads
        // back.
        Intent i = new Intent(context, TweetDetailReplyActivity.class);
        i.putExtra("commentId", commentId);
        i.putExtra("reply", reply);
        startActivity(i);
    }

    /*
     原生点击发直播跳转到作者页面
    */
    @JavascriptInterface
    public void navigateToAuthorPage(String authorId) {
        // The authorId key is read back by TweetAuthorPageActivity to build its URL.
        Intent i = new Intent(context, TweetAuthorPageActivity.class);
        i.putExtra("authorId", authorId);
        startActivity(i);
    }
}
