/*
 * A web activity base that exposes two methods to page JavaScript. One opens the prize-update
 * screen with the given id as its "id" extra; the other opens MemberAccetpPrizeActivity.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

public class BaseMemberAcceptPrizeUpdateActivity extends BaseTencentX5Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //跳转详情
    @JavascriptInterface
    public void navigateToAcceptPrizeUpdate(int id) {
        Intent intent = new Intent(context, MemberAcceptPrizeUpdateActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    //我的中奖
    @JavascriptInterface
    public void navigateToAcceptPrize(){
        Intent intent = new Intent(context, MemberAccetpPrizeActivity.class);
        startActivity(intent);
    }

}
