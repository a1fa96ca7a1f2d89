/*
 * Pairs one VirtualOrdersGoodsCode with a selection flag, so a list can track which codes are
 * chosen without changing the code objects themselves.
 */
package net.selrozo.b2b2c.android.bean;

public class VirtualOrdersGoodsCodeSelectedBean {
    private VirtualOrdersGoodsCode virtualOrdersGoodsCode;
    /**
     * Defaults to false until setSelected runs.
     */
    private boolean isSelected;

    public VirtualOrdersGoodsCode getVirtualOrdersGoodsCode() {
        return virtualOrdersGoodsCode;
    }

    public void setVirtualOrdersGoodsCode(VirtualOrdersGoodsCode virtualOrdersGoodsCode) {
        this.virtualOrdersGoodsCode = virtualOrdersGoodsCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
