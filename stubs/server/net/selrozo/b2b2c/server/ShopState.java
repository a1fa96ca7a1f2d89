// Stand-in for the shop's server, which can't be had here: its state in memory, seeded from /shop-data.json.
package net.selrozo.b2b2c.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The seed's lists (members, goods, stores, carts, orders, ...) as live JSON, plus the tokens handed
 * out. Callers hold the lock of this object while they read or change it (the server does so around
 * each endpoint).
 */
public final class ShopState {

    private final JsonObject seed;
    private JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();

    ShopState() {
        try (InputStream in = ShopState.class.getResourceAsStream("/shop-data.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        reset();
    }

    void reset() {
        data = seed.deepCopy();
        tokens.clear();
    }

    /** The whole state; its top-level keys are the seed's. */
    public JsonObject data() {
        return data;
    }

    /** A top-level list, e.g. "members" or "goods"; an absent one is created empty. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the list whose key has this value (compared as text), or null. */
    public JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String issueToken(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.get("memberId").getAsString());
        return token;
    }

    public JsonObject memberByToken(String token) {
        String memberId = token == null ? null : tokens.get(token);
        return memberId == null ? null : find("members", "memberId", memberId);
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }
}
