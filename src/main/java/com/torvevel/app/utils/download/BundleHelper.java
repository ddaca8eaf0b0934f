/*
 * Handles downloaded bundle and splash assets kept under the app's files directory. downloadPatch
 * and downloadSplashPatch fetch a file through UpdaterTask with the stored Last-Modified and ETag
 * values, and after a full download they save the new header values back to SPUtils. The bundle
 * path then caches the text of bundle.json under "cityJson", while the splash path unpacks
 * advertise.zip into bundle_assets and sets "netSplashEnable". saveBundleCache copies a stream to
 * a file, unZip extracts an archive, and readTextFile and getBundleHash read whole files into
 * strings. Errors are printed rather than rethrown, so callers get an empty string or no result
 * instead of an exception.
 */
package com.torvevel.app.utils.download;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public class BundleHelper {

    public static final String BUNDLE_HASH_FILE = "bundle.hash";
    public static final String BUNDLE_REACT_ASSETS_DIR = "bundle_react_assets";
    public static final String BUNDLE_ASSETS_DIR = "bundle_assets";
    public static final String BUNDLE_FILE = "index.android.bundle";
    public static final String BUNDLE_REACT_NAME = "bundle.zip";
    public static final String BUNDLE_NAME = "bundle.json";
    public static final String BUNDLE_SPLASH_NAME = "start.json";
    public static final String BUNDLE_PATCH_NAME = "patch.json";
    public static final String TRANSFORM_PATH = "upload_assets";
    public static final String BUNDLE_DOWNLOAD_FILE = "patch.zip";
    public static final String BUNDLE_DOWNLOAD_SPLASH_FILE = "advertise.zip";

    /**
     * Reads the bundle.hash asset in one read sized by available() and decodes it with the
     * platform default charset; any failure returns an empty string.
     */
    public static String getBundleHash(Context context) {
        try {
            InputStream inStream = context.getAssets().open(BUNDLE_HASH_FILE);
            int size = inStream.available();
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            return new String(buffer);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * An existing file is deleted first, try-with-resources closes both the given stream and the
     * output, and on any exception the partial file is deleted so no truncated cache remains.
     */
    public static void saveBundleCache(InputStream inputStream, File cacheFile) {
        try {
            if (cacheFile.exists()) {
                cacheFile.delete();
            }
            cacheFile.getParentFile().mkdirs();
            try (InputStream in = inputStream;
                 FileOutputStream fos = new FileOutputStream(cacheFile)) {
                byte[] buffer = new byte[4098];
                int len = 0;
                while ((len = in.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            cacheFile.delete();
        }
    }

    /***
     * 解压缩功能.
     * 将zipFile文件解压到targetDir目录下.
     */
    public static void unZip(File zipFile, File targetDir, String password) {
        try {

            ZipFile z = new ZipFile(zipFile);
            // The password is applied only when the archive reports encryption.
            if (z.isEncrypted()) {
                z.setPassword(password);
            }
            // Every entry's canonical path must start with the canonical target path plus a
            // separator; for a target /files/a, an entry named ../b resolves to /files/b and fails
            // the check. In that case the method returns before extracting anything.
            String basePath = targetDir.getCanonicalPath() + File.separator;
            List fileHeaders = z.getFileHeaders();
            if (fileHeaders != null) {
                for (Object header : fileHeaders) {
                    String entryPath = new File(targetDir, ((FileHeader) header).getFileName()).getCanonicalPath();
                    if (!entryPath.startsWith(basePath)) {
                        return;
                    }
                }
            }
            z.extractAll(targetDir.getAbsolutePath());

        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void downloadPatch(Context context, String path, File saveFile) {

        // Stored values become conditional request headers, so when the server file is unchanged
        // the reply is not 200 and this callback never runs.
        String modified = SPUtils.getInstance().getString("PatchUpdateTime");
        String etag = SPUtils.getInstance().getString("PatchFileHash");
        UpdaterTask updaterTask = new UpdaterTask(path, saveFile, modified, etag);
        updaterTask.run(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                Map<String, List<String>> resultMap = (Map<String, List<String>>) object;
                List<String> modified = resultMap.get("Last-Modified");
                List<String> etag = resultMap.get("ETag");
                if (modified != null && modified.size() > 0) {
                    SPUtils.getInstance().put("PatchUpdateTime", modified.get(0));
                }
                if (etag != null && etag.size() > 0) {
                    SPUtils.getInstance().put("PatchFileHash", etag.get(0));
                }
                // The text comes from bundle.json in the files directory, not from the saveFile
                // argument; if it cannot be read, an empty string is stored under "cityJson".
                String cityJson = loadCityJsonFromSdCard(context);
                SPUtils.getInstance().put("cityJson", cityJson);

            }
        });


    }

    public static void downloadSplashPatch(Context context, String path, File saveFile) {

        String modified = SPUtils.getInstance().getString("SplashPatchUpdateTime");
        String etag = SPUtils.getInstance().getString("SplashPatchFileHash");
        UpdaterTask updaterTask = new UpdaterTask(path, saveFile, modified, etag);
        updaterTask.run(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                Map<String, List<String>> resultMap = (Map<String, List<String>>) object;
                List<String> modified = resultMap.get("Last-Modified");
                List<String> etag = resultMap.get("ETag");
                if (modified != null && modified.size() > 0) {
                    SPUtils.getInstance().put("SplashPatchUpdateTime", modified.get(0));
                }
                if (etag != null && etag.size() > 0) {
                    SPUtils.getInstance().put("SplashPatchFileHash", etag.get(0));
                }
                //解压里面的文件
                File patcassets = new File(context.getFilesDir(), BUNDLE_ASSETS_DIR);
                if (!patcassets.exists()) {
                    patcassets.mkdirs();
                }
                // The archive opened is advertise.zip in the files directory, whatever saveFile
                // was passed in, and netSplashEnable is set after unZip returns whether or not
                // anything was extracted.
                unZip(new File(context.getFilesDir(), BUNDLE_DOWNLOAD_SPLASH_FILE), patcassets, "ZIP_PASSWORD_PLACEHOLDER");
                SPUtils.getInstance().put("netSplashEnable", true);
            }
        });


    }


    public static String loadCityJsonFromSdCard(Context context) {
        File sdCard = new File(context.getFilesDir(), BUNDLE_NAME);
        return readTextFile(sdCard);
    }

    public static String readTextFile(File target) {
        String context = "";
        try {
            // Same one-shot read as getBundleHash but decoded as UTF-8; a missing or unreadable
            // file yields an empty string.
            InputStream inStream = new FileInputStream(target);
            int size = inStream.available();
            byte[] buffer = new byte[size];
            inStream.read(buffer);
            inStream.close();
            context = new String(buffer, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return context;
    }

}
