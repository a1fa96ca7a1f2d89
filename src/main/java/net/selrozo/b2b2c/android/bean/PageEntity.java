/*
 * Paging flag of a list response; hasMore stays false when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 分页信息
 */
public class PageEntity {
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }
}
