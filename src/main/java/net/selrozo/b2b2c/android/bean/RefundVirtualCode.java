/*
 * Holds a single redemption code string of a refund, null when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 退款的兑换码
 */
public class RefundVirtualCode {
    private String goodsCodeFormat;

    public String getGoodsCodeFormat() {
        return goodsCodeFormat;
    }
}
