/*
 * One recharge record: payment method, state text, recharge number, time text and amount, all
 * readable only.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 充值明细
 */
public class DepositRecharge {
    private String paymentName; //充值方式
    private String payStateText; //充值状态
    private String rechargeSn; //充值单号
    private String addTime; //充值时间
    /**
     * A double, so getAmount returns 0.0 if the field was never filled.
     */
    private double amount; //充值金额

    public String getPaymentName() {
        return paymentName;
    }

    public String getPayStateText() {
        return payStateText;
    }

    public String getRechargeSn() {
        return rechargeSn;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getAmount() {
        return amount;
    }
}
