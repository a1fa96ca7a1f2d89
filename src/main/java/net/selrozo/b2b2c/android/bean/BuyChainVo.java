/*
 * Carries two goods lists, an item total, and the id and name of a chain store. Every member is a
 * plain field with a getter and setter. No list or amount is created here, so each stays null
 * until set.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 功能描述:门店自提传递过来的数据
 */

public class BuyChainVo {

    private List<BuyChainGoodsVo> buyChainGoodsVoList;
    private List<BuyChainGoodsSpuVo> buyChainGoodsSpuVoList;
    /**
     * BigDecimal keeps the money amount exact, without the rounding error of float or double.
     */
    private BigDecimal buyItemAmount;
    private int chainId; //门店id
    private String chainName; //门店名

    public String getChainName() {
        return chainName;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public BigDecimal getBuyItemAmount() {
        return buyItemAmount;
    }

    public void setBuyItemAmount(BigDecimal buyItemAmount) {
        this.buyItemAmount = buyItemAmount;
    }

    public List<BuyChainGoodsSpuVo> getBuyChainGoodsSpuVoList() {
        return buyChainGoodsSpuVoList;
    }

    public void setBuyChainGoodsSpuVoList(List<BuyChainGoodsSpuVo> buyChainGoodsSpuVoList) {
        this.buyChainGoodsSpuVoList = buyChainGoodsSpuVoList;
    }

    public List<BuyChainGoodsVo> getBuyChainGoodsVoList() {
        return buyChainGoodsVoList;
    }

    public void setBuyChainGoodsVoList(List<BuyChainGoodsVo> buyChainGoodsVoList) {
        this.buyChainGoodsVoList = buyChainGoodsVoList;
    }
}
