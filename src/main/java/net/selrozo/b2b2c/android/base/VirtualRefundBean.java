/*
 * Holds one virtual-order refund: goods name, state, times, refund and predeposit amounts, and the
 * buyer and admin notes.
 */
package net.selrozo.b2b2c.android.base;

import java.math.BigDecimal;

/**
 * 虚拟订单退款
 */
public class VirtualRefundBean {
    /**
     * The fields have only getters and no setters or constructor, so values can arrive only
     * through reflection, such as a JSON parser.
     */
    private String goodsName;
    private String refundStateName;
    private String addTime;
    /**
     * The amounts are BigDecimal, so sums and comparisons need BigDecimal methods rather than ==.
     */
    private BigDecimal refundAmount;
    private String buyerContent;
    private String adminContent;
    private String adminTime;
    private BigDecimal predepositAmount;
    private int refundState; //2为退款完成

    public String getGoodsName() {
        return goodsName;
    }

    public String getRefundStateName() {
        return refundStateName;
    }

    public String getAddTime() {
        return addTime;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getBuyerContent() {
        return buyerContent;
    }

    public String getAdminContent() {
        return adminContent;
    }

    public String getAdminTime() {
        return adminTime;
    }

    public BigDecimal getPredepositAmount() {
        return predepositAmount;
    }

    public int getRefundState() {
        return refundState;
    }
}
