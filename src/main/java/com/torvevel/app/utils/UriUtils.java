/*
 * Resolves a picked media Uri to a readable file path. File Uris give their path directly, content
 * Uris are queried for the media DATA column, and anything not resolved that way goes to
 * FileUtil.getFilePathFromURI.
 */
package com.torvevel.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/**
 * 选择视频、图片后由 Uri 取本地路径
 */
public class UriUtils {

    /**
     * file:// 直接取路径；content:// 先查媒体库的文件路径，查不到（或文件不可读）时复制一份到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // The cursor is closed by try-with-resources. A failed query only logs and leaves path
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A queried path is used only when it is non-empty and the app can read the file there.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return FileUtil.getFilePathFromURI(context, uri);
    }
}
