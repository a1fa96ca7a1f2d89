/*
 * An empty Fragment subclass that holds only a private log tag constant.
 */
package net.selrozo.b2b2c.android.bean;

import android.app.Fragment;

/**
 * 会员预存款页面相关bean
 */
public class PredepositInfo extends Fragment {

    private static final String TAG = "PredepositInfo";

}
