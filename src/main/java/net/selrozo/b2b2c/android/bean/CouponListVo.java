/*
 * Pairs a platform coupon with whether it can be used and the purchased items it applies to. The
 * coupon's own data sits in the nested static CouponBean: id, face value, threshold, display texts
 * and the use window. The threshold is an int while the face value is a BigDecimal.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 平台券
 */
public class CouponListVo {
    /**
     * A boolean that defaults to false, so an entry that was never filled reads as unusable.
     */
    private boolean couponIsAble; //是否可用
    private CouponBean coupon;
    /**
     * Null unless filled; each element is the same BuyGoodsItemVo type used in store purchases.
     */
    private List<BuyGoodsItemVo> buyGoodsItemVoList; //券适用的商品

    public boolean isCouponIsAble() {
        return couponIsAble;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }

    public static class CouponBean {
        private int couponId;
        private BigDecimal couponPrice;
        /**
         * Since int fields default to 0, an unfilled coupon reads as having no threshold. The
         * threshold holds whole units while couponPrice can carry decimals.
         */
        private int limitAmount; //使用门槛，0为无门槛
        private String limitAmountText;
        private String useGoodsRangeText;
        /**
         * Start and end of use are text and need parsing before they can be compared.
         */
        private String useStartTime;
        private String useEndTime;

        public int getCouponId() {
            return couponId;
        }

        public BigDecimal getCouponPrice() {
            return couponPrice;
        }

        public int getLimitAmount() {
            return limitAmount;
        }

        public String getLimitAmountText() {
            return limitAmountText;
        }

        public String getUseGoodsRangeText() {
            return useGoodsRangeText;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }
    }
}
