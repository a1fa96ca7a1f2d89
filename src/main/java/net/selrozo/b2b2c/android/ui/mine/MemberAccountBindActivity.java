/*
 * Opens the account binding page of the mall's mobile site by passing its fixed address to the
 * base activity's loadUrl on creation.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * @name 账号绑定界面
 */
public class MemberAccountBindActivity extends BaseTencentX5Activity {

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         loadUrl(  "https://www.mall.example/wap/tmpl/member/member_account_bind.html");
     }
}
