/*
 * One prepaid-deposit log entry with a description, a time text and an available amount, the same
 * three fields as LogListBean in CommissionBalance.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 预存款明细
 */
public class DepositLogInfo {
    private String description;
    private String addTime;
    private double availableAmount;

    public String getDescription() {
        return description;
    }

    public String getAddTime() {
        return addTime;
    }

    public double getAvailableAmount() {
        return availableAmount;
    }
}
