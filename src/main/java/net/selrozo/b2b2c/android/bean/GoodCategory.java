/*
 * A goods category: its display name and numeric id.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 商品分类
 */
public class GoodCategory {
    private String categoryName;
    private int categoryId;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
