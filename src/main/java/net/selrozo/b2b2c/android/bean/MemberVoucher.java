/*
 * A store voucher owned by a member: store name and id, client-type and end-time texts, the nested
 * store, face value, threshold amount and two int state fields. StoreBean is a static nested class
 * that holds only the store avatar address.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 会员的店铺券
 */
public class MemberVoucher {
    private String storeName;
    private String voucherUsableClientTypeText;
    private String endTimeText;
    /**
     * Null if never filled, so getStore().getStoreAvatarUrl() needs a null check on the store
     * first.
     */
    private StoreBean store;
    private BigDecimal price;
    private BigDecimal limitAmount;
    /**
     * voucherState and voucherExpiredState are separate ints, each 0 by default; the class does
     * not combine them.
     */
    private int voucherState;
    private int voucherExpiredState;
    private int storeId;

    public String getStoreName() {
        return storeName;
    }

    public String getVoucherUsableClientTypeText() {
        return voucherUsableClientTypeText;
    }

    public String getEndTimeText() {
        return endTimeText;
    }

    public StoreBean getStore() {
        return store;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public int getVoucherState() {
        return voucherState;
    }

    public int getVoucherExpiredState() {
        return voucherExpiredState;
    }

    public int getStoreId() {
        return storeId;
    }

    public static class StoreBean {
        private String storeAvatarUrl;

        public String getStoreAvatarUrl() {
            return storeAvatarUrl;
        }
    }
}
