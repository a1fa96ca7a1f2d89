/*
 * Carries the address of an uploaded image, read through its getter.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 上传的图片
 */
public class ImageFile {
    private String url;

    public String getUrl() {
        return url;
    }
}
