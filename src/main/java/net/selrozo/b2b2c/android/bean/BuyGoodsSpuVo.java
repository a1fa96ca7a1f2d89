/*
 * Groups purchased SKUs under one product, carrying the product image, name, common id and its
 * BuyGoodsItemVo list.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 购买的商品SPU
 */
public class BuyGoodsSpuVo {
    private String imageSrc;
    private String goodsName;
    private int commonId;
    /**
     * The getter returns this same list instance, so edits made through it change this object.
     */
    private List<BuyGoodsItemVo> buyGoodsItemVoList;

    public String getImageSrc() {
        return imageSrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getCommonId() {
        return commonId;
    }

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }
}
