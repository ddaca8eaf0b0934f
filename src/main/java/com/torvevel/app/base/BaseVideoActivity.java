/*
 * Ties the subclass-assigned mVideoView to the activity lifecycle: initData adds FLAG_SECURE
 * unless enableCloseSecure is overridden to return false, and onResume and onPause toggle canPlay.
 * onPause, onDestroy and onBackPressed reach the player only when mVideoView is non-null, so a
 * page that never assigns it still works.
 */
package com.torvevel.app.base;

import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.player.VideoViewManager;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 带视频播放的页面基类：离开前台暂停、关闭时释放播放器，返回键先交给播放器（退出全屏）
 */
public abstract class BaseVideoActivity<V extends ViewDataBinding, VM extends BaseViewModel, T extends VideoView> extends BaseControllerActivity<V, VM> {
    /**
     * Null until a subclass assigns it.
     */
    protected T mVideoView;
    // Tab 事件
    public TabLayout.OnTabSelectedListener listener;
    /**
     * This is true only between onResume and onPause.
     */
    protected boolean canPlay = false;

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }

    @Override
    public void initData() {
        super.initData();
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
        canPlay = false;
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null)
            mVideoView.release();
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only if there is no player or the player's onBackPressed
        // returns false, meaning it did not consume the key.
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
