package net.selrozo.b2b2c.android.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading through Glide.
 */
public class LoadImage {

    /**
     * A null or empty url leaves the view empty. No cross-fade, so a CircleImageView shows the
     * image too.
     */
    public static void loadRemoteImg(Context context, ImageView imageView, String url) {
        // Glide ties the request to the lifecycle of context, so an Activity context stops the
        // load when that activity is destroyed.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    /**
     * An animated GIF from a drawable resource.
     */
    public static void loadGifImg(Context context, ImageView imageView, int drawableRes) {
        Glide.with(context).load(drawableRes).asGif().into(imageView);
    }

    /**
     * Downloads the image into Glide's cache (or finds it there) and returns the cached file's
     * path, or null when it cannot be had. Blocks, so it must not run on the main thread.
     */
    public static String getLocalCachePath(Context context, String url) {
        try {
            // SIZE_ORIGINAL keeps the full-size file, and get() blocks until it is on disk. Every
            // failure, an interrupt included, becomes null.
            return Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    .getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
