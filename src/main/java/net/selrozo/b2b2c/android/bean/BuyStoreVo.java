/*
 * Represents one store in a purchase: its id and name, the product groups bought there, any
 * bundles, the store's full-reduction promotion and its vouchers.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 购买的店铺
 */
public class BuyStoreVo {
    private int storeId;
    private String storeName;
    private List<BuyGoodsSpuVo> buyGoodsSpuVoList;
    /**
     * Each list getter returns the stored reference without copying it, or null if the list was
     * never filled.
     */
    private List<CartBundlingVo> cartBundlingVoList;
    /**
     * Null if never filled, so callers must check it before reading the promotion's fields.
     */
    private Conform conform; //满优惠
    private List<VoucherVo> voucherVoList;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<BuyGoodsSpuVo> getBuyGoodsSpuVoList() {
        return buyGoodsSpuVoList;
    }

    public List<CartBundlingVo> getCartBundlingVoList() {
        return cartBundlingVoList;
    }

    public Conform getConform() {
        return conform;
    }

    public List<VoucherVo> getVoucherVoList() {
        return voucherVoList;
    }
}
