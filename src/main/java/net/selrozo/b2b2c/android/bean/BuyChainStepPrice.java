/*
 * Holds the choices made for one pickup store: the store id, an invoice flag and three invoice
 * texts, the buyer message, the chosen pickup time id and the store total. The store id, invoice
 * flag, message, pickup time id and total each have a setter. The three invoice texts have only
 * getters.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 门店自提每个门店的选择
 */
public class BuyChainStepPrice {
    private int chainId; //门店id
    private boolean invoice;
    private String invoiceTitle;
    private String invoiceContent;
    private String invoiceCode;
    private String receiverMessage; //买家留言
    /**
     * An int field starts at 0, not -1, so a new object does not read as unselected until
     * setTakeId(-1) is called.
     */
    private int takeId; //自提时间id，-1为未选择
    /**
     * Null until setStoreMoneyAll runs, so arithmetic on the getter's result needs it set first.
     */
    private BigDecimal storeMoneyAll; //门店合计

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public int getTakeId() {
        return takeId;
    }

    public void setTakeId(int takeId) {
        this.takeId = takeId;
    }

    public BigDecimal getStoreMoneyAll() {
        return storeMoneyAll;
    }

    public void setStoreMoneyAll(BigDecimal storeMoneyAll) {
        this.storeMoneyAll = storeMoneyAll;
    }
}
