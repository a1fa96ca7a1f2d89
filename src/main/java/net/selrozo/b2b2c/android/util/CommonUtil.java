package net.selrozo.b2b2c.android.util;

public class CommonUtil {

    /**
     * 手机号: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        // matches() needs the whole text to fit: "13800000000" passes, while "+8613800000000"
        // fails. A null phone throws.
        return phone.matches("1[3-9]\\d{9}");
    }
}
