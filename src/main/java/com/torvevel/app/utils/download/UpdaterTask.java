/*
 * Downloads one URL to a file on a new background thread with a conditional GET, sending stored
 * Last-Modified and ETag values as If-Modified-Since and If-None-Match. Only a 200 reply is
 * written: the old file is deleted, the body is streamed into saveFile, and the response header
 * map goes to the callback on that same thread. Any other status, such as 304, ends with no
 * callback and the existing file left alone. Exceptions are printed, and an opened connection is
 * disconnected in every case.
 */
package com.torvevel.app.utils.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class UpdaterTask {
    private String remoteUrl;
    private File saveFile;
    private String modified;
    private String etag;
    /**
     * date and tag may be null or empty, and either one is then left out of the request.
     */
    public UpdaterTask(String url, File save, String date,String tag){
        this.remoteUrl = url;
        this.saveFile = save;
        this.modified = date;
        this.etag = tag;
    }

    public void run(OnNetSuccessCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL url = new URL(remoteUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    // 设置连接的超时时间
                    conn.setRequestMethod("GET");
                    // Connect timeout is 5 s and each read may wait 15 s; a timeout throws, is
                    // printed, and no callback runs.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(15000);
                    conn.setInstanceFollowRedirects(true);
                    if (!TextUtils.isEmpty(modified)) {
                        conn.setRequestProperty("If-Modified-Since", modified);
                    }
                    if (!TextUtils.isEmpty(etag)) {
                        conn.setRequestProperty("If-None-Match", etag);
                    }
                    conn.connect();
                    if (conn.getResponseCode() == 200) {

                        Map<String, List<String>> resultHeader = conn.getHeaderFields();
                        InputStream is = conn.getInputStream();
                        // The old file is removed before the new body is copied, so a failed copy
                        // leaves no file rather than the previous one.
                        if (saveFile.exists()){
                            saveFile.delete();
                        }
                        File parentFile = saveFile.getParentFile();
                        if (!parentFile.exists()){
                            parentFile.mkdirs();
                        }
                        FileOutputStream os = new FileOutputStream(saveFile);
                        boolean done = false;
                        try {
                            byte[] buffer = new byte[4096];
                            int len = 0;
                            while ((len = is.read(buffer)) > 0) {
                                os.write(buffer, 0, len);
                            }
                            done = true;
                        } finally {
                            try {
                                os.close();
                            } finally {
                                is.close();
                                if (!done) {
                                    saveFile.delete();
                                }
                            }
                        }
                        // Headers were captured before the body was read, but the callback runs
                        // only once the file is complete and on the worker thread, so UI work
                        // inside it needs its own switch to the main thread.
                        if (callBack!=null)
                        callBack.callBack(resultHeader);

                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }finally {
                    if (conn!=null){
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
