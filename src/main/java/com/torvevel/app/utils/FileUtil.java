/*
 * Handles picked images and reads QR codes from them. getFilePathFromURI turns a picker Uri into a
 * readable path; for content Uris it copies the data into the cache directory under the provider's
 * display name. compressPicture loads a file downsampled by a power of two. setZxingResult passes
 * the bitmap's ARGB pixels to ZXing's MultiFormatReader. The three can be chained: path, then
 * bitmap, then decode result.
 */
package com.torvevel.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 相册选图后的文件处理和二维码图片识别
 */
public class FileUtil {

    /**
     * 选图返回的 Uri 对应的本地文件路径。file:// 直接取路径；content:// 复制到缓存目录后返回副本的路径，
     * 失败返回 null
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(contentUri.getScheme())) {
            return contentUri.getPath();
        }
        String fileName = getFileName(context, contentUri);
        if (TextUtils.isEmpty(fileName)) {
            // When there is neither a display name nor a last path segment, the copy gets a
            // time-based .jpeg name.
            fileName = System.currentTimeMillis() + ".jpeg";
        }
        // A new pick with the same name overwrites the earlier copy in the cache directory.
        File copyFile = new File(context.getCacheDir(), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(contentUri);
             OutputStream out = new FileOutputStream(copyFile)) {
            // openInputStream returning null means there is no data to copy, so no path is
            // returned.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write error gives null instead of a path to a partial copy.
            return null;
        }
        return copyFile.getAbsolutePath();
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only DISPLAY_NAME is requested; when the query fails or returns nothing, the Uri's last
        // segment is used instead.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        // new File(name).getName() keeps only the text after the last separator, so the copy is
        // written directly into the cache directory.
        return name == null ? null : new File(name).getName();
    }

    /**
     * 按比例缩小读入图片，较长的边不超过 800 像素，便于识别
     */
    public static Bitmap compressPicture(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass fills in only outWidth and outHeight, without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // For a 3000 px side: 3000 and 1500 both exceed 800, so sampleSize stops at 4 and the
        // decoded side is about 750 px.
        while (max / sampleSize > 800) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 识别图片中的二维码，识别不到返回 null
     */
    public static Result setZxingResult(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, one int per pixel, which is the layout RGBLuminanceSource
        // expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades speed for accuracy; CHARACTER_SET tells ZXing how to read byte-mode
        // text.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (Exception e) {
            // A missing code and any other decode failure both map to null.
            return null;
        }
    }
}
