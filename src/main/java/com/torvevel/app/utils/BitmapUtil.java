/*
 * Shrinks bitmaps by re-encoding them as JPEG, lowering the quality in steps of 10 until the
 * encoded size fits a kilobyte limit, then decodes the bytes back into a Bitmap. compressImage
 * first scales the image so its longer side is at most 150 pixels and targets 32K;
 * compressImage300 keeps the dimensions and targets 300K.
 */
package com.torvevel.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 图片压缩
 */
public class BitmapUtil {

    /**
     * 压缩到 32K 以内（微信分享缩略图的上限）
     */
    public static Bitmap compressImage(Bitmap image) {
        // 先缩到较小的尺寸，质量压缩才能到 32K 以内
        int max = Math.max(image.getWidth(), image.getHeight());
        if (max > 150) {
            // For a 600x300 image the scale is 0.25, giving 150x75; Math.max(1, ...) keeps very
            // thin images from dropping to zero width or height.
            float scale = 150f / max;
            image = Bitmap.createScaledBitmap(image, Math.max(1, (int) (image.getWidth() * scale)),
                    Math.max(1, (int) (image.getHeight() * scale)), true);
        }
        return compress(image, 32);
    }

    /**
     * 压缩到 300K 以内
     */
    public static Bitmap compressImage300(Bitmap image) {
        return compress(image, 300);
    }

    /**
     * 按 JPEG 质量逐步压缩，直到不超过 maxKb 或质量降到 10
     */
    private static Bitmap compress(Bitmap image, int maxKb) {
        // A null image gives null, which compressImage300 passes straight back.
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The size is compared in whole KB by integer division, so with maxKb 32 up to 33791 bytes
        // passes. The loop retries at most nine times (quality 90 down to 10) and returns the last
        // encoding even if it is still too large.
        while (baos.toByteArray().length / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoding rebuilds the bitmap from the JPEG bytes, so alpha is lost and the compression
        // artifacts stay in the pixels.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }
}
