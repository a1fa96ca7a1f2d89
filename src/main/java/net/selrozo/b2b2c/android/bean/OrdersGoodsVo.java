/*
 * One goods line in an order: image, name, spec text, unit price, quantity, promotion title and
 * common id. It also holds the virtual order code list, the order-goods and order ids, refund and
 * complaint values, and service tags. Every field has only a getter, and both lists start as null.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品
 */
public class OrdersGoodsVo {
    private String imageSrc;
    private String goodsName;
    private String goodsFullSpecs;
    /**
     * The unit price is a BigDecimal, so a line total is exact: 9.90 times a buyNum of 2 gives
     * 19.80.
     */
    private BigDecimal goodsPrice;
    private int buyNum;
    private String promotionTitle;
    private int commonId;
    /**
     * Null unless filled, so callers must check it before iterating.
     */
    private List<VirtualOrdersGoodsCode> virtualOrdersGoodsCodeList;
    private int ordersGoodsId;
    private int ordersId;
    /**
     * An int value rather than a boolean, 0 by default.
     */
    private int showRefund;
    /**
     * Reads 0 if no id was filled.
     */
    private int complainId;
    private List<GoodsContractVo> goodsContractVoList;

    public String getImageSrc() {
        return imageSrc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsFullSpecs() {
        return goodsFullSpecs;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public int getCommonId() {
        return commonId;
    }

    public List<VirtualOrdersGoodsCode> getVirtualOrdersGoodsCodeList() {
        return virtualOrdersGoodsCodeList;
    }

    public int getOrdersGoodsId() {
        return ordersGoodsId;
    }

    public int getOrdersId() {
        return ordersId;
    }

    public int getShowRefund() {
        return showRefund;
    }

    public int getComplainId() {
        return complainId;
    }

    public List<GoodsContractVo> getGoodsContractVoList() {
        return goodsContractVoList;
    }
}
