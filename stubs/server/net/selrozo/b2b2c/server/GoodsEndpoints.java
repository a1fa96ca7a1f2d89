// Stand-in for the shop's server, which can't be had here: goods detail and body, goods search, its categories, cart add.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A goods common (commonId) is the goods rows (one per spec, goodsId) that share it.
 */
final class GoodsEndpoints {

    /** Search parameters that are not goods fields; every other parameter must equal the goods' field. */
    private static final List<String> SEARCH_PARAMS = Arrays.asList("token", "keyword", "cat", "priceMin", "priceMax", "isOwnShop");

    private GoodsEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/goods/detail", GoodsEndpoints::detail);
        ShopServer.onPrefix("/api/goods/body/", GoodsEndpoints::body);
        ShopServer.on("/api/search/goods", GoodsEndpoints::search);
        ShopServer.on("/api/search/category", GoodsEndpoints::categories);
        ShopServer.on("/api/member/cart/add", GoodsEndpoints::cartAdd);
    }

    static JsonArray specs(ShopRequest request, String commonId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : request.state().list("goods")) {
            if (e.getAsJsonObject().get("commonId").getAsString().equals(commonId)) {
                rows.add(e);
            }
        }
        if (rows.size() == 0) {
            throw new ShopError("商品不存在");
        }
        return rows;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** The price paid now: the discount price while the goods is on a timed discount. */
    static BigDecimal price(JsonObject goods) {
        return goods.has("discountPrice") ? goods.get("discountPrice").getAsBigDecimal() : goods.get("goodsPrice").getAsBigDecimal();
    }

    /**
     * commonId: the goods with its specs, store, chain, evaluations, services, the store's other and
     * recommended goods, and the texts of the store's vouchers on offer (those not expired).
     */
    static JsonObject detail(ShopRequest request) {
        JsonArray rows = specs(request, request.param("commonId"));
        JsonObject first = rows.get(0).getAsJsonObject();
        JsonObject datas = new JsonObject();
        for (String key : new String[]{"commonId", "goodsName", "jingle", "storeId", "isVirtual", "goodsBody", "contractVoList"}) {
            if (first.has(key)) {
                datas.add(key, first.get(key));
            }
        }
        JsonArray images = new JsonArray();
        images.add(first.get("imageSrc"));
        JsonArray goodsList = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject spec = new JsonObject();
            spec.add("goodsId", row.get("goodsId"));
            spec.add("goodsFullSpecs", row.get("goodsFullSpecs"));
            spec.add("goodsPrice", row.get("goodsPrice"));
            spec.addProperty("appPrice", price(row));
            goodsList.add(spec);
            if (row.has("imageList")) {
                images = row.getAsJsonArray("imageList");
            }
            if (row.has("promotionType")) {
                datas.add("promotionType", row.get("promotionType"));
                datas.add("promotionEndTime", row.get("promotionEndTime"));
            }
            if (row.has("presellDeliverDate")) {
                datas.add("presellDeliverDate", row.get("presellDeliverDate"));
            }
        }
        datas.add("imageList", images);
        datas.add("goodsList", goodsList);

        String storeId = first.get("storeId").getAsString();
        JsonObject store = request.state().find("stores", "storeId", storeId);
        datas.add("storeInfo", store.deepCopy());
        List<JsonObject> others = StoreEndpoints.storeGoods(request.state(), storeId);
        datas.addProperty("goodsCount", others.size());
        others.removeIf(g -> g.get("commonId").equals(first.get("commonId")));
        JsonArray hot = new JsonArray();
        others.stream()
                .sorted((a, b) -> Integer.compare(b.has("goodsSaleNum") ? b.get("goodsSaleNum").getAsInt() : 0, a.has("goodsSaleNum") ? a.get("goodsSaleNum").getAsInt() : 0))
                .forEach(g -> {
                    JsonObject vo = new JsonObject();
                    for (String key : new String[]{"commonId", "goodsName", "imageSrc", "appPriceMin"}) {
                        vo.add(key, g.get(key));
                    }
                    hot.add(vo);
                });
        datas.add("hotGoodsList", hot);
        datas.add("recGoodsList", StoreEndpoints.recGoods(request.state(), store));
        JsonArray vouchers = new JsonArray();
        for (JsonElement e : request.state().list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            JsonPrimitive offer = new JsonPrimitive("满" + v.get("limitAmount").getAsBigDecimal().stripTrailingZeros().toPlainString()
                    + "减" + v.get("price").getAsBigDecimal().stripTrailingZeros().toPlainString());
            if (v.get("storeId").getAsString().equals(storeId) && v.get("voucherExpiredState").getAsInt() == 0 && !vouchers.contains(offer)) {
                vouchers.add(offer);
            }
        }
        datas.add("voucherList", vouchers);

        JsonObject chain = request.state().find("chains", "storeId", storeId);
        if (chain != null && first.get("isVirtual").getAsInt() == 0) {
            JsonObject out = new JsonObject();
            out.add("chainId", chain.get("chainId"));
            out.add("chainName", chain.get("chainName"));
            out.addProperty("address", text(chain, "address"));
            datas.add("chain", out);
        }
        JsonArray realStores = new JsonArray();
        for (JsonElement e : request.state().list("realStores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(storeId)) {
                realStores.add(e);
            }
        }
        if (first.get("isVirtual").getAsInt() == 1 && realStores.size() > 0) {
            datas.addProperty("realStoreSum", realStores.size());
            datas.add("realStore", realStores.get(0).deepCopy());
        }

        JsonArray evaluates = new JsonArray();
        int good = 0;
        for (JsonElement e : request.state().list("goodsEvaluates")) {
            if (e.getAsJsonObject().get("commonId").equals(first.get("commonId"))) {
                evaluates.add(e.deepCopy());
                good += e.getAsJsonObject().get("scores").getAsInt() >= 4 ? 1 : 0;
            }
        }
        datas.add("evaluateList", evaluates);
        datas.addProperty("evaluateCount", evaluates.size());
        datas.addProperty("goodsRate", evaluates.size() == 0 ? 100 : good * 100 / evaluates.size());
        return datas;
    }

    /** /api/goods/body/{commonId}: goodsBody, the HTML description. */
    static JsonObject body(ShopRequest request) {
        JsonObject datas = new JsonObject();
        datas.add("goodsBody", specs(request, request.rest()).get(0).getAsJsonObject().get("goodsBody"));
        return datas;
    }

    /**
     * keyword (in the name), cat (the category or its parent), priceMin/priceMax (the price paid
     * now), isOwnShop (the store's), and goods fields that must equal the value given (an absent
     * field counts as 0): goodsList, one entry per goods common.
     */
    static JsonObject search(ShopRequest request) {
        String keyword = request.param("keyword") == null ? "" : request.param("keyword");
        String cat = request.param("cat") == null ? "" : request.param("cat");
        String min = request.param("priceMin");
        String max = request.param("priceMax");
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonElement e : request.state().list("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject category = request.state().find("categories", "categoryId", g.get("categoryId").getAsString());
            JsonObject store = request.state().find("stores", "storeId", g.get("storeId").getAsString());
            boolean match = g.get("goodsName").getAsString().contains(keyword)
                    && (cat.isEmpty() || g.get("categoryId").getAsString().equals(cat)
                    || category != null && category.get("parentId").getAsString().equals(cat))
                    && (min == null || min.isEmpty() || price(g).compareTo(new BigDecimal(min)) >= 0)
                    && (max == null || max.isEmpty() || price(g).compareTo(new BigDecimal(max)) <= 0)
                    && (request.param("isOwnShop") == null || store.get("isOwnShop").getAsString().equals(request.param("isOwnShop")));
            for (String name : request.params().keySet()) {
                if (!SEARCH_PARAMS.contains(name)) {
                    match &= (g.has(name) ? g.get(name).getAsString() : "0").equals(request.param(name));
                }
            }
            if (match && !found.containsKey(g.get("commonId").getAsString())) {
                JsonObject item = new JsonObject();
                item.add("commonId", g.get("commonId"));
                item.add("goodsName", g.get("goodsName"));
                item.add("imageUrl", g.get("imageSrc"));
                item.addProperty("appPriceMin", price(g));
                found.put(g.get("commonId").getAsString(), item);
            }
        }
        JsonArray goodsList = new JsonArray();
        found.values().forEach(goodsList::add);
        JsonObject datas = new JsonObject();
        datas.add("goodsList", goodsList);
        return datas;
    }

    /** categoryNavList: each top category with its sub-categories. */
    static JsonObject categories(ShopRequest request) {
        JsonArray navs = new JsonArray();
        for (JsonElement e : request.state().list("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("parentId").getAsInt() != 0) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (JsonElement c : request.state().list("categories")) {
                if (c.getAsJsonObject().get("parentId").equals(top.get("categoryId"))) {
                    children.add(c.deepCopy());
                }
            }
            JsonObject nav = new JsonObject();
            nav.add("categoryName", top.get("categoryName"));
            nav.add("categoryList", children);
            navs.add(nav);
        }
        JsonObject datas = new JsonObject();
        datas.add("categoryNavList", navs);
        return datas;
    }

    /** token, goodsId, buyNum: adds to the member's cart line of the goods, or a new line. */
    static JsonObject cartAdd(ShopRequest request) {
        JsonObject member = request.member();
        String goodsId = request.param("goodsId");
        if (request.state().find("goods", "goodsId", goodsId) == null) {
            throw new ShopError("商品不存在");
        }
        int buyNum = request.intParam("buyNum", 1);
        JsonObject line = null;
        for (JsonElement e : request.state().list("carts")) {
            JsonObject cart = e.getAsJsonObject();
            if (cart.get("memberId").equals(member.get("memberId")) && cart.get("goodsId").getAsString().equals(goodsId)) {
                line = cart;
            }
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("cartId", CheckoutEndpoints.nextId(request, "cartId", "carts"));
            line.add("memberId", member.get("memberId"));
            line.addProperty("goodsId", Integer.parseInt(goodsId));
            line.addProperty("buyNum", 0);
            request.state().list("carts").add(line);
        }
        line.addProperty("buyNum", line.get("buyNum").getAsInt() + buyNum);
        JsonObject datas = new JsonObject();
        datas.add("cartId", line.get("cartId"));
        return datas;
    }
}
