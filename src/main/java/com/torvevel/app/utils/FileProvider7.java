package com.torvevel.app.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 7.0 起拍照等场景不能再直接传 file:// 地址，改用 FileProvider 生成 content:// 地址。
 * 清单中需要声明 authority 为 "包名.fileprovider" 的 androidx.core.content.FileProvider
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
