/*
 * Models one bundle in the cart: how many bundles are bought, the bundle amount, and the products
 * inside it. Each product is a nested BuyBundlingItemVoListBean with its own list of
 * GiftVoListBean gifts, so the data nests three levels: bundle, product, gift. Both nested classes
 * are static, so they can exist without an enclosing CartBundlingVo instance.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 优惠套装
 */
public class CartBundlingVo {
    private int buyNum;
    /**
     * Only stored here; nothing in the class derives it from the member prices and buyNum.
     */
    private BigDecimal itemAmount;
    private List<BuyBundlingItemVoListBean> buyBundlingItemVoList;

    public int getBuyNum() {
        return buyNum;
    }

    public BigDecimal getItemAmount() {
        return itemAmount;
    }

    public List<BuyBundlingItemVoListBean> getBuyBundlingItemVoList() {
        return buyBundlingItemVoList;
    }

    /**
     * One product in the bundle, with its common id, image, name, spec text, price and unit name.
     */
    public static class BuyBundlingItemVoListBean {
        private int commonId;
        private String imageSrc;
        private String goodsName;
        private String goodsFullSpecs;
        /**
         * A BigDecimal price that is null if never filled.
         */
        private BigDecimal appPrice0;
        private String unitName;
        /**
         * Null unless filled, so reading the gifts needs a null check.
         */
        private List<GiftVoListBean> giftVoList;

        public int getCommonId() {
            return commonId;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsFullSpecs() {
            return goodsFullSpecs;
        }

        public BigDecimal getAppPrice0() {
            return appPrice0;
        }

        public String getUnitName() {
            return unitName;
        }

        public List<GiftVoListBean> getGiftVoList() {
            return giftVoList;
        }

        /**
         * One gift attached to a bundle product, with its name, spec text and count.
         */
        public static class GiftVoListBean {
            private String goodsName;
            private String goodsFullSpecs;
            private int giftNum;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsFullSpecs() {
                return goodsFullSpecs;
            }

            public int getGiftNum() {
                return giftNum;
            }
        }
    }
}
