/*
 * Carries one flag string; GoodDetailsActivity posts it with "refresh_cart_count" after adding to
 * the cart.
 */
package net.selrozo.b2b2c.android.ui.good;

/**
 * 商品总线接收类
 */

public class GoodBusBean {

    private String flag; //refresh_cart_count:刷新购物车数量

    public GoodBusBean(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }
}
