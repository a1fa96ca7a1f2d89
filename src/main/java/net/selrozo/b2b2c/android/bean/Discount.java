/*
 * Describes a limited-time discount: its title, start and end time, rate, explanation and store
 * id.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 限时折扣
 */
public class Discount {
    private String discountTitleFinal;
    /**
     * Both times are text, so comparing them needs parsing first.
     */
    private String startTime;
    private String endTime;
    /**
     * The rate is a String, not a number, so it is shown as given and must be parsed before any
     * price calculation.
     */
    private String discountRate;
    private String discountExplain;
    private int storeId;

    public String getDiscountTitleFinal() {
        return discountTitleFinal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountExplain() {
        return discountExplain;
    }

    public int getStoreId() {
        return storeId;
    }
}
