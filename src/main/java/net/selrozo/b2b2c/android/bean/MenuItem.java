/*
 * One block in a category menu: a main entry, a more entry and a list of sub-entries, all
 * TextAndImageItemData, plus an item type.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 分类菜单中的一块
 */
public class MenuItem {
    private TextAndImageItemData itemData;
    private TextAndImageItemData itemMore;
    private List<TextAndImageItemData> subitemData;
    /**
     * An unfilled object holds 0, so it falls into the image case.
     */
    private int itemType; //0图片 其它文字

    public TextAndImageItemData getItemData() {
        return itemData;
    }

    public TextAndImageItemData getItemMore() {
        return itemMore;
    }

    public List<TextAndImageItemData> getSubitemData() {
        return subitemData;
    }

    public int getItemType() {
        return itemType;
    }
}
