/*
 * Holds one seckill goods entry: its image, the seckill price beside the normal goodsPrice, and
 * commonId. Both prices are BigDecimal and null when not supplied.
 */
package net.selrozo.b2b2c.android.bean;

import java.math.BigDecimal;

/**
 * 秒杀商品
 */
public class SeckillGoodsCommonVo {
    private String imageSrc;
    private BigDecimal seckillGoodsPrice;
    private BigDecimal goodsPrice;
    private int commonId;

    public String getImageSrc() {
        return imageSrc;
    }

    public BigDecimal getSeckillGoodsPrice() {
        return seckillGoodsPrice;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public int getCommonId() {
        return commonId;
    }
}
