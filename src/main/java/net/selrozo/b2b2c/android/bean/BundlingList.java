/*
 * Holds one bundle offer as a tree of plain mutable objects. The top-level BundlingList carries
 * ids, text, a start and end time and a store id, plus two lists: one of BundlingGoodsListBean
 * entries and one of GoodsCommonListBean entries, each of which nests its own list of
 * GoodsListBean. No method computes, converts or validates anything. Every getter returns its
 * field as stored and every setter overwrites it, so values come out exactly as they went in. No
 * call order is required: a fresh object reads 0.0f from every float and null from every String
 * and List until the matching setter runs.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves all fields at their defaults.
 * equals and hashCode are not overridden, so two instances holding identical values are still
 * unequal, and List.contains or List.remove on lists of these beans match by object identity only.
 */
public class BundlingList {

    /**
     * Held as float, so whole-number ids are exact only up to 16,777,216 (2^24). For example,
     * assigning 16,777,217 stores 16,777,216, and reading back cannot tell the two apart. The same
     * range applies to every other float id and count in this file.
     */
    private float bundlingId;
    /**
     * Null until set. An empty string and null stay distinct here, because the setter stores
     * whatever reference it receives.
     */
    private String bundlingName;
    private String bundlingTitle;
    /**
     * Stored and returned independently of bundlingTitle; setting either one never changes the
     * other.
     */
    private String bundlingTileFinal;
    private String bundlingExplain;

    /**
     * Kept as raw text. Nothing here parses it, attaches a time zone, or checks that endTime comes
     * after startTime. Comparing the two strings with compareTo orders them by character, which
     * matches time order only when both use one fixed-width format.
     */
    private String startTime;
    private String endTime;
    /**
     * Not linked to the storeId field of any GoodsCommonListBean in goodsCommonList. Each value is
     * set and read on its own.
     */
    private float storeId;

    /**
     * Returns 0.0f when the setter was never called, so an unset id cannot be told apart from an
     * id of zero.
     */
    public float getBundlingId() {
        return bundlingId;
    }

    /**
     * Stores the value without any range check; negative or fractional ids are kept as given.
     */
    public void setBundlingId(float bundlingId) {
        this.bundlingId = bundlingId;
    }

    /**
     * Returns null until set, so callers must null-check before calling String methods on the
     * result.
     */
    public String getBundlingName() {
        return bundlingName;
    }

    public void setBundlingName(String bundlingName) {
        this.bundlingName = bundlingName;
    }

    public String getBundlingTitle() {
        return bundlingTitle;
    }

    public void setBundlingTitle(String bundlingTitle) {
        this.bundlingTitle = bundlingTitle;
    }

    /**
     * Returns only this field; it does not fall back to bundlingTitle when empty or null.
     */
    public String getBundlingTileFinal() {
        return bundlingTileFinal;
    }

    public void setBundlingTileFinal(String bundlingTileFinal) {
        this.bundlingTileFinal = bundlingTileFinal;
    }

    public String getBundlingExplain() {
        return bundlingExplain;
    }

    public void setBundlingExplain(String bundlingExplain) {
        this.bundlingExplain = bundlingExplain;
    }

    /**
     * Returns the same text that was passed to setStartTime, with no formatting applied.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Like getStartTime, returns the stored text unchanged, or null if never set.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public float getStoreId() {
        return storeId;
    }

    public void setStoreId(float storeId) {
        this.storeId = storeId;
    }

    /**
     * Null until setGoodsCommonList runs. An empty list and null are different states, and
     * iterating a null list throws NullPointerException.
     */
    private List<GoodsCommonListBean> goodsCommonList;

    /**
     * Returns the stored list reference itself rather than a copy, so adding or removing elements
     * through the result changes this bean's contents.
     */
    public List<GoodsCommonListBean> getGoodsCommonList() {
        return goodsCommonList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getGoodsCommonList.
     */
    public void setGoodsCommonList(List<GoodsCommonListBean> goodsCommonList) {
        this.goodsCommonList = goodsCommonList;
    }

    /**
     * Returns the field declared further down. In Java, field placement within a class does not
     * affect which methods can read it.
     */
    public List<BundlingGoodsListBean> getBundlingGoodsList() {
        return bundlingGoodsList;
    }

    /**
     * Stores the reference as given, so this bean and the caller share one list. Passing null
     * clears the field.
     */
    public void setBundlingGoodsList(List<BundlingGoodsListBean> bundlingGoodsList) {
        this.bundlingGoodsList = bundlingGoodsList;
    }

    /**
     * Null until set, independent of goodsCommonList. The two lists may differ in length and
     * order, and nothing pairs their elements.
     */
    private List<BundlingGoodsListBean> bundlingGoodsList;
    //套餐bundling_goods字段
    public static class BundlingGoodsListBean {
        private float bundlingId;
        private float goodsId;
        private float commonId;
        /**
         * Binary float cannot hold most decimal fractions exactly. For example, 19.99f reads back
         * as about 19.9899998, and summing several such prices accumulates the error, so display
         * code should round to the currency's decimals.
         */
        private float goodsPrice;

        public float getBundlingId() {
            return bundlingId;
        }

        public void setBundlingId(float bundlingId) {
            this.bundlingId = bundlingId;
        }

        public float getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(float goodsId) {
            this.goodsId = goodsId;
        }

        public float getCommonId() {
            return commonId;
        }

        public void setCommonId(float commonId) {
            this.commonId = commonId;
        }

        /**
         * Returns 0.0f when unset, which reads the same as a price of zero.
         */
        public float getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(float goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }

    //套餐组合销售字段
    public static class GoodsCommonListBean {
        /**
         * Shares its name with commonId in BundlingGoodsListBean and GoodsListBean, but this class
         * does no matching between them.
         */
        private float commonId;
        private String goodsName;
        private String jingle;
        /**
         * Stored separately from categoryId1 to categoryId3; none of the four is derived from
         * another.
         */
        private float categoryId;
        private float categoryId1;
        private float categoryId2;
        private float categoryId3;
        /**
         * Kept as unparsed text. Both JSON-named fields are returned exactly as set, so any
         * structure inside them must be parsed by the reader.
         */
        private String specJson;
        private String goodsSpecValueJson;
        private float storeId;
        private float brandId;
        /**
         * goodsBody and mobileBody are independent strings; an empty mobileBody does not fall back
         * to goodsBody.
         */
        private String goodsBody;
        private String mobileBody;
        /**
         * A numeric code held as float. Comparisons such as goodsState == 1 work because the int
         * literal is widened to 1.0f before comparing.
         */
        private float goodsState;
        private String stateRemark;
        private float goodsVerify;
        private String verifyRemark;
        /**
         * Raw text with no parsing, like the bundle's startTime and endTime.
         */
        private String createTime;
        private String updateTime;
        private float areaId1;
        private float areaId2;
        private String areaInfo;
        /**
         * A plain float amount, with the same decimal rounding caveat as goodsPrice in
         * BundlingGoodsListBean.
         */
        private float goodsFreight;
        private float freightTemplateId;
        private float freightWeight;
        private float freightVolume;
        private float formatTop;
        private float formatBottom;
        private float isCommend;
        /**
         * Three tiers share the suffixes 0 to 2 with batchPrice0 to batchPrice2, but only tiers 0
         * and 1 have an End field. Nothing here orders the tiers or checks batchNum0End against
         * batchNum1.
         */
        private float batchNum0;
        private float batchNum0End;
        private float batchNum1;
        private float batchNum1End;
        private float batchNum2;
        private float batchPrice0;
        private float batchPrice1;
        private float batchPrice2;
        /**
         * Its accessors, like those of app and wechat, are declared near the end of the class.
         * Member order has no effect in Java.
         */
        private float web;
        private float webPrice0;
        private float webPrice1;
        private float webPrice2;
        /**
         * Stored independently rather than computed from webPrice0 to webPrice2. For example,
         * setting webPrice1 to 5 while webPriceMin holds 8 leaves 8 in place.
         */
        private float webPriceMin;
        /**
         * A float value that is read and written alone; no other field changes with it.
         */
        private float webUsable;
        private float app;
        private float appPrice0;
        private float appPrice1;
        private float appPrice2;
        /**
         * Like webPriceMin, it keeps whatever was last set, regardless of appPrice0 to appPrice2.
         */
        private float appPriceMin;
        private float appUsable;
        private float wechat;
        private float wechatPrice0;
        private float wechatPrice1;
        private float wechatPrice2;
        /**
         * Same rule as the web and app minimums: it is never recomputed from wechatPrice0 to
         * wechatPrice2.
         */
        private float wechatPriceMin;
        private float wechatUsable;
        /**
         * The promotion fields are stored side by side with no cross-check. For example,
         * promotionState can be set without promotionId or either time.
         */
        private float promotionId;
        private String promotionStartTime;
        private String promotionEndTime;
        private float promotionState;
        /**
         * Accepts any float, including values above 1 or below 0; no range is enforced here.
         */
        private float promotionDiscountRate;
        private float promotionType;
        /**
         * Set separately from promotionType; changing the numeric type does not update this text.
         */
        private String promotionTypeText;
        private float goodsModal;
        private String goodsSpecNames;
        private String unitName;
        /**
         * Counts held as float share the 16,777,216 exact-integer range noted for bundlingId.
         */
        private float goodsFavorite;
        private float goodsClick;
        private float evaluateNum;
        private float goodsRate;
        private float goodsSaleNum;
        /**
         * imageName and imageSrc are set independently; neither is built from the other here.
         */
        private String imageName;
        private String imageSrc;
        private float joinBigSale;
        /**
         * A float flag here, while GoodsListBean keeps isGroup as a String, so the two kinds of
         * flags are tested differently.
         */
        private float isGift;
        private float groupId;
        private float isGroupEdit;
        private float isDistribution;
        private float isPointsGoods;
        /**
         * Ten separate fields rather than an array, so reading all of them means calling each of
         * the ten getters in turn.
         */
        private float contractItem1;
        private float contractItem2;
        private float contractItem3;
        private float contractItem4;
        private float contractItem5;
        private float contractItem6;
        private float contractItem7;
        private float contractItem8;
        private float contractItem9;
        private float contractItem10;
        /**
         * The wildcard type means elements come back as Object, and code holding this reference
         * can add nothing except null.
         */
        private List<?> goodsImageList;
        /**
         * Null until set. Each element is a GoodsListBean whose own commonId is not checked
         * against this bean's commonId.
         */
        private List<GoodsListBean> goodsList;

        /**
         * Returns 0.0f when unset, the same as every float getter in these classes.
         */
        public float getCommonId() {
            return commonId;
        }

        public void setCommonId(float commonId) {
            this.commonId = commonId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getJingle() {
            return jingle;
        }

        public void setJingle(String jingle) {
            this.jingle = jingle;
        }

        public float getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(float categoryId) {
            this.categoryId = categoryId;
        }

        public float getCategoryId1() {
            return categoryId1;
        }

        public void setCategoryId1(float categoryId1) {
            this.categoryId1 = categoryId1;
        }

        public float getCategoryId2() {
            return categoryId2;
        }

        public void setCategoryId2(float categoryId2) {
            this.categoryId2 = categoryId2;
        }

        public float getCategoryId3() {
            return categoryId3;
        }

        public void setCategoryId3(float categoryId3) {
            this.categoryId3 = categoryId3;
        }

        /**
         * Returns the raw text; no parsing happens on read, so malformed content surfaces only
         * where it is parsed.
         */
        public String getSpecJson() {
            return specJson;
        }

        public void setSpecJson(String specJson) {
            this.specJson = specJson;
        }

        public String getGoodsSpecValueJson() {
            return goodsSpecValueJson;
        }

        public void setGoodsSpecValueJson(String goodsSpecValueJson) {
            this.goodsSpecValueJson = goodsSpecValueJson;
        }

        public float getStoreId() {
            return storeId;
        }

        public void setStoreId(float storeId) {
            this.storeId = storeId;
        }

        public float getBrandId() {
            return brandId;
        }

        public void setBrandId(float brandId) {
            this.brandId = brandId;
        }

        public String getGoodsBody() {
            return goodsBody;
        }

        public void setGoodsBody(String goodsBody) {
            this.goodsBody = goodsBody;
        }

        public String getMobileBody() {
            return mobileBody;
        }

        public void setMobileBody(String mobileBody) {
            this.mobileBody = mobileBody;
        }

        /**
         * Returns the stored code with no mapping to any named state.
         */
        public float getGoodsState() {
            return goodsState;
        }

        public void setGoodsState(float goodsState) {
            this.goodsState = goodsState;
        }

        public String getStateRemark() {
            return stateRemark;
        }

        public void setStateRemark(String stateRemark) {
            this.stateRemark = stateRemark;
        }

        public float getGoodsVerify() {
            return goodsVerify;
        }

        public void setGoodsVerify(float goodsVerify) {
            this.goodsVerify = goodsVerify;
        }

        public String getVerifyRemark() {
            return verifyRemark;
        }

        public void setVerifyRemark(String verifyRemark) {
            this.verifyRemark = verifyRemark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public float getAreaId1() {
            return areaId1;
        }

        public void setAreaId1(float areaId1) {
            this.areaId1 = areaId1;
        }

        public float getAreaId2() {
            return areaId2;
        }

        public void setAreaId2(float areaId2) {
            this.areaId2 = areaId2;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public float getGoodsFreight() {
            return goodsFreight;
        }

        public void setGoodsFreight(float goodsFreight) {
            this.goodsFreight = goodsFreight;
        }

        public float getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(float freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public float getFreightWeight() {
            return freightWeight;
        }

        public void setFreightWeight(float freightWeight) {
            this.freightWeight = freightWeight;
        }

        public float getFreightVolume() {
            return freightVolume;
        }

        public void setFreightVolume(float freightVolume) {
            this.freightVolume = freightVolume;
        }

        public float getFormatTop() {
            return formatTop;
        }

        public void setFormatTop(float formatTop) {
            this.formatTop = formatTop;
        }

        public float getFormatBottom() {
            return formatBottom;
        }

        public void setFormatBottom(float formatBottom) {
            this.formatBottom = formatBottom;
        }

        public float getIsCommend() {
            return isCommend;
        }

        public void setIsCommend(float isCommend) {
            this.isCommend = isCommend;
        }

        /**
         * Returns tier 0's value alone; it does not consult batchNum0End.
         */
        public float getBatchNum0() {
            return batchNum0;
        }

        public void setBatchNum0(float batchNum0) {
            this.batchNum0 = batchNum0;
        }

        public float getBatchNum0End() {
            return batchNum0End;
        }

        public void setBatchNum0End(float batchNum0End) {
            this.batchNum0End = batchNum0End;
        }

        public float getBatchNum1() {
            return batchNum1;
        }

        public void setBatchNum1(float batchNum1) {
            this.batchNum1 = batchNum1;
        }

        public float getBatchNum1End() {
            return batchNum1End;
        }

        public void setBatchNum1End(float batchNum1End) {
            this.batchNum1End = batchNum1End;
        }

        public float getBatchNum2() {
            return batchNum2;
        }

        public void setBatchNum2(float batchNum2) {
            this.batchNum2 = batchNum2;
        }

        public float getBatchPrice0() {
            return batchPrice0;
        }

        public void setBatchPrice0(float batchPrice0) {
            this.batchPrice0 = batchPrice0;
        }

        public float getBatchPrice1() {
            return batchPrice1;
        }

        public void setBatchPrice1(float batchPrice1) {
            this.batchPrice1 = batchPrice1;
        }

        public float getBatchPrice2() {
            return batchPrice2;
        }

        public void setBatchPrice2(float batchPrice2) {
            this.batchPrice2 = batchPrice2;
        }

        public float getWebPrice0() {
            return webPrice0;
        }

        public void setWebPrice0(float webPrice0) {
            this.webPrice0 = webPrice0;
        }

        public float getWebPrice1() {
            return webPrice1;
        }

        public void setWebPrice1(float webPrice1) {
            this.webPrice1 = webPrice1;
        }

        public float getWebPrice2() {
            return webPrice2;
        }

        public void setWebPrice2(float webPrice2) {
            this.webPrice2 = webPrice2;
        }

        /**
         * Returns the stored value as set, not the minimum of the three web prices.
         */
        public float getWebPriceMin() {
            return webPriceMin;
        }

        public void setWebPriceMin(float webPriceMin) {
            this.webPriceMin = webPriceMin;
        }

        public float getWebUsable() {
            return webUsable;
        }

        public void setWebUsable(float webUsable) {
            this.webUsable = webUsable;
        }

        public float getAppPrice0() {
            return appPrice0;
        }

        public void setAppPrice0(float appPrice0) {
            this.appPrice0 = appPrice0;
        }

        public float getAppPrice1() {
            return appPrice1;
        }

        public void setAppPrice1(float appPrice1) {
            this.appPrice1 = appPrice1;
        }

        public float getAppPrice2() {
            return appPrice2;
        }

        public void setAppPrice2(float appPrice2) {
            this.appPrice2 = appPrice2;
        }

        public float getAppPriceMin() {
            return appPriceMin;
        }

        public void setAppPriceMin(float appPriceMin) {
            this.appPriceMin = appPriceMin;
        }

        public float getAppUsable() {
            return appUsable;
        }

        public void setAppUsable(float appUsable) {
            this.appUsable = appUsable;
        }

        public float getWechatPrice0() {
            return wechatPrice0;
        }

        public void setWechatPrice0(float wechatPrice0) {
            this.wechatPrice0 = wechatPrice0;
        }

        public float getWechatPrice1() {
            return wechatPrice1;
        }

        public void setWechatPrice1(float wechatPrice1) {
            this.wechatPrice1 = wechatPrice1;
        }

        public float getWechatPrice2() {
            return wechatPrice2;
        }

        public void setWechatPrice2(float wechatPrice2) {
            this.wechatPrice2 = wechatPrice2;
        }

        public float getWechatPriceMin() {
            return wechatPriceMin;
        }

        public void setWechatPriceMin(float wechatPriceMin) {
            this.wechatPriceMin = wechatPriceMin;
        }

        public float getWechatUsable() {
            return wechatUsable;
        }

        public void setWechatUsable(float wechatUsable) {
            this.wechatUsable = wechatUsable;
        }

        public float getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(float promotionId) {
            this.promotionId = promotionId;
        }

        public String getPromotionStartTime() {
            return promotionStartTime;
        }

        public void setPromotionStartTime(String promotionStartTime) {
            this.promotionStartTime = promotionStartTime;
        }

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        public void setPromotionEndTime(String promotionEndTime) {
            this.promotionEndTime = promotionEndTime;
        }

        public float getPromotionState() {
            return promotionState;
        }

        public void setPromotionState(float promotionState) {
            this.promotionState = promotionState;
        }

        /**
         * Returns the rate exactly as set, with no scaling or clamping.
         */
        public float getPromotionDiscountRate() {
            return promotionDiscountRate;
        }

        public void setPromotionDiscountRate(float promotionDiscountRate) {
            this.promotionDiscountRate = promotionDiscountRate;
        }

        public float getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(float promotionType) {
            this.promotionType = promotionType;
        }

        public String getPromotionTypeText() {
            return promotionTypeText;
        }

        public void setPromotionTypeText(String promotionTypeText) {
            this.promotionTypeText = promotionTypeText;
        }

        public float getGoodsModal() {
            return goodsModal;
        }

        public void setGoodsModal(float goodsModal) {
            this.goodsModal = goodsModal;
        }

        /**
         * Returns the stored names text; it is not built from specJson or goodsSpecValueJson.
         */
        public String getGoodsSpecNames() {
            return goodsSpecNames;
        }

        public void setGoodsSpecNames(String goodsSpecNames) {
            this.goodsSpecNames = goodsSpecNames;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public float getGoodsFavorite() {
            return goodsFavorite;
        }

        public void setGoodsFavorite(float goodsFavorite) {
            this.goodsFavorite = goodsFavorite;
        }

        public float getGoodsClick() {
            return goodsClick;
        }

        public void setGoodsClick(float goodsClick) {
            this.goodsClick = goodsClick;
        }

        public float getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(float evaluateNum) {
            this.evaluateNum = evaluateNum;
        }

        public float getGoodsRate() {
            return goodsRate;
        }

        public void setGoodsRate(float goodsRate) {
            this.goodsRate = goodsRate;
        }

        public float getGoodsSaleNum() {
            return goodsSaleNum;
        }

        public void setGoodsSaleNum(float goodsSaleNum) {
            this.goodsSaleNum = goodsSaleNum;
        }

        public String getImageName() {
            return imageName;
        }

        public void setImageName(String imageName) {
            this.imageName = imageName;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }

        public float getJoinBigSale() {
            return joinBigSale;
        }

        public void setJoinBigSale(float joinBigSale) {
            this.joinBigSale = joinBigSale;
        }

        public float getIsGift() {
            return isGift;
        }

        public void setIsGift(float isGift) {
            this.isGift = isGift;
        }

        public float getGroupId() {
            return groupId;
        }

        public void setGroupId(float groupId) {
            this.groupId = groupId;
        }

        public float getIsGroupEdit() {
            return isGroupEdit;
        }

        public void setIsGroupEdit(float isGroupEdit) {
            this.isGroupEdit = isGroupEdit;
        }

        public float getIsDistribution() {
            return isDistribution;
        }

        public void setIsDistribution(float isDistribution) {
            this.isDistribution = isDistribution;
        }

        public float getIsPointsGoods() {
            return isPointsGoods;
        }

        public void setIsPointsGoods(float isPointsGoods) {
            this.isPointsGoods = isPointsGoods;
        }

        /**
         * One of ten parallel getters. Each reads only its own field, so the items can hold
         * unrelated values.
         */
        public float getContractItem1() {
            return contractItem1;
        }

        public void setContractItem1(float contractItem1) {
            this.contractItem1 = contractItem1;
        }

        public float getContractItem2() {
            return contractItem2;
        }

        public void setContractItem2(float contractItem2) {
            this.contractItem2 = contractItem2;
        }

        public float getContractItem3() {
            return contractItem3;
        }

        public void setContractItem3(float contractItem3) {
            this.contractItem3 = contractItem3;
        }

        public float getContractItem4() {
            return contractItem4;
        }

        public void setContractItem4(float contractItem4) {
            this.contractItem4 = contractItem4;
        }

        public float getContractItem5() {
            return contractItem5;
        }

        public void setContractItem5(float contractItem5) {
            this.contractItem5 = contractItem5;
        }

        public float getContractItem6() {
            return contractItem6;
        }

        public void setContractItem6(float contractItem6) {
            this.contractItem6 = contractItem6;
        }

        public float getContractItem7() {
            return contractItem7;
        }

        public void setContractItem7(float contractItem7) {
            this.contractItem7 = contractItem7;
        }

        public float getContractItem8() {
            return contractItem8;
        }

        public void setContractItem8(float contractItem8) {
            this.contractItem8 = contractItem8;
        }

        public float getContractItem9() {
            return contractItem9;
        }

        public void setContractItem9(float contractItem9) {
            this.contractItem9 = contractItem9;
        }

        public float getContractItem10() {
            return contractItem10;
        }

        public void setContractItem10(float contractItem10) {
            this.contractItem10 = contractItem10;
        }

        /**
         * Returns the web field declared near the top; its value does not gate any of the web
         * price getters.
         */
        public float getWeb() {
            return web;
        }

        public void setWeb(float web) {
            this.web = web;
        }

        public float getApp() {
            return app;
        }

        public void setApp(float app) {
            this.app = app;
        }

        public float getWechat() {
            return wechat;
        }

        public void setWechat(float wechat) {
            this.wechat = wechat;
        }

        /**
         * Treating the result as a list of a specific type needs an unchecked cast, and a mismatch
         * surfaces later as ClassCastException when an element is used.
         */
        public List<?> getGoodsImageList() {
            return goodsImageList;
        }

        /**
         * Accepts any list type, for example a List<String> or a List<Integer>, because of the
         * wildcard.
         */
        public void setGoodsImageList(List<?> goodsImageList) {
            this.goodsImageList = goodsImageList;
        }

        /**
         * Returns the live list reference, so changes made through it alter this bean.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Keeps the caller's reference; replacing it drops any earlier list without copying its
         * elements.
         */
        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Nested static class inside GoodsCommonListBean, written in full as
         * BundlingList.GoodsCommonListBean.GoodsListBean. It has no link to any outer instance,
         * and unlike its parent it carries no per-channel Min price fields.
         */
        public static class GoodsListBean {
            /**
             * An id that is independent of the goodsId in BundlingGoodsListBean, with the same
             * float range limit.
             */
            private float goodsId;
            private float commonId;
            /**
             * The four spec strings are stored separately; none is derived from another, and all
             * stay null until set.
             */
            private String goodsSpecs;
            private String goodsSpecString;
            private String goodsFullSpecs;
            private String specValueIds;
            /**
             * Three general price fields kept apart from the web, app and wechat prices; no field
             * is computed from another.
             */
            private float goodsPrice0;
            private float goodsPrice1;
            private float goodsPrice2;
            private float webPrice0;
            private float webPrice1;
            private float webPrice2;
            /**
             * Set and read alone, like webUsable in the parent bean.
             */
            private float webUsable;
            private float appPrice0;
            private float appPrice1;
            private float appPrice2;
            private float appUsable;
            private float wechatPrice0;
            private float wechatPrice1;
            private float wechatPrice2;
            private float wechatUsable;
            private float promotionId;
            private String promotionStartTime;
            private String promotionEndTime;
            private float promotionState;
            private float promotionType;
            private String promotionTypeText;
            /**
             * Exists only at this level; the parent GoodsCommonListBean has no promotionTitle.
             */
            private String promotionTitle;
            private String goodsSerial;
            private float colorId;
            /**
             * A stock figure held as float, exact as a whole number only within the 2^24 range.
             */
            private float goodsStorage;
            private String imageName;
            private String imageSrc;
            private float isGift;
            /**
             * A String rather than a float like isGift. A test written as "1".equals(isGroup)
             * returns false when the field is null and does not throw.
             */
            private String isGroup;
            /**
             * A float price with no link to isGroup; it can be nonzero while isGroup is null.
             */
            private float groupPrice;
            /**
             * Uses a wildcard, so elements read as Object, as in goodsImageList.
             */
            private List<?> giftVoList;

            public float getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(float goodsId) {
                this.goodsId = goodsId;
            }

            public float getCommonId() {
                return commonId;
            }

            public void setCommonId(float commonId) {
                this.commonId = commonId;
            }

            /**
             * Returns the raw spec text, or null if never set.
             */
            public String getGoodsSpecs() {
                return goodsSpecs;
            }

            public void setGoodsSpecs(String goodsSpecs) {
                this.goodsSpecs = goodsSpecs;
            }

            public String getGoodsSpecString() {
                return goodsSpecString;
            }

            public void setGoodsSpecString(String goodsSpecString) {
                this.goodsSpecString = goodsSpecString;
            }

            public String getGoodsFullSpecs() {
                return goodsFullSpecs;
            }

            public void setGoodsFullSpecs(String goodsFullSpecs) {
                this.goodsFullSpecs = goodsFullSpecs;
            }

            public String getSpecValueIds() {
                return specValueIds;
            }

            public void setSpecValueIds(String specValueIds) {
                this.specValueIds = specValueIds;
            }

            /**
             * Returns tier 0's general price; it does not fall back to webPrice0 or the other
             * channel prices.
             */
            public float getGoodsPrice0() {
                return goodsPrice0;
            }

            public void setGoodsPrice0(float goodsPrice0) {
                this.goodsPrice0 = goodsPrice0;
            }

            public float getGoodsPrice1() {
                return goodsPrice1;
            }

            public void setGoodsPrice1(float goodsPrice1) {
                this.goodsPrice1 = goodsPrice1;
            }

            public float getGoodsPrice2() {
                return goodsPrice2;
            }

            public void setGoodsPrice2(float goodsPrice2) {
                this.goodsPrice2 = goodsPrice2;
            }

            /**
             * Reads this item's own web price, which is separate from the parent bean's webPrice0.
             */
            public float getWebPrice0() {
                return webPrice0;
            }

            public void setWebPrice0(float webPrice0) {
                this.webPrice0 = webPrice0;
            }

            public float getWebPrice1() {
                return webPrice1;
            }

            public void setWebPrice1(float webPrice1) {
                this.webPrice1 = webPrice1;
            }

            public float getWebPrice2() {
                return webPrice2;
            }

            public void setWebPrice2(float webPrice2) {
                this.webPrice2 = webPrice2;
            }

            public float getWebUsable() {
                return webUsable;
            }

            public void setWebUsable(float webUsable) {
                this.webUsable = webUsable;
            }

            public float getAppPrice0() {
                return appPrice0;
            }

            public void setAppPrice0(float appPrice0) {
                this.appPrice0 = appPrice0;
            }

            public float getAppPrice1() {
                return appPrice1;
            }

            public void setAppPrice1(float appPrice1) {
                this.appPrice1 = appPrice1;
            }

            public float getAppPrice2() {
                return appPrice2;
            }

            public void setAppPrice2(float appPrice2) {
                this.appPrice2 = appPrice2;
            }

            public float getAppUsable() {
                return appUsable;
            }

            public void setAppUsable(float appUsable) {
                this.appUsable = appUsable;
            }

            public float getWechatPrice0() {
                return wechatPrice0;
            }

            public void setWechatPrice0(float wechatPrice0) {
                this.wechatPrice0 = wechatPrice0;
            }

            public float getWechatPrice1() {
                return wechatPrice1;
            }

            public void setWechatPrice1(float wechatPrice1) {
                this.wechatPrice1 = wechatPrice1;
            }

            public float getWechatPrice2() {
                return wechatPrice2;
            }

            public void setWechatPrice2(float wechatPrice2) {
                this.wechatPrice2 = wechatPrice2;
            }

            public float getWechatUsable() {
                return wechatUsable;
            }

            public void setWechatUsable(float wechatUsable) {
                this.wechatUsable = wechatUsable;
            }

            /**
             * A float id, not checked against the parent bean's promotionId.
             */
            public float getPromotionId() {
                return promotionId;
            }

            public void setPromotionId(float promotionId) {
                this.promotionId = promotionId;
            }

            public String getPromotionStartTime() {
                return promotionStartTime;
            }

            public void setPromotionStartTime(String promotionStartTime) {
                this.promotionStartTime = promotionStartTime;
            }

            public String getPromotionEndTime() {
                return promotionEndTime;
            }

            public void setPromotionEndTime(String promotionEndTime) {
                this.promotionEndTime = promotionEndTime;
            }

            public float getPromotionState() {
                return promotionState;
            }

            public void setPromotionState(float promotionState) {
                this.promotionState = promotionState;
            }

            public float getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(float promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionTypeText() {
                return promotionTypeText;
            }

            public void setPromotionTypeText(String promotionTypeText) {
                this.promotionTypeText = promotionTypeText;
            }

            /**
             * Returns null until set, independent of promotionTypeText.
             */
            public String getPromotionTitle() {
                return promotionTitle;
            }

            public void setPromotionTitle(String promotionTitle) {
                this.promotionTitle = promotionTitle;
            }

            public String getGoodsSerial() {
                return goodsSerial;
            }

            public void setGoodsSerial(String goodsSerial) {
                this.goodsSerial = goodsSerial;
            }

            public float getColorId() {
                return colorId;
            }

            public void setColorId(float colorId) {
                this.colorId = colorId;
            }

            /**
             * Returns 0.0f when unset, which looks the same as an item with zero stock.
             */
            public float getGoodsStorage() {
                return goodsStorage;
            }

            public void setGoodsStorage(float goodsStorage) {
                this.goodsStorage = goodsStorage;
            }

            public String getImageName() {
                return imageName;
            }

            public void setImageName(String imageName) {
                this.imageName = imageName;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public void setImageSrc(String imageSrc) {
                this.imageSrc = imageSrc;
            }

            public float getIsGift() {
                return isGift;
            }

            public void setIsGift(float isGift) {
                this.isGift = isGift;
            }

            /**
             * Returns null until set, so calling equals on the result throws NullPointerException;
             * compare from a constant instead.
             */
            public String getIsGroup() {
                return isGroup;
            }

            public void setIsGroup(String isGroup) {
                this.isGroup = isGroup;
            }

            /**
             * Returns 0.0f when never set, regardless of isGroup.
             */
            public float getGroupPrice() {
                return groupPrice;
            }

            public void setGroupPrice(float groupPrice) {
                this.groupPrice = groupPrice;
            }

            /**
             * Same unchecked-cast caveat as getGoodsImageList: the element type is unknown at
             * compile time.
             */
            public List<?> getGiftVoList() {
                return giftVoList;
            }

            /**
             * Stores the caller's list reference as given, so both sides see later changes.
             */
            public void setGiftVoList(List<?> giftVoList) {
                this.giftVoList = giftVoList;
            }
        }
    }
}
