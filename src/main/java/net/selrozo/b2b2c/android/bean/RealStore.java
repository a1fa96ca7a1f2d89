/*
 * Holds one redemption store of a virtual order. realStoreId is its own id and storeId a separate
 * store id, each 0 when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 虚拟订单的兑换门店
 */
public class RealStore {
    private String realStoreName;
    private String address;
    private int realStoreId;
    private String phone;
    private int storeId;

    public String getRealStoreName() {
        return realStoreName;
    }

    public String getAddress() {
        return address;
    }

    public int getRealStoreId() {
        return realStoreId;
    }

    public String getPhone() {
        return phone;
    }

    public int getStoreId() {
        return storeId;
    }
}
