package net.selrozo.b2b2c.android.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.android.bean.MemberInfo;
import net.selrozo.b2b2c.android.common.http.JsonUtil;

/**
 * The application. The member who logged in, the local (guest) cart and the distributor id are
 * kept in SharedPreferences, so they survive a restart.
 */
public class MyShopApplication extends Application {

    private static MyShopApplication instance;

    private SharedPreferences preferences;
    private MemberInfo memberInfo;

    public static MyShopApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance() returns this app from here on; it is null before onCreate.
        instance = this;
        preferences = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Read once here; later changes go through setMemberInfo, which keeps the field and the
        // stored copy in step.
        memberInfo = JsonUtil.toBean(preferences.getString("memberInfo", null), new TypeToken<MemberInfo>() {
        }.getType());
    }

    /**
     * "" when no member is logged in.
     */
    public String getToken() {
        if (memberInfo == null || memberInfo.getToken() == null) {
            return "";
        }
        return memberInfo.getToken();
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    /**
     * 保存用户信息; null logs the member out.
     */
    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        // apply() writes in the background; the field is set first, so reads right after this call
        // already see the new member.
        preferences.edit().putString("memberInfo", memberInfo == null ? null : JsonUtil.gson.toJson(memberInfo)).apply();
    }

    /**
     * 分销员id, "" when there is none.
     */
    public String getDistribution() {
        return preferences.getString("distribution", "");
    }

    public void setDistribution(String distribution) {
        preferences.edit().putString("distribution", distribution).apply();
    }

    /**
     * 本地购物车 as a JSON string, "{}" when empty.
     */
    public String getCartData() {
        return preferences.getString("cartData", "{}");
    }

    public void setCartData(String cartData) {
        preferences.edit().putString("cartData", cartData).apply();
    }

    /**
     * 网络是否连接
     */
    public boolean checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
