/*
 * Describes one consumer guarantee service with its icon address, item name and description text.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 消费者保障服务
 */
public class ContractVo {
    private String iconUrl;
    private String ctItemname;
    private String desc;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCtItemname() {
        return ctItemname;
    }

    public String getDesc() {
        return desc;
    }
}
