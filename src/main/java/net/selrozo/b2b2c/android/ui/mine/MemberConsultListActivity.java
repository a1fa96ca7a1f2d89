/*
 * Shows the member consultation list web page by passing its fixed address to the base activity's
 * loadUrl when created.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class MemberConsultListActivity extends BaseTencentX5Activity {
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         loadUrl(  "https://www.mall.example/wap/tmpl/member/member_consult_list.html");
     }
}
