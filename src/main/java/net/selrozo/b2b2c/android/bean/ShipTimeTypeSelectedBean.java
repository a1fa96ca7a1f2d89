/*
 * Pairs a ShipTimeTypeBean with a selected flag that starts false. Both are plain fields, and the
 * setter stores the given object reference without copying it.
 */
package net.selrozo.b2b2c.android.bean;

public class ShipTimeTypeSelectedBean {
    /**
     * 是否被选中
     */
    private boolean isSelected;
    /**
     * 提货时间
     */
    private ShipTimeTypeBean shipTimeTypeBean;

    public ShipTimeTypeBean getShipTimeTypeBean() {
        return shipTimeTypeBean;
    }

    public void setShipTimeTypeBean(ShipTimeTypeBean shipTimeTypeBean) {
        this.shipTimeTypeBean = shipTimeTypeBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


}
