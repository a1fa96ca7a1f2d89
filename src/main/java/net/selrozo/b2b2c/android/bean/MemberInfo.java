/*
 * The logged-in member's token and member name, readable only.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 登录会员
 */
public class MemberInfo {
    private String token;
    private String memberName;

    public String getToken() {
        return token;
    }

    public String getMemberName() {
        return memberName;
    }
}
