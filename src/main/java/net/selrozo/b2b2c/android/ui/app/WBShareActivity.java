/*
 * Adds no members; all behaviour comes from the Umeng WBShareCallBackActivity base class.
 */
package net.selrozo.b2b2c.android.ui.app;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
