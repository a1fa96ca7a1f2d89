// Stand-in for the shop's server, which can't be had here: checkout of virtual goods and of store pickup (step 1, coupons, calc, step 2) and the member's order list.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A buy line is a copy of the goods with its cartId and buyNum; buyData items name a cart line of
 * the member ({cartId}) or goods bought at once ({goodsId, buyNum}). Orders made by step 2 carry
 * their payId; the payment itself is the payment service's part, so they stay unpaid (state 10).
 */
final class CheckoutEndpoints {

    private CheckoutEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/member/buy/virtual/step1", CheckoutEndpoints::virtualStep1);
        ShopServer.on("/api/member/buy/virtual/coupon/list", r -> couponList(r, virtualLines(r, buyData(r))));
        ShopServer.on("/api/member/buy/virtual/calc", r -> virtualCalc(r, buyData(r), null));
        ShopServer.on("/api/member/buy/virtual/step2", CheckoutEndpoints::virtualStep2);
        ShopServer.on("/api/member/buy/chain/step1", CheckoutEndpoints::chainStep1);
        ShopServer.on("/api/member/buy/chain/coupon/list", r -> couponList(r, chainLines(r, buyData(r))));
        ShopServer.on("/api/member/buy/chain/calc", r -> chainCalc(r, buyData(r)));
        ShopServer.on("/api/member/buy/chain/step2", CheckoutEndpoints::chainStep2);
        ShopServer.on("/api/member/orders/list", CheckoutEndpoints::ordersList);
    }

    /** token, buyData [{goodsId, buyNum} or {cartId}]: the stores with their goods, conform and vouchers. */
    static JsonObject virtualStep1(ShopRequest request) {
        JsonObject member = request.member();
        Map<Integer, JsonArray> byStore = new LinkedHashMap<>();
        for (JsonElement item : JsonParser.parseString(request.param("buyData")).getAsJsonArray()) {
            JsonObject line = line(request, item.getAsJsonObject());
            byStore.computeIfAbsent(line.get("storeId").getAsInt(), k -> new JsonArray()).add(line);
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : byStore.entrySet()) {
            BigDecimal amount = amount(e.getValue());
            JsonObject store = new JsonObject();
            store.addProperty("storeId", e.getKey());
            store.addProperty("storeName", storeName(request, e.getKey()));
            store.addProperty("buyItemAmount", amount);
            store.add("buyGoodsItemVoList", e.getValue());
            JsonObject conform = request.state().find("conforms", "storeId", String.valueOf(e.getKey()));
            if (conform != null) {
                store.add("conform", conform.deepCopy());
            }
            JsonArray vouchers = new JsonArray();
            for (JsonElement v : request.state().list("vouchers")) {
                JsonObject voucher = v.getAsJsonObject();
                if (voucher.get("memberId").equals(member.get("memberId")) && voucher.get("storeId").getAsInt() == e.getKey()
                        && voucher.get("voucherState").getAsInt() == 0) {
                    JsonObject out = voucher.deepCopy();
                    out.addProperty("useEnable", amount.compareTo(voucher.get("limitAmount").getAsBigDecimal()) >= 0 ? 1 : 0);
                    vouchers.add(out);
                }
            }
            store.add("voucherVoList", vouchers);
            stores.add(store);
        }
        JsonObject datas = buyer(member, byStore.values());
        datas.add("buyStoreVoList", stores);
        return datas;
    }

    /** token, chainId, buyData: the chain's goods as cart lines (goods bought at once are put in the cart), its pickup times. */
    static JsonObject chainStep1(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject chain = request.state().find("chains", "chainId", request.param("chainId"));
        if (chain == null) {
            throw new ShopError("门店不存在");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement item : JsonParser.parseString(request.param("buyData")).getAsJsonArray()) {
            JsonObject line = line(request, item.getAsJsonObject());
            if (line.get("cartId").getAsInt() == 0) {
                JsonObject cart = new JsonObject();
                cart.addProperty("cartId", nextId(request, "cartId", "carts"));
                cart.add("memberId", member.get("memberId"));
                cart.add("goodsId", line.get("goodsId"));
                cart.add("buyNum", line.get("buyNum"));
                request.state().list("carts").add(cart);
                line.add("cartId", cart.get("cartId"));
            }
            lines.add(line);
        }
        Map<Integer, JsonObject> spus = new LinkedHashMap<>();
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            JsonObject spu = spus.computeIfAbsent(line.get("commonId").getAsInt(), k -> {
                JsonObject s = new JsonObject();
                s.add("commonId", line.get("commonId"));
                s.add("goodsName", line.get("goodsName"));
                s.add("imageSrc", line.get("imageSrc"));
                s.add("buyChainGoodsVoList", new JsonArray());
                return s;
            });
            spu.getAsJsonArray("buyChainGoodsVoList").add(line);
        }
        JsonArray spuList = new JsonArray();
        spus.values().forEach(spuList::add);
        JsonObject chainVo = new JsonObject();
        chainVo.add("chainId", chain.get("chainId"));
        chainVo.add("chainName", chain.get("chainName"));
        chainVo.addProperty("buyItemAmount", amount(lines));
        chainVo.add("buyChainGoodsVoList", lines);
        chainVo.add("buyChainGoodsSpuVoList", spuList);
        JsonArray chains = new JsonArray();
        chains.add(chainVo);
        List<JsonArray> all = new ArrayList<>();
        all.add(lines);
        JsonObject datas = buyer(member, all);
        datas.add("buyChainVoList", chains);
        datas.addProperty("buyItemAmount", amount(lines));
        datas.add("takeTimeList", chain.get("takeTimeList").deepCopy());
        datas.add("invoiceContentList", request.state().list("invoiceContentList").deepCopy());
        return datas;
    }

    /** The buyer's mobile and name, and noSend 1 when some goods lack the stock for the line. */
    static JsonObject buyer(JsonObject member, Iterable<JsonArray> lineLists) {
        int noSend = 0;
        for (JsonArray lines : lineLists) {
            for (JsonElement l : lines) {
                if (l.getAsJsonObject().get("goodsStorage").getAsInt() < l.getAsJsonObject().get("buyNum").getAsInt()) {
                    noSend = 1;
                }
            }
        }
        JsonObject datas = new JsonObject();
        datas.add("mobile", member.get("mobile"));
        datas.add("realName", member.get("memberTrueName"));
        datas.addProperty("noSend", noSend);
        return datas;
    }

    /** couponList: the member's unused coupons, usable when the goods each covers reach its limit. */
    static JsonObject couponList(ShopRequest request, JsonArray lines) {
        JsonObject member = request.member();
        JsonArray couponList = new JsonArray();
        for (JsonElement c : request.state().list("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (!coupon.get("memberId").equals(member.get("memberId")) || coupon.get("couponState").getAsInt() != 0) {
                continue;
            }
            JsonArray covered = covered(coupon, lines);
            JsonObject out = coupon.deepCopy();
            BigDecimal limit = coupon.get("limitAmount").getAsBigDecimal();
            out.addProperty("limitAmountText", limit.signum() == 0 ? "无门槛" : "满" + limit.stripTrailingZeros().toPlainString() + "元可用");
            JsonObject vo = new JsonObject();
            vo.addProperty("couponIsAble", usable(coupon, covered));
            vo.add("coupon", out);
            vo.add("buyGoodsItemVoList", covered);
            couponList.add(vo);
        }
        JsonObject datas = new JsonObject();
        datas.add("couponList", couponList);
        return datas;
    }

    /** The lines a coupon covers: those of its goodsIdList, or all when it has none. */
    static JsonArray covered(JsonObject coupon, JsonArray lines) {
        JsonArray covered = new JsonArray();
        for (JsonElement l : lines) {
            if (!coupon.has("goodsIdList") || coupon.getAsJsonArray("goodsIdList").contains(l.getAsJsonObject().get("goodsId"))) {
                covered.add(l);
            }
        }
        return covered;
    }

    static boolean usable(JsonObject coupon, JsonArray covered) {
        return covered.size() > 0 && amount(covered).compareTo(coupon.get("limitAmount").getAsBigDecimal()) >= 0;
    }

    /** The discount of the usable coupons of couponIdList; they go to used when applied is given. */
    static BigDecimal platformDiscount(ShopRequest request, JsonObject buyData, JsonArray lines, List<JsonObject> applied) {
        JsonObject member = request.member();
        BigDecimal discount = BigDecimal.ZERO;
        for (JsonElement id : buyData.getAsJsonArray("couponIdList")) {
            JsonObject coupon = request.state().find("coupons", "couponId", id.getAsString());
            if (coupon != null && coupon.get("memberId").equals(member.get("memberId")) && coupon.get("couponState").getAsInt() == 0
                    && usable(coupon, covered(coupon, lines))) {
                discount = discount.add(coupon.get("couponPrice").getAsBigDecimal());
                if (applied != null) {
                    applied.add(coupon);
                }
            }
        }
        return discount;
    }

    /**
     * Goods amount, store discounts (the store's conform when its limit is met, the chosen voucher
     * when it is the member's unused one of that store and its limit is met) and the coupons'
     * discount; with applied given, the applied vouchers and coupons are added to it.
     */
    static JsonObject virtualCalc(ShopRequest request, JsonObject buyData, List<JsonObject> applied) {
        JsonObject member = request.member();
        JsonArray all = virtualLines(request, buyData);
        BigDecimal storeTotal = BigDecimal.ZERO;
        JsonArray storeList = new JsonArray();
        for (JsonElement s : buyData.getAsJsonArray("storeList")) {
            JsonObject item = s.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement g : item.getAsJsonArray("goodsList")) {
                lines.add(line(request, g.getAsJsonObject()));
            }
            BigDecimal amount = amount(lines);
            BigDecimal discount = BigDecimal.ZERO;
            JsonObject out = new JsonObject();
            out.add("storeId", item.get("storeId"));
            out.addProperty("storeName", storeName(request, item.get("storeId").getAsInt()));
            JsonObject conform = request.state().find("conforms", "conformId", item.get("conformId").getAsString());
            if (conform != null && conform.get("storeId").equals(item.get("storeId"))
                    && amount.compareTo(conform.get("limitAmount").getAsBigDecimal()) >= 0) {
                discount = discount.add(conform.get("conformPrice").getAsBigDecimal());
                out.add("conform", conform.deepCopy());
            }
            JsonObject voucher = request.state().find("vouchers", "voucherId", item.get("voucherId").getAsString());
            if (voucher != null && voucher.get("memberId").equals(member.get("memberId")) && voucher.get("storeId").equals(item.get("storeId"))
                    && voucher.get("voucherState").getAsInt() == 0 && amount.compareTo(voucher.get("limitAmount").getAsBigDecimal()) >= 0) {
                discount = discount.add(voucher.get("price").getAsBigDecimal());
                out.add("voucher", voucher.deepCopy());
                if (applied != null) {
                    applied.add(voucher);
                }
            }
            out.addProperty("buyItemAmount", amount);
            out.addProperty("storeDiscountAmount", discount);
            out.addProperty("buyAmount2", amount.subtract(discount));
            out.addProperty("freightAmount", BigDecimal.ZERO);
            out.addProperty("receiverMessage", item.has("receiverMessage") ? item.get("receiverMessage").getAsString() : "");
            out.add("buyGoodsItemVoList", lines);
            storeList.add(out);
            storeTotal = storeTotal.add(discount);
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("buyGoodsItemAmount", amount(all));
        datas.addProperty("storeTotalDiscountAmount", storeTotal);
        datas.addProperty("platTotalDiscountAmount", platformDiscount(request, buyData, all, applied));
        datas.add("storeList", storeList);
        return datas;
    }

    /** Goods amount and the coupons' discount; storeList has each chain's message. */
    static JsonObject chainCalc(ShopRequest request, JsonObject buyData) {
        JsonArray lines = chainLines(request, buyData);
        JsonArray storeList = new JsonArray();
        for (JsonElement c : buyData.getAsJsonArray("chainList")) {
            JsonObject out = new JsonObject();
            out.addProperty("receiverMessage", c.getAsJsonObject().has("receiverMessage") ? c.getAsJsonObject().get("receiverMessage").getAsString() : "");
            storeList.add(out);
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("buyGoodsItemAmount", amount(lines));
        datas.addProperty("platTotalDiscountAmount", platformDiscount(request, buyData, lines, null));
        datas.add("storeList", storeList);
        return datas;
    }

    /** One unpaid virtual order per store, each goods with one code per piece; vouchers and coupons go to used. */
    static JsonObject virtualStep2(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject buyData = buyData(request);
        List<JsonObject> applied = new ArrayList<>();
        JsonObject calc = virtualCalc(request, buyData, applied);
        int payId = nextId(request, "payId", "virtualOrders", "orders");
        BigDecimal platform = calc.get("platTotalDiscountAmount").getAsBigDecimal();
        String endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        int codeId = nextCodeId(request);
        for (JsonElement s : calc.getAsJsonArray("storeList")) {
            JsonObject store = s.getAsJsonObject();
            BigDecimal amount = store.get("buyAmount2").getAsBigDecimal();
            BigDecimal coupon = platform.min(amount);
            platform = platform.subtract(coupon);
            JsonObject order = order(request, member, buyData, payId, store.get("storeId").getAsInt(), amount.subtract(coupon), coupon);
            order.addProperty("ordersTypeName", "Virtual");
            order.addProperty("receiverMessage", store.get("receiverMessage").getAsString());
            order.add("storeDiscountAmount", store.get("storeDiscountAmount"));
            order.addProperty("voucherPrice", store.has("voucher") ? store.getAsJsonObject("voucher").get("price").getAsBigDecimal() : BigDecimal.ZERO);
            JsonArray goodsList = ordersGoods(request, order, store.getAsJsonArray("buyGoodsItemVoList"));
            for (JsonElement g : goodsList) {
                JsonObject goods = g.getAsJsonObject();
                JsonArray codes = new JsonArray();
                for (int i = 0; i < goods.get("buyNum").getAsInt(); i++, codeId++) {
                    JsonObject code = new JsonObject();
                    code.addProperty("ordersCodeId", codeId);
                    code.addProperty("goodsCodeFormat", String.format("%04d %04d %04d", order.get("ordersId").getAsInt() % 10000,
                            goods.get("ordersGoodsId").getAsInt() % 10000, codeId % 10000));
                    code.addProperty("endDate", endDate);
                    code.addProperty("useState", 1);
                    code.addProperty("stateName", "未使用");
                    code.addProperty("isCanUse", 0);
                    code.addProperty("allowRefund", 0);
                    codes.add(code);
                }
                goods.add("virtualOrdersGoodsCodeList", codes);
            }
            request.state().list("virtualOrders").add(order);
        }
        use(request, applied, buyData.get("isCart").getAsInt() == 1 ? virtualLines(request, buyData) : new JsonArray());
        JsonObject datas = new JsonObject();
        datas.addProperty("payId", payId);
        return datas;
    }

    /** One unpaid pickup order per chain (in orders), with its pickup time and invoice; its cart lines are removed. */
    static JsonObject chainStep2(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject buyData = buyData(request);
        List<JsonObject> applied = new ArrayList<>();
        BigDecimal platform = platformDiscount(request, buyData, chainLines(request, buyData), applied);
        int payId = nextId(request, "payId", "virtualOrders", "orders");
        for (JsonElement c : buyData.getAsJsonArray("chainList")) {
            JsonObject item = c.getAsJsonObject();
            JsonObject chain = request.state().find("chains", "chainId", item.get("chainId").getAsString());
            JsonArray lines = chainLines(request, item);
            BigDecimal coupon = platform.min(amount(lines));
            platform = platform.subtract(coupon);
            JsonObject order = order(request, member, buyData, payId, chain.get("storeId").getAsInt(), amount(lines).subtract(coupon), coupon);
            order.addProperty("ordersTypeName", "Chain");
            order.add("chainId", chain.get("chainId"));
            order.add("chainName", chain.get("chainName"));
            order.addProperty("freightAmount", BigDecimal.ZERO);
            for (String key : new String[]{"receiverMessage", "takeId", "invoiceTitle", "invoiceContent", "invoiceCode"}) {
                if (item.has(key)) {
                    order.add(key, item.get(key));
                }
            }
            ordersGoods(request, order, lines);
            request.state().list("orders").add(order);
        }
        use(request, applied, chainLines(request, buyData));
        JsonObject datas = new JsonObject();
        datas.addProperty("payId", payId);
        return datas;
    }

    /** token, state: ordersList, the member's orders and virtual orders (state "" for all, else that ordersState), newest (highest ordersId) first. */
    static JsonObject ordersList(ShopRequest request) {
        JsonObject member = request.member();
        String state = request.param("state") == null ? "" : request.param("state");
        List<JsonObject> orders = new ArrayList<>();
        for (String list : new String[]{"orders", "virtualOrders"}) {
            for (JsonElement e : request.state().list(list)) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("memberId").equals(member.get("memberId")) && (state.isEmpty() || order.get("ordersState").getAsString().equals(state))) {
                    JsonObject out = order.deepCopy();
                    if (!out.has("storeName")) {
                        out.addProperty("storeName", storeName(request, order.get("storeId").getAsInt()));
                    }
                    if (!out.has("ordersTypeName") && list.equals("virtualOrders")) {
                        out.addProperty("ordersTypeName", "Virtual");
                    }
                    orders.add(out);
                }
            }
        }
        orders.sort((a, b) -> b.get("ordersId").getAsInt() - a.get("ordersId").getAsInt());
        JsonArray ordersList = new JsonArray();
        orders.forEach(ordersList::add);
        JsonObject datas = new JsonObject();
        datas.add("ordersList", ordersList);
        return datas;
    }

    static JsonObject buyData(ShopRequest request) {
        return JsonParser.parseString(request.param("buyData")).getAsJsonObject();
    }

    static JsonArray virtualLines(ShopRequest request, JsonObject buyData) {
        JsonArray lines = new JsonArray();
        for (JsonElement s : buyData.getAsJsonArray("storeList")) {
            for (JsonElement g : s.getAsJsonObject().getAsJsonArray("goodsList")) {
                lines.add(line(request, g.getAsJsonObject()));
            }
        }
        return lines;
    }

    /** The cart lines of buyData's chainList, or of one chain entry (its cartList). */
    static JsonArray chainLines(ShopRequest request, JsonObject buyData) {
        JsonArray lines = new JsonArray();
        JsonArray chains = buyData.has("chainList") ? buyData.getAsJsonArray("chainList") : new JsonArray();
        if (!buyData.has("chainList")) {
            chains.add(buyData);
        }
        for (JsonElement c : chains) {
            for (JsonElement cart : c.getAsJsonObject().getAsJsonArray("cartList")) {
                lines.add(line(request, cart.getAsJsonObject()));
            }
        }
        return lines;
    }

    /** The goods of a buy item with its cartId (0 when bought at once) and buyNum. */
    static JsonObject line(ShopRequest request, JsonObject item) {
        int cartId = item.has("cartId") ? item.get("cartId").getAsInt() : 0;
        JsonObject source = item;
        if (cartId > 0) {
            source = request.state().find("carts", "cartId", String.valueOf(cartId));
            if (source == null || !source.get("memberId").equals(request.member().get("memberId"))) {
                throw new ShopError("购物车中没有该商品");
            }
        }
        JsonObject goods = request.state().find("goods", "goodsId", source.get("goodsId").getAsString());
        if (goods == null) {
            throw new ShopError("商品不存在");
        }
        JsonObject line = goods.deepCopy();
        line.remove("goodsBody");
        line.addProperty("cartId", cartId);
        line.addProperty("buyNum", source.get("buyNum").getAsInt());
        return line;
    }

    /** Σ goodsPrice × buyNum. */
    static BigDecimal amount(JsonArray lines) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            amount = amount.add(line.get("goodsPrice").getAsBigDecimal().multiply(new BigDecimal(line.get("buyNum").getAsInt())));
        }
        return amount;
    }

    static String storeName(ShopRequest request, int storeId) {
        JsonObject store = request.state().find("stores", "storeId", String.valueOf(storeId));
        return store == null ? "" : store.get("storeName").getAsString();
    }

    /** 1 + the largest value of key in these lists. */
    static int nextId(ShopRequest request, String key, String... lists) {
        int max = 0;
        for (String list : lists) {
            for (JsonElement e : request.state().list(list)) {
                if (e.getAsJsonObject().has(key)) {
                    max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
                }
            }
        }
        return max + 1;
    }

    static int nextCodeId(ShopRequest request) {
        int max = 0;
        for (JsonElement o : request.state().list("virtualOrders")) {
            for (JsonElement g : o.getAsJsonObject().getAsJsonArray("ordersGoodsVoList")) {
                if (g.getAsJsonObject().has("virtualOrdersGoodsCodeList")) {
                    for (JsonElement c : g.getAsJsonObject().getAsJsonArray("virtualOrdersGoodsCodeList")) {
                        max = Math.max(max, c.getAsJsonObject().get("ordersCodeId").getAsInt());
                    }
                }
            }
        }
        return max + 1;
    }

    static JsonObject order(ShopRequest request, JsonObject member, JsonObject buyData, int payId, int storeId,
                            BigDecimal ordersAmount, BigDecimal couponAmount) {
        JsonObject order = new JsonObject();
        int ordersId = nextId(request, "ordersId", "orders", "virtualOrders");
        Calendar now = Calendar.getInstance();
        order.addProperty("ordersId", ordersId);
        order.addProperty("ordersSn", new SimpleDateFormat("yyyyMMdd").format(now.getTime()) + String.format("%05d", ordersId % 100000));
        order.addProperty("payId", payId);
        order.add("memberId", member.get("memberId"));
        order.addProperty("storeId", storeId);
        order.addProperty("storeName", storeName(request, storeId));
        order.addProperty("ordersState", 10);
        order.addProperty("ordersStateName", "待付款");
        order.addProperty("ordersType", 0);
        order.addProperty("paymentName", "在线支付");
        order.add("receiverName", buyData.get("realName"));
        order.add("receiverPhone", buyData.get("mobile"));
        order.addProperty("ordersAmount", ordersAmount);
        order.addProperty("couponAmount", couponAmount);
        order.addProperty("predepositAmount", BigDecimal.ZERO);
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime()));
        order.addProperty("paymentTime", "");
        order.addProperty("finishTime", "");
        return order;
    }

    static JsonArray ordersGoods(ShopRequest request, JsonObject order, JsonArray lines) {
        JsonArray goodsList = new JsonArray();
        order.add("ordersGoodsVoList", goodsList);
        int next = 0;
        for (String list : new String[]{"orders", "virtualOrders"}) {
            for (JsonElement o : request.state().list(list)) {
                for (JsonElement g : o.getAsJsonObject().getAsJsonArray("ordersGoodsVoList")) {
                    next = Math.max(next, g.getAsJsonObject().get("ordersGoodsId").getAsInt());
                }
            }
        }
        for (JsonElement l : lines) {
            JsonObject line = l.getAsJsonObject();
            JsonObject goods = new JsonObject();
            goods.addProperty("ordersGoodsId", ++next);
            goods.add("ordersId", order.get("ordersId"));
            for (String key : new String[]{"commonId", "goodsId", "goodsName", "goodsFullSpecs", "goodsPrice", "buyNum", "imageSrc"}) {
                goods.add(key, line.get(key));
            }
            goodsList.add(goods);
        }
        return goodsList;
    }

    /** Marks the applied vouchers and coupons used and removes the bought cart lines. */
    static void use(ShopRequest request, List<JsonObject> applied, JsonArray lines) {
        for (JsonObject o : applied) {
            o.addProperty(o.has("voucherId") ? "voucherState" : "couponState", 1);
        }
        for (JsonElement l : lines) {
            JsonObject cart = request.state().find("carts", "cartId", l.getAsJsonObject().get("cartId").getAsString());
            if (cart != null) {
                request.state().list("carts").remove(cart);
            }
        }
    }
}
