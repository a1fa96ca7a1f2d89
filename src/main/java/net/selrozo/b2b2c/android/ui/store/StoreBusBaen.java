/*
 * Holds one message string, set at construction, that StoreActivitiesFragment receives over
 * EventBus.
 */
package net.selrozo.b2b2c.android.ui.store;

/**
 * 店铺列表总线接收类
 */

public class StoreBusBaen {

    private String msg;

    public StoreBusBaen(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
