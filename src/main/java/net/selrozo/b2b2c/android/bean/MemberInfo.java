package net.selrozo.b2b2c.android.bean;

/**
 * 登录会员
 */
public class MemberInfo {
    private String token;

    public String getToken() {
        return token;
    }
}
