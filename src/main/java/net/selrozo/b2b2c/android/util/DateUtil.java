package net.selrozo.b2b2c.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not parse.
     */
    public static Date str2Date(String str) {
        try {
            // A new formatter on each call, because SimpleDateFormat keeps state while parsing. A
            // null str throws inside the try and also gives null.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The date in the given pattern; "" for a null date.
     */
    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // An invalid pattern throws IllegalArgumentException here, and it is not caught.
        return new SimpleDateFormat(pattern).format(date);
    }
}
