// Stand-in for the shop's server, which can't be had here: captcha, SMS codes, sign-in by SMS, QQ,
// WeChat and Weibo, registration, mobile and password changes, the cart upload after login.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class LoginEndpoints {

    private static final Random RANDOM = new Random();
    /** Digits 0-9 as 3x5 pixels, row by row from the top, 3 bits a row (bit 14 is the top left). */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    private LoginEndpoints() {
    }

    static void register() {
        ShopServer.on("/api/captcha/makecaptcha", LoginEndpoints::captcha);
        ShopServer.on("/api/loginconnect/state", r -> r.state().data().getAsJsonObject("loginConnect").deepCopy());
        ShopServer.on("/api/loginconnect/smscode/send", LoginEndpoints::sendSmsCode);
        ShopServer.on("/api/loginconnect/mobile/login", r -> loggedIn(r, memberWithCode(r, 2)));
        ShopServer.on("/api/loginconnect/findpwd", LoginEndpoints::findPassword);
        ShopServer.on("/api/register/mobile", LoginEndpoints::registerMobile);
        ShopServer.on("/api/member/mobile/bind", LoginEndpoints::bindMobile);
        ShopServer.on("/api/member/paypwd/edit", LoginEndpoints::editPayPassword);
        ShopServer.on("/api/loginconnect/umeng/qq", r -> connect(r, "qqOpenId"));
        ShopServer.on("/api/loginconnect/umeng/weixin", r -> connect(r, "weixinOpenId"));
        ShopServer.on("/api/loginconnect/umeng/bind", LoginEndpoints::bindConnect);
        ShopServer.on("/api/login/weibo", LoginEndpoints::weibo);
        ShopServer.on("/api/cart/add/from/app", LoginEndpoints::cartFromApp);
        ShopServer.on("/api/member/distributor/merge", LoginEndpoints::distributorMerge);
    }

    /** A new captcha of 4 digits, kept under its key: {captchaKey, captchaImage (PNG, base64)}. */
    static JsonObject captcha(ShopRequest request) {
        String value = String.format("%04d", RANDOM.nextInt(10000));
        String key = UUID.randomUUID().toString().replace("-", "");
        JsonObject captcha = new JsonObject();
        captcha.addProperty("captchaKey", key);
        captcha.addProperty("captchaVal", value);
        request.state().list("captchas").add(captcha);

        BufferedImage image = new BufferedImage(72, 28, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 72; x++) {
            for (int y = 0; y < 28; y++) {
                int i = (x - 4) / 16, dx = (x - 4) % 16 / 4, dy = (y - 4) / 4;
                boolean on = x >= 4 && i < 4 && dx < 3 && y >= 4 && dy < 5
                        && (DIGITS[value.charAt(i) - '0'] >> (14 - dy * 3 - dx) & 1) == 1;
                image.setRGB(x, y, on ? 0x333333 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject datas = new JsonObject();
        datas.addProperty("captchaKey", key);
        datas.addProperty("captchaImage", Base64.getEncoder().encodeToString(png.toByteArray()));
        return datas;
    }

    /** captchaVal must be the value of the captcha issued under captchaKey; a captcha serves one check. */
    static void checkCaptcha(ShopRequest request) {
        JsonObject captcha = request.state().find("captchas", "captchaKey", request.param("captchaKey"));
        request.state().list("captchas").remove(captcha);
        if (captcha == null || !captcha.get("captchaVal").getAsString().equals(request.param("captchaVal"))) {
            throw new ShopError("图形验证码错误");
        }
    }

    /**
     * Keeps a 6-digit code for mobile and sendType (1 register, 2 login, 3 find password, 4 bind mobile,
     * 5 pay password); 1 and 4 need a mobile that no member has, the others a member's mobile.
     */
    static JsonObject sendSmsCode(ShopRequest request) {
        checkCaptcha(request);
        String mobile = request.param("mobile");
        int sendType = request.intParam("sendType", 0);
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ShopError("手机号码格式错误");
        }
        boolean known = request.state().find("members", "mobile", mobile) != null;
        if (known == (sendType == 1 || sendType == 4)) {
            throw new ShopError(known ? "该手机号已被使用" : "该手机号未注册");
        }
        JsonObject code = new JsonObject();
        code.addProperty("mobile", mobile);
        code.addProperty("sendType", sendType);
        code.addProperty("authCode", String.format("%06d", RANDOM.nextInt(1000000)));
        request.state().list("smsCodes").add(code);
        JsonObject datas = new JsonObject();
        datas.addProperty("authCodeValidTime", 10);
        datas.addProperty("authCodeResendTime", 60);
        return datas;
    }

    /** smsAuthCode must be the last code sent to mobile with sendType; it serves once. */
    static void checkSmsCode(ShopRequest request, int sendType) {
        JsonArray codes = request.state().list("smsCodes");
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject code = codes.get(i).getAsJsonObject();
            if (code.get("mobile").getAsString().equals(request.param("mobile")) && code.get("sendType").getAsInt() == sendType) {
                if (!code.get("authCode").getAsString().equals(request.param("smsAuthCode"))) {
                    break;
                }
                codes.remove(i);
                return;
            }
        }
        throw new ShopError("短信验证码错误");
    }

    static JsonObject memberWithCode(ShopRequest request, int sendType) {
        checkSmsCode(request, sendType);
        return request.state().find("members", "mobile", request.param("mobile"));
    }

    /** The member's info with a new token, as /api/login answers. */
    static JsonObject loggedIn(ShopRequest request, JsonObject member) {
        JsonObject info = AccountEndpoints.memberInfo(member);
        info.addProperty("token", request.state().issueToken(member));
        return info;
    }

    static String password(ShopRequest request) {
        String password = request.param("password");
        if (password == null || password.isEmpty()) {
            throw new ShopError("请输入密码");
        }
        return password;
    }

    static JsonObject findPassword(ShopRequest request) {
        String password = password(request);
        memberWithCode(request, 3).addProperty("password", password);
        return new JsonObject();
    }

    /** A new member named after its mobile, logged in. */
    static JsonObject registerMobile(ShopRequest request) {
        String password = password(request);
        checkSmsCode(request, 1);
        int memberId = 0;
        for (JsonElement e : request.state().list("members")) {
            memberId = Math.max(memberId, e.getAsJsonObject().get("memberId").getAsInt());
        }
        JsonObject member = new JsonObject();
        member.addProperty("memberId", memberId + 1);
        member.addProperty("memberName", request.param("mobile"));
        member.addProperty("password", password);
        member.addProperty("payPwd", "");
        member.addProperty("mobile", request.param("mobile"));
        member.addProperty("memberTrueName", "");
        member.addProperty("avatar", "");
        member.addProperty("predepositAvailable", 0);
        member.addProperty("points", 0);
        member.addProperty("expPoints", 0);
        request.state().list("members").add(member);
        return loggedIn(request, member);
    }

    static JsonObject bindMobile(ShopRequest request) {
        JsonObject member = request.member();
        checkSmsCode(request, 4);
        member.addProperty("mobile", request.param("mobile"));
        return new JsonObject();
    }

    static JsonObject editPayPassword(ShopRequest request) {
        JsonObject member = request.member();
        String password = password(request);
        if (!member.get("mobile").getAsString().equals(request.param("mobile"))) {
            throw new ShopError("请使用绑定的手机号");
        }
        checkSmsCode(request, 5);
        member.addProperty("payPwd", password);
        return new JsonObject();
    }

    /** isBind 1 with the member's info and a token when a member has this openId under key, else isBind 0. */
    static JsonObject connect(ShopRequest request, String key) {
        JsonObject member = request.state().find("members", key, request.param("openId"));
        JsonObject datas = member == null ? new JsonObject() : loggedIn(request, member);
        datas.addProperty("isBind", member == null ? 0 : 1);
        return datas;
    }

    /** The openId (bindType 1 QQ, 0 WeChat) goes to the member with this mobile, who is logged in. */
    static JsonObject bindConnect(ShopRequest request) {
        JsonObject member = memberWithCode(request, 2);
        member.addProperty(request.intParam("bindType", 0) == 1 ? "qqOpenId" : "weixinOpenId", request.param("openId"));
        return loggedIn(request, member);
    }

    static JsonObject weibo(ShopRequest request) {
        JsonObject member = request.state().find("members", "weiboUid", request.param("uid"));
        if (member == null) {
            throw new ShopError("该微博账号未绑定");
        }
        return loggedIn(request, member);
    }

    /** cartData is the app's local cart, {goodsId: buyNum}; each line is added to the member's cart. */
    static JsonObject cartFromApp(ShopRequest request) {
        int memberId = request.member().get("memberId").getAsInt();
        JsonArray carts = request.state().list("carts");
        for (Map.Entry<String, JsonElement> line : JsonParser.parseString(request.param("cartData")).getAsJsonObject().entrySet()) {
            JsonObject cart = null;
            int cartId = 0;
            for (JsonElement e : carts) {
                JsonObject c = e.getAsJsonObject();
                cartId = Math.max(cartId, c.get("cartId").getAsInt());
                if (c.get("memberId").getAsInt() == memberId && c.get("goodsId").getAsString().equals(line.getKey())) {
                    cart = c;
                }
            }
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("cartId", cartId + 1);
                cart.addProperty("memberId", memberId);
                cart.addProperty("goodsId", Integer.parseInt(line.getKey()));
                cart.addProperty("buyNum", 0);
                carts.add(cart);
            }
            cart.addProperty("buyNum", cart.get("buyNum").getAsInt() + line.getValue().getAsInt());
        }
        return new JsonObject();
    }

    static JsonObject distributorMerge(ShopRequest request) {
        request.member().addProperty("distributorId", request.param("distributorId"));
        return new JsonObject();
    }
}
