// Stand-in for the UTDID jar's com.ta.utdid2.android.utils.StringUtils, which can't be had here.
package com.ta.utdid2.android.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
