/*
 * Encodes bitmaps as Base64 text and measures files or directories. getSize recurses through
 * directories and adds up file lengths; getFileOrFilesSize converts that byte total into the unit
 * chosen by sizeType.
 */
package com.torvevel.app.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 文件大小和图片编码
 */
public class FileUtils {

    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    /**
     * 图片转为 Base64（JPEG，不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encoding as JPEG at quality 100 drops transparency and can produce a long string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 文件或文件夹的大小
     *
     * @param sizeType 单位：1 B、2 KB、3 MB、4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        if (filePath == null) {
            return 0;
        }
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            // sizeType 1, or any value not listed, returns plain bytes.
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        // A missing path counts as 0 bytes, and a directory whose listFiles returns null adds
        // nothing.
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }
}
