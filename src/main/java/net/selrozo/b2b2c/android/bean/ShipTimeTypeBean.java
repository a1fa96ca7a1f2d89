/*
 * One delivery-time option, an int id paired with its display name.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 送货时间
 */
public class ShipTimeTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
