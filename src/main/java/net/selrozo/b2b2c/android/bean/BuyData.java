/*
 * Packs the goods id, cart id and quantity of one virtual-order item; all three are fixed by the
 * constructor because there are no setters.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 虚拟订单提交的商品
 */
public class BuyData {
    private int goodsId;
    private int cartId;
    private int buyNum;

    public BuyData(int goodsId, int cartId, int buyNum) {
        this.goodsId = goodsId;
        this.cartId = cartId;
        this.buyNum = buyNum;
    }
}
