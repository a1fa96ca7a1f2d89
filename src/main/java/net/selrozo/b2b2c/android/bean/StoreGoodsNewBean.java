/*
 * Groups the new goods of one day under that date string. Unlike the other beans shown, it has
 * setters, so callers can build or change it.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 某一天的店铺新品
 */
public class StoreGoodsNewBean {
    private String date;
    private List<GoodsVo> goodsVoList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<GoodsVo> getGoodsVoList() {
        return goodsVoList;
    }

    public void setGoodsVoList(List<GoodsVo> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }
}
