// Stand-in for yasea SrsCameraView: holds the device camera for the publisher; no GL preview is drawn.
package net.ossrs.yasea;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SrsCameraView extends SurfaceView {

    private Camera mCamera;

    public SrsCameraView(Context context) {
        super(context);
    }

    public SrsCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens the back camera, once; the camera stays null on a device without one.
     */
    public void initCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void stopCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }
}
