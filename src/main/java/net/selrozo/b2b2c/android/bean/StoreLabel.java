/*
 * One store category, an int id with its name. The id reads 0 and the name null when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 店铺分类
 */
public class StoreLabel {
    private int storeLabelId;
    private String storeLabelName;

    public int getStoreLabelId() {
        return storeLabelId;
    }

    public String getStoreLabelName() {
        return storeLabelName;
    }
}
