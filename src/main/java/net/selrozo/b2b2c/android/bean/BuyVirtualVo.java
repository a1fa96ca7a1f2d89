/*
 * Represents one store in a virtual-goods purchase: its id and name, an item amount, the bought
 * SKUs, the full-reduction promotion and the vouchers. Unlike BuyStoreVo it lists BuyGoodsItemVo
 * entries directly instead of grouping them by product, and it carries its own amount field.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 虚拟商品购买的店铺
 */
public class BuyVirtualVo {
    private int storeId;
    private String storeName;
    /**
     * A BigDecimal amount for the store's items, null if never filled; it is stored, not computed
     * from the item list.
     */
    private BigDecimal buyItemAmount;
    private List<BuyGoodsItemVo> buyGoodsItemVoList;
    private Conform conform; //满优惠
    private List<VoucherVo> voucherVoList;

    public int getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public BigDecimal getBuyItemAmount() {
        return buyItemAmount;
    }

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }

    public Conform getConform() {
        return conform;
    }

    public List<VoucherVo> getVoucherVoList() {
        return voucherVoList;
    }
}
