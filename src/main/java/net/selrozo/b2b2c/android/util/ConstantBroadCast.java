/*
 * Holds the distinct string codes "1" to "5", each marking a broadcast that asks for one page URL
 * to be shown. Senders and receivers must compare against these same values.
 */
package net.selrozo.b2b2c.android.util;

public class ConstantBroadCast {
    /**
     * 接收到显示首页url的广播
     */
    public final static String SHOW_HOME_URL = "1";

    /**
     * 接收到显示分类url的广播
     */
    public final static String SHOW_ClASSIFY_URL = "2";

    /**
     * 接收到显示购物车url的广播
     */
    public final static String SHOW_CART_URL = "3";

    /**
     * 接收到显示我的url的广播
     */
    public final static String SHOW_MINE_URL = "4";

    /**
     * 接收到显示发现url的广播
     */
    public final static String SHOW_DISCOVER_URL = "5";
}
