/*
 * Carries the buyer's message from a store-pickup calculation result, readable only.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 门店自提计算结果
 */
public class BuyChainCalcVo {
    private String receiverMessage; //买家留言

    public String getReceiverMessage() {
        return receiverMessage;
    }
}
