/*
 * Describes one SKU line in a store-pickup order: its cart id, full spec text, quantity, unit
 * price and goods id.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 门店自提商品SKU
 */
public class BuyChainGoodsVo {
    private int cartId;
    private String goodsFullSpecs;
    private int buyNum;
    /**
     * A BigDecimal, so a line total is exact: 12.50 times a buyNum of 3 gives 37.50. It is null if
     * never filled.
     */
    private BigDecimal goodsPrice;
    private int goodsId;

    public int getCartId() {
        return cartId;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsId() {
        return goodsId;
    }
}
