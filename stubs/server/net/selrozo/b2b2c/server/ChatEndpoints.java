// Stand-in for the shop's server, which can't be had here: the member's chat with stores.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * chatMessages: {message_id, memberId, storeId, from_user_type (1 the store, 0 the member),
 * message_content, add_time (ms), message_state (0 unread)}.
 */
final class ChatEndpoints {

    private ChatEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/member/chat/messages", ChatEndpoints::messages);
        ShopServer.on("/api/member/chat/send", ChatEndpoints::send);
        ShopServer.on("/api/member/chat/unread", ChatEndpoints::unread);
        ShopServer.on("/api/member/chat/list", ChatEndpoints::list);
    }

    static boolean mine(JsonObject member, JsonElement message) {
        return message.getAsJsonObject().get("memberId").equals(member.get("memberId"));
    }

    /** token, storeId, commonId (0 for none): the messages, oldest first, now read; with commonId its goods card. */
    static JsonObject messages(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject store = request.state().find("stores", "storeId", request.param("storeId"));
        if (store == null) {
            throw new ShopError("店铺不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : request.state().list("chatMessages")) {
            if (mine(member, e) && e.getAsJsonObject().get("storeId").equals(store.get("storeId"))) {
                e.getAsJsonObject().addProperty("message_state", 1);
                list.add(e.deepCopy());
            }
        }
        JsonObject datas = new JsonObject();
        datas.add("storeName", store.get("storeName"));
        datas.add("sellerAvatar", store.get("storeAvatarUrl"));
        datas.add("memberAvatar", member.get("avatar"));
        datas.add("messageList", list);
        int commonId = request.intParam("commonId", 0);
        if (commonId > 0) {
            JsonObject goods = GoodsEndpoints.specs(request, String.valueOf(commonId)).get(0).getAsJsonObject();
            JsonObject info = new JsonObject();
            info.add("imageName", goods.get("imageSrc"));
            info.add("goodsName", goods.get("goodsName"));
            info.addProperty("appPriceMin", GoodsEndpoints.price(goods));
            info.addProperty("commonId", commonId);
            JsonObject card = new JsonObject();
            card.addProperty("from_user_type", 0);
            card.addProperty("message_content", "");
            card.addProperty("add_time", System.currentTimeMillis());
            card.addProperty("has_goods", true);
            card.add("goods_info", info);
            datas.add("goodsMessage", card);
        }
        return datas;
    }

    /** token, storeId, content: the member's new message. */
    static JsonObject send(ShopRequest request) {
        JsonObject member = request.member();
        if (request.state().find("stores", "storeId", request.param("storeId")) == null) {
            throw new ShopError("店铺不存在");
        }
        JsonObject message = new JsonObject();
        message.addProperty("message_id", CheckoutEndpoints.nextId(request, "message_id", "chatMessages"));
        message.add("memberId", member.get("memberId"));
        message.addProperty("storeId", request.intParam("storeId", 0));
        message.addProperty("from_user_type", 0);
        message.addProperty("message_content", request.param("content"));
        message.addProperty("add_time", System.currentTimeMillis());
        message.addProperty("message_state", 1);
        request.state().list("chatMessages").add(message);
        JsonObject datas = new JsonObject();
        datas.add("message", message.deepCopy());
        return datas;
    }

    /** token: count, the stores' messages the member has not read. */
    static JsonObject unread(ShopRequest request) {
        JsonObject member = request.member();
        int count = 0;
        for (JsonElement e : request.state().list("chatMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (mine(member, e) && m.get("from_user_type").getAsInt() == 1 && m.get("message_state").getAsInt() == 0) {
                count++;
            }
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("count", count);
        return datas;
    }

    /** token: chatList, one entry per store with its last message and unread count. */
    static JsonObject list(ShopRequest request) {
        JsonObject member = request.member();
        Map<String, JsonObject> chats = new LinkedHashMap<>();
        for (JsonElement e : request.state().list("chatMessages")) {
            if (!mine(member, e)) {
                continue;
            }
            JsonObject m = e.getAsJsonObject();
            JsonObject chat = chats.computeIfAbsent(m.get("storeId").getAsString(), id -> {
                JsonObject store = request.state().find("stores", "storeId", id);
                JsonObject c = new JsonObject();
                c.add("storeId", store.get("storeId"));
                c.add("storeName", store.get("storeName"));
                c.add("storeAvatarUrl", store.get("storeAvatarUrl"));
                c.addProperty("unreadCount", 0);
                return c;
            });
            chat.add("lastMessage", m.get("message_content"));
            if (m.get("from_user_type").getAsInt() == 1 && m.get("message_state").getAsInt() == 0) {
                chat.addProperty("unreadCount", chat.get("unreadCount").getAsInt() + 1);
            }
        }
        JsonArray chatList = new JsonArray();
        chats.values().forEach(chatList::add);
        JsonObject datas = new JsonObject();
        datas.add("chatList", chatList);
        return datas;
    }
}
