// Stand-in for the shop's server, which can't be had here: the in-process HTTP server and its endpoint registry.
package net.selrozo.b2b2c.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the shop's API on a free port of 127.0.0.1, one server per JVM. {@link #start()} sets the
 * system property {@code shop.server} to its origin, {@link #reset()} puts the state back to the seed.
 * Endpoints are registered by exact path ({@link #on}) or by path prefix ({@link #onPrefix}); each
 * answers the {@code datas} object, or throws {@link ShopError} for a 400 answer.
 */
public final class ShopServer {

    public interface Endpoint {
        JsonObject handle(ShopRequest request);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Endpoint> exact = new HashMap<>();
    private static final Map<String, Endpoint> prefixes = new HashMap<>();
    private static HttpServer server;
    private static ShopState state;

    private ShopServer() {
    }

    /** Each group of endpoints registers itself here. */
    private static void registerEndpoints() {
        AccountEndpoints.register();
        CommonEndpoints.register();
        HomeEndpoints.register();
        CheckoutEndpoints.register();
        OrderEndpoints.register();
        LoginEndpoints.register();
        MemberEndpoints.register();
        StoreEndpoints.register();
        GoodsEndpoints.register();
        ChatEndpoints.register();
    }

    /** Returns the endpoint that the path had before, if any. */
    public static Endpoint on(String path, Endpoint endpoint) {
        return exact.put(path, endpoint);
    }

    /** For paths like /api/goods/body/{commonId}: the request's rest() is what follows the prefix. */
    public static void onPrefix(String prefix, Endpoint endpoint) {
        prefixes.put(prefix, endpoint);
    }

    /** Starts the server once per JVM, sets shop.server and returns the origin. */
    public static synchronized String start() {
        if (server == null) {
            state = new ShopState();
            registerEndpoints();
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", ShopServer::serve);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
        }
        System.setProperty("shop.server", origin());
        return origin();
    }

    public static String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Puts the state back to the seed; every token stops working. */
    public static synchronized void reset() {
        start();
        synchronized (state) {
            state.reset();
        }
    }

    /** The live state, for tests that arrange or check it. */
    public static ShopState state() {
        start();
        return state;
    }

    /** Logs the member in directly, as a test's starting point; returns the token. */
    public static String login(String memberName) {
        ShopState s = state();
        synchronized (s) {
            JsonObject member = s.find("members", "memberName", memberName);
            if (member == null) {
                throw new IllegalArgumentException("no member " + memberName);
            }
            return s.issueToken(member);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if ("POST".equals(exchange.getRequestMethod()) && type != null
                    && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            if ("POST".equals(exchange.getRequestMethod()) && type != null
                    && type.startsWith("multipart/form-data")) {
                parseMultipart(exchange.getRequestBody(), type.substring(type.indexOf("boundary=") + 9), params, files);
            }

            Endpoint endpoint = exact.get(path);
            String rest = "";
            if (endpoint == null) {
                String best = null;
                for (String prefix : prefixes.keySet()) {
                    if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                        best = prefix;
                    }
                }
                if (best != null) {
                    endpoint = prefixes.get(best);
                    rest = path.substring(best.length());
                }
            }
            if (endpoint == null) {
                status = 404;
                answer = envelope(404, error("no such endpoint: " + path));
            } else {
                ShopRequest request = new ShopRequest(rest, params, files, state);
                try {
                    JsonObject datas;
                    synchronized (state) {
                        datas = endpoint.handle(request);
                    }
                    answer = envelope(200, datas);
                } catch (ShopError e) {
                    answer = envelope(400, error(e.getMessage()));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = envelope(500, error(String.valueOf(e)));
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static JsonObject envelope(int code, JsonElement datas) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("datas", datas == null ? new JsonObject() : datas);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void parse(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Text parts go to params; a file part's bytes go to files and its file name to params. */
    private static void parseMultipart(InputStream in, String boundary, Map<String, String> params,
                                       Map<String, byte[]> files) throws IOException {
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and turned back into bytes.
        String body = new String(readAll(in), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            String headers = end < 0 ? "" : part.substring(0, end);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                files.put(name.group(1), content);
                params.put(name.group(1), fileName.group(1));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
