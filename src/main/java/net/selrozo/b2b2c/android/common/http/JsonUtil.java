package net.selrozo.b2b2c.android.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import net.selrozo.b2b2c.android.bean.BaseData;

/**
 * Reads the server's JSON text. A missing key, a JSON null or text that does not parse gives ""
 * for toString, 0 for toInteger and null for toBean.
 */
public class JsonUtil {

    /**
     * One Gson serves every call here; Gson keeps no per-call state, so a single instance can be
     * shared across threads.
     */
    public static Gson gson = new Gson();

    /**
     * The envelope {"code":200,"datas":{...}} with datas kept as its JSON text.
     */
    public static BaseData getBaseData(String json) {
        JsonObject base = new JsonObject();
        // A missing or non-numeric code becomes 0 rather than an exception, so a bad reply still
        // gives a BaseData.
        base.addProperty("code", toInteger(json, "code"));
        // datas goes in as a string even when it is an object, so BaseData receives its JSON text;
        // a missing datas gives "".
        base.addProperty("datas", toString(json, "datas"));
        return gson.fromJson(base, BaseData.class);
    }

    /**
     * The value as text: a number becomes its text, an object or array its JSON text.
     */
    public static String toString(String json, String key) {
        JsonElement element = get(json, key);
        if (element == null) {
            return "";
        }
        // getAsString drops the JSON quotes, giving abc rather than "abc"; toString() would keep
        // them.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * json[key1][key2] as text.
     */
    public static String toString(String json, String key1, String key2) {
        // A missing key1 gives "", which does not parse as an object, so the result is also "".
        return toString(toString(json, key1), key2);
    }

    public static int toInteger(String json, String key) {
        try {
            // get() returns null for a missing key, so the catch also covers the
            // NullPointerException; text such as "abc" gives 0 the same way.
            return get(json, key).getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    public static <T> T toBean(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T toBean(String json, String key, Type type) {
        try {
            return gson.fromJson(get(json, key), type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * json[key1][key2] parsed as type.
     */
    public static <T> T toBean(String json, String key1, String key2, Type type) {
        return toBean(toString(json, key1), key2, type);
    }

    /**
     * json[key], or null when json is not an object or has no such key (or it is null).
     */
    private static JsonElement get(String json, String key) {
        try {
            // The whole text is parsed again on every call, so reading three keys parses it three
            // times.
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(key);
            return element == null || element.isJsonNull() ? null : element;
        } catch (Exception e) {
            return null;
        }
    }
}
