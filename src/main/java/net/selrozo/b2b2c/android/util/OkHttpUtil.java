/*
 * Turns URLs and parameters into OkHttp requests on one shared client and hands every outcome to a
 * BeanCallback. Each public method builds a GET, a url-encoded form or a multipart body and
 * rewrites the target through serverUrl. It then passes the request to enqueue, which runs it off
 * the main thread and posts the result back to the main looper.
 */
package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP requests. The answer's body goes to the callback's onResponse, a failure to its
 * onError, both on the main thread. POST parameters are sent as form fields; a parameter whose
 * value is null is left out.
 * <p/>
 * When the system property "shop.server" is set (e.g. http://127.0.0.1:8080), every request goes
 * to that origin instead, keeping its path and query.
 */
public class OkHttpUtil {

    /**
     * One client serves all requests, so connections and threads are pooled across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * A form field for the varargs overloads, which keep the given order in the body; a pair whose
     * value is null is dropped.
     */
    public static class Param {
        public String key;
        public String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static void getAsyn(Context context, String url, BeanCallback callback) {
        enqueue(new Request.Builder().url(serverUrl(url)).build(), callback);
    }

    public static void postAsyn(Context context, String url, BeanCallback callback, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Field order follows the map's iteration order, which a HashMap does not fix.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(serverUrl(url)).post(builder.build()).build(), callback);
    }

    public static void postAsyn(Context context, String url, BeanCallback callback, Param... params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Param param : params) {
            if (param.value != null) {
                builder.add(param.key, param.value);
            }
        }
        enqueue(new Request.Builder().url(serverUrl(url)).post(builder.build()).build(), callback);
    }

    /**
     * Multipart: the file under fileKey, beside the params as form fields.
     */
    public static void postAsyn(Context context, String url, BeanCallback callback, String fileKey, File file, Param... params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            if (param.value != null) {
                builder.addFormDataPart(param.key, param.value);
            }
        }
        // The file part follows every field and always goes as application/octet-stream under the
        // file's own name, whatever its type.
        builder.addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        enqueue(new Request.Builder().url(serverUrl(url)).post(builder.build()).build(), callback);
    }

    /**
     * The property is read on each call, so setting or clearing it takes effect from the next
     * request. Only scheme, host and port change: an https store request to
     * /api/store/index?storeId=5 on port 443, with the property on http and port 8080, keeps that
     * path and query but goes over http to port 8080.
     */
    private static String serverUrl(String url) {
        String server = System.getProperty("shop.server");
        if (server == null) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException when the property or the url is not a
        // well-formed http or https URL.
        HttpUrl origin = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port())
                .build().toString();
    }

    private static void enqueue(Request request, final BeanCallback callback) {
        // OkHttp calls back on its own threads, and the handler moves both outcomes onto the main
        // thread, where callbacks touch views.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The id handed to both callbacks is always 0.
                        callback.onError(e, 0);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, for any HTTP status; a 404 or 500
                // body also reaches onResponse, where BeanCallback judges only the JSON code.
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(body, 0);
                    }
                });
            }
        });
    }
}
