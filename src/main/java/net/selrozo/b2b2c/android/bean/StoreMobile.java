/*
 * Two int settings of the store's mobile decoration, decorationOnly and decorationState, each 0
 * when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 店铺手机端装修设置
 */
public class StoreMobile {
    private int decorationOnly;
    private int decorationState;

    public int getDecorationOnly() {
        return decorationOnly;
    }

    public int getDecorationState() {
        return decorationState;
    }
}
