/*
 * Groups store-pickup SKUs under one product, carrying the product image, name and common id plus
 * the list of its BuyChainGoodsVo entries.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 门店自提商品SPU
 */
public class BuyChainGoodsSpuVo {
    private String imageSrc;
    private String goodsName;
    private int commonId;
    /**
     * The getter hands out this list itself, not a copy, so changes a caller makes to it show up
     * in this object.
     */
    private List<BuyChainGoodsVo> buyChainGoodsVoList;

    public String getImageSrc() {
        return imageSrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getCommonId() {
        return commonId;
    }

    public List<BuyChainGoodsVo> getBuyChainGoodsVoList() {
        return buyChainGoodsVoList;
    }
}
