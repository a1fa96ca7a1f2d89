/*
 * One gift item with its count, its name and two display texts, cartShowText and showText.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 赠品
 */
public class GoodGift {
    /**
     * An int count that reads 0 if never filled.
     */
    private int giftNum;
    private String goodsName;
    private String cartShowText;
    private String showText;

    public int getGiftNum() {
        return giftNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCartShowText() {
        return cartShowText;
    }

    public String getShowText() {
        return showText;
    }
}
