/*
 * Describes a store's full-reduction promotion: its id, reduction and threshold amounts, a linked
 * voucher template and its face value, gift and free-shipping flags with excluded areas, a display
 * title, start and end time text, the store id and a gift list. Every field has only a getter and
 * holds null or 0 unless filled.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 满即送
 */
public class Conform {
    private int conformId;
    private BigDecimal conformPrice; //减免金额
    private BigDecimal limitAmount; //满金额
    /**
     * An int id that reads 0 when nothing was filled.
     */
    private int templateId; //赠送店铺券模板
    private BigDecimal templatePrice; //赠送店铺券面额
    private int isGift; //是否有赠品
    private int isFreeFreight; //是否免运费
    /**
     * Kept as a single String rather than a list; ruleOutAreaNames, just below, is a separate
     * string.
     */
    private String ruleOutAreaIds; //免运费排除地区
    private String ruleOutAreaNames;
    private String conformTileFinal;
    /**
     * Start and end times are text, so comparing them needs parsing first.
     */
    private String startTime;
    private String endTime;
    private int storeId;
    /**
     * Uses the same GoodGift type as the gift list in BuyGoodsItemVo, and starts as null.
     */
    private List<GoodGift> giftVoList;

    public int getConformId() {
        return conformId;
    }

    public BigDecimal getConformPrice() {
        return conformPrice;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public int getTemplateId() {
        return templateId;
    }

    public BigDecimal getTemplatePrice() {
        return templatePrice;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getIsFreeFreight() {
        return isFreeFreight;
    }

    public String getRuleOutAreaIds() {
        return ruleOutAreaIds;
    }

    public String getRuleOutAreaNames() {
        return ruleOutAreaNames;
    }

    public String getConformTileFinal() {
        return conformTileFinal;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStoreId() {
        return storeId;
    }

    public List<GoodGift> getGiftVoList() {
        return giftVoList;
    }
}
