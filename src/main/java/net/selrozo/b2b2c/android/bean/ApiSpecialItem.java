/*
 * Holds one item of a special page: its type string, its title, and the image data, goods list or
 * seckill block that go with it.
 */
package net.selrozo.b2b2c.android.bean;

import java.util.List;

/**
 * 专题装修项
 */
public class ApiSpecialItem {
    private String itemType; //banner 轮播图 home3 图片 goods 商品 seckill 秒杀
    private String itemTitle;
    private List<ItemData> itemData;
    private List<ItemGoods> goodsList;
    private ItemSeckill seckill;

    public String getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public List<ItemData> getItemData() {
        return itemData;
    }

    public List<ItemGoods> getGoodsList() {
        return goodsList;
    }

    public ItemSeckill getSeckill() {
        return seckill;
    }
}
