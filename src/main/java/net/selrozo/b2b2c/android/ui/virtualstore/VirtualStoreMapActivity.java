/*
 * Shows the map page for the store in the realStoreId extra. On Android 6.0 and later, it first
 * asks for location access when coarse location is not yet granted. The page loads whether or not
 * access is granted.
 */
package net.selrozo.b2b2c.android.ui.virtualstore;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import net.selrozo.b2b2c.R;

public class VirtualStoreMapActivity extends BaseVirtualStoreActivity {
    /**
     * Store id taken from the intent, or 0 if the extra is absent.
     */
    int realStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realStoreId = getIntent().getIntExtra("realStoreId", 0);

        /*
         Android6.0地图定位问题处理
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only coarse location is checked here, and fine location is then requested without a
            // check of its own.
            int checkPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                // The cast requires context to be an Activity. Both requests use request code 1.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
                Log.d("TTTT", context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_shop_shopmapactivity0));
            }
        }
        // Runs without waiting for the permission answer, because requestPermissions returns at
        // once and the result arrives later.
        this.loadUrl("http://www.mall.example/wap/tmpl/realstore/real_store_map.html?realStoreId=" + realStoreId);
    }
}
