package net.selrozo.b2b2c.android.bean;

/**
 * 接口返回的基础数据
 *
 * datas holds the JSON text of the datas object.
 */
public class BaseData {
    /**
     * code reads 0 when it is absent. datas is still text and needs a second parse.
     */
    private int code;
    private String datas;

    public int getCode() {
        return code;
    }

    public String getDatas() {
        return datas;
    }
}
