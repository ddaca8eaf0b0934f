/*
 * Downloads one file over HTTP into a folder on external storage while a progress dialog is shown,
 * then reports the result on RxBus. checkFileLoad shows the dialog and starts a worker thread that
 * streams the response into a .tmp file and renames it to the final path when the stream ends. The
 * worker and the handler share the progress and interceptFlag fields. The worker only sends
 * messages, and mHandler updates the bar, dismisses the dialog, shows a toast and posts the
 * completion or failure event. The target folder and file name come from getFilePath and the
 * StorageDirType.
 */
package com.torvevel.app.helper.filedownloadhelper;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.torvevel.app.utils.EventCenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FileDownLoadControl {
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_ERROR = -1;
    /**
     * Counts attempts whose response was not a 200 from exactly fileUrl; once it exceeds
     * MAX_RETRIES, after the fourth such attempt, the download is reported as failed.
     */
    private int retries = 0;
    private static final int MAX_RETRIES = 3;
    private StorageDirType fileStorageDirType;//文件存在的文件夹类型
    private String filePath;//文件存在地址
    private String tmpFilePath;
    private Context mContext;
    /**
     * Percent in 0..100, written by the worker thread and read by mHandler for DOWN_UPDATE.
     */
    private int progress;
    private Thread downLoadThread;
    /**
     * Set true once the worker finishes reading, renames the file or gives up; it ends both the
     * connect loop and the read loop.
     */
    private boolean interceptFlag;
    private String fileUrl;//下载地址
    DownloadFileDialog downloadFileDialog;

    public FileDownLoadControl(String fileUrl, StorageDirType fileStorageDirType) {
        this.fileUrl = fileUrl;
        this.fileStorageDirType = fileStorageDirType;
        // Both paths derive from getFilePath, which also creates the target folder.
        filePath = getFilePath();
        // The download is written to this .tmp file first, so the final path only appears after
        // the stream has been read to its end.
        tmpFilePath = filePath + ".tmp";
    }

    /**
     * Needs an Activity because the dialog needs a window; the dialog is shown before the worker
     * starts, so the first progress messages have a bar to update.
     */
    public void checkFileLoad(Activity context) {
        mContext = context;
        downloadFileDialog = new DownloadFileDialog(context);
        TextView title = downloadFileDialog.getTitle();
        title.setText(fileStorageDirType != null ? fileStorageDirType.getTypeTitle() : "");
        downloadFileDialog.show();
        downloadFile();
    }

    private void downloadFile() {
        if (retries > MAX_RETRIES) {
            mHandler.sendEmptyMessage(DOWN_ERROR);
            return;
        }
        // With an empty URL it returns without starting a thread or sending any message.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        downLoadThread = new Thread(downApkRunnable);
        downLoadThread.start();
    }

    /**
     * A Handler built with no Looper argument uses the looper of the thread that constructs this
     * object, so the dialog and toast calls below run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWN_UPDATE:
                    if (downloadFileDialog != null) downloadFileDialog.getUpdate_progress().setProgress(progress);
                    break;
                case DOWN_OVER:
                    if (downloadFileDialog != null) {
                        downloadFileDialog.dismiss();
                        downloadFileDialog = null;
                    }
                    // Calls getFilePath again rather than reading filePath; both give the same
                    // string unless the StorageDirType's type was changed with setType in between.
                    String url = getFilePath();
                    //下载完成事件
                    RxBus.getDefault().post(new EventCenter(322, url));
                    break;
                case DOWN_ERROR:
                    if (downloadFileDialog != null) {
                        downloadFileDialog.dismiss();
                        downloadFileDialog = null;
                    }
                    ToastUtils.showShort("下载失败，请检查网络以及文件存储权限是否开启");
                    //下载失败事件
                    RxBus.getDefault().post(new EventCenter(273));
                    break;
                default:
                    break;
            }
        }
    };

    private Runnable downApkRunnable = new Runnable() {
        @Override
        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection conn = null;
            try {
                File file = new File(filePath);
                File tmpfile = new File(tmpFilePath);
                fos = new FileOutputStream(tmpfile);
                byte[] buf = new byte[1024];
                int index = 0;
                int lenth = 0;
                while (!interceptFlag) {
                    if (retries > MAX_RETRIES) {
                        interceptFlag = true;
                        mHandler.sendEmptyMessage(DOWN_ERROR);
                        break;
                    }
                    // Each pass opens a new connection; a code other than 200, or a final URL that
                    // differs from fileUrl, as after a redirect, counts as one retry.
                    conn = (HttpURLConnection) new URL(fileUrl).openConnection();
                    conn.connect();
                    int code = conn.getResponseCode();
                    String url = conn.getURL().toString();
                    if (code == 200 && fileUrl.equals(url)) {
                        // getContentLength is -1 when the length is unknown, in which case
                        // progress keeps its previous value.
                        int maxlenth = conn.getContentLength();
                        is = conn.getInputStream();
                        do {
                            index = is.read(buf);
                            if (index > 0) {
                                lenth += index;
                            }
                            if (maxlenth > 0) {
                                // Example: 512 bytes read out of 2048 gives (512 / 2048) * 100 =
                                // 25.
                                progress = (int) (((float) lenth / maxlenth) * 100);
                            }
                            mHandler.sendEmptyMessage(DOWN_UPDATE);
                            // read returns -1 at the end of the stream; this check comes before
                            // write, so -1 is never passed to write.
                            if (index <= 0) {
                                //读取完毕，临时文件改为正式文件
                                if (tmpfile.renameTo(file)) {
                                    mHandler.sendEmptyMessage(DOWN_OVER);
                                } else {
                                    mHandler.sendEmptyMessage(DOWN_ERROR);
                                }
                                interceptFlag = true;
                                break;
                            }
                            fos.write(buf, 0, index);
                        } while (!interceptFlag);
                    } else {
                        retries++;
                        conn.disconnect();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_ERROR);
            } finally {
                // The connection is disconnected after the streams are closed, even when closing
                // throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mHandler.sendEmptyMessage(DOWN_ERROR);
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }


    };

    /**
     * Returns "" when fileStorageDirType is null, otherwise the file's path in the storage folder,
     * creating the folder if missing.
     */
    public String getFilePath() {
        String musicTag = "";
        String apkFilepath = "";
        if (fileStorageDirType != null) {
            apkFilepath = Environment.getExternalStorageDirectory() + "/iwu/" + fileStorageDirType.getType() + "/";
            // RECORD_MUSIC URLs get the file name after the last slash: for "a/b/song.mp3" it is
            // song.mp3, the name the recording screens look for.
            if (!TextUtils.isEmpty(fileUrl)&&(fileStorageDirType == FileDownLoadControl.StorageDirType.RECORD_MUSIC)) {
                int lastSlash = fileUrl.lastIndexOf("/");
                musicTag = fileUrl.substring(lastSlash+1);
            }
            // Creates the folder on first use; mkdirs on a folder that already exists does
            // nothing.
            File file = new File(Environment.getExternalStorageDirectory() + "/iwu/" + fileStorageDirType.getType() + "/");
            if (!file.exists()) {
                file.mkdirs();
            }
            File fileTmp = new File(apkFilepath);
            fileTmp.mkdirs();
            // For other types or an empty URL, musicTag stays empty and the result is the folder
            // path ending in a slash.
            apkFilepath = apkFilepath+musicTag;
        }
        return apkFilepath;
    }

    /**
     * Enum constants are shared by the whole app, so setType or setTypeTitle changes the folder or
     * title for every later download of that type.
     */
    public enum StorageDirType {
        RECORD_MUSIC("record_music", "正在加载中...");

        public String type;//文件夹名称，文件位于Environment.getExternalStorageDirectory() + "/iwu/" + type + "/"

        public String typeTitle;//下载弹窗标题

        StorageDirType(String type, String title) {
            this.type = type;
            this.typeTitle = title;
        }

        public String getTypeTitle() {
            return typeTitle;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeTitle(String typeTitle) {
            this.typeTitle = typeTitle;
        }
    }

}
