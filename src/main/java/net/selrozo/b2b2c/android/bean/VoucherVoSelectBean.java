/*
 * Wraps one VoucherVo with two independent flags, selection and usability, each exposed through a
 * getter and setter.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 选中的VoucherVo对象
 */
public class VoucherVoSelectBean {
    private VoucherVo voucherVo;

    /**
     * Both flags start false; the setters change each flag on its own, without checking the other.
     */
    private boolean isSelected = false;
    private boolean isAbleUse = false;//是否可用

    public VoucherVo getVoucherVo() {
        return voucherVo;
    }

    public void setVoucherVo(VoucherVo voucherVo) {
        this.voucherVo = voucherVo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAbleUse() {
        return isAbleUse;
    }

    public void setAbleUse(boolean ableUse) {
        isAbleUse = ableUse;
    }
}
