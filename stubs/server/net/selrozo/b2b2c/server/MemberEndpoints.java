// Stand-in for the shop's server, which can't be had here: the member's assets, home cards, promoter application, pre-deposit logs and image upload.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

final class MemberEndpoints {

    private MemberEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/member/asset", MemberEndpoints::asset);
        ShopServer.on("/api/member/custom/get", MemberEndpoints::customGet);
        ShopServer.on("/api/member/custom/update", MemberEndpoints::customUpdate);
        ShopServer.on("/api/member/distributor/join/info", MemberEndpoints::distributorJoinInfo);
        ShopServer.on("/api/member/image/upload", MemberEndpoints::imageUpload);
        ShopServer.on("/api/member/predeposit/log/list", r -> CommonEndpoints.page(r, own(r, "predepositLogs"), "logList"));
        ShopServer.on("/api/member/predeposit/recharge/list", r -> CommonEndpoints.page(r, own(r, "recharges"), "rechargeList"));
    }

    /** The figures named in scope (points, predeposit, coupon, voucher, expPoints, prize) of the member. */
    static JsonObject asset(ShopRequest request) {
        JsonObject member = request.member();
        List<String> scope = Arrays.asList(String.valueOf(request.param("scope")).split(","));
        JsonObject datas = new JsonObject();
        if (scope.contains("points")) {
            datas.addProperty("points", member.get("points").getAsInt());
        }
        if (scope.contains("predeposit")) {
            datas.addProperty("predepositAvailable", member.get("predepositAvailable").getAsBigDecimal());
        }
        int coupons = 0;
        for (JsonElement e : own(request, "coupons")) {
            coupons += e.getAsJsonObject().get("couponState").getAsInt() == 0 ? 1 : 0;
        }
        if (scope.contains("coupon")) {
            datas.addProperty("coupon", coupons);
        }
        int vouchers = 0;
        for (JsonElement e : own(request, "vouchers")) {
            JsonObject v = e.getAsJsonObject();
            vouchers += v.get("voucherState").getAsInt() == 0 && v.get("voucherExpiredState").getAsInt() == 0 ? 1 : 0;
        }
        if (scope.contains("voucher")) {
            datas.addProperty("voucher", vouchers);
        }
        if (scope.contains("expPoints")) {
            datas.addProperty("expPoints", member.get("expPoints").getAsInt());
        }
        if (scope.contains("prize")) {
            datas.addProperty("prize", own(request, "prizes").size());
        }
        return datas;
    }

    /** custom: {content, contentList} of the member's home cards, or null when none were ever saved. */
    static JsonObject customGet(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject datas = new JsonObject();
        if (!member.has("customContent")) {
            datas.add("custom", null);
            return datas;
        }
        String content = member.get("customContent").getAsString();
        JsonArray contentList = new JsonArray();
        for (String type : content.split(",")) {
            if (!type.isEmpty()) {
                contentList.add(Integer.parseInt(type));
            }
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("content", content);
        custom.add("contentList", contentList);
        datas.add("custom", custom);
        return datas;
    }

    /** Keeps content, the card types in their order ("1,3"; "" for none). */
    static JsonObject customUpdate(ShopRequest request) {
        JsonObject member = request.member();
        member.addProperty("customContent", request.param("content") == null ? "" : request.param("content"));
        return new JsonObject();
    }

    /** distributorJoin {state, joininMessage} (left out before an application) and memberRealNameAuth. */
    static JsonObject distributorJoinInfo(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject datas = new JsonObject();
        if (member.has("distributorJoin")) {
            datas.add("distributorJoin", member.get("distributorJoin").deepCopy());
        }
        JsonObject auth = AccountEndpoints.detail(request).getAsJsonObject("memberRealNameAuth");
        if (auth == null) {
            auth = new JsonObject();
            auth.addProperty("memberName", member.get("memberName").getAsString());
            auth.addProperty("authRealNameEncrypt", "");
            auth.addProperty("idCartNumberEncrypt", "");
        }
        datas.add("memberRealNameAuth", auth);
        return datas;
    }

    /** Multipart `file`: written to a file of its own and listed in "images" {memberId, name, url, path}; answers {name, url}. */
    static JsonObject imageUpload(ShopRequest request) {
        JsonObject member = request.member();
        byte[] bytes = request.file("file");
        if (bytes == null || bytes.length == 0) {
            throw new ShopError("请选择图片");
        }
        JsonArray images = request.state().list("images");
        String name = (images.size() + 1) + "_" + request.param("file");
        File stored;
        try {
            stored = File.createTempFile("upload", "_" + name);
            Files.write(stored.toPath(), bytes);
        } catch (IOException e) {
            throw new ShopError("上传失败");
        }
        JsonObject image = new JsonObject();
        image.add("memberId", member.get("memberId"));
        image.addProperty("name", name);
        image.addProperty("url", "http://www.shop.example/upload/image/" + name);
        image.addProperty("path", stored.getAbsolutePath());
        images.add(image);
        JsonObject datas = new JsonObject();
        datas.addProperty("name", name);
        datas.addProperty("url", image.get("url").getAsString());
        return datas;
    }

    /** The entries of a state list that belong to the request's member, in their order. */
    static JsonArray own(ShopRequest request, String list) {
        String memberId = request.member().get("memberId").getAsString();
        JsonArray mine = new JsonArray();
        for (JsonElement e : request.state().list(list)) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                mine.add(e);
            }
        }
        return mine;
    }
}
