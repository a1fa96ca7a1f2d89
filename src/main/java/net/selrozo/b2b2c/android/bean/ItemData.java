/*
 * A home-page layout item with an image address, a type string and a data string.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 首页装修项
 */
public class ItemData {
    private String imageUrl;
    private String type;
    /**
     * Kept as plain text; the class does not parse it.
     */
    private String data;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
