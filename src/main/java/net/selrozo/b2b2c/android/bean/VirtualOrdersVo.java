/*
 * A virtual order reduced to its store name and its goods list, which uses the same goods type as
 * OrdersVo.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 虚拟订单
 */
public class VirtualOrdersVo {
    private String storeName;
    private List<OrdersGoodsVo> ordersGoodsVoList;

    public String getStoreName() {
        return storeName;
    }

    public List<OrdersGoodsVo> getOrdersGoodsVoList() {
        return ordersGoodsVoList;
    }
}
