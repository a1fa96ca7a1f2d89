/*
 * One picture-and-text link of the category page. Name and image are for display; type and data
 * are plain strings that this class does not interpret.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 分类页的图文链接
 */
public class TextAndImageItemData {
    private String name;
    private String imageUrl;
    private String type;
    private String data;

    public String getName() {
        return name;
    }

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
