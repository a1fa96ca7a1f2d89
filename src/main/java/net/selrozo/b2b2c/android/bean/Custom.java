/*
 * Holds a member's custom card as a list of Integer content values.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.ArrayList;

/**
 * 会员自定义卡片
 */
public class Custom {
    /**
     * The getter returns this ArrayList itself, so changes made by a caller alter the card.
     */
    private ArrayList<Integer> contentList;

    public ArrayList<Integer> getContentList() {
        return contentList;
    }
}
