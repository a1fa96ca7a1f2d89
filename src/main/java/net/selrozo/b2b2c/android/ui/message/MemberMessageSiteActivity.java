/*
 * Shows the member's site-message page by loading its web address into the base message activity
 * once creation has run.
 */
package net.selrozo.b2b2c.android.ui.message;

import android.os.Bundle;

/**
 * 站内信
 */
public class MemberMessageSiteActivity extends BaseMessageActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.shop.example/wap/tmpl/member/member_message_site.html");
    }
}
