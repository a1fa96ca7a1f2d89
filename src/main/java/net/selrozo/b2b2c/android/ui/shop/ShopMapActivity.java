/*
 * Shows a store's map page, first asking for location permission on Android 6.0 and later when
 * coarse location has not been granted.
 */
package net.selrozo.b2b2c.android.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import net.selrozo.b2b2c.R;

/**
 * 门店地图
 */

public class ShopMapActivity extends BaseShopActivity {

    int chainId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chainId = getIntent().getIntExtra("chainId", 0);
        // Runtime permission checks apply only from API 23 (M) on; below it the block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测地位置权限
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                // Coarse and fine location are asked for in two calls sharing request code 1, and
                // since requestPermissions returns at once, onCreate goes on without waiting for
                // the user's answer.
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                Log.d("TTTT", context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_shop_shopmapactivity0));
            }
        }
        // The page loads whether or not permission was granted; chainId is 0 when the extra is
        // absent.
        loadUrl("http://www.mall.example/wap/tmpl/chain/chain_map.html?chainId=" + chainId);
    }
}
