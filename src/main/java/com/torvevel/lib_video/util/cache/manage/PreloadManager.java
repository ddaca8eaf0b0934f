/*
 * Downloads list videos in the background into a video-cache directory under the app cache, one
 * file per URL named by the URL's MD5, so that getPlayUrl can return a local path once a file is
 * complete. Tasks are kept in a map by URL and run one at a time on a single worker thread. Each
 * task writes to a temporary .download file and renames it only when the whole body arrived
 * without cancellation. pausePreload cancels every task, and resumePreload resubmits only the
 * tasks up to two positions ahead in the scroll direction; the methods that change the map are
 * synchronized.
 */
package com.torvevel.lib_video.util.cache.manage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 列表视频预加载：把列表里的视频下载到缓存目录，下载完成后播放地址改为本地文件。
 * 滑动时暂停所有下载，停下后只恢复当前页前后（按滑动方向）的几个
 */
public class PreloadManager {

    /**
     * 停止滑动后预加载的页数
     */
    private static final int PRELOAD_RANGE = 2;

    /**
     * Created once from the first context passed in, and only its cache directory is kept; later
     * contexts are ignored.
     */
    private static PreloadManager sPreloadManager;

    private final File mCacheDir;
    /**
     * A single worker thread, so downloads run one after another in submission order.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * url -> 预加载任务
     */
    private final LinkedHashMap<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * While this is true, new tasks are stored but not submitted until resumePreload.
     */
    private boolean mIsPaused;

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * 加入预加载任务，已缓存或已在队列中的地址不重复加入
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        // Only http and https URLs are preloaded; an existing complete cache file or an existing
        // entry makes the call do nothing.
        if (!isNetworkUrl(rawUrl) || getCacheFile(rawUrl).exists() || mPreloadTasks.containsKey(rawUrl)) return;
        PreloadTask task = new PreloadTask(rawUrl, position);
        mPreloadTasks.put(rawUrl, task);
        if (!mIsPaused) {
            task.submit();
        }
    }

    public synchronized void removePreloadTask(String rawUrl) {
        // Cancelling interrupts a running download; a file that is already cached stays on disk.
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * 滑动中暂停全部预加载，避免抢占当前视频的带宽
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        // Every task is cancelled but kept in the map, so resumePreload can submit it again.
        mIsPaused = true;
        for (PreloadTask task : mPreloadTasks.values()) {
            task.cancel();
        }
    }

    /**
     * 停止滑动后恢复：正向滑动恢复后面几页，反向滑动恢复前面几页
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsPaused = false;
        for (PreloadTask task : mPreloadTasks.values()) {
            // Example: at position 5 scrolling forward, the tasks at 6 and 7 resume; scrolling
            // back, those at 3 and 4. Tasks outside the range are not resubmitted.
            boolean inRange = isReverseScroll
                    ? task.mPosition < position && task.mPosition >= position - PRELOAD_RANGE
                    : task.mPosition > position && task.mPosition <= position + PRELOAD_RANGE;
            if (inRange) {
                task.submit();
            }
        }
    }

    /**
     * 已完整缓存时返回本地文件路径，否则返回原地址
     */
    public String getPlayUrl(String rawUrl) {
        // Null stays null. A URL is replaced only when its final cache file exists, which happens
        // only after a complete download was renamed into place.
        if (rawUrl == null) return null;
        File file = getCacheFile(rawUrl);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return rawUrl;
    }

    private boolean isNetworkUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private File getCacheFile(String url) {
        // The same URL always maps to the same file name, which is what links addPreloadTask, run
        // and getPlayUrl.
        return new File(mCacheDir, md5(url));
    }

    private static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(value.getBytes("UTF-8"))) {
                // Each digest byte becomes two lowercase hex digits, giving a 32-character name.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If hashing throws, the decimal String.hashCode of the URL is used as the name
            // instead.
            return String.valueOf(value.hashCode());
        }
    }

    private class PreloadTask implements Runnable {
        private final String mRawUrl;
        private final int mPosition;
        private Future<?> mFuture;
        private volatile boolean mCancelled;

        PreloadTask(String rawUrl, int position) {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        void submit() {
            // A task whose future is still pending or running is not submitted twice. A cancelled
            // or finished future counts as done, so that task can be resubmitted.
            if (mFuture != null && !mFuture.isDone()) return;
            // The flag is cleared so the new run is not stopped by an earlier cancel.
            mCancelled = false;
            mFuture = mExecutor.submit(this);
        }

        void cancel() {
            // The flag stops a running copy at its next read even if the interrupt is missed;
            // cancel(true) also interrupts the worker thread and keeps a queued run from starting.
            mCancelled = true;
            if (mFuture != null) {
                mFuture.cancel(true);
            }
        }

        @Override
        public void run() {
            File target = getCacheFile(mRawUrl);
            // An earlier run may already have completed the file.
            if (target.exists()) return;
            // Data goes to a side file, so the final name exists only for complete downloads.
            File temp = new File(mCacheDir, target.getName() + ".download");
            HttpURLConnection connection = null;
            try {
                mCacheDir.mkdirs();
                connection = (HttpURLConnection) new URL(mRawUrl).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any response code other than 200 ends the task without a file.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return;
                try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        // Checked after each 8 KB read, so a cancel stops the download within one
                        // buffer; the finally block then deletes the partial file.
                        if (mCancelled || Thread.currentThread().isInterrupted()) {
                            return;
                        }
                        out.write(buffer, 0, len);
                    }
                }
                // A cancel that arrives after the last read still prevents the rename.
                if (!mCancelled) {
                    temp.renameTo(target);
                }
            } catch (Exception e) {
                // 预加载失败不影响播放，播放时仍用原地址
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // After a successful rename the temporary file no longer exists, so this only
                // deletes partial or failed downloads.
                if (temp.exists()) {
                    temp.delete();
                }
            }
        }
    }
}
