/*
 * Opens the web page for editing the shipping details of one prize, named by the int extra "id",
 * which is 0 when absent.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

/**
 * 中奖收货信息
 */
public class MemberAcceptPrizeUpdateActivity extends BaseMemberAcceptPrizeUpdateActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.mall.example/wap/tmpl/member/accept_prize_update.html?id=" + getIntent().getIntExtra("id", 0));
    }
}
