/*
 * Opens the favorites web page on its store or goods tab, chosen by the "flag" extra of the
 * launching intent.
 */
package net.selrozo.b2b2c.android.ui.mine;

import android.os.Bundle;

import net.selrozo.b2b2c.android.base.BaseTencentX5Activity;

/**
 * @name 关注的商品和店铺界面
 */
public class MemberFavoritesActivity extends BaseTencentX5Activity {
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         String flag = getIntent().getStringExtra("flag");
         String url = "https://www.mall.example/wap/tmpl/member/favorites.html#/";
         // Any other flag, including a missing extra, selects goods; the constant-first equals
         // keeps a null flag from throwing.
         if ("store".equals(flag)){
             url = url+"store";
         }else {
             url = url+"goods";
         }
         loadUrl(url);
     }
}
