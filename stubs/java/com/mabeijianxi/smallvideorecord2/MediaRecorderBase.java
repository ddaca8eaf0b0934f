// Stand-in for smallvideorecord2 MediaRecorderBase: the camera recorder (FFmpeg engine not here).
package com.mabeijianxi.smallvideorecord2;

import android.view.SurfaceHolder;

import com.mabeijianxi.smallvideorecord2.model.MediaObject;

import java.io.File;

/**
 * Without the recording engine prepare() reports a video error instead of a prepared camera, and
 * recording writes nothing.
 */
public abstract class MediaRecorderBase {

    public static boolean NEED_FULL_SCREEN = false;
    public static int SMALL_VIDEO_WIDTH = 480;
    public static int SMALL_VIDEO_HEIGHT = 360;
    /** Preview width the camera chose; 0 while no camera preview runs. */
    public static int mSupportedPreviewWidth = 0;

    protected OnErrorListener mOnErrorListener;
    protected OnPreparedListener mOnPreparedListener;
    protected OnEncodeListener mOnEncodeListener;
    protected SurfaceHolder mSurfaceHolder;
    protected MediaObject mMediaObject;
    protected boolean mRecording;

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        mSurfaceHolder = surfaceHolder;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setOnEncodeListener(OnEncodeListener onEncodeListener) {
        mOnEncodeListener = onEncodeListener;
    }

    /**
     * The session's output folder (created here) and its media object.
     */
    public MediaObject setOutputDirectory(String key, String path) {
        new File(path).mkdirs();
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    public void prepare() {
        // 没有录制引擎，相机预览无法开始
        if (mOnErrorListener != null) {
            mOnErrorListener.onVideoError(0, 0);
        }
    }

    public void startRecord() {
        mRecording = true;
    }

    public void stopRecord() {
        mRecording = false;
    }

    public void setRecordState(boolean recording) {
        mRecording = recording;
    }

    public void release() {
        mRecording = false;
    }

    public interface OnErrorListener {
        void onVideoError(int what, int extra);

        void onAudioError(int what, String message);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnEncodeListener {
        void onEncodeStart();

        void onEncodeProgress(int progress);

        void onEncodeComplete();

        void onEncodeError();
    }
}
