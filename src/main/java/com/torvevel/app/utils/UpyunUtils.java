/*
 * Uploads files to Upyun storage in two ways. uploadFileToUpyun posts one multipart form, carrying
 * a server-issued policy and signature, on a lazily built client and reads the saved path from the
 * JSON reply. serialUpload runs on a single background thread with a three-stage PUT protocol:
 * initiate returns an upload id, each block is sent with an increasing part id, then complete
 * finishes it. Both report through callBackOnMain: the saved path on success, Boolean false on any
 * failure.
 */
package com.torvevel.app.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.torvevel.app.utils.upyun.common.UpConfig;
import com.torvevel.app.utils.upyun.exception.UpYunException;
import com.torvevel.app.utils.upyun.listener.UpCompleteListener;
import com.torvevel.app.utils.upyun.utils.AsyncRun;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传文件到又拍云。签名（policy / signature）由接口 getUpyunSignature 等下发。
 * 结果在主线程回调：成功为保存后的路径（String），失败为 false（Boolean）
 */
public class UpyunUtils {

    /**
     * 又拍云接口地址，可由系统属性 upyun.form.host 指定，默认正式地址
     */
    private static final String FORM_HOST = System.getProperty("upyun.form.host", UpConfig.FORM_HOST);

    private static final String TAG = "UpyunUtils";

    /**
     * Both clients are built on first use and then shared by every upload of their kind.
     */
    private static OkHttpClient formClient;
    private static OkHttpClient serialClient;
    /**
     * Created together with serialClient; it has one worker thread, so serial uploads queue and
     * run one after another.
     */
    private static ExecutorService serialExecutor;

    /**
     * 表单上传：POST 到 FORM_HOST/空间名，字段 policy、authorization、file。
     * 成功回调响应里的 url（文件保存路径）
     */
    public static void uploadFileToUpyun(File file, String policy, String operator, String signature,
                                         final OnNetSuccessCallBack callBack) {
        // A null or missing file, or an empty policy, fails at once without a request. Operator
        // and signature are not checked.
        if (file == null || !file.exists() || TextUtils.isEmpty(policy)) {
            callBackOnMain(callBack, false);
            return;
        }
        // The authorization field is "UPYUN " followed by operator and signature joined by a
        // colon. The file part carries the local file name.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("policy", policy)
                .addFormDataPart("authorization", "UPYUN " + operator + ":" + signature)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // The target is FORM_HOST plus the bucket read out of the policy, falling back to
        // UpConfig.BUCKET.
        Request request = new Request.Builder()
                .url(FORM_HOST + "/" + getBucket(policy))
                .post(requestBody)
                .build();
        // Shared end point for both OkHttp callbacks. A non-null url means success; every other
        // outcome, including an unreadable body, takes the failure branch.
        final UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, Response response, Exception result) {
                String url = null;
                if (isSuccess) {
                    try {
                        // The null default makes a reply without a "url" field count as a failure.
                        url = new JSONObject(response.body().string()).optString("url", null);
                    } catch (Exception e) {
                        result = e;
                    }
                }
                if (url == null) {
                    Log.e(TAG, "表单上传失败：" + result);
                    callBackOnMain(callBack, false);
                } else {
                    callBackOnMain(callBack, url);
                }
                // Closed after the body has been read. A network failure leaves no response to
                // close.
                if (response != null) {
                    response.close();
                }
            }
        };
        getFormClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                completeListener.onComplete(false, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status becomes an UpYunException carrying the code, e.g. "HTTP 401".
                completeListener.onComplete(response.isSuccessful(), response,
                        response.isSuccessful() ? null : new UpYunException("HTTP " + response.code()));
            }
        });
    }

    /**
     * 准备分块上传用的连接（超时见 UpConfig）
     */
    public static synchronized void initSerialUploader() {
        // Synchronized and guarded on serialClient, so repeated calls build the client and
        // executor only once.
        if (serialClient == null) {
            serialClient = new OkHttpClient.Builder()
                    .connectTimeout(UpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(UpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(UpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .build();
            serialExecutor = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * 分块串行上传（适合大视频）：PUT FORM_HOST/空间名/保存路径，依次 initiate、每块 upload（UpConfig.BLOCK_SIZE）、
     * complete。成功回调保存路径 "/空间名/保存路径"
     */
    public static void serialUpload(final File file, final String saveKey, final String bucketName, final String operator,
                                    final String signature, final OnNetSuccessCallBack callBack) {
        initSerialUploader();
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The slash is added only when saveKey lacks one: bucket "b" with "v/a.mp4" or
                    // "/v/a.mp4" both give "/b/v/a.mp4". A null saveKey throws here and is
                    // reported as false by the catch.
                    String path = "/" + bucketName + (saveKey.startsWith("/") ? "" : "/") + saveKey;
                    String url = FORM_HOST + path;
                    String authorization = "UPYUN " + operator + ":" + signature;
                    long length = file.length();

                    Response initiate = execute(new Request.Builder().url(url)
                            .header("Authorization", authorization)
                            .header("Date", gmtDate())
                            .header("X-Upyun-Multi-Stage", "initiate")
                            .header("X-Upyun-Multi-Length", String.valueOf(length))
                            .put(RequestBody.create(null, new byte[0]))
                            .build());
                    // This upload id ties the later parts and the complete request together.
                    String uuid = initiate.header("X-Upyun-Multi-Uuid");
                    initiate.close();
                    if (TextUtils.isEmpty(uuid)) {
                        throw new UpYunException("没有拿到分块上传的 uuid");
                    }

                    // One buffer is reused for every part, and only a short final read is copied
                    // to its exact length. For a file of two and a half blocks, the parts are 0, 1
                    // and 2, with the last one half a block long.
                    byte[] block = new byte[UpConfig.BLOCK_SIZE];
                    try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                        int partId = 0;
                        int read;
                        // read returns -1 at end of file. An empty file sends no parts and goes
                        // straight to complete.
                        while ((read = raf.read(block)) > 0) {
                            byte[] data = read == block.length ? block : Arrays.copyOf(block, read);
                            execute(new Request.Builder().url(url)
                                    .header("Authorization", authorization)
                                    .header("Date", gmtDate())
                                    .header("X-Upyun-Multi-Stage", "upload")
                                    .header("X-Upyun-Multi-Uuid", uuid)
                                    .header("X-Upyun-Part-Id", String.valueOf(partId))
                                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), data))
                                    .build()).close();
                            partId++;
                        }
                    }

                    // Reached only after every part succeeded, because execute throws on the first
                    // failed part.
                    execute(new Request.Builder().url(url)
                            .header("Authorization", authorization)
                            .header("Date", gmtDate())
                            .header("X-Upyun-Multi-Stage", "complete")
                            .header("X-Upyun-Multi-Uuid", uuid)
                            .put(RequestBody.create(null, new byte[0]))
                            .build()).close();
                    // Reports the bucket-prefixed path built above, not anything from the server
                    // reply.
                    callBackOnMain(callBack, path);
                } catch (Exception e) {
                    Log.e(TAG, "分块上传失败：" + e);
                    callBackOnMain(callBack, false);
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread with serialClient, so it needs initSerialUploader
     * to have run first.
     */
    private static Response execute(Request request) throws IOException, UpYunException {
        Response response = serialClient.newCall(request).execute();
        // The response is closed before throwing. The message names the stage, e.g. "HTTP 403
        // upload".
        if (!response.isSuccessful()) {
            response.close();
            throw new UpYunException("HTTP " + response.code() + " " + request.header("X-Upyun-Multi-Stage"));
        }
        return response;
    }

    private static synchronized OkHttpClient getFormClient() {
        if (formClient == null) {
            formClient = new OkHttpClient.Builder()
                    .connectTimeout(UpConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(UpConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(UpConfig.WRITE_TIMEOUT, TimeUnit.SECONDS)
                    .build();
        }
        return formClient;
    }

    /**
     * 空间名：policy（Base64 的 JSON）里的 bucket，取不到时用 UpConfig.BUCKET
     */
    private static String getBucket(String policy) {
        try {
            // The policy is Base64 of a JSON object. A decoding or parsing error, or a missing
            // bucket field, falls back to UpConfig.BUCKET.
            String json = new String(Base64.decode(policy, Base64.DEFAULT), "UTF-8");
            String bucket = new JSONObject(json).optString("bucket");
            if (!TextUtils.isEmpty(bucket)) {
                return bucket;
            }
        } catch (Exception e) {
            Log.e(TAG, "policy 解析失败：" + e);
        }
        return UpConfig.BUCKET;
    }

    /**
     * GMT date with the US locale, so day and month names stay English on any device. A new
     * formatter is built per call because SimpleDateFormat is not thread-safe.
     */
    private static String gmtDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * A null callback is ignored. Otherwise the result is handed to AsyncRun.run rather than
     * called directly on the OkHttp or executor thread.
     */
    private static void callBackOnMain(final OnNetSuccessCallBack callBack, final Object result) {
        if (callBack == null) {
            return;
        }
        AsyncRun.run(new Runnable() {
            @Override
            public void run() {
                callBack.callBack(result);
            }
        });
    }
}
