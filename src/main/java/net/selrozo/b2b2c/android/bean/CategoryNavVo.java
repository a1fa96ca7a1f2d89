/*
 * Pairs a category name with its list of child GoodCategory entries for navigation.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 商品分类导航
 */
public class CategoryNavVo {
    private String categoryName;
    /**
     * Returned by reference and null if never filled.
     */
    private List<GoodCategory> categoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<GoodCategory> getCategoryList() {
        return categoryList;
    }
}
