package net.selrozo.b2b2c.android.constants;

/**
 * 订单类型
 */
public class OrdersType {
    /**普通商品订单*/
    public static final int NORMAL = 0;
    /**预定订单*/
    public static final int BOOK = 1;
    /**拼团订单*/
    public static final int GROUPS = 2;
}
