/*
 * Holds one pickup time choice as a numeric id and its display title, with plain getters and
 * setters.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 功能描述:可提货时间
 */

public class BuyChainTakeTime {

    private int takeId;
    private String title;

    public int getTakeId() {
        return takeId;
    }

    public void setTakeId(int takeId) {
        this.takeId = takeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
