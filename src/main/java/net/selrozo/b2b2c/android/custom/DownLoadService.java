/*
 * Downloads one file per intent on the IntentService worker thread, which is why the blocking
 * OkHttp execute call can run here. The file is written to Constants.APP_DIR under the url's last
 * path segment and replaces any earlier file with that name. Failures are only logged.
 * UpdateManager starts it with the apk url.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.util.Constants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本: downloads the file at the "url" extra into the app folder, under the name it has in
 * the url, then stops.
 */
public class DownLoadService extends IntentService {

    /**
     * IntentService uses this name for its worker thread.
     */
    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        // Example: a url ending in "/app/shop.apk" gives the file APP_DIR/shop.apk.
        File file = new File(Constants.APP_DIR, Uri.parse(url).getLastPathSegment());
        file.getParentFile().mkdirs();
        // try-with-resources closes the response and its body even when the copy throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            LogHelper.e("DownLoadService", e.toString());
        }
    }
}
