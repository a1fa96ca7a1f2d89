/*
 * Shows the author page for the authorId extra by appending it to a fixed URL.
 */
package net.selrozo.b2b2c.android.ui.tweet;

import android.os.Bundle;

public class TweetAuthorPageActivity extends BaseTweetActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authorId = getIntent().getStringExtra("authorId");
        // A missing extra gives null, which concatenation appends as the text null.
        this.loadUrl("http://www.mall.example/wap/tmpl/advertorial/author_page.html?authorId=" + authorId);
    }
}
