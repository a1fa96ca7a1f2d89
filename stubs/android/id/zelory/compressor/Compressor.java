// Stand-in for id.zelory.compressor.Compressor's Builder form, which the served 2.1.0 lacks: it scales
// an image down to fit the max size and re-encodes it into the app's cache directory.
package id.zelory.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Compressor {
    private Context context;
    private float maxWidth;
    private float maxHeight;
    private int quality;
    private Bitmap.CompressFormat compressFormat;

    /**
     * Writes the result under the same name to cacheDir/compressor, keeping the aspect ratio and
     * never scaling up.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        File dir = new File(context.getCacheDir(), "compressor");
        dir.mkdirs();
        File out = new File(dir, file.getName());
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, os);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    public static class Builder {
        /**
         * Unset, maxWidth, maxHeight and quality stay 0 and the format null, where the library
         * defaults to 612×816, JPEG at 80.
         */
        private final Compressor compressor = new Compressor();

        public Builder(Context context) {
            compressor.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Compressor build() {
            return compressor;
        }
    }
}
