/*
 * Narrows the fluent API of IjkVideoPlayerViewVerticalFullScreenController. Each override calls
 * the same parent method with its arguments unchanged and then returns this. Chained setup calls
 * therefore keep the IjkVideoPlayerViewController type. No state of its own is held, so all
 * behaviour comes from the parent.
 */
package com.torvevel.app.ijkplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoSpeedijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.listener.OnConfigurationChangedListener;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.listener.OnShowThumbnailListener;
import com.torvevel.app.ijkplayer.listener.OnVideoPlayStatusListener;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.OnAttentionCallBackListener;
import me.goldze.mvvmhabit.base.OnVideoBeginCallBackListener;
import me.goldze.mvvmhabit.base.OnVideoProgressCallBackListener;

/**
 * 视频播放控制器：竖屏播放、横屏全屏切换。面板、手势、清晰度/倍速/选集、试看、投屏和直播布局
 * 与竖屏全屏控制器相同，这里沿用它，链式设置返回本类型
 */
public class IjkVideoPlayerViewController extends IjkVideoPlayerViewVerticalFullScreenController {

    /**
     * Both constructors only pass their arguments to the parent constructor.
     */
    public IjkVideoPlayerViewController(Activity activity) {
        super(activity);
    }

    public IjkVideoPlayerViewController(Activity activity, View view) {
        super(activity, view);
    }

    @Override
    public IjkVideoPlayerViewController forbidTouch(boolean isTrue) {
        // The parent method runs first, and its return value is dropped in favour of this.
        super.forbidTouch(isTrue);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideBottonBar(boolean isHideBottonBar) {
        super.hideBottonBar(isHideBottonBar);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideCenterPlayer(boolean isHideCenterPlayer) {
        super.hideCenterPlayer(isHideCenterPlayer);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideHideTopBar(boolean isHideTopBar) {
        super.hideHideTopBar(isHideTopBar);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideNumber(boolean isHide) {
        super.hideNumber(isHide);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideSpeed(boolean isHide) {
        super.hideSpeed(isHide);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController hideSteam(boolean isHide) {
        super.hideSteam(isHide);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setChargeTie(boolean isCharge, int maxPlaytimeTemp) {
        super.setChargeTie(isCharge, maxPlaytimeTemp);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setLearnDuration(int start, int duration, String showDuration) {
        super.setLearnDuration(start, duration, showDuration);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setLiveFullScreenCommentHide(boolean isShow) {
        super.setLiveFullScreenCommentHide(isShow);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setLiveLayout(boolean isShow) {
        super.setLiveLayout(isShow);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setLiveVideoInfo(VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean) {
        super.setLiveVideoInfo(videoLiveRoomDetailijkBean);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setNetWorkTypeTie(boolean isGNetWork) {
        super.setNetWorkTypeTie(isGNetWork);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnAttentionCallBackListener(OnAttentionCallBackListener onAttentionCallBackListener) {
        super.setOnAttentionCallBackListener(onAttentionCallBackListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnConfigurationChangedListener(OnConfigurationChangedListener onConfigurationChangedListener) {
        super.setOnConfigurationChangedListener(onConfigurationChangedListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        super.setOnLiveEditListener(onLiveEditListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnVideoBeginCallBackListener(OnVideoBeginCallBackListener onVideoBeginCallBackListener) {
        super.setOnVideoBeginCallBackListener(onVideoBeginCallBackListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnVideoPlayStatusListener(OnVideoPlayStatusListener onVideoPlayStatusListener) {
        super.setOnVideoPlayStatusListener(onVideoPlayStatusListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setOnVideoProgressCallBackListener(OnVideoProgressCallBackListener onVideoProgressCallBackListener) {
        super.setOnVideoProgressCallBackListener(onVideoProgressCallBackListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setPlaySource(List<VideoijkBean> list) {
        // The list is handed to the parent as is.
        super.setPlaySource(list);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setProcessDurationOrientation(int orientation) {
        super.setProcessDurationOrientation(orientation);
        return this;
    }

    /**
     * The meaning of showType is defined by the parent.
     */
    @Override
    public IjkVideoPlayerViewController setScaleType(int showType) {
        super.setScaleType(showType);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setSingleCourseInfo(CourseDetailInfoEntity courseDetailInfoEntity) {
        super.setSingleCourseInfo(courseDetailInfoEntity);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setTitle(String name) {
        super.setTitle(name);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setVideoFullScreenType(int videoType) {
        super.setVideoFullScreenType(videoType);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController setVideoSpeed(List<VideoSpeedijkBean> videoSpeedijkBeans) {
        super.setVideoSpeed(videoSpeedijkBeans);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController showThumbnail(OnShowThumbnailListener onShowThumbnailListener) {
        super.showThumbnail(onShowThumbnailListener);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController startPlay() {
        super.startPlay();
        return this;
    }

    @Override
    public IjkVideoPlayerViewController switchNumberStream(int currentSelect) {
        super.switchNumberStream(currentSelect);
        return this;
    }

    /**
     * Returns this after the parent toggles, so a call can sit in a chain.
     */
    @Override
    public IjkVideoPlayerViewController toggleFullScreen() {
        super.toggleFullScreen();
        return this;
    }

    @Override
    public IjkVideoPlayerViewController toggleProcessDurationOrientation() {
        super.toggleProcessDurationOrientation();
        return this;
    }

    @Override
    public IjkVideoPlayerViewController inTVpausePlay(String name) {
        super.inTVpausePlay(name);
        return this;
    }

    /**
     * Returns this, so an Activity that forwards its onConfigurationChanged here can ignore the
     * result.
     */
    @Override
    public IjkVideoPlayerViewController onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        return this;
    }

    @Override
    public IjkVideoPlayerViewController onDestroy() {
        // Like the other lifecycle overrides, it runs the parent's onDestroy and returns this.
        super.onDestroy();
        return this;
    }

    @Override
    public IjkVideoPlayerViewController onPause() {
        super.onPause();
        return this;
    }

    @Override
    public IjkVideoPlayerViewController onResume() {
        super.onResume();
        return this;
    }
}
