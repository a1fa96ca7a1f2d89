/*
 * Carries a single area name, readable only through its getter.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 地区
 */
public class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }
}
