/*
 * Provides a bound service whose binder hands callers the running BackgroundService instance, plus
 * a nested service that lives for a single start command. The outer onStartCommand shows an error
 * toast and asks for redelivery when the intent is null, and otherwise asks to stay started.
 * GrayInnerService uses the outer class's CHANNEL_ID and GRAY_SERVICE_ID for the notification it
 * posts and then removes.
 */
package com.torvevel.app.ui.upload.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.torvevel.app.utils.ToastViewUtils;

/**
 * 后台服务，通过 ClientBinder 向绑定方提供服务实例
 */
public class BackgroundService extends Service {

    private static final int GRAY_SERVICE_ID = 1002;
    private static final String CHANNEL_ID = "background";
    private static final String TAG = "BackgroundService";
    /**
     * Created once per service instance, so every onBind call returns the same binder and
     * getService always yields this same object.
     */
    private ClientBinder mBinder = new ClientBinder();


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class ClientBinder extends Binder {
        //获取service服务
        public BackgroundService getService() {
            return BackgroundService.this;
        }
    }


    /**
     * 创建服务
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service after its process was
        // killed; that case returns START_REDELIVER_INTENT instead of START_STICKY.
        if (intent == null) {
            ToastViewUtils.showToastErrorView("连接发生异常");
            return START_REDELIVER_INTENT;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * 以前台方式启动后立即退出前台并结束自身
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // startForeground followed at once by stopForeground(true) removes the notification,
            // and stopSelf ends the service, so it lives for this one command only. From Android 8
            // the notification must name a channel that exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "后台服务", NotificationManager.IMPORTANCE_LOW));
            }
            startForeground(GRAY_SERVICE_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_upload).build());
            stopForeground(true);
            stopSelf();
            // The notification and the service are already gone by this point; the returned start
            // mode comes from the base Service implementation.
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
