/*
 * Runs file downloads in a foreground service. onStartCommand turns each intent into one or more
 * tasks. addTask records each task in the store, adds its id to the shared prepareTasks list and
 * hands it to a single-thread executor, so downloads run one after another in the order they
 * arrive. download streams the body to disk and stores and broadcasts the entity whenever the
 * whole percentage changes. It then removes the id and, back on the main thread, stops the service
 * once the list is empty. Every broadcast is limited to this app's package and carries the id,
 * name, status, sizes and progress.
 */
package com.torvevel.download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.torvevel.download.bean.DownloadDBEntity;
import com.torvevel.download.db.DownFileStore;
import com.torvevel.download.task.DownloadStatus;
import com.torvevel.download.util.AsyncMainRun;
import com.torvevel.download.util.HttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载服务：接收 Down 发来的任务（downtaskadd 单个、multidowntaskadd 多个），依次下载到
 * Pictures/iwu，并用广播通知任务变化（taskchanges）、开始（taskstart）与进度（updatedown）
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";

    /**
     * The first two actions are accepted by onStartCommand; the other three are only sent out by
     * sendAction.
     */
    public static final String ACTION_ADD_TASK = "com.torvevel.app.downtaskadd";
    public static final String ACTION_ADD_MULTI_TASK = "com.torvevel.app.multidowntaskadd";
    public static final String ACTION_TASK_CHANGES = "com.torvevel.app.taskchanges";
    public static final String ACTION_TASK_START = "com.torvevel.app.taskstart";
    public static final String ACTION_UPDATE_DOWN = "com.torvevel.app.updatedown";

    private static final String CHANNEL_ID = "download";
    /**
     * The foreground notice and every progress update reuse this id, so each new notification
     * replaces the last.
     */
    private static final int NOTIFICATION_ID = 10086;

    /**
     * 排队中和下载中的任务（下载地址 hashCode 的字符串）
     */
    private static final List<String> prepareTasks = new CopyOnWriteArrayList<>();

    private ExecutorService mExecutor;
    private NotificationManager mNotificationManager;
    private DownFileStore mStore;

    public static List<String> getPrepareTasks() {
        return prepareTasks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A single worker thread is what makes tasks run strictly one at a time.
        mExecutor = Executors.newSingleThreadExecutor();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mStore = DownFileStore.getInstance(this);
        // Notification channels exist only from Android 8.0; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 以 startForegroundService 启动，须尽快进入前台
        startForeground(NOTIFICATION_ID, buildNotification("准备下载", 0));
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case ACTION_ADD_TASK:
                    addTask(intent.getStringExtra("name"), intent.getStringExtra("artist"), intent.getStringExtra("url"));
                    break;
                case ACTION_ADD_MULTI_TASK:
                    String[] names = intent.getStringArrayExtra("names");
                    String[] artists = intent.getStringArrayExtra("artists");
                    ArrayList<String> urls = intent.getStringArrayListExtra("urls");
                    // The three extras are read in parallel: entry i of names and artists belongs
                    // to urls.get(i).
                    for (int i = 0; i < urls.size(); i++) {
                        addTask(names[i], artists[i], urls.get(i));
                    }
                    break;
            }
        }
        // If nothing is queued after this intent (empty url, duplicate url or unknown action), the
        // service stops at once instead of staying in the foreground.
        if (prepareTasks.isEmpty()) {
            finishIfIdle();
        }
        // With START_NOT_STICKY the system does not restart the service after killing it, so tasks
        // still queued at that point are not resumed here.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        mExecutor.shutdownNow();
        super.onDestroy();
    }

    private void addTask(String name, String artist, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The id is the url's hashCode as text; for example, a url whose hashCode is -12345 gives
        // "-12345". The same url always maps to the same id, which is what the duplicate check
        // relies on.
        String downloadId = url.hashCode() + "";
        // 同一地址已在队列中则不重复添加
        if (prepareTasks.contains(downloadId)) {
            return;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "iwu");
        // Every file goes to Pictures/iwu in shared storage. Sizes start at 0 and the status
        // starts at PREPARE.
        DownloadDBEntity entity = new DownloadDBEntity(downloadId, 0, 0, url, dir.getAbsolutePath(), name, artist,
                DownloadStatus.DOWNLOAD_STATUS_PREPARE);
        // The row is written and the id queued before the broadcast, so a listener reacting to it
        // finds the task in both places.
        mStore.insert(entity);
        prepareTasks.add(downloadId);
        sendAction(ACTION_TASK_CHANGES, entity);
        mExecutor.execute(() -> download(entity));
    }

    private void download(DownloadDBEntity entity) {
        // Runs on the executor thread. The same entity object is changed throughout and sent in
        // each broadcast.
        entity.setDownloadStatus(DownloadStatus.DOWNLOAD_STATUS_START);
        mStore.update(entity);
        sendAction(ACTION_TASK_START, entity);
        File file = new File(entity.getSaveDirPath(), fileName(entity));
        // The try-with-resources closes the response whether the download ends normally or by
        // exception.
        try (Response response = HttpUtil.mOkHttpClient.newCall(new Request.Builder().url(entity.getUrl()).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // A non-2xx code or a missing body is turned into an IOException, so it goes
                // through the same cleanup as a network error.
                throw new IOException("HTTP " + response.code());
            }
            entity.setTotalSize(body.contentLength());
            entity.setDownloadStatus(DownloadStatus.DOWNLOAD_STATUS_DOWNLOADING);
            file.getParentFile().mkdirs();
            // Starting at -1 makes the first chunk always trigger an update, even at 0%.
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    entity.setCompletedSize(entity.getCompletedSize() + len);
                    int progress = progress(entity);
                    // Store writes, broadcasts and notifications happen only when the whole
                    // percentage changes. For example, a 10 MB file read in chunks of up to 8 KB
                    // takes at least 1280 reads but makes about 100 updates. When the total is
                    // unknown the percentage stays 0, so there is only the first update.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        mStore.update(entity);
                        sendAction(ACTION_UPDATE_DOWN, entity);
                        mNotificationManager.notify(NOTIFICATION_ID, buildNotification(entity.getFileName(), progress));
                    }
                }
            }
            // The completed status is stored without an ACTION_UPDATE_DOWN broadcast; listeners
            // see it in the ACTION_TASK_CHANGES broadcast that follows.
            entity.setDownloadStatus(DownloadStatus.DOWNLOAD_STATUS_COMPLETED);
            mStore.update(entity);
            // 让相册看到新图片
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        } catch (IOException | IllegalArgumentException e) {
            // On failure the partial file and the task row are both removed, so a failed task
            // vanishes instead of staying pending. IllegalArgumentException covers a url that
            // Request.Builder rejects.
            Log.e(TAG, "download " + entity.getUrl(), e);
            file.delete();
            mStore.deleteTask(entity.getDownloadId());
        }
        // This runs after success and after a caught failure alike, so in both cases the id leaves
        // the queue and a final change broadcast goes out.
        prepareTasks.remove(entity.getDownloadId());
        sendAction(ACTION_TASK_CHANGES, entity);
        // 在主线程判断，避免与新加入的任务交错
        AsyncMainRun.run(() -> {
            if (prepareTasks.isEmpty()) {
                finishIfIdle();
            }
        });
    }

    /**
     * 文件名为任务名称，名称不带扩展名时取下载地址的扩展名
     */
    private static String fileName(DownloadDBEntity entity) {
        // Falls back to the download id when there is no name. A name that already contains a dot
        // anywhere is used as is.
        String name = TextUtils.isEmpty(entity.getFileName()) ? entity.getDownloadId() : entity.getFileName();
        if (name.contains(".")) {
            return name;
        }
        String path = entity.getUrl();
        // The query string is cut off so that a dot inside it is not taken for an extension.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash, so a dot in the host or in a folder name is
        // ignored. For example, name "sky" with a url path ending in /img/p.jpg?w=1 gives
        // "sky.jpg", while a path ending in /img/p gives "sky".
        if (dot > path.lastIndexOf('/')) {
            return name + path.substring(dot);
        }
        return name;
    }

    private static int progress(DownloadDBEntity entity) {
        // A zero or unknown total gives 0 instead of dividing by zero.
        if (entity.getTotalSize() <= 0) {
            return 0;
        }
        // Uses long arithmetic, and the division truncates: 1500 of 4000 bytes gives 150000 / 4000
        // = 37.
        return (int) (entity.getCompletedSize() * 100 / entity.getTotalSize());
    }

    private void sendAction(String action, DownloadDBEntity entity) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("id", entity.getDownloadId());
        intent.putExtra("name", entity.getFileName());
        intent.putExtra("status", entity.getDownloadStatus());
        intent.putExtra("completedSize", entity.getCompletedSize());
        intent.putExtra("totalSize", entity.getTotalSize());
        intent.putExtra("progress", progress(entity));
        sendBroadcast(intent);
    }

    private Notification buildNotification(String title, int progress) {
        // setOnlyAlertOnce stops the frequent progress updates from sounding or vibrating again.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .build();
    }

    private void finishIfIdle() {
        // stopForeground(true) also removes the notification before the service stops itself.
        stopForeground(true);
        stopSelf();
    }
}
