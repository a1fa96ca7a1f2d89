/*
 * Holds one store voucher: its id, usability flag, face price, limit amount, validity times and
 * title.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 店铺券
 */
public class VoucherVo {
    private int voucherId;
    private int useEnable; //1可用
    private BigDecimal price;
    /**
     * price and limitAmount are null when not supplied. Nothing here compares an order total
     * against limitAmount.
     */
    private BigDecimal limitAmount;
    /**
     * startTime and endTime stay unparsed strings.
     */
    private String startTime;
    private String endTime;
    private String voucherTitle;

    public int getVoucherId() {
        return voucherId;
    }

    public int getUseEnable() {
        return useEnable;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getVoucherTitle() {
        return voucherTitle;
    }
}
