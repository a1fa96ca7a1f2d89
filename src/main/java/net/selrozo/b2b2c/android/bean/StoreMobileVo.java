/*
 * One carousel picture of a store, held as a full URL string.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 店铺轮播图
 */
public class StoreMobileVo {
    private String fullPicUrl;

    public String getFullPicUrl() {
        return fullPicUrl;
    }
}
