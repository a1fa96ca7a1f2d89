/*
 * A home-page goods item: name, image address, lowest app price and common id.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 首页商品
 */
public class ItemGoods {
    private String goodsName;
    private String imageUrl;
    /**
     * Unlike in GoodsVo, the price here is a String, so it is shown as received and must be
     * converted, for example with new BigDecimal, before any arithmetic.
     */
    private String appPriceMin;
    private int commonId;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAppPriceMin() {
        return appPriceMin;
    }

    public int getCommonId() {
        return commonId;
    }
}
