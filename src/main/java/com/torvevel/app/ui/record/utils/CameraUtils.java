/*
 * Wraps android.hardware.Camera and MediaRecorder around a SurfaceView's lifecycle. create only
 * registers a surface callback: surface creation opens the camera, and surface destruction stops
 * recording and releases it, so the camera is reopened each time the surface is recreated.
 * startRecord unlocks the open camera and hands it to a MediaRecorder. stopRecord and every
 * failure path free the recorder and relock the camera so preview can continue. camera,
 * mediaRecorder and isRecording are the shared state that these steps read and reset.
 */
package com.torvevel.app.ui.record.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * 录制视频用的相机：在 SurfaceView 上预览，用 MediaRecorder 把画面和声音录成 path/name.mp4。
 * 预览大小通过 create 的回调交给页面（Camera.Size，打开相机失败时为 null），
 * 页面回到前台、预览界面重新创建时重新打开相机。
 */
public class CameraUtils {
    private static final String TAG = "CameraUtils";

    private SurfaceHolder surfaceHolder;
    private SurfaceHolder.Callback surfaceCallback;
    private OnNetSuccessCallBack sizeCallBack;
    private Camera camera;
    private Camera.Size previewSize;
    private MediaRecorder mediaRecorder;
    /**
     * True only between a successful MediaRecorder.start and the next stopRecord.
     */
    private boolean isRecording = false;

    /**
     * 绑定预览界面，界面创建好后打开后置相机并开始预览
     */
    public void create(SurfaceView surfaceView, Activity activity, OnNetSuccessCallBack callBack) {
        this.sizeCallBack = callBack;
        this.surfaceHolder = surfaceView.getHolder();
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                stop();
            }
        };
        surfaceHolder.addCallback(surfaceCallback);
    }

    private void openCamera() {
        // Prevents a second open if surfaceCreated fires while a camera is still held.
        if (camera != null) {
            return;
        }
        try {
            // Opens the first back-facing camera. On a device without one it returns null, the
            // next call throws, and the catch below handles it.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            // Prefers the driver's recommended video size and falls back to the first supported
            // preview size. If neither exists, the camera's default preview size is left in place.
            previewSize = parameters.getPreferredPreviewSizeForVideo();
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (previewSize == null && sizes != null && sizes.size() > 0) {
                previewSize = sizes.get(0);
            }
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous-video focus is set only when it is listed, because an unsupported value
            // makes setParameters throw.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            // 竖屏拍摄
            camera.setDisplayOrientation(90);
            // The display must be attached before startPreview, or the preview has nowhere to
            // draw.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure leaves no camera held and reports a null size, which tells the page that
            // opening failed.
            Log.e(TAG, "打开相机失败：" + e);
            releaseCamera();
            previewSize = null;
        }
        // Runs on success and on failure, each time the surface is created.
        if (sizeCallBack != null) {
            sizeCallBack.callBack(previewSize);
        }
    }

    /**
     * 开始录制，文件为 path/name.mp4
     */
    public void startRecord(String path, String name) {
        // Does nothing without an open camera or while a recording is already running.
        if (camera == null || isRecording) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            // The result is not checked. If the directory can't be made, the error shows up when
            // the recorder tries to open the output file, and it is caught below.
            dir.mkdirs();
        }
        try {
            // unlock lets MediaRecorder take over the camera; releaseRecorder locks it back.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs this order: sources first, then the profile, output file and
            // preview, then prepare, then start. A step out of place throws IllegalStateException,
            // which the catch turns into a release.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            // Marks the mp4 as rotated by 90°, matching the 90° preview set in openCamera.
            mediaRecorder.setOrientationHint(90);
            // Example: path "/sdcard/rec" and name "take1" give "/sdcard/rec/take1.mp4".
            mediaRecorder.setOutputFile(path + File.separator + name + ".mp4");
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Set only after start succeeds, so a failed start leaves isRecording false and makes
            // stopRecord a no-op.
            isRecording = true;
        } catch (Exception e) {
            Log.e(TAG, "开始录制失败：" + e);
            releaseRecorder();
        }
    }

    /**
     * 停止录制，未在录制时不做处理
     */
    public void stopRecord() {
        if (!isRecording) {
            return;
        }
        // Cleared before stop so the flag is already correct even if stop throws.
        isRecording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就停止时没有有效数据
            Log.e(TAG, "停止录制失败：" + e);
        }
        // Runs whether or not stop threw, so the recorder is freed and the camera relocked.
        releaseRecorder();
    }

    /**
     * 页面退到后台：停止录制并释放相机
     */
    public void stop() {
        stopRecord();
        // The recorder has to let go of the camera before the camera itself is released.
        releaseCamera();
    }

    /**
     * 页面销毁：释放相机并解除预览界面的监听
     */
    public void destroy() {
        // Releases recording and camera before the callback is detached. After that, surface
        // events no longer reopen the camera.
        stop();
        if (surfaceHolder != null && surfaceCallback != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
        // Keeps a late openCamera from reporting a size to a page that is gone.
        sizeCallBack = null;
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // The field is nulled so a second call skips this block.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                // Gives the camera back to this process after MediaRecorder used it. A failure is
                // only logged so cleanup can continue.
                camera.lock();
            } catch (RuntimeException e) {
                Log.e(TAG, "相机加锁失败：" + e);
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // Preview is stopped before release. Nulling the field lets openCamera run again on
            // the next surfaceCreated.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
