/*
 * Loads the real-name verification edit page through the base web activity, and each time the
 * activity stops it sets result code 0.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * 实名认证修改
 */

public class MemberTrueNameEditActivity extends BaseTencentX5Activity {

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         loadUrl(  "https://www.mall.example/wap/tmpl/member/member_true_name_edit.html");
     }


    /**
     * 页面不可见时回传结果
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The caller gets back the same intent that started this activity, with whatever extras it
        // was launched with.
        Intent intent = getIntent();
        setResult(0,intent);
    }
}
