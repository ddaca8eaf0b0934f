/*
 * Builds the update prompt in code and drives the download and install that follow it. The update
 * button closes the prompt and calls startDownload, which shows a progress dialog and runs
 * download on a new thread. download streams the file to a temporary name, posts percentages to
 * the main thread and renames the file into place. Back on the main thread, the result either
 * installs the APK or reopens this prompt. The shared Constants flag is set in show and cleared on
 * cancel, on the later button, or just before install.
 */
package com.torvevel.app.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.helper.updatehelper.DownloadApkDialog;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.FileProvider7;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Offers a new app version: its number and what changed, "以后再说" and "立即更新". A forced update
 * has no later button and cannot be cancelled. Updating downloads the APK from the given URL with
 * a progress dialog and then hands it to the system installer; a failed download brings this
 * dialog back. Constants.isShowUpdateApkDialog is true from show until the dialog is done with,
 * so the other places that check for updates do not open a second one.
 */
public class UpdateVersionDialog extends Dialog {

    /**
     * The activity is kept to check isFinishing before showing, to find the external files
     * directory and to start the installer.
     */
    private final Activity activity;
    private final String url;
    /**
     * Posts progress updates and the final result from the download thread back to the main
     * thread, where the dialog views may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadApkDialog downloadApkDialog;

    public UpdateVersionDialog(Activity activity, String version, String updateContent, boolean isForce, String url) {
        super(activity, R.style.module_public_DialogStyle);
        this.activity = activity;
        this.url = url;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF232323);

        TextView title = new TextView(activity);
        // An empty version leaves only the heading; a version string X appends " vX" to it.
        title.setText("发现新版本" + (TextUtils.isEmpty(version) ? "" : " v" + version));
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(activity);
        TextView content = new TextView(activity);
        content.setText(TextUtils.isEmpty(updateContent) ? "" : updateContent);
        content.setTextColor(0xFFA4A4A4);
        content.setTextSize(14);
        content.setPadding(pad, 0, pad, pad);
        content.setLineSpacing(4 * density, 1f);
        scroll.addView(content);
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        root.addView(scroll, scrollParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView later = button("以后再说", 0xFFA4A4A4);
        TextView update = button("立即更新", 0xFFE0FB10);
        int buttonHeight = (int) (48 * density);
        // A forced update shows only the update button, which then takes the whole row, because
        // the weights share the width among the buttons that were added.
        if (!isForce) {
            buttons.addView(later, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        }
        buttons.addView(update, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // Back press and outside taps are turned off only for a forced update, so the user cannot
        // leave it without updating.
        setCancelable(!isForce);
        setCanceledOnTouchOutside(!isForce);
        // A cancelled or refused update releases the flag; an update in progress keeps it.
        setOnCancelListener(dialog -> Constants.isShowUpdateApkDialog = false);

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dismiss does not fire the cancel listener, so the flag is cleared here by hand.
                Constants.isShowUpdateApkDialog = false;
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no address, the prompt stays open and shows a toast. Otherwise dismiss
                // leaves the flag set, so it stays true through the download.
                if (TextUtils.isEmpty(UpdateVersionDialog.this.url)) {
                    ToastUtils.showShort("下载地址出错，请稍后重试");
                    return;
                }
                dismiss();
                startDownload();
            }
        });
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void show() {
        // A finishing activity gets no dialog, and the flag is not set.
        if (activity.isFinishing()) {
            return;
        }
        Constants.isShowUpdateApkDialog = true;
        super.show();
    }

    private void startDownload() {
        downloadApkDialog = new DownloadApkDialog(activity);
        downloadApkDialog.show();
        // The APK always goes to the same name in an "apk" folder under the app's external files
        // directory, so each new download replaces the old file.
        File dir = new File(activity.getExternalFilesDir(null), "apk");
        final File apk = new File(dir, "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // download blocks on network I/O, so it runs off the main thread, and its result
                // is handed back through mainHandler.
                boolean ok = download(apk);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadApkDialog != null) {
                            downloadApkDialog.dismiss();
                            downloadApkDialog = null;
                        }
                        if (ok) {
                            Constants.isShowUpdateApkDialog = false;
                            install(apk);
                        } else {
                            ToastUtils.showShort("下载失败，请检查网络后重试");
                            // On failure the prompt is shown again, which sets the flag once more
                            // and lets the user retry.
                            show();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the worker thread; progress goes to the download dialog through the main handler.
     */
    private boolean download(File apk) {
        HttpURLConnection conn = null;
        // Data is written to a .tmp file first, so an interrupted download never leaves a partial
        // update.apk.
        File tmp = new File(apk.getPath() + ".tmp");
        try {
            File dir = apk.getParentFile();
            // A missing folder that cannot be created fails the download.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 counts as failure, redirects included.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            final long total = conn.getContentLength();
            long done = 0;
            try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int read;
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                    done += read;
                    // getContentLength returns -1 when the length is unknown, and then no progress
                    // is posted. Otherwise the percentage is the bytes so far times 100 over the
                    // total: 3,000,000 of 12,000,000 bytes gives 25.
                    if (total > 0) {
                        final int progress = (int) (done * 100 / total);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (downloadApkDialog != null) {
                                    downloadApkDialog.getUpdate_progress().setProgress(progress);
                                }
                            }
                        });
                    }
                }
            }
            // Any older update.apk is deleted first; if that delete or the rename fails, the
            // download is reported as failed.
            return (!apk.exists() || apk.delete()) && tmp.renameTo(apk);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N on, the installer gets a content URI from FileProvider7 with read
        // permission granted, because file URIs cannot be passed to other apps there. Older
        // versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider7.getUriForFile(activity, apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            ToastUtils.showShort("无法打开安装程序");
        }
    }
}
