/*
 * Read-only holder for one order's detail: receiver and address, payment and store names, the
 * order's times as strings, shipping numbers, money amounts, int states and flags, and the order's
 * goods and gift lists. No constructor or setters are declared, so values arrive only by
 * reflection, as JSON binding does. Any field left unset keeps its Java default: null for strings,
 * amounts and lists, and 0 for ints.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单详情
 */
public class OrdersVo {
    private String receiverName;
    private String receiverPhone;
    private String idCard;
    private String receiverAreaInfo;
    private String receiverAddress;
    private String receiverMessage;
    private String paymentName;
    private String storeName;
    private String storePhone;
    private String ordersStateName;
    private String ordersTypeName;
    private String ordersSn;
    /**
     * Times are kept as the strings they arrive as. Nothing here parses or checks their format, so
     * callers that compare or reformat them must parse them first.
     */
    private String createTime;
    private String paymentTime;
    private String sendTime;
    private String finishTime;
    private String takeCode;
    private String shipSn;
    private String shipCode;
    /**
     * Amounts use BigDecimal so sums of prices keep exact decimal cents. Each one is null, not
     * zero, when not supplied, so call add or compareTo only after a null check.
     */
    private BigDecimal conformPrice;
    private BigDecimal voucherPrice;
    private BigDecimal couponAmount;
    private BigDecimal storeDiscountAmount;
    private BigDecimal taxAmount; //税金
    private BigDecimal ordersAmount;
    private BigDecimal predepositAmount;
    /**
     * ordersState holds the numeric state and ordersStateName its text. The two are filled
     * separately, and nothing here keeps them in step.
     */
    private int ordersState;
    private int isForeign;
    /**
     * The show fields are int flags rather than booleans; a flag that is not supplied reads as 0.
     */
    private int showMemberComplain;
    private int showRefundWaiting;
    private int showMemberCancel;
    private int showMemberRefundAll;
    private int showShipSearch;
    private int ordersType;
    private int goId;
    private int showMemberReceive;
    private int showEvaluation;
    private int showEvaluationAppend;
    private int storeId;
    private int ordersId;
    /**
     * Either list is null rather than empty when not supplied, so iterate only after a null check.
     */
    private List<OrdersGoodsVo> ordersGoodsVoList;
    private List<GoodGift> ordersGiftVoList;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getReceiverAreaInfo() {
        return receiverAreaInfo;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getOrdersStateName() {
        return ordersStateName;
    }

    public String getOrdersTypeName() {
        return ordersTypeName;
    }

    public String getOrdersSn() {
        return ordersSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getTakeCode() {
        return takeCode;
    }

    public String getShipSn() {
        return shipSn;
    }

    public String getShipCode() {
        return shipCode;
    }

    public BigDecimal getConformPrice() {
        return conformPrice;
    }

    public BigDecimal getVoucherPrice() {
        return voucherPrice;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getStoreDiscountAmount() {
        return storeDiscountAmount;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public BigDecimal getOrdersAmount() {
        return ordersAmount;
    }

    public BigDecimal getPredepositAmount() {
        return predepositAmount;
    }

    public int getOrdersState() {
        return ordersState;
    }

    public int getIsForeign() {
        return isForeign;
    }

    public int getShowMemberComplain() {
        return showMemberComplain;
    }

    public int getShowRefundWaiting() {
        return showRefundWaiting;
    }

    public int getShowMemberCancel() {
        return showMemberCancel;
    }

    public int getShowMemberRefundAll() {
        return showMemberRefundAll;
    }

    public int getShowShipSearch() {
        return showShipSearch;
    }

    public int getOrdersType() {
        return ordersType;
    }

    public int getGoId() {
        return goId;
    }

    public int getShowMemberReceive() {
        return showMemberReceive;
    }

    public int getShowEvaluation() {
        return showEvaluation;
    }

    public int getShowEvaluationAppend() {
        return showEvaluationAppend;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getOrdersId() {
        return ordersId;
    }

    /**
     * Returns the stored list itself, so a caller that edits it edits this order's list.
     */
    public List<OrdersGoodsVo> getOrdersGoodsVoList() {
        return ordersGoodsVoList;
    }

    public List<GoodGift> getOrdersGiftVoList() {
        return ordersGiftVoList;
    }
}
