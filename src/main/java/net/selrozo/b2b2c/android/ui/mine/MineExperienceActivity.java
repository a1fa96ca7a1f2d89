/*
 * Shows the member's experience points log as a web page; this class only picks the address for
 * the inherited loadUrl.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 我的经验值
 */
public class MineExperienceActivity extends BaseTencentX5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl("https://www.mall.example/wap/tmpl/member/exppoints_log.html");
    }
}
