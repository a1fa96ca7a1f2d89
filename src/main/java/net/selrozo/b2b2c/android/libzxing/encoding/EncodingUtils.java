/*
 * Encodes the content with ZXing's QR writer into a bit matrix of the requested size. Each bit
 * becomes an opaque black or white ARGB pixel, and the row-major array is copied into a new
 * bitmap. A logo, when given, is scaled and drawn over the centre through a Canvas bound to that
 * bitmap.
 */
package net.selrozo.b2b2c.android.libzxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class EncodingUtils {

    /**
     * A black-on-white QR code of content, widthPix x heightPix; logoBm, when not null, is drawn in
     * the middle at a fifth of the width (error correction H leaves the code readable). Null when
     * the content can't be encoded.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet zone of one module instead of the writer's larger default, so the code fills
            // more of the bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major: pixel (x, y) sits at y * widthPix + x, the layout setPixels reads with
            // stride widthPix.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                int logoWidth = widthPix / 5;
                // The height keeps the logo's aspect ratio. Example: a 300 by 300 code gives a
                // logo 60 wide, so a 200x100 logo becomes 60x30 and is drawn at (120, 135).
                int logoHeight = logoBm.getHeight() * logoWidth / logoBm.getWidth();
                Bitmap logo = Bitmap.createScaledBitmap(logoBm, logoWidth, logoHeight, true);
                new Canvas(bitmap).drawBitmap(logo, (widthPix - logoWidth) / 2, (heightPix - logoHeight) / 2, null);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
