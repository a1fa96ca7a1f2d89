/*
 * Hosts the five main tabs of the shop app in one FrameLayout and switches between them, keeping
 * each tab fragment alive once created. A tab is entered from a tab click, a broadcast action, a
 * new intent carrying an "index" extra, or a restored state. Each path ends in one of the five
 * XxxIn methods, which reset the tab bar, hide every fragment and then add or show the chosen one.
 * On start it also checks the app version against a server and offers a download, places a cart
 * count badge, and, with location permission, runs one location fix whose area code loads an area
 * list into Global.areas. Permission results for storage, location and camera come back through
 * onRequestPermissionsResult, which resumes the matching step.
 */
package net.selrozo.b2b2c.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.ta.utdid2.android.utils.StringUtils;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.AppVersion;
import net.selrozo.b2b2c.android.bean.Area;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.CountDownHelper;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.DownLoadService;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.UpdateManager;
import net.selrozo.b2b2c.android.custom.textview.BadgeView;
import net.selrozo.b2b2c.android.event.DiscoverRefreshEvent;
import net.selrozo.b2b2c.android.ui.good.GoodBusBean;
import net.selrozo.b2b2c.android.ui.home.CartFragment;
import net.selrozo.b2b2c.android.ui.home.CartHelper;
import net.selrozo.b2b2c.android.ui.home.CategoryFragment;
import net.selrozo.b2b2c.android.ui.home.DiscoverFragment;
import net.selrozo.b2b2c.android.ui.home.HomeFragment;
import net.selrozo.b2b2c.android.ui.home.MineFragment;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantBroadCast;
import net.selrozo.b2b2c.android.util.Global;
import net.selrozo.b2b2c.android.util.OkHttpUtil;

public class MainFragmentManager extends BaseActivity {
    public static final String TAG = "MainFragmentManager";
    @Bind(R.id.content)
    FrameLayout content;
    @Bind(R.id.ivHomeID)
    ImageView ivHomeID;
    @Bind(R.id.btnHomeID)
    TextView btnHomeID;
    @Bind(R.id.rlHomeID)
    RelativeLayout rlHomeID;
    @Bind(R.id.ivClassID)
    ImageView ivClassID;
    @Bind(R.id.btnClassID)
    TextView btnClassID;
    @Bind(R.id.rlClassID)
    RelativeLayout rlClassID;
    @Bind(R.id.ivDiscoverID)
    ImageView ivDiscoverID;
    @Bind(R.id.btnDiscoverID)
    TextView btnDiscoverID;
    @Bind(R.id.llDiscoverID)
    LinearLayout llDiscoverID;
    @Bind(R.id.vhint)
    View vhint;
    @Bind(R.id.rlDiscoverID)
    RelativeLayout rlDiscoverID;
    @Bind(R.id.ivCartID)
    ImageView ivCartID;
    @Bind(R.id.btnCartID)
    TextView btnCartID;
    @Bind(R.id.llCartID)
    LinearLayout llCartID;
    @Bind(R.id.rlCartID)
    RelativeLayout rlCartID;
    @Bind(R.id.ivMineID)
    ImageView ivMineID;
    @Bind(R.id.btnMineID)
    TextView btnMineID;
    @Bind(R.id.rlMineID)
    RelativeLayout rlMineID;

    /**
     * Set in onCreate before initViews, since every XxxIn begins a transaction on it.
     */
    private FragmentManager fragmentManager;
    /**
     * The five tab fragments are created on first entry only and then hidden or shown, so each
     * keeps its state across tab switches; a null field means that tab has not been opened yet.
     */
    private HomeFragment homeFragment;
    private CategoryFragment categoryFragment;
    private DiscoverFragment discoverFragment;
    private MineFragment mineFragment;
    private CartFragment cartFragment;

    /**
     * Tab index of the shown fragment: 0 home, 1 category, 2 cart, 3 mine, 4 discover. The same
     * numbers are saved in onSaveInstanceState and read by changeFragment, so the mappings must
     * agree.
     */
    private int mCurrentItem;

    private MyShopApplication myApplication;
    /**
     * True while an update offer is open or accepted; onRequestPermissionsResult uses it to decide
     * whether a late storage grant should start the download.
     */
    private boolean updateShow = false;

    BadgeView badgeView;

    /**
     * Any message resets isExit, which ends the two-second window in which a second back press
     * closes the activity.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Download address kept from showNoticeDialog, so a storage grant that arrives later can still
     * start the download.
     */
    private String appVersionUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentManager = this.getSupportFragmentManager();
        myApplication = (MyShopApplication) getApplicationContext();
        // Shows the home tab, so the bound views must already be in place once super.onCreate
        // returns.
        initViews();
        // 注册广播
        registerBoradcastReceiver();
        // 读取 新的版本号
        UpAppVersion();
        // 定位
        // 检查权限，申请权限
        if (PermissionHelper.checkLocationPermission(this)) {
            //具备权限
            locationSetting();
        }
        // The badge sits on the cart tab container; it is created after initViews but before
        // onResume, which is the first place that fills it.
        badgeView = new BadgeView(context, rlCartID);
        badgeView.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.nc_red));
        badgeView.setBadgeMargin(10);
        badgeView.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.main_view);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setTransparentForImageViewInFragment(((Activity) context), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is requested again on each return to this screen, so the badge picks up
        // changes made in other screens.
        CartHelper.requestCartCount(this, badgeView);
    }

    @Override
    protected void onDestroy() {
        // The receiver registered in onCreate is released here, and the location client, if a fix
        // was started, is destroyed.
        super.onDestroy();
        // 注销广播
        unregisterReceiver(mBroadcastReceiver);
        CountDownHelper.exit();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Called by EventBus on the main thread for each GoodBusBean; only the flag
     * "refresh_cart_count" is handled, any other flag is ignored.
     */
    public void onEventMainThread(GoodBusBean goodBusBean) {
        String flag = goodBusBean.getFlag();
        if (flag.equals("refresh_cart_count")) { //购物车数量
            CartHelper.requestCartCount(this, badgeView);
        }
    }

    /**
     * 广播相关操作
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each of the five actions registered in registerBoradcastReceiver selects one tab; an
            // action outside these five does nothing.
            String action = intent.getAction();
            if (action.equals(ConstantBroadCast.SHOW_CART_URL)) {
                //购物车
                CartIn();
            } else if (action.equals(ConstantBroadCast.SHOW_HOME_URL)) {
                //首页
                HomeIn();
            } else if (action.equals(ConstantBroadCast.SHOW_ClASSIFY_URL)) {
                //分类
                TypeIn();
            } else if (action.equals(ConstantBroadCast.SHOW_MINE_URL)) {
                //我的
                MineIn();
            } else if (action.equals(ConstantBroadCast.SHOW_DISCOVER_URL)) {
                //发现
                DiscoverIn();
            }
        }
    };

    /**
     * 注册广播
     */
    public void registerBoradcastReceiver() {
        // The filter lists the same five actions that onReceive handles, so adding a tab action
        // means changing both places.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(ConstantBroadCast.SHOW_CART_URL);
        myIntentFilter.addAction(ConstantBroadCast.SHOW_HOME_URL);
        myIntentFilter.addAction(ConstantBroadCast.SHOW_ClASSIFY_URL);
        myIntentFilter.addAction(ConstantBroadCast.SHOW_MINE_URL);
        myIntentFilter.addAction(ConstantBroadCast.SHOW_DISCOVER_URL);
        // 注册广播
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * Hides every fragment created so far, so after the caller adds or shows one fragment it is
     * the only one visible; tabs not yet opened are skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (categoryFragment != null) {
            transaction.hide(categoryFragment);
        }
        if (discoverFragment != null) {
            transaction.hide(discoverFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (cartFragment != null) {
            transaction.hide(cartFragment);
        }
    }

    @OnClick({R.id.rlHomeID, R.id.rlClassID, R.id.rlDiscoverID, R.id.rlMineID, R.id.rlCartID})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlHomeID:
                HomeIn();
                break;
            case R.id.rlClassID:
                TypeIn();
                break;
            case R.id.rlDiscoverID://逛一逛
                // Only a tap on the discover tab clears Global.isAttention; entering discover by
                // broadcast or intent leaves it unchanged.
                Global.isAttention = false;
                DiscoverIn();
                break;
            case R.id.rlCartID:
                CartIn();
                break;
            case R.id.rlMineID:
                MineIn();
                break;
        }
    }


    private void initViews() {
        HomeIn();
    }

    /**
     * Every XxxIn follows the same order: resetTab greys all tabs, hideFragments hides all
     * fragments, then the chosen fragment is added on first use or shown, and its tab is
     * highlighted before the commit.
     */
    public void HomeIn() {
        resetTab();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.content, homeFragment);
        } else {
            transaction.show(homeFragment);
        }
        mCurrentItem = 0;
        ivHomeID.setImageResource(R.drawable.main_index_my_home_p);
        btnHomeID.setTextColor(ContextCompat.getColor(this, R.color.nc_red_dark));
        vhint.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets a tab switch coming from a broadcast or a new intent go
        // through even after the state was saved, at the cost of losing that switch if the
        // activity is then rebuilt.
        transaction.commitAllowingStateLoss();
    }

    public void TypeIn() {
        resetTab();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
            transaction.add(R.id.content, categoryFragment);
        } else {
            transaction.show(categoryFragment);
        }
        mCurrentItem = 1;
        ivClassID.setImageResource(R.drawable.main_index_my_class_p);
        btnClassID.setTextColor(ContextCompat.getColor(this, R.color.nc_red_dark));
        vhint.setVisibility(View.VISIBLE);
        transaction.commitAllowingStateLoss();
    }

    public void DiscoverIn() {
        resetTab();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (discoverFragment == null) {
            discoverFragment = new DiscoverFragment();
            transaction.add(R.id.content, discoverFragment);
        } else {
            transaction.show(discoverFragment);
        }
        // Discover uses index 4 even though it is the third tab, matching case 4 in
        // changeFragment.
        mCurrentItem = 4;
        ivDiscoverID.setImageResource(R.drawable.main_index_my_discover_p);
        btnDiscoverID.setTextColor(ContextCompat.getColor(this, R.color.nc_red_dark));
        // While discover is shown its label reads as a refresh action; resetTab puts the normal
        // label back when another tab is entered.
        btnDiscoverID.setText(context.getResources().getString(R.string.refresh));
        // vhint is hidden only on the discover tab; every other path leaves it visible through
        // resetTab.
        vhint.setVisibility(View.INVISIBLE);
        transaction.commitAllowingStateLoss();
        // The refresh event is posted on every entry, including a tap on discover while it is
        // already shown.
        EventBus.getDefault().post(new DiscoverRefreshEvent());
    }

    public void MineIn() {
        resetTab();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (mineFragment == null) {
            mineFragment = new MineFragment();
            transaction.add(R.id.content, mineFragment);
        } else {
            transaction.show(mineFragment);
        }
        mCurrentItem = 3;
        ivMineID.setImageResource(R.drawable.main_index_my_mine_p);
        btnMineID.setTextColor(ContextCompat.getColor(this, R.color.nc_red_dark));
        vhint.setVisibility(View.VISIBLE);
        transaction.commitAllowingStateLoss();
    }

    public void CartIn() {
        resetTab();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        if (cartFragment == null) {
            cartFragment = new CartFragment();
            transaction.add(R.id.content, cartFragment);
        } else {
            transaction.show(cartFragment);
        }
        mCurrentItem = 2;
        ivCartID.setImageResource(R.drawable.main_index_my_cart_p);
        btnCartID.setTextColor(ContextCompat.getColor(this, R.color.nc_red_dark));
        vhint.setVisibility(View.VISIBLE);
        transaction.commitAllowingStateLoss();
    }

    private void resetTab() {
        ivHomeID.setImageResource(R.drawable.main_index_my_home_n);
        ivClassID.setImageResource(R.drawable.main_index_my_class_n);
        ivDiscoverID.setImageResource(R.drawable.main_index_my_discover_n);
        ivCartID.setImageResource(R.drawable.main_index_my_cart_n);
        ivMineID.setImageResource(R.drawable.main_index_my_mine_n);
        // Restores the discover label that DiscoverIn replaces, before any tab is highlighted.
        btnDiscoverID.setText(context.getResources().getString(R.string.layout_main_view2));

        btnHomeID.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        btnClassID.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        btnDiscoverID.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        btnCartID.setTextColor(ContextCompat.getColor(this, R.color.nc_text));
        btnMineID.setTextColor(ContextCompat.getColor(this, R.color.nc_text));

        vhint.setVisibility(View.VISIBLE);
    }

    /* 退出 */
    private static boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;// 屏蔽基类 onKeyDown 函数
        // The back key never reaches the base class here, so it does not close the activity by
        // itself; only exit() decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            ret = false;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * First press shows a toast and opens a two-second window; a second press inside it calls
     * finish. Example: presses at 0 s and 1.5 s close the screen, while presses at 0 s and 2.5 s
     * only show the toast twice.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            TToast.showShort(
                    getApplicationContext(),
                    context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager0));
            mHandler.sendEmptyMessageDelayed(0, 2000);// 2秒后发送消息
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //记录fragment的位置,防止崩溃 爆null
        outState.putInt("index", mCurrentItem);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 when "index" is absent, so a bundle without it restores the home tab.
        int index = savedInstanceState.getInt("index");
        changeFragment(index);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default -1 and the 0 to 4 range check mean an intent without a valid "index" keeps
        // the current tab.
        int index = intent.getIntExtra("index", -1);
        if (index >= 0 && index <= 4) {
            changeFragment(index);
        }
    }

    /**
     * Maps a tab index to its XxxIn call; a value outside 0 to 4 does nothing.
     */
    private void changeFragment(int index) {
        switch (index) {
            case 0:
                HomeIn();
                break;
            case 1:
                TypeIn();
                break;
            case 2:
                CartIn();
                break;
            case 3:
                MineIn();
                break;
            case 4:
                DiscoverIn();
                break;
        }
    }

    /**
     * 版本更新
     */

    public void UpAppVersion() {
        String url = "https://shop.example/api/app/android";
        // The request runs asynchronously, so onCreate goes on and the version check finishes
        // later in response.
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                String localName = Common
                        .getAppVersionName(getApplicationContext());
                AppVersion appVersion = JsonUtil.toBean(data,
                        AppVersion.class);
                String version = appVersion.getVersion();
                // A missing or empty version from the server ends the check with no dialog.
                if (StringUtils.isEmpty(version))
                    return;
                // Any difference in the version string counts, not only a higher one: local
                // "1.2.0" and server "1.1.9" also lead to the update offer.
                if (!localName.equals(version)) {
                    String url = appVersion.getUrl();
                    if (!StringUtils.isEmpty(url)) {
                        // 如果版本不相等更新
                        UpdateManager mUpdateManager = new UpdateManager(
                                MainFragmentManager.this,
                                appVersion.getUrl());
                        mUpdateManager.checkUpdateInfo(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager2)
                                + version);
                        UpdateManager.miss();
                        showNoticeDialog(context.getResources().getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager3)
                                + version, appVersion.getUrl());

                    }
                }
            }
        });
    }

    private void showNoticeDialog(String version_info, final String url) {
        // Both fields are set before the dialog shows, so a storage grant that arrives while the
        // dialog is open, or after Update, can still start the download.
        updateShow = true;
        appVersionUrl = url;
        AlertDialog.Builder builder = new AlertDialog.Builder(MainFragmentManager.this);
        builder.setTitle(context.getResources().getString(
                R.string.net_selrozo_b2b2c_android_mainfragmentmanager6));
        builder.setMessage(version_info);
        // 更新
        builder.setPositiveButton(
                context.getResources()
                        .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager7),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 检查SD卡权限，以确保在6.0及以上手机正常下载升级程序
                        if (PermissionHelper.checkStoragePermission(MainFragmentManager.this)) {
                            // 有SD卡权限，启动DownLoadService服务
                            Intent intent = new Intent(MainFragmentManager.this, DownLoadService.class);
                            intent.putExtra("url", url);
                            startService(intent);
                        }
                    }
                });
        // 稍后更新
        builder.setNegativeButton(
                context.getResources()
                        .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager8),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing Later clears updateShow, so a storage grant that comes later
                        // starts no download.
                        updateShow = false;
                        dialog.dismiss();
                    }
                });
        Dialog noticeDialog = builder.create();
        noticeDialog.show();
    }

    /**
     * 存储、定位、相机权限申请结果
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果集
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 存储权限
        if (requestCode == PermissionHelper.WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty grantResults array counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TToast.showShort(this,
                        context.getResources()
                                .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager9));
                // 有SD卡权限，如果更新则启动DownLoadService服务
                if (updateShow) {
                    Intent intent = new Intent(this, DownLoadService.class);
                    intent.putExtra("url", appVersionUrl);
                    startService(intent);
                }
            } else {
                // 给用户提示权限申请的作用
                TToast.showShort(this,
                        context.getResources()
                                .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager10));
            }
        }
        if (requestCode == PermissionHelper.WRITE_COARSE_LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TToast.showShort(this,
                        context.getResources()
                                .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager11));
                // 定位
                locationSetting();
            } else {
                // 给用户提示权限申请的作用
                TToast.showShort(this,
                        context.getResources()
                                .getString(R.string.net_selrozo_b2b2c_android_mainfragmentmanager12));
            }
        }
        // Camera results are handed to the home fragment, which is assumed to exist.
        if (requestCode == PermissionHelper.USE_CAMERA) {
            homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped; all accepted results go to the home fragment.
        if (resultCode == Activity.RESULT_OK) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    // ############# 定位 ###############
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a new client on each call and asks for one fix only, returning the latest one, with a
     * cached location allowed; the result arrives in locationListener.
     */
    private void locationSetting() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        mLocationOption.setLocationCacheEnable(true);
        // 设置定位回调监听
        mLocationClient.setLocationListener(locationListener);
        // 设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                int errorCode = location.getErrorCode();
                // An error code of 0 means the fix worked and its area code is used; any other
                // code or a null location only shows a failure toast.
                if (errorCode == 0) {
                    String areaCode = location.getAdCode();
                    requestAreaListByCode(areaCode);
                } else {
                    TToast.showShort(context, "定位失败");
                }
            } else {
                TToast.showShort(context, "定位失败");
            }
        }

    };

    /**
     * Fetches the areas for the given area code and replaces the contents of the shared
     * Global.areas list with them.
     */
    public void requestAreaListByCode(String areaCode) {
        String url = "http://shop.example/api/area/list_by_code?areaCode=" + areaCode;
        OkHttpUtil.getAsyn(this, url, new BeanCallback<String>() {

            @Override
            public void response(String data) {
                JsonUtil.toString(data, "areaList");
                ArrayList<Area> areaGson = JsonUtil.toBean(
                        data, "areaList", new TypeToken<ArrayList<Area>>() {
                        }.getType());

                // Cleared and refilled rather than reassigned, so code holding a reference to
                // Global.areas sees the new contents.
                Global.areas.clear();
                Global.areas.addAll(areaGson);
            }
        });
    }
}
