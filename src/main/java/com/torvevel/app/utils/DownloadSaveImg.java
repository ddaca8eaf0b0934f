/*
 * Saves images as JPEG files with random UUID names under DCIM/Camera on external storage, then
 * broadcasts a media scan so they appear in the gallery. downloadImg fetches a URL on a new
 * thread, saves it, and then sends a message to a static Handler, which calls the callback and
 * shows a toast with the outcome. The context, URL, callback, bitmap and message live in static
 * fields, so a call made before the previous one finishes replaces them.
 */
package com.torvevel.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvevel.app.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

//下载存储图片到本地

public class DownloadSaveImg {
    /**
     * The background runnable sets this before it sends the message, and the handler shows it as
     * the toast text.
     */
    private static String mSaveMessage = "保存失败！";
    private static Context context;
    private static Bitmap mBitmap;
    private static String filePath;
    private static OnNetSuccessCallBack callBack;


    /**
     * Saves synchronously on the caller's thread and lets IOException reach the caller.
     */
    public static void downloadBitmapImg(Context context,Bitmap bitmap) throws IOException {
        DownloadSaveImg.context = context;
        saveFile(bitmap);
    }

    public static void downloadImg(Context context, String filePath, OnNetSuccessCallBack callBack) {
        DownloadSaveImg.context = context;
        DownloadSaveImg.filePath = filePath;
        DownloadSaveImg.callBack = callBack;
        // The download runs off the main thread because Android forbids network access there.
        new Thread(saveFileRunnable).start();
    }

    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // With an empty path no download happens, and the bitmap from an earlier call, or
                // null, is saved.
                if (!TextUtils.isEmpty(filePath)) {
                    URL url = new URL(filePath);
                    InputStream inputStream = url.openStream();
                    // A null bitmap, from undecodable data or from no earlier call, makes compress
                    // throw, so the catch reports failure.
                    mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
                saveFile(mBitmap);
                mSaveMessage = "保存成功！";
            } catch (Exception e) {
                mSaveMessage = "保存失败！";
                e.printStackTrace();
            }
            // The message is sent on success and on failure, so the callback and toast always
            // follow.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }

    };

    public static void saveFile(Bitmap bm) throws IOException {
        File direction = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!direction.exists()) {
            // 创建文件夹
            direction.mkdirs();
        }
        // A random UUID name keeps each save from overwriting earlier files.
        String path = UUID.randomUUID().toString()+ ".jpg";
        // The DCIM/Camera folder is created above when it is missing.
        File saveFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveFile));
        try {
            // Quality 100 keeps maximum JPEG quality at the cost of file size.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            // The finally block closes the stream even when compress throws.
            bos.close();
        }
        // 通知媒体库扫描新文件，使其出现在系统图库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(saveFile);
        intent.setData(uri);
        // The broadcast uses the static context stored by the download methods.
        context.sendBroadcast(intent);
    }
    /**
     * Unlike saveFile, this creates only one directory level with mkdir, sends no media scan and
     * returns the written File.
     */
    public static File saveFileEnvironment(Bitmap bm) throws IOException {
        File direction = new File(Environment.getExternalStorageDirectory().getPath()+"/photoIwu/");
        if (!direction.exists()) {
            // 创建文件夹
            direction.mkdir();
        }
        String path = UUID.randomUUID().toString()+ ".jpg";
        File saveFile = new File(Environment.getExternalStorageDirectory().getPath() +"/photoIwu/"+ path);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(saveFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return saveFile;
    }
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The callback receives true on failure too; only the toast text shows the outcome.
            callBack.callBack(true);
            View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
            ((TextView) toastRoot.findViewById(R.id.content)).setText(mSaveMessage);
            ToastUtils.setView(toastRoot);
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            // The shown text comes from the custom view set above, so showShort is passed an empty
            // string.
            ToastUtils.showShort("");
            ToastUtils.reset();
        }
    };
}
