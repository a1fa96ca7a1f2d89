/*
 * An emoticon entry built from a title and an int path; both stay fixed after construction because
 * there are no setters.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 表情
 */
public class IMSmile {
    private String title;
    private int path;

    public IMSmile(String title, int path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public int getPath() {
        return path;
    }
}
