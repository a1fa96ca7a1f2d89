/*
 * Groups a name, a time value and a list of SeckillGoodsCommonVo items, with plain getters and
 * setters.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.ArrayList;

public class ItemSeckill {

    private String seckillName;
    /**
     * Held as a boxed Long, so it can be null, and unboxing it into a long while it is unset
     * throws NullPointerException.
     */
    private Long seckillTime;
    private ArrayList<SeckillGoodsCommonVo> seckillGoodsCommonVoList;

    public String getSeckillName() {
        return seckillName;
    }

    public void setSeckillName(String seckillName) {
        this.seckillName = seckillName;
    }

    public Long getSeckillTime() {
        return seckillTime;
    }

    public void setSeckillTime(Long seckillTime) {
        this.seckillTime = seckillTime;
    }

    public ArrayList<SeckillGoodsCommonVo> getSeckillGoodsCommonVoList() {
        return seckillGoodsCommonVoList;
    }

    public void setSeckillGoodsCommonVoList(ArrayList<SeckillGoodsCommonVo> seckillGoodsCommonVoList) {
        this.seckillGoodsCommonVoList = seckillGoodsCommonVoList;
    }

}
