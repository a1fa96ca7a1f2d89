/*
 * Shows the web page listing the member's prizes; it reads no extras and adds nothing to the
 * inherited screen.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

/**
 * 我的中奖
 */
public class MemberAccetpPrizeActivity extends BaseMemberAcceptPrizeUpdateActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.mall.example/wap/tmpl/member/accept_prize.html");
    }
}
