/*
 * Checks for a download link, then starts the service in com.torvevel.app with an explicit intent.
 * Single items use the downtaskadd action with id, name, artist and url extras, and lists use
 * multidowntaskadd with name and url arrays. Android 8.0 and later block background startService,
 * so each method calls startForegroundService there.
 */
package com.torvevel.download.task;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Builds intents that hand download jobs to the service in package com.torvevel.app. Nothing is
 * downloaded in this class.
 */
public class Down {

    public static void downMusic(Context context, int id, String title, String downUrl) {
        // A null or empty link stops here with a short toast, so no intent is sent.
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtils.showShort("当前没有下载链接");
            return;
        }

        Intent mIntent = new Intent("com.torvevel.app.downtaskadd");
        mIntent.setAction("com.torvevel.app.downtaskadd");
        mIntent.putExtra("id", id);
        mIntent.putExtra("name", title);
        // The title is reused as the artist extra; no separate artist is taken.
        mIntent.putExtra("artist", title);
        mIntent.putExtra("url", downUrl);
        // Setting the package makes the intent explicit, so only com.torvevel.app receives it.
        mIntent.setPackage("com.torvevel.app");
        // 启动下载服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(mIntent);
        } else {
            context.startService(mIntent);
        }
    }

    /**
     * Builds the same intent, action and extras as downMusic, so the receiving service cannot tell
     * the two apart.
     */
    public static void downPicture(Context context, int id, String title, String downUrl) {
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtils.showShort("当前没有下载链接");
            return;
        }
        Intent mIntent = new Intent("com.torvevel.app.downtaskadd");
        mIntent.setAction("com.torvevel.app.downtaskadd");
        mIntent.putExtra("id", id);
        mIntent.putExtra("name", title);
        mIntent.putExtra("artist", title);
        mIntent.putExtra("url", downUrl);
        mIntent.setPackage("com.torvevel.app");
        // 启动下载服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(mIntent);
        } else {
            context.startService(mIntent);
        }
    }


    /**
     * 添加图片下载任务
     */
    public static void downPictureList(Context context, String[] names, ArrayList<String> urls) {
        // urls must not be null. An empty list shows the toast and returns, and names is not
        // checked or matched in length against urls.
        if (urls.size() == 0) {
            ToastUtils.showShort("当前没有下载链接");
            return;
        }

        Intent mIntent = new Intent();
        mIntent.putExtra("names", names);
        // names fills both the names and artists extras, as the title does for single items.
        mIntent.putExtra("artists", names);
        mIntent.putExtra("urls", urls);
        mIntent.setAction("com.torvevel.app.multidowntaskadd");
        mIntent.setPackage("com.torvevel.app");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(mIntent);
        } else {
            context.startService(mIntent);
        }

    }

}
