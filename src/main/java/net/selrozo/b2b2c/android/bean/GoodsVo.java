/*
 * A store's goods entry: image, name, lowest app price, common id, sales count and creation time.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 店铺商品
 */
public class GoodsVo {
    private String imageSrc;
    private String goodsName;
    private BigDecimal appPriceMin;
    private int commonId;
    /**
     * The sales count is an int, 0 if never filled.
     */
    private int goodsSaleNum;
    /**
     * Held as text, so comparing two creation times needs parsing first.
     */
    private String createTime;

    public String getImageSrc() {
        return imageSrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }

    public int getCommonId() {
        return commonId;
    }

    public int getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
