/*
 * A category menu: its name, a list of ad entries and the MenuItem blocks shown under it.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 分类菜单
 */
public class Menu {
    private String menuName;
    /**
     * The ads use the same TextAndImageItemData type as the entries inside MenuItem, and the list
     * is null unless filled.
     */
    private List<TextAndImageItemData> menuAd;
    private List<MenuItem> menuItemList;

    public String getMenuName() {
        return menuName;
    }

    public List<TextAndImageItemData> getMenuAd() {
        return menuAd;
    }

    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }
}
