/*
 * An event object for the buy steps: a message key, one of the constants below, and an optional
 * payload that stays null with the one-argument constructor. OrderInvoiceDialog posts it with
 * INVOICE after writing the invoice choice.
 */
package net.selrozo.b2b2c.android.ui.buy;

/**
 * 购买步骤总线接收类
 */

public class BuyStepBus {

    public static final String COUPON = "coupon"; //平台券变化
    public static final String VOUCHER = "voucher"; //店铺券变化
    public static final String INVOICE = "invoice"; //发票变化
    public static final String PAYMENTTYPECODE = "paymentTypeCode"; //支付方式变化
    public static final String FLAG_STOREPRICE = "storePrice"; //门店价格变化

    public static final String STOREID = "storeId";
    public static final String ALL = "all";

    private String msg;
    private Object obj;

    public BuyStepBus(String msg) {
        this.msg = msg;
    }

    public BuyStepBus(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public Object getObj() {
        return obj;
    }
}
