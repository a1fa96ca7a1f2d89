/*
 * Carries the title text of one goods service tag.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 商品服务标签
 */
public class GoodsContractVo {
    private String title;

    public String getTitle() {
        return title;
    }
}
