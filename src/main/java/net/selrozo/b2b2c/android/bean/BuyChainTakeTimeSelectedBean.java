/*
 * Pairs a BuyChainTakeTime with a selected flag, which starts false until setSelected changes it.
 * Both are plain fields with getters and setters.
 */
package net.selrozo.b2b2c.android.bean;

public class BuyChainTakeTimeSelectedBean {
    /**
     * 可提货时间
     */
    private BuyChainTakeTime buyChainTakeTime;
    /**
     * 是否被选中
     */
    private boolean isSelected;

    public BuyChainTakeTime getBuyChainTakeTime() {
        return buyChainTakeTime;
    }

    public void setBuyChainTakeTime(BuyChainTakeTime buyChainTakeTime) {
        this.buyChainTakeTime = buyChainTakeTime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
