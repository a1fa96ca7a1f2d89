// Stand-in for the shop's server, which can't be had here: the home page, the category menu and the member's cart.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/index", HomeEndpoints::index);
        ShopServer.on("/api/category/list", HomeEndpoints::categoryList);
        ShopServer.on("/api/cart/list", HomeEndpoints::cartList);
        ShopServer.on("/api/cart/count", HomeEndpoints::cartCount);
    }

    /** itemList: the home page's special items (the seed's homeItems), their goods read from the goods list. */
    static JsonObject index(ShopRequest request) {
        JsonObject datas = new JsonObject();
        datas.add("itemList", specialItems(request.state(), request.state().list("homeItems")));
        return datas;
    }

    /**
     * Special items as the app reads them (ApiSpecialItem): a "goods" item's commonIds become goodsList,
     * a "seckill" item's seckillGoods ({commonId, seckillGoodsPrice}) become its seckill's
     * seckillGoodsCommonVoList; other items are answered as they are. Store decorations use it too.
     */
    static JsonArray specialItems(ShopState state, JsonArray items) {
        JsonArray itemList = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (item.has("commonIds")) {
                JsonArray goodsList = new JsonArray();
                for (JsonElement commonId : item.remove("commonIds").getAsJsonArray()) {
                    JsonObject goods = state.find("goods", "commonId", commonId.getAsString());
                    JsonObject itemGoods = new JsonObject();
                    itemGoods.add("commonId", goods.get("commonId"));
                    itemGoods.add("goodsName", goods.get("goodsName"));
                    itemGoods.add("imageUrl", goods.get("imageSrc"));
                    itemGoods.add("appPriceMin", goods.get("appPriceMin"));
                    goodsList.add(itemGoods);
                }
                item.add("goodsList", goodsList);
            }
            if (item.has("seckill")) {
                JsonObject seckill = item.getAsJsonObject("seckill");
                JsonArray voList = new JsonArray();
                for (JsonElement s : seckill.remove("seckillGoods").getAsJsonArray()) {
                    JsonObject goods = state.find("goods", "commonId", s.getAsJsonObject().get("commonId").getAsString());
                    JsonObject vo = s.getAsJsonObject().deepCopy();
                    vo.add("imageSrc", goods.get("imageSrc"));
                    vo.add("goodsPrice", goods.get("goodsPrice"));
                    voList.add(vo);
                }
                seckill.add("seckillGoodsCommonVoList", voList);
            }
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * {type, menuList}: type is the seed's categoryType (0 two-pane menu); one menu per top category,
     * one section per sub-category holding its goods; titles search the category's name.
     */
    static JsonObject categoryList(ShopRequest request) {
        ShopState state = request.state();
        JsonArray menuList = new JsonArray();
        for (JsonElement top : state.list("categories")) {
            if (top.getAsJsonObject().get("parentId").getAsInt() != 0) {
                continue;
            }
            JsonArray menuItemList = new JsonArray();
            for (JsonElement sub : state.list("categories")) {
                JsonObject category = sub.getAsJsonObject();
                if (!category.get("parentId").equals(top.getAsJsonObject().get("categoryId"))) {
                    continue;
                }
                String name = category.get("categoryName").getAsString();
                JsonArray subitemData = new JsonArray();
                for (JsonElement g : state.list("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    if (goods.get("categoryId").equals(category.get("categoryId"))) {
                        JsonObject subitem = link(goods.get("goodsName").getAsString(), "goods", goods.get("commonId").getAsString());
                        subitem.add("imageUrl", goods.get("imageSrc"));
                        subitemData.add(subitem);
                    }
                }
                JsonObject menuItem = new JsonObject();
                menuItem.add("itemData", link(name, "keyword", name));
                menuItem.add("itemMore", link("更多", "keyword", name));
                menuItem.add("subitemData", subitemData);
                menuItem.addProperty("itemType", 0);
                menuItemList.add(menuItem);
            }
            JsonObject menu = new JsonObject();
            menu.add("menuName", top.getAsJsonObject().get("categoryName"));
            menu.add("menuAd", new JsonArray());
            menu.add("menuItemList", menuItemList);
            menuList.add(menu);
        }
        JsonObject datas = new JsonObject();
        datas.add("type", state.data().get("categoryType"));
        datas.add("menuList", menuList);
        return datas;
    }

    private static JsonObject link(String name, String type, String data) {
        JsonObject link = new JsonObject();
        link.addProperty("name", name);
        link.addProperty("type", type);
        link.addProperty("data", data);
        return link;
    }

    /** cartList: the member's cart lines with their goods (name, spec, price, image) and the goods' gifts. */
    static JsonObject cartList(ShopRequest request) {
        String memberId = request.member().get("memberId").getAsString();
        JsonArray cartList = new JsonArray();
        for (JsonElement c : request.state().list("carts")) {
            JsonObject cart = c.getAsJsonObject();
            if (!cart.get("memberId").getAsString().equals(memberId)) {
                continue;
            }
            JsonObject goods = request.state().find("goods", "goodsId", cart.get("goodsId").getAsString());
            JsonObject line = cart.deepCopy();
            for (String key : new String[]{"commonId", "goodsName", "imageSrc", "goodsFullSpecs", "goodsPrice"}) {
                line.add(key, goods.get(key));
            }
            JsonArray gifts = goods.has("giftVoList") ? goods.getAsJsonArray("giftVoList") : new JsonArray();
            line.add("giftVoList", gifts.deepCopy());
            line.addProperty("isGift", gifts.size() > 0 ? 1 : 0);
            cartList.add(line);
        }
        JsonObject datas = new JsonObject();
        datas.add("cartList", cartList);
        return datas;
    }

    /** cartCount: the number of the member's cart lines. */
    static JsonObject cartCount(ShopRequest request) {
        JsonObject datas = new JsonObject();
        datas.addProperty("cartCount", cartList(request).getAsJsonArray("cartList").size());
        return datas;
    }
}
