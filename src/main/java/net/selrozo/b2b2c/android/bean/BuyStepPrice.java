/*
 * Holds one store's checkout choices and amounts: store id, promotion id, voucher, delivery time
 * type, invoice flag and texts, buyer message, freight and original freight, store total and
 * promotion amount. Money values are BigDecimal and start as null. The int ids start at 0.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 每个店铺的选择
 */
public class BuyStepPrice {
    private int storeId;
    private int conformId;
    /**
     * Because ints default to 0, a new object already reads as using no store voucher until
     * setVoucherId stores another id.
     */
    private int voucherId; //店铺券id，0为不使用
    private int shipTimeType; //送货时间
    private String invoiceTitle;
    private String invoiceContent;
    private String invoiceCode;
    private String receiverMessage; //买家留言
    /**
     * Null until setFreight runs, so arithmetic on the getter's result needs it set first.
     */
    private BigDecimal freight; //运费
    /**
     * Kept beside freight so that both the current charge and the original charge can be read
     * separately.
     */
    private BigDecimal freightOrigin; //原运费
    /**
     * A plain boolean read through isInvoice; false on a new object.
     */
    private boolean invoice;
    /**
     * Null until setStoreMoneyAll is called.
     */
    private BigDecimal storeMoneyAll; //店铺合计
    /**
     * BigDecimal like the other amounts, so it keeps exact decimal values; it is null until
     * setPriceConform runs.
     */
    private BigDecimal priceConform; //满优惠金额

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setConformId(int conformId) {
        this.conformId = conformId;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public int getShipTimeType() {
        return shipTimeType;
    }

    public void setShipTimeType(int shipTimeType) {
        this.shipTimeType = shipTimeType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getFreightOrigin() {
        return freightOrigin;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public BigDecimal getStoreMoneyAll() {
        return storeMoneyAll;
    }

    public void setStoreMoneyAll(BigDecimal storeMoneyAll) {
        this.storeMoneyAll = storeMoneyAll;
    }

    public void setPriceConform(BigDecimal priceConform) {
        this.priceConform = priceConform;
    }
}
