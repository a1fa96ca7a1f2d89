/*
 * Reports the two timing values returned after an SMS verification code is sent; both are ints and
 * read 0 if never filled.
 */
package net.selrozo.b2b2c.android.bean;

/**
 * 短信验证码发送结果
 */
public class AuthCode {
    private int authCodeValidTime; //验证码有效时间
    private int authCodeResendTime; //重新发送间隔

    public int getAuthCodeValidTime() {
        return authCodeValidTime;
    }

    public int getAuthCodeResendTime() {
        return authCodeResendTime;
    }
}
