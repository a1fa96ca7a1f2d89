/*
 * Wraps a CouponListVo with two flags, one for being selected and one for being usable. Both flags
 * start false and are set separately, and neither is checked against the other.
 */
package net.selrozo.b2b2c.android.bean;

public class CouponListSelectBean {
    private boolean isSelected;
    private boolean isAbleUse;
    private CouponListVo couponListVo;

    public CouponListVo getCouponListVo() {
        return couponListVo;
    }

    public void setCouponListVo(CouponListVo couponListVo) {
        this.couponListVo = couponListVo;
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
