// Stand-in for simplertmp RtmpHandler: delivers the RTMP publisher's events to the listener on the main thread.
package com.github.faucamp.simplertmp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.SocketException;

/**
 * Only three events can be posted here, so the listener's other callbacks are never called by this
 * class; simplertmp's handler sends every listener event.
 */
public class RtmpHandler extends Handler {

    private final RtmpListener mListener;

    public RtmpHandler(RtmpListener listener) {
        super(Looper.getMainLooper());
        mListener = listener;
    }

    public void notifyRtmpConnecting(final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onRtmpConnecting(msg);
            }
        });
    }

    public void notifyRtmpStopped() {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onRtmpStopped();
            }
        });
    }

    public void notifyRtmpIOException(final IOException e) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onRtmpIOException(e);
            }
        });
    }

    public interface RtmpListener {

        void onRtmpConnecting(String msg);

        void onRtmpConnected(String msg);

        void onRtmpVideoStreaming();

        void onRtmpAudioStreaming();

        void onRtmpStopped();

        void onRtmpDisconnected();

        void onRtmpVideoFpsChanged(double fps);

        void onRtmpVideoBitrateChanged(double bitrate);

        // TutorLiveRoomVerticalActivity does not implement this one, so it has a body here
        default void onRtmpAudioBitrateChanged(double bitrate) {
        }

        void onRtmpSocketException(SocketException e);

        void onRtmpIOException(IOException e);

        void onRtmpIllegalArgumentException(IllegalArgumentException e);

        void onRtmpIllegalStateException(IllegalStateException e);
    }
}
