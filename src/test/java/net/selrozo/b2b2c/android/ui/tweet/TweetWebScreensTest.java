/*
 * Checks the page each tweet web screen loads from its extras. Also checks that the collect
 * screen's bridge methods start the author and reply screens with those same extras.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import static net.selrozo.b2b2c.android.ui.WebScreens.loaded;
import static net.selrozo.b2b2c.android.ui.WebScreens.nextStarted;
import static net.selrozo.b2b2c.android.ui.WebScreens.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TweetWebScreensTest {
    private static final String WAP = "http://www.mall.example/wap/tmpl/";

    @Test
    public void eachScreenLoadsItsPage() {
        assertEquals(WAP + "advertorial/author_page.html?authorId=12", loaded(TweetAuthorPageActivity.class, "authorId", "12"));
        // This screen takes no extras and loads an https address under member, unlike the http
        // pages under WAP.
        assertEquals("https://www.mall.example/wap/tmpl/member/advertorial/follow.html", loaded(TweetCollectActivity.class));
        // The reply name appears unencoded in the expected URL, so the page address is compared as
        // built from the raw extra.
        assertEquals(WAP + "advertorial/article_comment_detail.html?commentId=6&reply=李四",
                loaded(TweetDetailReplyActivity.class, "commentId", "6", "reply", "李四"));
    }

    @Test
    public void bridgesStartTheScreensTheyName() {
        TweetCollectActivity screen = start(TweetCollectActivity.class).get();
        screen.navigateToArticleCommentDetailReply("6", "李四");
        // nextStarted gives the intent from the navigate call just made; the author call below is
        // checked the same way.
        Intent reply = nextStarted();
        assertEquals(TweetDetailReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("6", reply.getStringExtra("commentId"));
        assertEquals("李四", reply.getStringExtra("reply"));
        screen.navigateToAuthorPage("12");
        Intent author = nextStarted();
        assertEquals(TweetAuthorPageActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("12", author.getStringExtra("authorId"));
    }
}
