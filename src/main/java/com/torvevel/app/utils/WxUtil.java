/*
 * Compresses a Bitmap to JPEG bytes in memory, optionally recycling it.
 */
package com.torvevel.app.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的图片数据
 */
public class WxUtil {

    /**
     * 图片转为 JPEG 字节
     *
     * @param needRecycle 转换后是否回收原图
     * @param quality     压缩质量 0-100
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Recycling happens after compression has written the image into the stream. The returned
        // bytes stay valid, but the bitmap must not be used again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
