package net.selrozo.b2b2c.android.bean;

/**
 * 领券活动
 */
public class SearchCouponActivityVo {

}
