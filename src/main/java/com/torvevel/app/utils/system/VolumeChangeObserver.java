/*
 * Listens for the system volume-changed broadcast. When the media stream changes, it reads the
 * current music volume from AudioManager and passes it to the listener. The receiver reaches this
 * observer only through a WeakReference, so a broadcast that arrives after the observer is
 * collected is dropped. The calls go in this order: setOnVolumeChangeListener,
 * registerVolumeReceiver, then unregisterVolumeReceiver, which also clears the listener.
 */
package com.torvevel.app.utils.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * 监听系统媒体音量的变化
 */
public class VolumeChangeObserver {

    /**
     * Action and extra names are written out as strings and matched exactly in onReceive.
     */
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    private Context mContext;
    private AudioManager mAudioManager;
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    private OnVolumeChangeListener mOnVolumeChangeListener;
    private boolean mRegistered = false;

    public VolumeChangeObserver(Context context) {
        mContext = context;
        // AudioManager comes from the application context, while mContext, which may be an
        // activity, is used to register and unregister the receiver.
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 当前媒体音量
     */
    private int getCurrentMusicVolume() {
        // Returns -1 when there is no AudioManager, and the receiver drops negative values, so the
        // listener only sees values from 0 up to the stream maximum.
        return mAudioManager != null ? mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        mOnVolumeChangeListener = listener;
    }

    public void registerVolumeReceiver() {
        // Each registration creates a fresh receiver that is bound weakly to this observer.
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter(VOLUME_CHANGED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mVolumeBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mVolumeBroadcastReceiver, filter);
        }
        mRegistered = true;
    }

    public void unregisterVolumeReceiver() {
        // mRegistered makes a second unregister call do nothing; if unregistering throws, the
        // error is printed and the state is still reset.
        if (mRegistered) {
            try {
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener is cleared here, so it must be set again before the next
            // registerVolumeReceiver for callbacks to arrive.
            mOnVolumeChangeListener = null;
            mRegistered = false;
        }
    }

    public interface OnVolumeChangeListener {
        /**
         * @param volume 变化后的媒体音量
         */
        void onVolumeChange(int volume);
    }

    private static class VolumeBroadcastReceiver extends BroadcastReceiver {
        private WeakReference<VolumeChangeObserver> mObserverWeakReference;

        VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            mObserverWeakReference = new WeakReference<>(volumeChangeObserver);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // 只关心媒体音量
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) == AudioManager.STREAM_MUSIC) {
                // Other streams such as ring or alarm carry a different stream type and are
                // ignored; a missing extra reads as -1 and is ignored too.
                VolumeChangeObserver observer = mObserverWeakReference.get();
                if (observer != null && observer.mOnVolumeChangeListener != null) {
                    // The volume is read from AudioManager when the broadcast arrives, not taken
                    // from the intent.
                    int volume = observer.getCurrentMusicVolume();
                    if (volume >= 0) {
                        observer.mOnVolumeChangeListener.onVolumeChange(volume);
                    }
                }
            }
        }
    }
}
