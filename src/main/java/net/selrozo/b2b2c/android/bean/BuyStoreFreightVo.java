/*
 * Holds one store's share of an order being created. This covers its id and name, item amounts, a
 * series of numbered amounts, discount, coupon, tax, freight and fund amounts, the goods items, a
 * voucher and a Conform value. It also holds the buyer's payment, message and invoice choices.
 * Every member is a private field with a getter and setter, and nothing is computed or checked
 * here. Object fields start null and int fields start at 0 until set, so callers reading an amount
 * must handle null.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 创建订单
 */
public class BuyStoreFreightVo {

    private int storeId;

    private String storeName;

    /**
     * Money values are BigDecimal so that sums stay exact in decimal, without binary
     * floating-point rounding.
     */
    private BigDecimal buyItemAmount;

    /**
     * Kept apart from buyItemAmount; the two are set independently, and no relation between them
     * is enforced here.
     */
    private BigDecimal buyItemExcludejoinBigSaleAmount;

    /**
     * buyAmount0 through buyAmount6 are separate numbered amounts. This class gives no meaning to
     * the index and never derives one from another.
     */
    private BigDecimal buyAmount0;

    private BigDecimal buyAmount1;

    private BigDecimal buyAmount2;

    private BigDecimal buyAmount3;

    private BigDecimal buyAmount4;

    private BigDecimal buyAmount5;

    private BigDecimal storeDiscountAmount;

    private BigDecimal buyAmount6;

    /**
     * The list reference is stored and returned as given, so changes made through it also show in
     * this object.
     */
    private List<BuyGoodsItemVo> buyGoodsItemVoList;

    /**
     * The voucher object is stored by reference alongside couponAmount, and no link between the
     * two is kept here.
     */
    private Voucher voucher;

    private BigDecimal couponAmount;// 优惠券金额

    private BigDecimal taxAmount;   // 税金

    private BigDecimal freightAmount;   // 运费

    private BigDecimal shopCommitmentAmount;   // 公益基金金额

    /**
     * An int code with no constants defined here; its value is 0 until set.
     */
    private int shipTimeType;

    /**
     * Held as an int rather than a boolean, so its accessor pair is getIsOwnShop and setIsOwnShop.
     */
    private int isOwnShop;  // 是否自营店

    /**
     * Conform is held as one object, and the invoice strings below are separate fields beside it.
     */
    private Conform conform;    //发票

    /**
     * The payment type is a string code, unlike ordersType and shipTimeType, which are ints.
     */
    private String paymentTypeCode; // 支付类型

    private String receiverMessage; // 买家留言

    /**
     * invoiceContent, invoiceTitle and invoiceCode are independent strings, and the class does not
     * check that they are filled together.
     */
    private String invoiceContent; // 发票内容

    private String invoiceTitle; // 发票抬头

    private String invoiceCode; // 发票税号

    /**
     * Defaults to 0 until setOrdersType is called.
     */
    private int ordersType; // 订单类型

    public BigDecimal getBuyItemAmount() {
        return buyItemAmount;
    }

    public void setBuyItemAmount(BigDecimal buyItemAmount) {
        this.buyItemAmount = buyItemAmount;
    }

    public BigDecimal getBuyItemExcludejoinBigSaleAmount() {
        return buyItemExcludejoinBigSaleAmount;
    }

    public void setBuyItemExcludejoinBigSaleAmount(BigDecimal buyItemExcludejoinBigSaleAmount) {
        this.buyItemExcludejoinBigSaleAmount = buyItemExcludejoinBigSaleAmount;
    }

    /**
     * Each numbered getter returns its own field as stored, possibly null; none falls back to
     * another amount.
     */
    public BigDecimal getBuyAmount0() {
        return buyAmount0;
    }

    public void setBuyAmount0(BigDecimal buyAmount0) {
        this.buyAmount0 = buyAmount0;
    }

    public BigDecimal getBuyAmount1() {
        return buyAmount1;
    }

    public void setBuyAmount1(BigDecimal buyAmount1) {
        this.buyAmount1 = buyAmount1;
    }

    public BigDecimal getBuyAmount2() {
        return buyAmount2;
    }

    public void setBuyAmount2(BigDecimal buyAmount2) {
        this.buyAmount2 = buyAmount2;
    }

    public BigDecimal getBuyAmount3() {
        return buyAmount3;
    }

    public void setBuyAmount3(BigDecimal buyAmount3) {
        this.buyAmount3 = buyAmount3;
    }

    public BigDecimal getBuyAmount4() {
        return buyAmount4;
    }

    public void setBuyAmount4(BigDecimal buyAmount4) {
        this.buyAmount4 = buyAmount4;
    }

    public BigDecimal getBuyAmount5() {
        return buyAmount5;
    }

    public void setBuyAmount5(BigDecimal buyAmount5) {
        this.buyAmount5 = buyAmount5;
    }

    public BigDecimal getBuyAmount6() {
        return buyAmount6;
    }

    public void setBuyAmount6(BigDecimal buyAmount6) {
        this.buyAmount6 = buyAmount6;
    }

    public List<BuyGoodsItemVo> getBuyGoodsItemVoList() {
        return buyGoodsItemVoList;
    }

    public void setBuyGoodsItemVoList(List<BuyGoodsItemVo> buyGoodsItemVoList) {
        this.buyGoodsItemVoList = buyGoodsItemVoList;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public BigDecimal getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(BigDecimal freightAmount) {
        this.freightAmount = freightAmount;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public void setIsOwnShop(int isOwnShop) {
        this.isOwnShop = isOwnShop;
    }

    public Conform getConform() {
        return conform;
    }

    public void setConform(Conform conform) {
        this.conform = conform;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getShipTimeType() {
        return shipTimeType;
    }

    public void setShipTimeType(int shipTimeType) {
        this.shipTimeType = shipTimeType;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getShopCommitmentAmount() {
        return shopCommitmentAmount;
    }

    public void setShopCommitmentAmount(BigDecimal shopCommitmentAmount) {
        this.shopCommitmentAmount = shopCommitmentAmount;
    }

    public BigDecimal getStoreDiscountAmount() {
        return storeDiscountAmount;
    }

    public void setStoreDiscountAmount(BigDecimal storeDiscountAmount) {
        this.storeDiscountAmount = storeDiscountAmount;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getPaymentTypeCode() {
        return paymentTypeCode;
    }

    public void setPaymentTypeCode(String paymentTypeCode) {
        this.paymentTypeCode = paymentTypeCode;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public int getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(int ordersType) {
        this.ordersType = ordersType;
    }
}
