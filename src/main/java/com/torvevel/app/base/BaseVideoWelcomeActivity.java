/*
 * Activity base for a welcome screen that plays a video of type T. By default it blocks screen
 * capture. canPlay tracks whether the screen is in the foreground. The video is paused on pause
 * and released on destroy, and it gets the first chance to handle a back press. Subclasses assign
 * mVideoView, and every use here is null-checked.
 */
package com.torvevel.app.base;

import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.player.VideoViewManager;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 带视频的启动页基类
 */
public abstract class BaseVideoWelcomeActivity<V extends ViewDataBinding,VM extends BaseViewModel,T extends VideoView> extends BaseActivity<V, VM> {
    protected T mVideoView;
    /**
     * True only between onResume and onPause; subclasses can check it before starting playback.
     */
    protected boolean canPlay = false;

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    public void initData() {
        super.initData();
        // FLAG_SECURE is added after the parent's initData; override enableCloseSecure to return
        // false to allow screenshots and recording.
        if (enableCloseSecure()) {
            //开启防止截屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        canPlay = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before pausing, so subclass code that checks canPlay will not restart playback
        // while the activity is in the background.
        canPlay = false;
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs after the parent's onDestroy, and only when a subclass has set the video
        // view.
        if (mVideoView != null)
            mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // If the video view returns true it has handled the back press; when it is null or returns
        // false, the activity's normal back handling runs.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * 是否防止截屏录屏
     */
    public boolean enableCloseSecure() {
        return true;
    }
}
