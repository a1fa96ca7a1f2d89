// Stand-in for the shop's server, which can't be had here: virtual order detail, cancel, receive, code refunds, paid amounts and complaints.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/member/virtual/orders/info", OrderEndpoints::virtualInfo);
        ShopServer.on("/api/member/virtual/orders/cancel", OrderEndpoints::virtualCancel);
        ShopServer.on("/api/member/orders/receive", OrderEndpoints::receive);
        ShopServer.on("/api/member/virtual/refund/add", OrderEndpoints::refundAdd);
        ShopServer.on("/api/member/virtual/refund/save", OrderEndpoints::refundSave);
        ShopServer.on("/api/member/virtual/refund/info", OrderEndpoints::refundInfo);
        ShopServer.on("/api/member/buy/pay/success", r -> paidAmount(r, "orders", false));
        ShopServer.on("/api/member/buy/pay/chain/success", r -> paidAmount(r, "orders", true));
        ShopServer.on("/api/member/buy/pay/virtual/success", r -> paidAmount(r, "virtualOrders", false));
        ShopServer.on("/api/member/complain/info", OrderEndpoints::complainInfo);
        ShopServer.on("/api/member/complain/talk/add", OrderEndpoints::complainTalk);
        ShopServer.on("/api/member/complain/arbitration", OrderEndpoints::complainArbitration);
    }

    /** {ordersVo, ordersTips, realStoreSum, realStore}: the order with its store, amounts and the flags of what the buyer may do now. */
    static JsonObject virtualInfo(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject order = ownOrder(request, "virtualOrders", member).deepCopy();
        int state = order.get("ordersState").getAsInt();
        JsonObject store = request.state().find("stores", "storeId", order.get("storeId").getAsString());
        order.addProperty("storeName", store.get("storeName").getAsString());
        order.addProperty("storePhone", store.get("storePhone").getAsString());
        for (String amount : new String[]{"conformPrice", "voucherPrice", "couponAmount", "storeDiscountAmount", "taxAmount", "predepositAmount"}) {
            if (!order.has(amount)) {
                order.addProperty(amount, 0);
            }
        }
        int evaluationState = order.has("evaluationState") ? order.get("evaluationState").getAsInt() : 0;
        order.addProperty("showMemberCancel", state == 10 ? 1 : 0);
        order.addProperty("showMemberReceive", state == 30 ? 1 : 0);
        order.addProperty("showShipSearch", state >= 30 && order.has("shipSn") ? 1 : 0);
        order.addProperty("showMemberComplain", state >= 20 ? 1 : 0);
        order.addProperty("showEvaluation", state == 40 && evaluationState == 0 ? 1 : 0);
        order.addProperty("showEvaluationAppend", state == 40 && evaluationState == 1 ? 1 : 0);
        for (JsonElement goods : order.getAsJsonArray("ordersGoodsVoList")) {
            JsonObject g = goods.getAsJsonObject();
            g.addProperty("ordersId", order.get("ordersId").getAsInt());
            JsonObject complain = request.state().find("complains", "ordersGoodsId", g.get("ordersGoodsId").getAsString());
            g.addProperty("complainId", complain == null ? 0 : complain.get("complainId").getAsInt());
        }
        JsonArray realStores = new JsonArray();
        for (JsonElement e : request.state().list("realStores")) {
            if (e.getAsJsonObject().get("storeId").getAsString().equals(order.get("storeId").getAsString())) {
                realStores.add(e);
            }
        }
        JsonObject datas = new JsonObject();
        datas.add("ordersVo", order);
        datas.addProperty("ordersTips", state == 10 ? "请尽快付款，超时未付款的订单将被取消" : "");
        datas.addProperty("realStoreSum", realStores.size());
        if (realStores.size() > 0) {
            datas.add("realStore", realStores.get(0).deepCopy());
        }
        return datas;
    }

    /** Cancels an unpaid (state 10) order. */
    static JsonObject virtualCancel(ShopRequest request) {
        JsonObject order = ownOrder(request, "virtualOrders", request.member());
        if (order.get("ordersState").getAsInt() != 10) {
            throw new ShopError("订单不能取消");
        }
        order.addProperty("ordersState", 0);
        order.addProperty("ordersStateName", "已取消");
        return new JsonObject();
    }

    /** Finishes a sent (state 30) order, goods or virtual. */
    static JsonObject receive(ShopRequest request) {
        JsonObject member = request.member();
        String ordersId = request.param("ordersId");
        JsonObject order = request.state().find("orders", "ordersId", ordersId);
        if (order == null) {
            order = ownOrder(request, "virtualOrders", member);
        } else if (!owns(member, order)) {
            throw new ShopError("订单不存在");
        }
        if (order.get("ordersState").getAsInt() != 30) {
            throw new ShopError("订单不能确认收货");
        }
        order.addProperty("ordersState", 40);
        order.addProperty("ordersStateName", "已完成");
        order.addProperty("finishTime", now());
        return new JsonObject();
    }

    /** {virtualOrdersVo:{storeName, ordersGoodsVoList:[the item with only its refundable codes]}}. */
    static JsonObject refundAdd(ShopRequest request) {
        JsonObject order = ownOrder(request, "virtualOrders", request.member());
        JsonObject goods = goodsOf(order, request.param("ordersGoodsId")).deepCopy();
        JsonArray codes = new JsonArray();
        for (JsonElement code : goods.getAsJsonArray("virtualOrdersGoodsCodeList")) {
            if (code.getAsJsonObject().get("allowRefund").getAsInt() == 1) {
                codes.add(code);
            }
        }
        goods.add("virtualOrdersGoodsCodeList", codes);
        JsonArray goodsList = new JsonArray();
        goodsList.add(goods);
        JsonObject vo = new JsonObject();
        vo.addProperty("storeName", request.state().find("stores", "storeId", order.get("storeId").getAsString()).get("storeName").getAsString());
        vo.add("ordersGoodsVoList", goodsList);
        JsonObject datas = new JsonObject();
        datas.add("virtualOrdersVo", vo);
        return datas;
    }

    /** A refund of the chosen refundable codes of one item, for their price; the codes are then in refund. */
    static JsonObject refundSave(ShopRequest request) {
        JsonObject member = request.member();
        String buyerContent = request.param("buyerContent");
        if (buyerContent == null || buyerContent.isEmpty()) {
            throw new ShopError("请填写退款原因");
        }
        JsonObject order = null;
        JsonObject goods = null;
        for (JsonElement e : request.state().list("virtualOrders")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("ordersGoodsVoList")) {
                if (g.getAsJsonObject().get("ordersGoodsId").getAsString().equals(request.param("ordersGoodsId"))
                        && owns(member, e.getAsJsonObject())) {
                    order = e.getAsJsonObject();
                    goods = g.getAsJsonObject();
                }
            }
        }
        if (goods == null) {
            throw new ShopError("订单不存在");
        }
        List<String> ids = Arrays.asList(String.valueOf(request.param("ordersCodeIds")).split(","));
        List<JsonObject> codes = new ArrayList<>();
        for (JsonElement code : goods.getAsJsonArray("virtualOrdersGoodsCodeList")) {
            if (ids.contains(code.getAsJsonObject().get("ordersCodeId").getAsString())) {
                codes.add(code.getAsJsonObject());
            }
        }
        if (codes.isEmpty() || codes.size() != ids.size()) {
            throw new ShopError("请选择兑换码");
        }
        for (JsonObject c : codes) {
            if (c.get("allowRefund").getAsInt() != 1) {
                throw new ShopError("兑换码不能退款");
            }
        }
        for (JsonObject c : codes) {
            c.addProperty("allowRefund", 0);
            c.addProperty("isCanUse", 0);
            c.addProperty("stateName", "退款中");
        }
        JsonArray refunds = request.state().list("refunds");
        int refundId = 0;
        for (JsonElement e : refunds) {
            refundId = Math.max(refundId, e.getAsJsonObject().get("refundId").getAsInt());
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("refundId", refundId + 1);
        refund.add("memberId", member.get("memberId"));
        refund.add("ordersId", order.get("ordersId"));
        refund.add("ordersGoodsId", goods.get("ordersGoodsId"));
        refund.addProperty("ordersCodeIds", request.param("ordersCodeIds"));
        refund.add("goodsName", goods.get("goodsName"));
        refund.addProperty("refundAmount", goods.get("goodsPrice").getAsBigDecimal().multiply(new BigDecimal(codes.size())));
        refund.addProperty("refundState", 1);
        refund.addProperty("refundStateName", "处理中");
        refund.addProperty("buyerContent", buyerContent);
        refund.addProperty("adminContent", "");
        refund.addProperty("adminTime", "");
        refund.addProperty("predepositAmount", 0);
        refund.addProperty("addTime", now());
        refunds.add(refund);
        JsonObject datas = new JsonObject();
        datas.addProperty("refundId", refundId + 1);
        return datas;
    }

    /** {refund, codeList:[{goodsCodeFormat}]} of one of the member's refunds. */
    static JsonObject refundInfo(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject refund = request.state().find("refunds", "refundId", request.param("refundId"));
        if (refund == null || !owns(member, refund)) {
            throw new ShopError("退款记录不存在");
        }
        JsonObject order = request.state().find("virtualOrders", "ordersId", refund.get("ordersId").getAsString());
        List<String> ids = Arrays.asList(refund.get("ordersCodeIds").getAsString().split(","));
        JsonArray codeList = new JsonArray();
        for (JsonElement code : goodsOf(order, refund.get("ordersGoodsId").getAsString()).getAsJsonArray("virtualOrdersGoodsCodeList")) {
            if (ids.contains(code.getAsJsonObject().get("ordersCodeId").getAsString())) {
                JsonObject c = new JsonObject();
                c.add("goodsCodeFormat", code.getAsJsonObject().get("goodsCodeFormat"));
                codeList.add(c);
            }
        }
        JsonObject datas = new JsonObject();
        datas.add("refund", refund.deepCopy());
        datas.add("codeList", codeList);
        return datas;
    }

    /**
     * {ordersOnlinePayAmount}: what the member's paid orders of this payId in the list (pickup orders,
     * those with a chainId, or the others) took online: their amount less pre-deposit.
     */
    static JsonObject paidAmount(ShopRequest request, String list, boolean chain) {
        JsonObject member = request.member();
        BigDecimal amount = BigDecimal.ZERO;
        boolean found = false;
        for (JsonElement e : request.state().list(list)) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("payId") && order.get("payId").getAsString().equals(request.param("payId"))
                    && owns(member, order) && order.has("chainId") == chain) {
                found = true;
                int state = order.get("ordersState").getAsInt();
                if (state != 0 && state != 10) {
                    amount = amount.add(order.get("ordersAmount").getAsBigDecimal())
                            .subtract(order.has("predepositAmount") ? order.get("predepositAmount").getAsBigDecimal() : BigDecimal.ZERO);
                }
            }
        }
        if (!found) {
            throw new ShopError("支付单不存在");
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("ordersOnlinePayAmount", amount);
        return datas;
    }

    /** {complain}: one of the member's complaints with its talk. */
    static JsonObject complainInfo(ShopRequest request) {
        JsonObject datas = new JsonObject();
        datas.add("complain", ownComplain(request).deepCopy());
        return datas;
    }

    /** Adds the member's line to the talk of a complaint in talk (state 30). */
    static JsonObject complainTalk(ShopRequest request) {
        JsonObject complain = ownComplain(request);
        String content = request.param("talkContent");
        if (complain.get("complainState").getAsInt() != 30) {
            throw new ShopError("投诉不在对话中");
        }
        if (content == null || content.trim().isEmpty()) {
            throw new ShopError("请填写对话内容");
        }
        JsonObject talk = new JsonObject();
        talk.add("talkMemberName", request.member().get("memberName"));
        talk.addProperty("talkContent", content);
        talk.addProperty("talkTime", now());
        complain.getAsJsonArray("talkList").add(talk);
        return new JsonObject();
    }

    /** A complaint in talk goes to the platform for arbitration (state 40). */
    static JsonObject complainArbitration(ShopRequest request) {
        JsonObject complain = ownComplain(request);
        if (complain.get("complainState").getAsInt() != 30) {
            throw new ShopError("投诉不能提交仲裁");
        }
        complain.addProperty("complainState", 40);
        complain.addProperty("complainStateName", "待仲裁");
        return new JsonObject();
    }

    private static JsonObject ownComplain(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject complain = request.state().find("complains", "complainId", request.param("complainId"));
        if (complain == null || !owns(member, complain)) {
            throw new ShopError("投诉不存在");
        }
        return complain;
    }

    /** The member's order of the list with the request's ordersId. */
    private static JsonObject ownOrder(ShopRequest request, String list, JsonObject member) {
        JsonObject order = request.state().find(list, "ordersId", request.param("ordersId"));
        if (order == null || !owns(member, order)) {
            throw new ShopError("订单不存在");
        }
        return order;
    }

    private static boolean owns(JsonObject member, JsonObject o) {
        return o.get("memberId").getAsString().equals(member.get("memberId").getAsString());
    }

    private static JsonObject goodsOf(JsonObject order, String ordersGoodsId) {
        for (JsonElement g : order.getAsJsonArray("ordersGoodsVoList")) {
            if (g.getAsJsonObject().get("ordersGoodsId").getAsString().equals(ordersGoodsId)) {
                return g.getAsJsonObject();
            }
        }
        throw new ShopError("订单商品不存在");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
