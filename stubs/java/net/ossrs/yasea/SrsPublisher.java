// Stand-in for yasea SrsPublisher: the RTMP publishing engine is not here, so publishing fails with an IOException.
package net.ossrs.yasea;

import android.hardware.Camera;

import com.github.faucamp.simplertmp.RtmpHandler;

import java.io.IOException;

/**
 * Opens the camera through the camera view; startPublish reports connecting and then that no
 * RTMP connection can be made, through the RTMP handler on the main thread.
 */
public class SrsPublisher {

    private final SrsCameraView mCameraView;
    private SrsEncodeHandler mEncodeHandler;
    private SrsRecordHandler mRecordHandler;
    private RtmpHandler mRtmpHandler;
    private boolean mPublishing;

    public SrsPublisher(SrsCameraView view) {
        mCameraView = view;
    }

    public void setEncodeHandler(SrsEncodeHandler handler) {
        mEncodeHandler = handler;
    }

    public void setRtmpHandler(RtmpHandler handler) {
        mRtmpHandler = handler;
    }

    public void setRecordHandler(SrsRecordHandler handler) {
        mRecordHandler = handler;
    }

    public void setPreviewResolution(int width, int height) {
    }

    public void setOutputResolution(int width, int height) {
    }

    public void setVideoHDMode() {
    }

    public void setScreenOrientation(int orientation) {
    }

    public void switchToHardEncoder() {
    }

    public Camera getCamera() {
        return mCameraView.getCamera();
    }

    public void startCamera() {
        mCameraView.initCamera();
    }

    public void startPublish(String rtmpUrl) {
        mPublishing = true;
        if (mRtmpHandler != null) {
            mRtmpHandler.notifyRtmpConnecting("Connecting");
            mRtmpHandler.notifyRtmpIOException(new IOException("RTMP publisher not available: " + rtmpUrl));
        }
    }

    public void stopPublish() {
        mCameraView.stopCamera();
        if (mPublishing) {
            mPublishing = false;
            if (mRtmpHandler != null) {
                mRtmpHandler.notifyRtmpStopped();
            }
        }
    }

    /**
     * Nothing is recorded locally, so there is nothing to pause, resume or finish.
     */
    public void pauseRecord() {
    }

    public void resumeRecord() {
    }

    public void stopRecord() {
    }
}
