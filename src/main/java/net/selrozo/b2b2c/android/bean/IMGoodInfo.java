/*
 * A goods item shown in chat: its image name, goods name, lowest app price and common id.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 聊天中的商品
 */
public class IMGoodInfo {
    /**
     * Holds an image name, unlike the imageUrl field in GoodsLiteVo.
     */
    private String imageName;
    private String goodsName;
    private BigDecimal appPriceMin;
    private int commonId;

    public String getImageName() {
        return imageName;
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
}
