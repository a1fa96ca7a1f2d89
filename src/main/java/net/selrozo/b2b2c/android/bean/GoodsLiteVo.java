/*
 * A recommended goods item with its name, image address and lowest app price as a BigDecimal.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 猜你喜欢商品
 */
public class GoodsLiteVo {
    private String goodsName;
    private String imageUrl;
    private BigDecimal appPriceMin;

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public BigDecimal getAppPriceMin() {
        return appPriceMin;
    }
}
