// Stand-in for the shop's server, which can't be had here: login, logout and the member's detail.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonObject;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/login", AccountEndpoints::login);
        ShopServer.on("/api/logout", AccountEndpoints::logout);
        ShopServer.on("/api/member/detail", AccountEndpoints::detail);
    }

    /** memberName + password; answers the member's info with a new token. */
    static JsonObject login(ShopRequest request) {
        JsonObject member = request.state().find("members", "memberName", request.param("memberName"));
        if (member == null || !member.get("password").getAsString().equals(request.param("password"))) {
            throw new ShopError("用户名或密码错误");
        }
        LoginEndpoints.checkCaptcha(request);
        JsonObject info = memberInfo(member);
        info.addProperty("token", request.state().issueToken(member));
        return info;
    }

    static JsonObject logout(ShopRequest request) {
        request.member();
        request.state().dropToken(request.param("token"));
        return new JsonObject();
    }

    /** {memberInfo:{...}, memberRealNameAuth:{...}}; memberRealNameAuth is left out when the member has none. */
    static JsonObject detail(ShopRequest request) {
        JsonObject member = request.member();
        JsonObject datas = new JsonObject();
        datas.add("memberInfo", memberInfo(member));
        if (member.has("realNameAuth")) {
            JsonObject auth = member.getAsJsonObject("realNameAuth");
            JsonObject out = new JsonObject();
            out.addProperty("authState", auth.get("authState").getAsInt());
            out.addProperty("authRealNameEncrypt", mask(auth.get("authRealName").getAsString(), 1, 0));
            out.addProperty("idCartNumberEncrypt", mask(auth.get("idCartNumber").getAsString(), 4, 4));
            out.addProperty("memberName", member.get("memberName").getAsString());
            datas.add("memberRealNameAuth", out);
        }
        return datas;
    }

    /** The member's data without its secrets, with the flags the app reads. */
    static JsonObject memberInfo(JsonObject member) {
        JsonObject info = member.deepCopy();
        info.remove("password");
        info.remove("payPwd");
        info.remove("realNameAuth");
        String mobile = member.get("mobile").getAsString();
        info.addProperty("mobileIsBind", mobile.isEmpty() ? 0 : 1);
        info.addProperty("mobileEncrypt", mobile.isEmpty() ? "" : mask(mobile, 3, 4));
        info.addProperty("payPwdIsExist", member.get("payPwd").getAsString().isEmpty() ? 0 : 1);
        return info;
    }

    /** Keeps the first and last characters and stars the rest: mask("13800138000", 3, 4) is "138****8000". */
    static String mask(String text, int head, int tail) {
        if (text.length() <= head + tail) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - tail)).toString();
    }
}
