// Stand-in for the shop's server, which can't be had here: the store's home, profile, favourites, categories and goods search.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreEndpoints {

    private static final String[] STORE_INFO = {"storeId", "storeName", "storeAvatarUrl", "isOwnShop", "className", "storeCollect",
            "companyArea", "storeCreateTime", "storeZy", "hasBusinessLicence", "hasFoodCirculationPermit", "storePhone", "storeWorkingtime"};
    private static final String[] GOODS_VO = {"commonId", "goodsName", "imageSrc", "appPriceMin", "goodsSaleNum", "createTime"};

    private StoreEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/store/index", StoreEndpoints::index);
        ShopServer.on("/api/store/introduce", StoreEndpoints::introduce);
        ShopServer.on("/api/member/store/favorite/add", StoreEndpoints::favoriteAdd);
        ShopServer.on("/api/member/store/favorite/delete", StoreEndpoints::favoriteDelete);
        ShopServer.on("/api/store/category", StoreEndpoints::category);
        ShopServer.on("/api/store/goods/search", StoreEndpoints::goodsSearch);
    }

    /**
     * The store home: storeInfo, storeMobile (decoration), itemList, recGoodsList, storeRankList
     * {collectdesc, salenumdesc}, storeNewList (newest first), discountList, conformList.
     */
    static JsonObject index(ShopRequest request) {
        JsonObject store = store(request);
        String storeId = store.get("storeId").getAsString();
        List<JsonObject> goods = storeGoods(request.state(), storeId);
        JsonObject datas = new JsonObject();
        datas.add("storeInfo", pick(store, STORE_INFO));
        JsonObject storeMobile = new JsonObject();
        storeMobile.addProperty("decorationState", intOf(store, "decorationState"));
        storeMobile.addProperty("decorationOnly", intOf(store, "decorationOnly"));
        datas.add("storeMobile", storeMobile);
        datas.add("itemList", store.has("itemList") ? HomeEndpoints.specialItems(request.state(), store.getAsJsonArray("itemList")) : new JsonArray());
        datas.add("recGoodsList", recGoods(request.state(), store));
        JsonObject rank = new JsonObject();
        rank.add("collectdesc", sorted(goods, Comparator.comparingInt(g -> -intOf(g, "goodsCollect"))));
        rank.add("salenumdesc", sorted(goods, Comparator.comparingInt(g -> -intOf(g, "goodsSaleNum"))));
        datas.add("storeRankList", rank);
        List<JsonObject> dated = new ArrayList<>();
        for (JsonObject g : goods) {
            if (g.has("createTime")) {
                dated.add(g);
            }
        }
        datas.add("storeNewList", sorted(dated, Comparator.comparing((JsonObject g) -> g.get("createTime").getAsString()).reversed()));
        datas.add("discountList", ofStore(request.state(), "discounts", storeId));
        datas.add("conformList", ofStore(request.state(), "conforms", storeId));
        return datas;
    }

    /**
     * storeInfo, isFavorite (for the member of the token; 0 when logged out) and evaluateStoreVo:
     * each score against the average of all stores (arrow high/low/equal, rate the difference in %).
     */
    static JsonObject introduce(ShopRequest request) {
        JsonObject store = store(request);
        JsonObject member = request.state().memberByToken(request.param("token"));
        JsonObject datas = new JsonObject();
        datas.add("storeInfo", pick(store, STORE_INFO));
        datas.addProperty("isFavorite", member != null && favorite(request.state(), member, store) != null ? 1 : 0);
        JsonObject eval = new JsonObject();
        evaluate(request.state(), store, "storeDesEval", "desEval", eval);
        evaluate(request.state(), store, "storeServiceEval", "serviceEval", eval);
        evaluate(request.state(), store, "storeDeliveryEval", "deliveryEval", eval);
        datas.add("evaluateStoreVo", eval);
        return datas;
    }

    /** The member favourites the store, whose fan count goes up by one. */
    static JsonObject favoriteAdd(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject store = store(request);
        if (favorite(request.state(), member, store) != null) {
            throw new ShopError("已收藏该店铺");
        }
        JsonObject favorite = new JsonObject();
        favorite.add("memberId", member.get("memberId"));
        favorite.add("storeId", store.get("storeId"));
        request.state().list("storeFavorites").add(favorite);
        store.addProperty("storeCollect", intOf(store, "storeCollect") + 1);
        return new JsonObject();
    }

    /** The member's favourite goes; the fan count goes down by one, never below 0. */
    static JsonObject favoriteDelete(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject store = store(request);
        JsonObject favorite = favorite(request.state(), member, store);
        if (favorite == null) {
            throw new ShopError("未收藏该店铺");
        }
        request.state().list("storeFavorites").remove(favorite);
        store.addProperty("storeCollect", Math.max(0, intOf(store, "storeCollect") - 1));
        return new JsonObject();
    }

    /** storeCategoryList: the store's own categories {storeLabelId, storeLabelName}. */
    static JsonObject category(ShopRequest request) {
        JsonObject store = store(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : ofStore(request.state(), "storeLabels", store.get("storeId").getAsString())) {
            list.add(pick(e.getAsJsonObject(), new String[]{"storeLabelId", "storeLabelName"}));
        }
        JsonObject datas = new JsonObject();
        datas.add("storeCategoryList", list);
        return datas;
    }

    /** goodsList: the store's goods, of the category labelId if sent, whose name holds keyword if sent. */
    static JsonObject goodsSearch(ShopRequest request) {
        JsonObject store = store(request);
        JsonArray labelGoods = null;
        if (request.param("labelId") != null) {
            JsonObject label = request.state().find("storeLabels", "storeLabelId", request.param("labelId"));
            if (label == null || !label.get("storeId").equals(store.get("storeId"))) {
                throw new ShopError("分类不存在");
            }
            labelGoods = label.getAsJsonArray("commonIds");
        }
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim().toLowerCase();
        JsonArray goodsList = new JsonArray();
        for (JsonObject g : storeGoods(request.state(), store.get("storeId").getAsString())) {
            if ((labelGoods == null || labelGoods.contains(g.get("commonId")))
                    && g.get("goodsName").getAsString().toLowerCase().contains(keyword)) {
                goodsList.add(pick(g, GOODS_VO));
            }
        }
        JsonObject datas = new JsonObject();
        datas.add("goodsList", goodsList);
        return datas;
    }

    /** The store's recommended goods (recCommonIds). */
    static JsonArray recGoods(ShopState state, JsonObject store) {
        JsonArray rec = new JsonArray();
        if (store.has("recCommonIds")) {
            for (JsonElement commonId : store.getAsJsonArray("recCommonIds")) {
                JsonObject g = state.find("goods", "commonId", commonId.getAsString());
                if (g != null) {
                    rec.add(pick(g, GOODS_VO));
                }
            }
        }
        return rec;
    }

    private static JsonObject store(ShopRequest request) {
        JsonObject store = request.state().find("stores", "storeId", request.param("storeId"));
        if (store == null) {
            throw new ShopError("店铺不存在");
        }
        return store;
    }

    private static JsonObject favorite(ShopState state, JsonObject member, JsonObject store) {
        for (JsonElement e : state.list("storeFavorites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("memberId").equals(member.get("memberId")) && f.get("storeId").equals(store.get("storeId"))) {
                return f;
            }
        }
        return null;
    }

    private static void evaluate(ShopState state, JsonObject store, String key, String name, JsonObject eval) {
        double sum = 0;
        int count = 0;
        for (JsonElement e : state.list("stores")) {
            if (e.getAsJsonObject().has(key)) {
                sum += e.getAsJsonObject().get(key).getAsDouble();
                count++;
            }
        }
        double average = sum / count;
        double score = store.get(key).getAsDouble();
        String arrow = score > average ? "high" : score < average ? "low" : "equal";
        eval.addProperty(key, String.format("%.1f", score));
        eval.addProperty(name + "Arrow", arrow);
        eval.addProperty(name + "Title", arrow.equals("high") ? "higher than average" : arrow.equals("low") ? "lower than average" : "equal to average");
        eval.addProperty(name + "Rate", String.format("%.2f%%", Math.abs(score - average) / average * 100));
    }

    /** The store's goods, one per goods common (commonId): its first spec row. */
    static List<JsonObject> storeGoods(ShopState state, String storeId) {
        Map<String, JsonObject> goods = new LinkedHashMap<>();
        for (JsonElement e : state.list("goods")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) {
                goods.putIfAbsent(e.getAsJsonObject().get("commonId").getAsString(), e.getAsJsonObject());
            }
        }
        return new ArrayList<>(goods.values());
    }

    private static JsonArray ofStore(ShopState state, String list, String storeId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : state.list(list)) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) {
                items.add(e.deepCopy());
            }
        }
        return items;
    }

    private static JsonArray sorted(List<JsonObject> goods, Comparator<JsonObject> order) {
        List<JsonObject> copy = new ArrayList<>(goods);
        copy.sort(order);
        JsonArray items = new JsonArray();
        for (JsonObject g : copy) {
            items.add(pick(g, GOODS_VO));
        }
        return items;
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }
}
