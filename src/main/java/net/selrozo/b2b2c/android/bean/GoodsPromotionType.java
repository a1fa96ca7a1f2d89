/*
 * Maps promotion type codes to their display text.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 活动类型
 * 1:对应前端输出字符
 * 0:不显示
 */

public class GoodsPromotionType {
    public static final int GENERAL = 0; //无活动
    public static final String GENERAL_TEXT = "";
    public static final int DISCOUNT = 1; //限定时间打折
    public static final String DISCOUNT_TEXT = "限时折扣";

    /**
     * 获取活动文字
     */
    public final static String getText(int pType) {
        // Only DISCOUNT (1) yields its label. GENERAL (0) and every other value, for example 5,
        // fall to the default empty text.
        switch (pType) {
            case DISCOUNT:
                return DISCOUNT_TEXT;
            default:
                return GENERAL_TEXT;
        }
    }

}
