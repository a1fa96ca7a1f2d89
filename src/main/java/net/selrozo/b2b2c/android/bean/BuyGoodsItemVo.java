/*
 * Describes one purchased SKU: its goods, cart and common ids, name, image, quantity, spec text
 * and price, plus service tags, gifts and three int flags. Every field has only a getter, so each
 * holds whatever the object was filled with, or null or 0 by default.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 购买的商品SKU
 */
public class BuyGoodsItemVo {
    private int goodsId;
    private int cartId;
    private int commonId;
    private String goodsName;
    private String imageSrc;
    private int buyNum;
    private String goodsFullSpecs;
    private BigDecimal goodsPrice;
    /**
     * Starts as null rather than as an empty list, so iterating it needs a null check if nothing
     * filled it.
     */
    private List<GoodsContractVo> goodsContractVoList;
    /**
     * Uses the same GoodGift type as Conform's gift list, and likewise starts as null.
     */
    private List<GoodGift> giftVoList;
    /**
     * An int flag rather than a boolean, so an unfilled object reads 0.
     */
    private int isGift; //是否有赠品
    private int trysPostUseState; //试用
    private int trysSendUseState; //试用

    public int getGoodsId() {
        return goodsId;
    }

    public int getCartId() {
        return cartId;
    }

    public int getCommonId() {
        return commonId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public List<GoodsContractVo> getGoodsContractVoList() {
        return goodsContractVoList;
    }

    public List<GoodGift> getGiftVoList() {
        return giftVoList;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getTrysPostUseState() {
        return trysPostUseState;
    }

    public int getTrysSendUseState() {
        return trysSendUseState;
    }
}
