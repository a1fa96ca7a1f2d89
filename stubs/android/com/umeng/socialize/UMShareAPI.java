// Stand-in for the Umeng share SDK's UMShareAPI, which can't be had here. There is no third-party
// account, so sign-in is cancelled unless a test has handed in an identity with identifyNext.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();
    private static Map<String, String> nextIdentity;

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * For tests only: the next doOauthVerify completes with this identity (openid, also given as
     * Weibo's uid, and access_token) instead of being cancelled.
     */
    public static void identifyNext(String openid, String accessToken) {
        nextIdentity = new HashMap<>();
        nextIdentity.put("openid", openid);
        nextIdentity.put("uid", openid);
        nextIdentity.put("access_token", accessToken);
    }

    /**
     * Answers at once, with action 0 (authorize).
     */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = nextIdentity;
        // Cleared before the listener runs, so each identifyNext serves only one sign-in.
        nextIdentity = null;
        listener.onStart(platform);
        if (data != null) {
            listener.onComplete(platform, 0, data);
        } else {
            listener.onCancel(platform, 0);
        }
    }

    /**
     * No sign-in activity is ever started, so there is no result to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
