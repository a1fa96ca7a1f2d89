// Stand-in for the shop's server, which can't be had here: one request as an endpoint sees it.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** The parameters (query and form body together) and the server's state. */
public final class ShopRequest {

    private final String rest;
    private final Map<String, String> params;
    private final Map<String, byte[]> files;
    private final ShopState state;

    ShopRequest(String rest, Map<String, String> params, Map<String, byte[]> files, ShopState state) {
        this.rest = rest;
        this.params = params;
        this.files = files;
        this.state = state;
    }

    /** What follows the prefix of a prefix endpoint, e.g. "12" for /api/goods/body/12; "" otherwise. */
    public String rest() {
        return rest;
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The content of a multipart file part, or null; param(name) is its file name. */
    public byte[] file(String name) {
        return files.get(name);
    }

    /** Every parameter sent, by name. */
    public Map<String, String> params() {
        return params;
    }

    public int intParam(String name, int defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value.trim());
    }

    public ShopState state() {
        return state;
    }

    /** The member that the request's token belongs to; an unknown or missing token is a 400 error. */
    public JsonObject member() {
        JsonObject member = state.memberByToken(param("token"));
        if (member == null) {
            throw new ShopError("请登录");
        }
        return member;
    }
}
