package net.selrozo.b2b2c.android.bean;

/**
 * 订单评价
 */

public class Evaluate {
}
