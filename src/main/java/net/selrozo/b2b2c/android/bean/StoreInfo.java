/*
 * Holds a store's profile for display: avatar, name, class, area, creation time, phone and working
 * hours as strings, plus int flags and counts. It implements Serializable so it can be passed
 * whole, for example in a Bundle. Because no serialVersionUID is declared, one is computed from
 * the class shape, so adding or removing fields changes it.
 */
package net.selrozo.b2b2c.android.bean;

import java.io.Serializable;

/**
 * 店铺信息
 */
public class StoreInfo implements Serializable {
    private String storeAvatarUrl;
    private String storeName;
    private int isOwnShop; //1自营
    private String className;
    private int storeCollect; //收藏数
    private String companyArea;
    private String storeCreateTime;
    private String storeZy; //主营
    /**
     * hasBusinessLicence and hasFoodCirculationPermit are int flags, and each reads 0 when not
     * supplied.
     */
    private int hasBusinessLicence;
    private int hasFoodCirculationPermit;
    private String storePhone;
    /**
     * Working time is one free-form string; nothing here splits or checks it.
     */
    private String storeWorkingtime;

    public String getStoreAvatarUrl() {
        return storeAvatarUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public String getClassName() {
        return className;
    }

    public int getStoreCollect() {
        return storeCollect;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public String getStoreCreateTime() {
        return storeCreateTime;
    }

    public String getStoreZy() {
        return storeZy;
    }

    public int getHasBusinessLicence() {
        return hasBusinessLicence;
    }

    public int getHasFoodCirculationPermit() {
        return hasFoodCirculationPermit;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getStoreWorkingtime() {
        return storeWorkingtime;
    }
}
