// Stand-in for the Umeng share SDK's Weibo callback activity, which can't be had here; with no Weibo
// account there is nothing to call back, so it is a plain activity.
package com.umeng.socialize.media;

import android.app.Activity;

public class WBShareCallBackActivity extends Activity {
}
