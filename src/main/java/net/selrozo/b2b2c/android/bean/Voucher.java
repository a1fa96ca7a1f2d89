/*
 * Carries only the id of the store voucher selected by default.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 默认选中的店铺券
 */
public class Voucher {
    private int voucherId;

    public int getVoucherId() {
        return voucherId;
    }
}
