/*
 * Plain data holder for one virtual redemption code of an order: each private field has a matching
 * getter and setter, and no setter checks or converts its value.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 虚拟兑换码对象实体
 */
public class VirtualOrdersGoodsCode {
    /**
     * Flags here are ints, not booleans, so callers test for 1; any other number is stored
     * unchanged.
     */
    private int allowRefund;//是否允许退款（0未不允许，1为允许）

    /**
     * Dates stay as strings; nothing here parses or compares them.
     */
    private String endDate;//过期时间
    private String goodsCodeFormat;//虚拟兑换码
    private String stateName;//状态名称
    /**
     * 0 is the default before a setter runs and matches none of the listed states.
     */
    private int useState;//使用状态（1未使用，2已过期 3已使用）

    private int isCanUse;//判断是否是当前订单号是否能使用的。0不能用，１能用

    private int ordersCodeId;//订单与兑换码对应表ID

    public int getAllowRefund() {
        return allowRefund;
    }

    public void setAllowRefund(int allowRefund) {
        this.allowRefund = allowRefund;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getGoodsCodeFormat() {
        return goodsCodeFormat;
    }

    public void setGoodsCodeFormat(String goodsCodeFormat) {
        this.goodsCodeFormat = goodsCodeFormat;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(int isCanUse) {
        this.isCanUse = isCanUse;
    }

    public int getOrdersCodeId() {
        return ordersCodeId;
    }

    public void setOrdersCodeId(int ordersCodeId) {
        this.ordersCodeId = ordersCodeId;
    }
}
