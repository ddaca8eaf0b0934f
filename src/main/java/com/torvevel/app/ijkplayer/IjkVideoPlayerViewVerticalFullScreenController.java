/*
 * Drives an IjkVideoPlayer from a portrait or landscape full-screen layout, for both on-demand
 * courses and live rooms. The constructor looks up every control view, either from the activity or
 * partly from a given root view, and wires them to one shared click listener, the seek-bar
 * listeners and a gesture detector. Player info codes flow from the player's OnInfoListener into
 * statusChange, which sets the shared status field and shows the loading, error, network or
 * trial-limit boxes. A main-looper Handler runs the once-per-second progress loop, deferred seeks,
 * hiding of gesture boxes and delayed restarts after errors, while AutoPlayRunnable closes the
 * control panel five seconds after it opens. Callers configure the controller through chained
 * setters such as setPlaySource, setLiveLayout, setChargeTie and the listener setters, call
 * startPlay, and forward onPause, onResume, onDestroy, onConfigurationChanged and onBackPressed
 * from the host activity.
 */
package com.torvevel.app.ijkplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.adapter.SpeedSelectAdapter;
import com.torvevel.app.ijkplayer.adapter.StreamSelectAdapter;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.bean.VideoSpeedijkBean;
import com.torvevel.app.ijkplayer.bean.VideoijkBean;
import com.torvevel.app.ijkplayer.danmu.DanmuProcess;
import com.torvevel.app.ijkplayer.helper.LayoutQuery;
import com.torvevel.app.ijkplayer.listener.OnConfigurationChangedListener;
import com.torvevel.app.ijkplayer.listener.OnControlPanelVisibilityChangeListener;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ijkplayer.listener.OnPlayerBackListener;
import com.torvevel.app.ijkplayer.listener.OnShowThumbnailListener;
import com.torvevel.app.ijkplayer.listener.OnVideoPlayStatusListener;
import com.torvevel.app.ijkplayer.live.LiveCommentFragment;
import com.torvevel.app.ijkplayer.utils.NetworkUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.live.LiveRoomVerticalFullScreenActivity;
import com.torvevel.app.ui.screen.ProjectionScreenFragment;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import me.goldze.mvvmhabit.base.OnAttentionCallBackListener;
import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.base.OnVideoBeginCallBackListener;
import me.goldze.mvvmhabit.base.OnVideoProgressCallBackListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 竖屏全屏视频播放控制器
 */

public class IjkVideoPlayerViewVerticalFullScreenController implements TextView.OnEditorActionListener {
    private static final String TAG = IjkVideoPlayerViewVerticalFullScreenController.class.getSimpleName();
    /**
     * Message codes handled by mHandler.handleMessage; onDestroy removes each of them before
     * clearing the handler, so none fires after the player is stopped.
     */
    private static final int MESSAGE_SHOW_PROGRESS = 1;
    private static final int MESSAGE_SEEK_NEW_POSITION = 3;
    private static final int MESSAGE_HIDE_CENTER_BOX = 4;
    private static final int MESSAGE_RESTART_PLAY = 5;
    /**
     * When true, hideAll, the closing branch of operatorPanl and the menu-opening methods leave
     * the top and bottom bars visible instead of hiding them.
     */
    private boolean isForbidHideControlPanl;
    /**
     * Set by forbidTouch; while true, vertical swipes, single taps and the auto-hide runnable no
     * longer toggle the panel, and statusChange does not reopen the panel once playback starts.
     */
    private boolean isForbidTouch;
    private boolean isForbidDoulbeUp;
    /**
     * Set by switchStream and cleared by startPlay; while true, the next startPlay reloads
     * currentUrl into the player and seeks before starting, instead of only resuming.
     */
    private boolean isHasSwitchStream;
    /**
     * Same role as isHasSwitchStream, but set by switchNumberStream when the user changes
     * episodes.
     */
    private boolean isHasSwitchNumber;
    /**
     * Container of the back button; its click either closes the page or returns a landscape view
     * to portrait, depending on isOnlyFullScreen and isPortrait.
     */
    private final RelativeLayout app_rl_finish;
    /**
     * Player view that every play, pause, seek, speed, rotation and mirror call goes through; the
     * constructor looks it up by R.id.video_view and casts it, so the layout must contain an
     * IjkVideoPlayer there.
     */
    private final IjkVideoPlayer videoView;
    /**
     * 顶部bar
     */
    private final View ll_topbar;
    /**
     * 返回
     */
    private final ImageView iv_back;
    /**
     * 菜单
     */
    private final ImageView iv_menu;
    /**
     * 底部bar
     */
    private final View ll_bottombar;
    /**
     * 旋转
     */
    private final ImageView iv_rotation;
    /**
     * 全屏
     */
    private final ImageView iv_fullscreen;
    /**
     * 中心播放按钮
     */
    private final ImageView iv_player;
    /**
     * 切换清晰度
     */
    private final TextView tv_steam;
    /**
     * 当前网速
     */
    private final TextView tv_speed;
    /**
     * 切换倍数
     */
    private final TextView tv_speeds;
    /**
     * 切换选集
     */
    private final TextView tv_number;
    /**
     * 进度
     */
    private final SeekBar seekBar;
    /**
     * 画质参数
     */
    private final LinearLayout streamSelectView;
    /**
     * 画质列表
     */
    private final ListView streamSelectListView;
    /**
     * 画质选择适配器
     */
    private final StreamSelectAdapter streamSelectAdapter;
    /**
     * 播放、暂停按钮
     */
    private final ImageView iv_bar_player;
    /**
     * 竖屏布局
     */
    private final LinearLayout ll_portrait;
    /**
     * 全屏布局
     */
    private final LinearLayout ll_landscape;
    /**
     * 全屏进度
     */
    private final SeekBar seekBarFull;
    /**
     * 全屏播放、暂停按钮
     */
    private final ImageView iv_bar_player_full_screen;
    /**
     * 全屏按钮
     */
    private final ImageView iv_fullscreen_full;
    /**
     * 竖屏选集
     */
    private final TextView tv_number_vertical;
    /**
     * 当前画质
     */
    private final TextView tv_steam_vertical;
    /**
     * 当前速度
     */
    private final TextView tv_speeds_vertical;
    /**
     * 退出
     */
    private final RelativeLayout app_rl_tv_finish;
    /**
     * On-demand top-bar buttons for share, mirror and TV projection; setLiveLayout shows them only
     * when the page is not live.
     */
    private final ImageView app_video_share_menu;
    private final ImageView app_video_mirror_menu;
    private final ImageView app_video_tv_menu;
    /**
     * Projection controls: app_video_out_tv leaves TV mode and resumes local playback, and
     * app_video_go_live_room opens LiveRoomVerticalFullScreenActivity for the current course.
     */
    private final TextView app_video_out_tv;
    private final TextView app_video_go_live_room;
    /**
     * Live-room widgets: host row, avatar, room name, viewer count, follow button and the bottom
     * bar with the comment input and menu buttons; setLiveLayout shows them and setLiveVideoInfo
     * fills in their text.
     */
    private final LinearLayout app_live_top_user;
    private final ImageView app_live_share_menu;
    private final LinearLayout ll_live_room;
    private final LinearLayout ll_live_edit;
    private final EditText edit_live;
    private final RoundImageView live_head;
    private final TextView app_video_live_user;
    private final TextView app_video_live_user_look;
    private final TextView live_attention;
    private final ImageView app_live_gift_menu;
    private final ImageView app_live_file_menu;
    private final ImageView app_live_comment_menu;
    private final ImageView app_live_mirror_menu;
    private final ImageView app_live_fullscreen_full;
    private final ImageView app_video_live_tv_menu;
    /**
     * 音频管理器
     */
    private final AudioManager audioManager;
    /**
     * Largest STREAM_MUSIC index, read once in the constructor; the volume slider and the vertical
     * volume swipe both scale their percentages against it.
     */
    private final int mMaxVolume;
    /**
     * Window brightness in the 0..1 scale captured when a brightness gesture or slider drag
     * starts; -1 means nothing is captured, and endGesture and the slider's onStopTrackingTouch
     * reset it so the next gesture reads the window again.
     */
    private float brightness = -1;
    /**
     * STREAM_MUSIC index captured at the start of a volume swipe; -1 means not captured, and the
     * swipe adds its whole offset to this start value rather than to the volume of the previous
     * event.
     */
    private int volume = -1;
    /**
     * True only when the native libraries loaded in the constructor; when false, startPlay shows
     * the not_support text instead of starting the player.
     */
    private boolean playerSupport;
    /**
     * 移动网络
     */
    private boolean isGNetWork = true;
    /**
     * Set by stopPlay; once true, the error branches of statusChange stop scheduling
     * MESSAGE_RESTART_PLAY, so an explicit stop is not undone by auto-reconnect.
     */
    private boolean isErrorStop = false;
    /**
     * Refreshed in the constructor and in onConfigurationChanged; when true, a back click closes
     * the page instead of rotating back.
     */
    private boolean isPortrait = true;
    /**
     * 播放状态
     */
    private int status = 330;
    /*滑动进度条得到的新位置，和当前播放位置是有区别的,newPosition =0也会调用设置的，故初始化-1*/
    private long newPosition = -1;
    /**
     * 当前播放位置
     */
    private int currentPosition;
    /**
     * Cached by getDuration each time it is called, in milliseconds.
     */
    private long duration;
    /**
     * Rotation applied by the no-argument setPlayerRotation, cycling 0, 90, 270 and back to 0.
     */
    private int rotation = 0;
    /**
     * Screen width read once at construction; onScroll treats swipes starting right of half this
     * width as volume and all others as brightness.
     */
    private final int screenWidthPixels;
    /**
     * True while the quality menu is open; operatorPanl(true), the call made by the auto-hide
     * runnable, keeps an open quality menu instead of closing it.
     */
    private boolean isInDefinition;
    /**
     * Speed-menu counterpart of isInDefinition, set by showSpeedMenu and cleared when a speed is
     * picked.
     */
    private boolean isInSpeed;
    /**
     * 是否隐藏顶部栏
     */
    private boolean isHideTopBar;
    /**
     * 是否隐藏底部栏
     */
    private boolean isHideBottonBar;
    /**
     * 是否隐藏中心播放按钮
     */
    private boolean isHideCenterPlayer;
    /**
     * True while the user holds a progress thumb; syncProgress then returns 0 without moving the
     * bars and MESSAGE_SHOW_PROGRESS is not rescheduled, so the thumb is not pulled back under the
     * finger.
     */
    private boolean isDragging;
    /**
     * UI显示
     */
    private final LayoutQuery query;
    /**
     * Set when the user picks a different quality; startPlay then seeks to the current position
     * instead of consuming continueDuration, and clears the flag after the reload.
     */
    private boolean definitionPlay;
    /**
     * 是否显示控制面板
     */
    private boolean isShowControlPanl;
    /**
     * 播放地址
     */
    private String currentUrl;
    /**
     * Quality options; this instance is passed to streamSelectAdapter in the constructor and
     * setPlaySource clears and refills it in place rather than replacing it.
     */
    private List<VideoijkBean> listVideos = new ArrayList<>();
    private List<VideoSpeedijkBean> listSpeedVideos = new ArrayList<>();
    /**
     * Index of the chosen quality; clicking the same index again only closes the menu without
     * reloading.
     */
    private int currentSelect;
    /**
     * Index of the chosen speed in listSpeedVideos; a repeat click on it only closes the speed
     * menu.
     */
    private int currentSpeedSelect;
    /**
     * 放大缩小
     */
    private int currentShowType = 0;
    /**
     * 是否自动连接
     */
    private boolean isAutoReConnect = true;
    /**
     * Delay in milliseconds before MESSAGE_RESTART_PLAY after an error; setAutoReConnect replaces
     * it together with isAutoReConnect.
     */
    private int autoConnectTime = 5000;
    private final Activity mActivity;
    private OnLiveEditListener onLiveEditListener;
    /**
     * Auto-hide timer for the control panel; operatorPanl starts it when the panel opens and stops
     * it when the panel closes, on-demand only.
     */
    private AutoPlayRunnable mAutoPlayRunnable = new AutoPlayRunnable();
    /**
     * 缩略图
     */
    private final ImageView iv_trumb;

    private OnVideoPlayStatusListener onVideoPlayStatusListener;
    private OnShowThumbnailListener mOnShowThumbnailListener;
    /**
     * Receives the current position when the page pauses, is destroyed, or playback is paused
     * through updateVideoPlayStatus(true).
     */
    private OnVideoProgressCallBackListener onVideoProgressCallBackListener;
    /**
     * Notified with an empty string when the user presses the replay, continue-learning or
     * start-learning buttons.
     */
    private OnVideoBeginCallBackListener onVideoBeginCallBackListener;

    /**
     * Danmaku driver created by initDanMu; onDestroyDanmu finishes it and releases danmakuView
     * only when it was created.
     */
    private DanmuProcess mDanmuProcess;

    /**
     * 监听器
     */
    private IMediaPlayer.OnInfoListener onInfoListener;
    /**
     * 返回
     */
    private OnPlayerBackListener mPlayerBack;
    /**
     * 面板显示隐藏监听
     */
    private OnControlPanelVisibilityChangeListener onControlPanelVisibilityChangeListener;
    /**
     * 屏幕旋转监听
     */
    private OnConfigurationChangedListener onConfigurationChangedListener;
    /**
     * Same object as mActivity, kept as a Context for resources, services and adapters.
     */
    private final Context mContext;
    /**
     * Settings panel with the volume and brightness sliders; hidden at construction and shown by
     * showMenu.
     */
    private final View settingsContainer;
    private final View volumeControllerContainer;
    private final SeekBar volumeController;
    private final View brightnessControllerContainer;
    private final SeekBar brightnessController;
    /**
     * 倍速选择菜单
     */
    private final LinearLayout speedSelectView;
    private final ListView speedSelectListView;
    private final SpeedSelectAdapter speedSelectAdapter;
    /**
     * Video box that receives all touch gestures; its layout height at construction becomes
     * initHeight.
     */
    private final View rl_box;
    /**
     * When true, back clicks close the page, configuration changes are ignored and onBackPressed
     * never consumes the event; setOnlyFullScreen also locks the activity to landscape.
     */
    private boolean isOnlyFullScreen;
    /**
     * Stored by setVideoFullScreenType; no other method here reads it.
     */
    private int videoType;
    private OnAttentionCallBackListener onAttentionCallBackListener;
    /**
     * Live-room data from setLiveVideoInfo; the TV projection bundle and the follow callback both
     * carry it.
     */
    private VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean;
    /**
     * Live mode flag set by setLiveLayout and overwritten by isLive() from the URL scheme whenever
     * a source is switched; live mode reloads on every startPlay, skips seeks and reports position
     * -1.
     */
    private boolean isLive;
    private CourseDetailInfoEntity courseDetailInfoEntity;
    /**
     * When true, any position beyond maxPlaytime makes startPlay, syncProgress, the info listener
     * or the error handlers call judgeCharge.
     */
    private boolean isCharge;
    /**
     * Trial limit in milliseconds; setChargeTie multiplies the seconds it receives by 1000, so 300
     * seconds becomes 300000.
     */
    private int maxPlaytime;
    /**
     * 视频数据类型
     */
    private int videoShowType;
    /**
     * Episode catalogue from setListNumberVideos; switchNumberStream reads URLs from it and
     * projection sends its first entry marked selected.
     */
    private List<CourseCatalogEntity> listNumberVideos = new ArrayList<>();
    private int currentNumberSelect;
    /**
     * 播放进度
     */
    private int continueDuration;
    /**
     * True while the episode menu is open; set by showNumberSelectView and cleared from outside
     * through setIsInNumber.
     */
    private boolean isInNumber;
    /**
     * 进入后台前是否处于暂停
     */
    private int bgState;
    /**
     * Height of rl_box at construction; doOnConfigurationChanged restores app_video_box to it when
     * returning to portrait.
     */
    private final int initHeight;
    /**
     * Shared by seekBar and seekBarFull, whose max is 1000, so progress is thousandths of the
     * duration.
     */
    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                return;
            }
            // Only user drags update the time labels; for a 600000 ms video at progress 250 this
            // gives 150000 ms and the label reads 02:30.
            int newposition = (int) (getDuration() * progress * 1.0 / 1000);
            String time = generateTime(newposition);
            query.id(R.id.app_video_currentTime_full).text(time);
            query.id(R.id.app_video_currentTime_left).text(time);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the progress loop while dragging so syncProgress cannot overwrite the thumb
            // position.
            isDragging = true;
            mHandler.removeMessages(MESSAGE_SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek happens only on release; in a trial video a target past maxPlaytime is
            // clamped, so with a 60000 ms limit a release at 90000 ms seeks to 60000.
            int time = (int) (getDuration() * seekBar.getProgress() * 1.0 / 1000);
            if (isCharge && time >= maxPlaytime) {
                videoView.seekTo(maxPlaytime);
            } else {
                videoView.seekTo(time);
            }
            mHandler.removeMessages(MESSAGE_SHOW_PROGRESS);
            isDragging = false;
            // Restarts the progress loop one second after the seek so the bar resumes from the new
            // position.
            mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_PROGRESS, 1000);
        }
    };

    /**
     * 调节亮度
     *
     * @param processvalue 0~100
     */
    public void setBrightness(int processvalue) {
        // Maps a slider value to window brightness: values below 1 become 1 and above 100 become
        // 100 before dividing by 100, so 0 gives 0.01, 55 gives 0.55 and 100 gives 1.0.
        final WindowManager.LayoutParams winParams = mActivity.getWindow().getAttributes();
        if (brightness < 0) {
            brightness = mActivity.getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f)
                brightness = 0.5f;
            if (brightness < 0.01f)
                brightness = 0.01f;
        }
        if (processvalue < 1) {
            processvalue = 1;
        }
        processvalue = processvalue > 100 ? 100 : processvalue;
        winParams.screenBrightness = processvalue * 1f / 100;
        if (winParams.screenBrightness > 1) {
            winParams.screenBrightness = 1;
        } else if (winParams.screenBrightness < 0.01f) {
            winParams.screenBrightness = 0.01f;
        }
        mActivity.getWindow().setAttributes(winParams);
    }

    /**
     * Applies every progress change without checking fromUser, so the setProgress call in showMenu
     * also writes the current brightness back to the window.
     */
    private final SeekBar.OnSeekBarChangeListener onBrightnessControllerChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            setBrightness(progress);
        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            // Clears the captured brightness so the next gesture or drag reads the window value
            // again.
            brightness = -1f;
        }
    };

    /**
     * Ignores programmatic changes such as showMenu's setProgress; with a maximum index of 15, a
     * drag to 40 gives 6.0 and the stream index becomes 6, clamped to 0..mMaxVolume.
     */
    private final SeekBar.OnSeekBarChangeListener onVolumeControllerChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
            if (!fromUser) {
                return;
            }

            double data = mMaxVolume * progress * 0.01;
            int x = (int) data;
            if (x > mMaxVolume) {
                x = mMaxVolume;
            } else if (x < 0) {
                x = 0;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, x, 0);

        }

        @Override
        public void onStartTrackingTouch(final SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(final SeekBar seekBar) {
            // Resets the captured swipe volume so a later swipe starts from the level set here.
            volume = -1;
        }
    };

    /**
     * Remembers whether the user hid live comments with the comment button; toggleFullScreen,
     * doOnConfigurationChanged and leaving TV mode reapply it.
     */
    private boolean commentHide;

    /**
     * One-shot timer that closes the control panel five seconds after start(); start posts only
     * when not already armed, so calling it again before stop() does not move the deadline.
     */
    private class AutoPlayRunnable implements Runnable {

        private int AUTO_PLAY_INTERVAL = 5000;

        private boolean mShouldAutoPlay = false;

        public AutoPlayRunnable() {
        }

        public void start() {
            if (!mShouldAutoPlay) {
                mShouldAutoPlay = true;
                // 每次发起新轮询任务时，先把之前的消息清空
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }

        public void stop() {
            if (mShouldAutoPlay) {
                // Cancels the pending run and disarms, so the next start() posts a fresh
                // five-second delay.
                mHandler.removeCallbacks(this);
                mShouldAutoPlay = false;
            }
        }

        @Override
        public void run() {
            if (mShouldAutoPlay) {
                mHandler.removeCallbacks(this);
                // Runs only while the panel is showing; operatorPanl(true) toggles it closed,
                // keeps any open menus, and its closing branch calls stop(), which re-arms start()
                // for the next opening.
                if (!isForbidTouch && isShowControlPanl) {
                    operatorPanl(true);
                }
            }
        }
    }

    /**
     * 消息处理
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            // All work runs on the main looper, so view updates here need no thread switch.
            switch (msg.what) {
                case MESSAGE_HIDE_CENTER_BOX:
                    // Hides the volume, brightness and seek overlays that the gestures showed;
                    // endGesture posts this 500 ms after the finger lifts.
                    query.id(R.id.app_video_volume_box).gone();
                    query.id(R.id.app_video_brightness_box).gone();
                    query.id(R.id.app_video_fastForward_box).gone();
                    break;
                case MESSAGE_SEEK_NEW_POSITION:
                    // Live streams ignore seeks; newPosition returns to -1 after use so a repeated
                    // message does not seek again.
                    if (!isLive && newPosition >= 0) {
                        videoView.seekTo((int) newPosition);
                        newPosition = -1;
                    }
                    break;
                case MESSAGE_SHOW_PROGRESS:
                    // syncProgress returns the position in milliseconds; the next tick lands on
                    // the next whole second, so at 12340 ms the delay is 660 ms.
                    pos = syncProgress();
                    // The loop stops while dragging or when the panel is hidden, except in trial
                    // videos, where syncProgress must keep checking the limit even with the panel
                    // closed.
                    if (!isDragging && (isCharge || isShowControlPanl)) {
                        msg = obtainMessage(MESSAGE_SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                        updatePausePlay();
                    }
                    break;
                case MESSAGE_RESTART_PLAY:
                    // Forcing STATUS_ERROR makes startPlay reload currentUrl and seek, which an
                    // auto-retry needs after a failed stream.
                    status = IjkVideoPlayer.STATUS_ERROR;
                    startPlay();
                    updatePausePlay();
                    break;
            }
        }
    };
    /**
     * 视频点击事件
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view id; the vertical and landscape variants of each
            // button share a branch.
            if (v.getId() == R.id.app_video_menu) {
                showMenu();
            } else if (v.getId() == R.id.app_video_speeds || v.getId() == R.id.app_video_vertical_speeds) {
                showSpeedMenu();
            } else if (v.getId() == R.id.app_video_stream || v.getId() == R.id.app_video_vertical_stream) {
                showStreamSelectView();
            } else if (v.getId() == R.id.app_video_number || v.getId() == R.id.app_video_vertical_number) {
                showNumberSelectView();
            } else if (v.getId() == R.id.ijk_iv_rotation) {
                setPlayerRotation();
            } else if (v.getId() == R.id.app_video_fullscreen || v.getId() == R.id.app_video_fullscreen_full) {
                toggleFullScreen();
            } else if (v.getId() == R.id.app_video_share_menu) {

            } else if (v.getId() == R.id.app_video_mirror_menu) {
                // Toggles the mirror state kept in mirrorOpen and applies it; app_live_mirror_menu
                // shares the same field.
                mirrorOpen = !mirrorOpen;
                videoView.setPlayerMirrorReversal(mirrorOpen);
            } else if (v.getId() == R.id.app_video_tv_menu || v.getId() == R.id.app_video_live_tv_menu) {

                // Pauses locally, or stops a live stream, stops auto-hide and hides the centre
                // controls before opening the projection fragment over the video.
                updateVideoPlayStatus(true);
                if (mAutoPlayRunnable != null) {
                    mAutoPlayRunnable.stop();
                }
                query.id(R.id.app_center_container).visibility(View.GONE);
                Bundle bundle = new Bundle();
                // Live rooms send the room bean; single courses send the course; catalogues send
                // the first entry marked selected together with the course, and the bundle stays
                // empty when none is selected.
                if (isLive && videoLiveRoomDetailijkBean != null) {
                    bundle.putSerializable("VideoLiveRoomDetailijkBean", videoLiveRoomDetailijkBean);
                } else {
                    if (videoShowType == 0) {
                        bundle.putSerializable("CourseDetailInfoEntity", courseDetailInfoEntity);
                    } else {
                        for (CourseCatalogEntity courseCatalogEntity : listNumberVideos) {
                            if (courseCatalogEntity.isSelect()) {
                                bundle.putSerializable("CourseCatalogEntity", courseCatalogEntity);
                                bundle.putSerializable("CourseDetailInfoEntity", courseDetailInfoEntity);
                                break;
                            }
                        }
                    }

                }

                query.id(isLive ? R.id.app_tv_live_room_vertical_container : R.id.app_tv_vertical_container).visibility(View.VISIBLE);
                ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction().
                        replace(isLive ? R.id.app_tv_live_room_vertical_container : R.id.app_tv_vertical_container, ProjectionScreenFragment.getInstance(bundle, true, new OnCallBackListener() {
                            @Override
                            public void mainCallBack(Object value) {
                                // Runs when the projection fragment reports back: restores the
                                // status bar, hides the projection container and shows loading for
                                // live or the centre controls for on-demand.
                                StatusBarUtil.setSystemBar(mActivity,
                                        mActivity.getResources().getColor(R.color.transparent),
                                        false, true);
                                String result = (String) value;
                                query.id(isLive ? R.id.app_tv_live_room_vertical_container : R.id.app_tv_vertical_container).visibility(View.GONE);
                                query.id(R.id.app_center_container).visibility(isLive ? View.GONE : View.VISIBLE);
                                query.id(R.id.app_video_loading).visibility(isLive ? View.VISIBLE : View.GONE);
                                // Outside portrait the system navigation is hidden again, since
                                // the fragment may have shown it.
                                if (getScreenOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                    UIUtils.hideBottomUIMenu(mActivity);
                                }
                                if (mAutoPlayRunnable != null) {
                                    mAutoPlayRunnable.start();
                                }
                                // An onCancel result resumes local playback through
                                // updateVideoPlayStatus(false); any other result only hides the
                                // live comment list.
                                if (result.equals("onCancel")) {
                                    updateVideoPlayStatus(false);
                                } else {
                                    setLiveFullScreenCommentHide(true);
                                }
                            }
                        })).commit();
                // For on-demand, refreshes the play buttons right after pausing; the fragment
                // commit is asynchronous.
                if (!isLive) {
                    updatePausePlay();
                }
            } else if (v.getId() == R.id.app_video_play || v.getId() == R.id.play_icon || v.getId() == R.id.app_video_play_full_screen) {
                // Reads the state before toggling: the status listener gets the new intended
                // state, and updateVideoPlayStatus(true) pauses while false starts.
                boolean isPlaying = videoView.isPlaying();
                if (null != onVideoPlayStatusListener) {
                    onVideoPlayStatusListener.videoPlayStatusChangeCallBack(!isPlaying);
                }
                updateVideoPlayStatus(isPlaying);
            } else if (v.getId() == R.id.app_rl_finish || v.getId() == R.id.app_live_fullscreen_full || v.getId() == R.id.app_rl_tv_finish) {
                // With a forced full-screen page or in portrait, the click leaves the page through
                // mPlayerBack, or finish() when no listener is set; otherwise it rebuilds the
                // portrait layout before requesting portrait.
                if (isOnlyFullScreen || isPortrait) {
                    //直接关闭
                    if (mPlayerBack != null) {
                        mPlayerBack.onPlayerBack();
                    } else {
                        mActivity.finish();
                    }
                } else {
                    //直播返回设置
                    if (isLive) {
                        hideHideTopBar(false);
                        liveLayoutChange(false);
                        setLiveFullScreenCommentHide(true);
                    } else {
                        hideHideTopBar(true);
                        ll_portrait.setVisibility(View.VISIBLE);
                        ll_landscape.setVisibility(View.GONE);
                    }

                    if (!isLive) {
                        query.id(R.id.app_rl_tv_finish).visibility(View.GONE);
                    }
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (v.getId() == R.id.app_video_netTie_icon) {
                if (null != onVideoPlayStatusListener) {
                    onVideoPlayStatusListener.videoPlayStatusChangeCallBack(true);
                }
                // Clearing isGNetWork before startPlay lets the mobile-network check pass, so the
                // prompt is not shown again for this controller.
                isGNetWork = false;
                hideStatusUI();
                startPlay();
                updatePausePlay();
            } else if (v.getId() == R.id.app_video_replay_icon) {
                if (null != onVideoBeginCallBackListener) {
                    onVideoBeginCallBackListener.onVideoBegin("");
                }
                if (null != onVideoPlayStatusListener) {
                    onVideoPlayStatusListener.videoPlayStatusChangeCallBack(true);
                }
                // Forcing STATUS_ERROR makes startPlay reload the source; after completion
                // currentPosition is 0, so replay starts from the beginning.
                status = IjkVideoPlayer.STATUS_ERROR;
                hideStatusUI();
                startPlay();
                updatePausePlay();
            } else if (v.getId() == R.id.app_video_continue_learn_icon) {
                if (null != onVideoBeginCallBackListener) {
                    onVideoBeginCallBackListener.onVideoBegin("");
                }
                if (null != onVideoPlayStatusListener) {
                    onVideoPlayStatusListener.videoPlayStatusChangeCallBack(true);
                }
                // Continue and start learning share this sequence; in the continue case startPlay
                // seeks to continueDuration, which setLearnDuration set.
                hideBottonBar(false);
                // The top bar stays hidden in portrait and is shown in other orientations.
                hideHideTopBar(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ll_portrait.setVisibility(View.VISIBLE);
                ll_landscape.setVisibility(View.GONE);
                startPlay();
                updatePausePlay();
                hideCenterPlayer(false);
                query.id(R.id.app_video_continue_learn).visibility(View.GONE);
            } else if (v.getId() == R.id.app_video_start_learn_icon) {
                if (null != onVideoBeginCallBackListener) {
                    onVideoBeginCallBackListener.onVideoBegin("");
                }
                if (null != onVideoPlayStatusListener) {
                    onVideoPlayStatusListener.videoPlayStatusChangeCallBack(true);
                }
                hideBottonBar(false);
                hideHideTopBar(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ll_portrait.setVisibility(View.VISIBLE);
                ll_landscape.setVisibility(View.GONE);
                startPlay();
                updatePausePlay();
                hideCenterPlayer(false);
                query.id(R.id.app_video_start_learn).visibility(View.GONE);
            } else if (v.getId() == R.id.app_video_freeTie_icon) {
                // Posts an EventCenter with code 189 on RxBus for the button inside the
                // app_video_freeTie box that judgeCharge shows.
                RxBus.getDefault().post(new EventCenter<>(189));
            } else if (v.getId() == R.id.app_live_share_menu || v.getId() == R.id.live_head) {

            } else if (v.getId() == R.id.live_attention) {
                if (onAttentionCallBackListener != null) {
                    // Passes the current live-room bean, which may be null if setLiveVideoInfo was
                    // never called.
                    onAttentionCallBackListener.onAttentionCallBack(videoLiveRoomDetailijkBean);
                }
            } else if (v.getId() == R.id.app_live_gift_menu || v.getId() == R.id.app_live_file_menu) {

            } else if (v.getId() == R.id.app_live_comment_menu) {
                // Uses the comment container's visibility as the toggle state, records the choice
                // in commentHide and swaps the menu icon to match.
                if (query.id(R.id.live_comment_container).visibilityStatus() == View.VISIBLE) {
                    setLiveFullScreenCommentHide(true);
                    commentHide = true;
                    app_live_comment_menu.setImageResource(R.mipmap.ic_live_out_comment);
                } else {
                    commentHide = false;
                    setLiveFullScreenCommentHide(false);
                    app_live_comment_menu.setImageResource(R.mipmap.ic_live_comment);
                }

            } else if (v.getId() == R.id.app_live_mirror_menu) {
                mirrorOpen = !mirrorOpen;
                videoView.setPlayerMirrorReversal(mirrorOpen);
            } else if (v.getId() == R.id.app_video_out_tv) {
                // Leaving TV mode hides the in-TV box, restores the bars and centre controls, asks
                // ProjectionScreenFragment to stop projection, reapplies the saved comment
                // visibility and restarts local playback.
                query.id(R.id.app_video_in_tv).visibility(View.GONE);
                query.id(R.id.play_icon).visibility(View.VISIBLE);
                if (isLive) {
                    ll_topbar.setVisibility(View.VISIBLE);
                } else {
                    ll_topbar.setVisibility(View.GONE);
                }
                ll_bottombar.setVisibility(View.VISIBLE);
                query.id(R.id.app_center_container).visibility(View.VISIBLE);
                ProjectionScreenFragment.getInstance(null, true, null).stopNetTV();
                setLiveFullScreenCommentHide(commentHide);
                startPlayRightNow();
            } else if (v.getId() == R.id.app_video_go_live_room) {
                // Needs courseDetailInfoEntity from setSingleCourseInfo; the course id is passed
                // as the liveRoomId extra.
                Intent intent = new Intent(mActivity, LiveRoomVerticalFullScreenActivity.class);
                intent.putExtra("liveRoomId", courseDetailInfoEntity.getCourseInfo().getId());
                mActivity.startActivity(intent);
            }
        }
    };
    private boolean mirrorOpen;
    private final DanmakuView danmakuView;

    public void initDanMu(String live){
        // Integer.valueOf parses live, so a non-numeric string throws NumberFormatException before
        // anything starts.
        mDanmuProcess = DanmuProcess.getInstance(mActivity, danmakuView, Integer.valueOf(live));
        mDanmuProcess.start();
    }

    public void hideDanMu(boolean isHide){
        if (isHide){
            danmakuView.hide();
        }else {
            danmakuView.show();
        }
    }

    public void onResumeDanmu(){
        // Resumes only a prepared, paused danmaku view, so calling it before initDanMu or while
        // running does nothing.
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    public void onPauseDanmu(){
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    public void onDestroyDanmu(){
        // Finishes the danmaku driver before releasing the view; without initDanMu neither step
        // runs.
        if (danmakuView != null) {
            if (mDanmuProcess != null){
                mDanmuProcess.finish();
                danmakuView.release();
            }
        }
    }

    /**
     * 页面暂停
     */
    public IjkVideoPlayerViewVerticalFullScreenController onPause() {
        // Reports progress first, while the player still holds the position.
        if (onVideoProgressCallBackListener != null) {
            onVideoProgressCallBackListener.onVideoProgress(getCurrentPosition());
        }
        // When the trial-limit box is showing in a trial video, nothing is paused or recorded;
        // otherwise bgState records the play state before pausing.
        if (!isCharge || query.id(R.id.app_video_freeTie).visibilityStatus() != View.VISIBLE) {
            bgState = videoView.isPlaying() ? 0 : 1;
            // Called for its side effect of storing the position in currentPosition, which
            // onResume seeks back to.
            getCurrentPosition();
            videoView.onPause();
            onPauseDanmu();
        }
        return this;
    }

    /**
     * 页面恢复
     */
    public IjkVideoPlayerViewVerticalFullScreenController onResume() {
        // Skipped under the same trial-limit condition as onPause; live streams seek to 0 and
        // on-demand video seeks to the position saved at pause.
        if (!isCharge || query.id(R.id.app_video_freeTie).visibilityStatus() != View.VISIBLE) {
            videoView.onResume();
            onResumeDanmu();
            if (isLive) {
                videoView.seekTo(0);
            } else {
                videoView.seekTo(currentPosition);
            }
            // A page that was paused before going to the background is paused again after the
            // resume.
            if (bgState != 0) {
                pausePlay();
            }
        }
        return this;
    }

    /**
     * 页面销毁
     */
    public IjkVideoPlayerViewVerticalFullScreenController onDestroy() {
        // Reports the final position to the progress listener before playback stops.
        if (onVideoProgressCallBackListener != null) {
            onVideoProgressCallBackListener.onVideoProgress(getCurrentPosition());
        }
        mHandler.removeMessages(MESSAGE_RESTART_PLAY);
        mHandler.removeMessages(MESSAGE_SEEK_NEW_POSITION);
        mHandler.removeMessages(MESSAGE_SHOW_PROGRESS);
        mHandler.removeMessages(MESSAGE_HIDE_CENTER_BOX);
        // Also drops posted Runnables such as the auto-hide runnable and statusChange's delayed
        // panel update, so none touches views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        onDestroyDanmu();
        return this;
    }

    /**
     * 镜像翻转
     */
    public void setMirrorReversal(boolean isMirror) {
        // Applies the given mirror state directly without updating mirrorOpen.
        videoView.setPlayerMirrorReversal(isMirror);
    }

    public IjkVideoPlayerViewVerticalFullScreenController(Activity activity) {
        // A null root view makes every lookup go through the activity.
        this(activity, null);
    }

    public IjkVideoPlayerViewVerticalFullScreenController(Activity activity, View view) {
        this.mActivity = activity;
        mContext = activity;
        //初始化播放器
        try {
            // The native libraries load once per process; catching Throwable leaves playerSupport
            // false on a link error instead of crashing the constructor.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
            playerSupport = true;
        } catch (Throwable e) {
            Log.e(TAG, "loadLibraries error", e);
        }
        //计算屏幕
        screenWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        //初始化音频管理器
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Read before any listener that scales volume against it is attached.
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (view == null) {
            // Without a root view every lookup uses the activity; the second branch uses the root
            // view for the video box and sliders.
            query = new LayoutQuery(mActivity);
            rl_box = mActivity.findViewById(R.id.app_video_box);
            videoView = (IjkVideoPlayer) mActivity.findViewById(R.id.video_view);
            settingsContainer = mActivity.findViewById(R.id.simple_player_settings_container);
            // The settings panel starts hidden until showMenu opens it.
            settingsContainer.setVisibility(View.GONE);
            volumeControllerContainer = mActivity.findViewById(R.id.simple_player_volume_controller_container);
            volumeController = (SeekBar) mActivity.findViewById(R.id.simple_player_volume_controller);
            // A max of 100 makes slider progress a percentage of mMaxVolume.
            volumeController.setMax(100);
            volumeController.setOnSeekBarChangeListener(onVolumeControllerChangeListener);
            brightnessControllerContainer = mActivity.findViewById(R.id.simple_player_brightness_controller_container);
            brightnessController = (SeekBar) mActivity.findViewById(R.id.simple_player_brightness_controller);
            brightnessController.setMax(100);
        } else {
            query = new LayoutQuery(mActivity, view);
            rl_box = view.findViewById(R.id.app_video_box);
            videoView = (IjkVideoPlayer) view.findViewById(R.id.video_view);
            settingsContainer = view.findViewById(R.id.simple_player_settings_container);
            settingsContainer.setVisibility(View.GONE);
            volumeControllerContainer = view.findViewById(R.id.simple_player_volume_controller_container);
            volumeController = (SeekBar) view.findViewById(R.id.simple_player_volume_controller);
            volumeController.setMax(100);
            volumeController.setOnSeekBarChangeListener(onVolumeControllerChangeListener);
            brightnessControllerContainer = view.findViewById(R.id.simple_player_brightness_controller_container);
            brightnessController = (SeekBar) view.findViewById(R.id.simple_player_brightness_controller);
            brightnessController.setMax(100);
        }
        //同步系统亮度
        try {
            // 获取当前的屏幕亮度值0~255
            int mSysBrightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // System brightness is 0..255, so 128 becomes about 0.502; when the setting is missing
            // the exception is printed and the window keeps its value.
            float screenBrightness = mSysBrightness * 1.0f / 255;
            // 设置当前window亮度
            WindowManager.LayoutParams winParams = mActivity.getWindow().getAttributes();
            winParams.screenBrightness = screenBrightness;
            mActivity.getWindow().setAttributes(winParams);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // Attached after the initial window brightness is set.
        brightnessController.setOnSeekBarChangeListener(onBrightnessControllerChangeListener);
        if (view == null) {
            // The second branch reads the quality panel, top and bottom bars, video controls and
            // seek bar from the root view and the other panels and buttons from the activity.
            streamSelectView = (LinearLayout) mActivity.findViewById(R.id.simple_player_select_stream_container);
            streamSelectListView = (ListView) mActivity.findViewById(R.id.simple_player_select_streams_list);
            //倍速控制
            speedSelectView = (LinearLayout) mActivity.findViewById(R.id.video_speed_container);
            speedSelectListView = (ListView) mActivity.findViewById(R.id.speed_container_list);
            //直播控制
            app_live_top_user = (LinearLayout) mActivity.findViewById(R.id.app_live_top_user);
            app_live_share_menu = (ImageView) mActivity.findViewById(R.id.app_live_share_menu);
            live_head = (RoundImageView) mActivity.findViewById(R.id.live_head);
            app_video_live_user = (TextView) mActivity.findViewById(R.id.app_video_live_user);
            app_video_live_user_look = (TextView) mActivity.findViewById(R.id.app_video_live_user_look);
            live_attention = (TextView) mActivity.findViewById(R.id.live_attention);
            ll_live_room = (LinearLayout) mActivity.findViewById(R.id.ll_live_room);
            ll_live_edit = (LinearLayout) mActivity.findViewById(R.id.ll_live_edit);
            edit_live = (EditText) mActivity.findViewById(R.id.edit_live);
            app_live_gift_menu = (ImageView) mActivity.findViewById(R.id.app_live_gift_menu);
            app_live_file_menu = (ImageView) mActivity.findViewById(R.id.app_live_file_menu);
            app_live_comment_menu = (ImageView) mActivity.findViewById(R.id.app_live_comment_menu);
            app_live_mirror_menu = (ImageView) mActivity.findViewById(R.id.app_live_mirror_menu);
            app_live_fullscreen_full = (ImageView) mActivity.findViewById(R.id.app_live_fullscreen_full);
            //顶部底部
            ll_topbar = mActivity.findViewById(R.id.app_video_top_box);
            ll_bottombar = mActivity.findViewById(R.id.ll_bottom_bar);
            iv_trumb = (ImageView) mActivity.findViewById(R.id.iv_trumb);
            iv_back = (ImageView) mActivity.findViewById(R.id.app_video_finish);
            app_rl_finish = (RelativeLayout) mActivity.findViewById(R.id.app_rl_finish);
            iv_menu = (ImageView) mActivity.findViewById(R.id.app_video_menu);
            iv_bar_player = (ImageView) mActivity.findViewById(R.id.app_video_play);
            iv_player = (ImageView) mActivity.findViewById(R.id.play_icon);
            iv_rotation = (ImageView) mActivity.findViewById(R.id.ijk_iv_rotation);
            iv_fullscreen = (ImageView) mActivity.findViewById(R.id.app_video_fullscreen);
            tv_steam = (TextView) mActivity.findViewById(R.id.app_video_stream);
            tv_speed = (TextView) mActivity.findViewById(R.id.app_video_speed);
            tv_speeds = (TextView) mActivity.findViewById(R.id.app_video_speeds);
            tv_number = (TextView) mActivity.findViewById(R.id.app_video_number);
            seekBar = (SeekBar) mActivity.findViewById(R.id.app_video_seekBar);
            //全屏
            ll_portrait = (LinearLayout) mActivity.findViewById(R.id.ll_portrait);
            ll_landscape = (LinearLayout) mActivity.findViewById(R.id.ll_landscape);
            seekBarFull = (SeekBar) mActivity.findViewById(R.id.app_video_seekBar_full_screen);
            iv_bar_player_full_screen = (ImageView) mActivity.findViewById(R.id.app_video_play_full_screen);
            iv_fullscreen_full = (ImageView) mActivity.findViewById(R.id.app_video_fullscreen_full);
            //点播竖屏播放
            app_video_share_menu = (ImageView) mActivity.findViewById(R.id.app_video_share_menu);
            app_video_mirror_menu = (ImageView) mActivity.findViewById(R.id.app_video_mirror_menu);
            app_video_tv_menu = (ImageView) mActivity.findViewById(R.id.app_video_tv_menu);
            app_video_out_tv = (TextView) mActivity.findViewById(R.id.app_video_out_tv);
            app_video_go_live_room = (TextView) mActivity.findViewById(R.id.app_video_go_live_room);
            app_video_live_tv_menu = (ImageView) mActivity.findViewById(R.id.app_video_live_tv_menu);
            app_rl_tv_finish = (RelativeLayout) mActivity.findViewById(R.id.app_rl_tv_finish);
            //竖屏底部控制
            tv_steam_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_stream);
            tv_speeds_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_speeds);
            tv_number_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_number);
            //弹幕
            danmakuView = (DanmakuView) mActivity.findViewById(R.id.danmakuView);
        } else {
            //选择面板
            streamSelectView = (LinearLayout) view.findViewById(R.id.simple_player_select_stream_container);
            streamSelectListView = (ListView) view.findViewById(R.id.simple_player_select_streams_list);
            //倍速控制
            speedSelectView = (LinearLayout) mActivity.findViewById(R.id.video_speed_container);
            speedSelectListView = (ListView) mActivity.findViewById(R.id.speed_container_list);
            //直播控制
            app_live_top_user = (LinearLayout) mActivity.findViewById(R.id.app_live_top_user);
            app_live_share_menu = (ImageView) mActivity.findViewById(R.id.app_live_share_menu);
            live_head = (RoundImageView) mActivity.findViewById(R.id.live_head);
            app_video_live_user = (TextView) mActivity.findViewById(R.id.app_video_live_user);
            app_video_live_user_look = (TextView) mActivity.findViewById(R.id.app_video_live_user_look);
            live_attention = (TextView) mActivity.findViewById(R.id.live_attention);
            ll_live_room = (LinearLayout) mActivity.findViewById(R.id.ll_live_room);
            ll_live_edit = (LinearLayout) mActivity.findViewById(R.id.ll_live_edit);
            edit_live = (EditText) mActivity.findViewById(R.id.edit_live);
            app_live_gift_menu = (ImageView) mActivity.findViewById(R.id.app_live_gift_menu);
            app_live_file_menu = (ImageView) mActivity.findViewById(R.id.app_live_file_menu);
            app_live_comment_menu = (ImageView) mActivity.findViewById(R.id.app_live_comment_menu);
            app_live_mirror_menu = (ImageView) mActivity.findViewById(R.id.app_live_mirror_menu);
            app_live_fullscreen_full = (ImageView) mActivity.findViewById(R.id.app_live_fullscreen_full);
            //顶部底部
            ll_topbar = view.findViewById(R.id.app_video_top_box);
            ll_bottombar = view.findViewById(R.id.ll_bottom_bar);
            iv_trumb = (ImageView) view.findViewById(R.id.iv_trumb);
            iv_back = (ImageView) view.findViewById(R.id.app_video_finish);
            app_rl_finish = (RelativeLayout) mActivity.findViewById(R.id.app_rl_finish);
            iv_menu = (ImageView) view.findViewById(R.id.app_video_menu);
            iv_bar_player = (ImageView) view.findViewById(R.id.app_video_play);
            iv_player = (ImageView) view.findViewById(R.id.play_icon);
            iv_rotation = (ImageView) view.findViewById(R.id.ijk_iv_rotation);
            iv_fullscreen = (ImageView) view.findViewById(R.id.app_video_fullscreen);
            tv_steam = (TextView) view.findViewById(R.id.app_video_stream);
            tv_speed = (TextView) view.findViewById(R.id.app_video_speed);
            tv_speeds = (TextView) mActivity.findViewById(R.id.app_video_speeds);
            tv_number = (TextView) mActivity.findViewById(R.id.app_video_number);
            seekBar = (SeekBar) view.findViewById(R.id.app_video_seekBar);
            //全屏
            ll_portrait = (LinearLayout) mActivity.findViewById(R.id.ll_portrait);
            ll_landscape = (LinearLayout) mActivity.findViewById(R.id.ll_landscape);
            seekBarFull = (SeekBar) mActivity.findViewById(R.id.app_video_seekBar_full_screen);
            iv_bar_player_full_screen = (ImageView) mActivity.findViewById(R.id.app_video_play_full_screen);
            iv_fullscreen_full = (ImageView) mActivity.findViewById(R.id.app_video_fullscreen_full);
            //点播竖屏播放
            app_video_share_menu = (ImageView) mActivity.findViewById(R.id.app_video_share_menu);
            app_video_mirror_menu = (ImageView) mActivity.findViewById(R.id.app_video_mirror_menu);
            app_video_tv_menu = (ImageView) mActivity.findViewById(R.id.app_video_tv_menu);
            app_video_out_tv = (TextView) mActivity.findViewById(R.id.app_video_out_tv);
            app_video_go_live_room = (TextView) mActivity.findViewById(R.id.app_video_go_live_room);
            app_video_live_tv_menu = (ImageView) mActivity.findViewById(R.id.app_video_live_tv_menu);
            app_rl_tv_finish = (RelativeLayout) mActivity.findViewById(R.id.app_rl_tv_finish);
            //竖屏底部控制
            tv_steam_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_stream);
            tv_speeds_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_speeds);
            tv_number_vertical = (TextView) mActivity.findViewById(R.id.app_video_vertical_number);
            //弹幕
            danmakuView = (DanmakuView) mActivity.findViewById(R.id.danmakuView);
        }
        //进度调节
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(mSeekListener);
        seekBarFull.setMax(1000);
        seekBarFull.setOnSeekBarChangeListener(mSeekListener);
        //直播发言编辑监听
        edit_live.setOnEditorActionListener(this);

        //播放按钮
        iv_bar_player.setOnClickListener(onClickListener);
        //中心播放按钮
        iv_player.setOnClickListener(onClickListener);
        //全屏
        iv_fullscreen.setOnClickListener(onClickListener);
        //旋转
        iv_rotation.setOnClickListener(onClickListener);
        //画质切换
        tv_steam.setOnClickListener(onClickListener);
        //设置
        iv_menu.setOnClickListener(onClickListener);
        //倍数切换
        tv_speeds.setOnClickListener(onClickListener);
        //选集切换
        tv_number.setOnClickListener(onClickListener);
        //返回
        app_rl_finish.setOnClickListener(onClickListener);
        //全屏播放按钮
        iv_bar_player_full_screen.setOnClickListener(onClickListener);
        iv_fullscreen_full.setOnClickListener(onClickListener);
        //分享
        app_video_share_menu.setOnClickListener(onClickListener);
        //镜像
        app_video_mirror_menu.setOnClickListener(onClickListener);
        //电视
        app_video_tv_menu.setOnClickListener(onClickListener);
        //直播分享
        app_live_share_menu.setOnClickListener(onClickListener);
        live_head.setOnClickListener(onClickListener);
        live_attention.setOnClickListener(onClickListener);
        app_live_gift_menu.setOnClickListener(onClickListener);
        app_live_file_menu.setOnClickListener(onClickListener);
        app_live_comment_menu.setOnClickListener(onClickListener);
        app_live_mirror_menu.setOnClickListener(onClickListener);
        app_live_fullscreen_full.setOnClickListener(onClickListener);
        app_video_out_tv.setOnClickListener(onClickListener);
        //直播间
        app_video_go_live_room.setOnClickListener(onClickListener);
        app_video_live_tv_menu.setOnClickListener(onClickListener);
        //竖屏底部控制
        tv_steam_vertical.setOnClickListener(onClickListener);
        tv_speeds_vertical.setOnClickListener(onClickListener);
        tv_number_vertical.setOnClickListener(onClickListener);
        app_rl_tv_finish.setOnClickListener(onClickListener);
        //功能按钮
        query.id(R.id.app_video_continue_learn_icon).clicked(onClickListener);
        query.id(R.id.app_video_start_learn_icon).clicked(onClickListener);
        query.id(R.id.app_video_freeTie_icon).clicked(onClickListener);
        query.id(R.id.app_video_netTie_icon).clicked(onClickListener);
        query.id(R.id.app_video_replay_icon).clicked(onClickListener);
        //视频状态回调
        videoView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // For info codes 703 and 503, extra is formatted by getFormatSize and shown in
                // tv_speed.
                if (what == 703 || what == 503) {
                    Log.e("", "player.====extra=======" + extra);
                    if (tv_speed != null) {
                        tv_speed.setText(getFormatSize(extra));
                    }
                }
                statusChange(what);
                if (onInfoListener != null) {
                    onInfoListener.onInfo(iMediaPlayer, what, extra);
                }
                if (isCharge) {
                    if (maxPlaytime < getCurrentPosition()) {
                        judgeCharge(maxPlaytime);
                    }
                }
                // Returning true marks each info event as handled.
                return true;
            }
        });

        //画质选择器
        streamSelectAdapter = new StreamSelectAdapter(mContext, listVideos);
        streamSelectListView.setAdapter(streamSelectAdapter);
        streamSelectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the menu before the same-index check, so a repeat pick only closes it.
                hideStreamSelectView();
                isInDefinition = false;
                if (currentSelect == position) {
                    return;
                }
                currentSelect = position;
                // switchStream stores the new URL and releases a playing player after saving its
                // position; definitionPlay below makes startPlay return to that position.
                switchStream(position);
                // Exactly one entry ends up selected, which is what the adapter displays after the
                // notify.
                for (int index = 0; index < listVideos.size(); index++) {
                    if (index == position) {
                        listVideos.get(index).setSelect(true);
                    } else {
                        listVideos.get(index).setSelect(false);
                    }
                }
                definitionPlay = true;
                streamSelectAdapter.notifyDataSetChanged();
                startPlay();
            }
        });
        //倍速选择器
        speedSelectAdapter = new SpeedSelectAdapter(mContext, listSpeedVideos);
        speedSelectListView.setAdapter(speedSelectAdapter);
        speedSelectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hides the speed menu and clears isInSpeed before the same-index check.
                speedSelectView.setVisibility(View.GONE);
                isInSpeed = false;
                if (currentSpeedSelect == position) {
                    return;
                }
                currentSpeedSelect = position;
                // Only the picked entry's speed is applied to the player; the rest are marked
                // unselected.
                for (int index = 0; index < listSpeedVideos.size(); index++) {
                    if (index == position) {
                        listSpeedVideos.get(index).setSelect(true);
                        videoView.setSpeed(listSpeedVideos.get(index).getSpeed());
                    } else {
                        listSpeedVideos.get(index).setSelect(false);
                    }
                }
                speedSelectAdapter.notifyDataSetChanged();
                // The speed menu hid the bars, so the panel flag is cleared to let the next tap
                // reopen it.
                isShowControlPanl = false;
            }
        });
        //手势动作
        final GestureDetector gestureDetector = new GestureDetector(mContext, new PlayerGestureListener());
        // Must be clickable so the box receives the whole touch sequence, not only ACTION_DOWN.
        rl_box.setClickable(true);
        rl_box.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For on-demand video, touching down stops auto-hide so the panel does not close
                // mid-gesture; endGesture re-arms it.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                    if (mAutoPlayRunnable != null && !isLive) {
                        mAutoPlayRunnable.stop();
                    }
                }
                // When the detector consumes an event, as with a single tap whose onSingleTapUp
                // returns true, endGesture is skipped for that ACTION_UP.
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        endGesture();
                        break;
                }
                return false;
            }
        });
        if (isOnlyFullScreen) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Orientation is read from the display rotation at construction; onConfigurationChanged
        // updates it later.
        isPortrait = getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Read after the view lookup; this is the height restored in portrait.
        initHeight = rl_box.getLayoutParams().height;
        // Starts with bars and overlays hidden; the background shows until statusChange hides it
        // 500 ms after playback starts.
        hideAll();
        if (!playerSupport) {
            showStatus(mActivity.getResources().getString(R.string.not_support));
        } else {
            query.id(R.id.ll_bg).visible();
        }
    }

    /**
     * 手势结束
     */
    private void endGesture() {
        // Resets the captured volume and brightness so the next swipe reads them again.
        volume = -1;
        brightness = -1f;
        // Commits a pending seek from newPosition at once, replacing any queued one.
        if (newPosition >= 0) {
            mHandler.removeMessages(MESSAGE_SEEK_NEW_POSITION);
            mHandler.sendEmptyMessage(MESSAGE_SEEK_NEW_POSITION);
        }
        mHandler.removeMessages(MESSAGE_HIDE_CENTER_BOX);
        // Delays hiding the overlays by 500 ms so the last value stays readable.
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CENTER_BOX, 500);
        // Re-arms the auto-hide timer that ACTION_DOWN stopped, on-demand only.
        if (mAutoPlayRunnable != null && !isLive) {
            mAutoPlayRunnable.start();
        }


    }

    /**
     * 同步进度
     */
    private long syncProgress() {
        // Returns 0 while dragging; otherwise sets both bars to thousandths of the duration, so
        // 90000 ms of 360000 ms gives 250, and returns the position in milliseconds.
        if (isDragging) {
            return 0;
        }
        //当前时间
        long position = videoView.getCurrentPosition();
        //总时间
        long duration = videoView.getDuration();
        // A zero or negative duration, as before preparation or for a live stream, leaves the bars
        // untouched and avoids dividing by zero.
        if (null != seekBar && duration > 0) {
            long pos = 1000L * position / duration;
            seekBar.setProgress((int) pos);
        }
        if (null != seekBarFull && duration > 0) {
            long pos = 1000L * position / duration;
            seekBarFull.setProgress((int) pos);
        }
        if (isCharge) {
            // Allows one second of grace past the trial limit before judgeCharge runs; until then
            // the time labels keep updating.
            if (maxPlaytime + 1000 < getCurrentPosition()) {
                judgeCharge(maxPlaytime);
            } else {
                query.id(R.id.app_video_currentTime_full).text(generateTime(position));
                query.id(R.id.app_video_currentTime_left).text(generateTime(position));
                query.id(R.id.app_video_endTime_full).text(generateTime(duration));
                query.id(R.id.app_video_endTime_left).text(generateTime(duration));
            }
        } else {
            query.id(R.id.app_video_currentTime_full).text(generateTime(position));
            query.id(R.id.app_video_currentTime_left).text(generateTime(position));
            query.id(R.id.app_video_endTime_full).text(generateTime(duration));
            query.id(R.id.app_video_endTime_left).text(generateTime(duration));
        }
        return position;
    }

    /**
     * 格式化时长
     *
     * @param time
     * @return
     */
    private String generateTime(long time) {
        // Drops milliseconds and uses hours only when there is at least one, so 3725000 ms gives
        // 01:02:05 and 125000 ms gives 02:05.
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) :
                String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取网络速度
     */
    private String getFormatSize(int size) {
        // Buckets the value by powers of 1024 with integer division, so 2048 gives 2KB/s and
        // 3145728 gives 3MB/s; negative values and values of 1024 cubed or more give an empty
        // string.
        long bytes = size;
        String result = "";
        if (bytes >= 0 && bytes < 1024) {
            result += bytes + "Kb/s";
        } else if (bytes >= 1024 && bytes < 1024 * 1024) {
            result += Long.toString(bytes / 1024) + "KB/s";
        } else if (bytes >= 1024 * 1024 && bytes < 1024 * 1024 * 1024) {
            result += Long.toString(bytes / (1024 * 1024)) + "MB/s";
        }
        return result;
    }

    /**
     * 更新播放暂停按钮
     */
    private void updatePausePlay() {
        // Playing shows the pause icon on both bar buttons and hides the centre button for
        // on-demand; otherwise both show the play icon.
        if (videoView.isPlaying()) {
            if (isLive) {
                iv_bar_player.setImageResource(R.mipmap.ic_stop_play);
                iv_bar_player_full_screen.setImageResource(R.mipmap.ic_stop_play);
            } else {
                iv_bar_player.setImageResource(R.mipmap.ic_stop_play);
                iv_bar_player_full_screen.setImageResource(R.mipmap.ic_stop_play);
                iv_player.setVisibility(View.GONE);
                iv_player.setImageResource(R.mipmap.ic_stop_play);
            }

        } else {
            iv_bar_player.setImageResource(R.mipmap.ic_start_play);
            iv_bar_player_full_screen.setImageResource(R.mipmap.ic_start_play);
            // In trial videos the centre button stays hidden once the position has reached the
            // limit, so play cannot be pressed past the trial.
            if (isCharge) {
                if (getCurrentPosition() >= maxPlaytime) {
                    iv_player.setVisibility(View.GONE);
                } else {
                    if (isHideCenterPlayer) {
                        iv_player.setVisibility(View.GONE);
                    } else {
                        iv_player.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (isHideCenterPlayer) {
                    iv_player.setVisibility(View.GONE);
                } else {
                    iv_player.setVisibility(View.VISIBLE);
                }

            }
            iv_player.setImageResource(R.mipmap.ic_course_live_start_logo);
        }
    }

    /**
     * 更新按钮图片和文字说明
     */
    private void updateFullScreenButton() {
        // Only SCREEN_ORIENTATION_LANDSCAPE gets the exit icon; reverse landscape shows the enter
        // icon.
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            iv_fullscreen.setImageResource(R.mipmap.ic_close_full_screen);
        } else {
            iv_fullscreen.setImageResource(R.mipmap.ic_full_screen);
        }
    }

    /**
     * 滑动改变声音大小
     *
     * @param percent
     */
    private void onVolumeSlide(float percent) {
        // percent is the offset from the gesture start, so the index is start plus percent times
        // max: with a max of 15, a start of 5 and 0.2 the index is 8, shown as 53%, and 0 shows
        // off.
        if (volume == -1) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0) {
                volume = 0;
            }
        }
        int index = (int) (percent * mMaxVolume) + volume;
        if (index > mMaxVolume) {
            index = mMaxVolume;
        } else if (index < 0) {
            index = 0;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        double data = index;
        data = data * 1.0 / mMaxVolume * 100;
        int i = (int) data;
        String volumePercent = i + "%";
        if (i == 0) {
            volumePercent = "off";
        }
        query.id(R.id.app_video_volume_icon).image(i == 0 ? R.mipmap.ic_video_volume_off : R.mipmap.ic_video_volume_up);
        // Only one overlay is shown at a time: the brightness box is hidden while volume is
        // adjusted.
        query.id(R.id.app_video_brightness_box).gone();
        query.id(R.id.app_video_volume_box).visible();
        query.id(R.id.app_video_volume_box).visible();
        query.id(R.id.app_video_volume).text(volumePercent).visible();
    }

    /**
     * 滑动改变进度
     *
     * @param percent
     */
    private void onProgressSlide(float percent) {
        // Jumps are at most 100 seconds or the remaining time: at 30000 ms of 600000 ms, 0.5 gives
        // a delta of 50000, newPosition 80000 and the label +50s.
        int position = videoView.getCurrentPosition();
        long duration = videoView.getDuration();
        //最长跳转100秒
        long deltaMax = Math.min(100 * 1000, duration - position);
        long delta = (long) (deltaMax * percent);
        newPosition = delta + position;
        if (newPosition > duration) {
            newPosition = duration;
        } else if (newPosition <= 0) {
            newPosition = 0;
            delta = -position;
        }
        int showDelta = (int) delta / 1000;
        // Deltas under one second show nothing; the seek itself waits for endGesture.
        if (showDelta != 0) {
            query.id(R.id.app_video_fastForward_box).visible();
            String text = showDelta > 0 ? ("+" + showDelta) : "" + showDelta;
            query.id(R.id.app_video_fastForward).text(text + "s");
            query.id(R.id.app_video_fastForward_target).text(generateTime(newPosition) + "/");
            query.id(R.id.app_video_fastForward_all).text(generateTime(duration));
        }
    }

    /**
     * 滑动改变亮度
     *
     * @param percent
     */
    private void onBrightnessSlide(float percent) {
        // Captures the window brightness once per gesture; an unset or zero value starts from 0.5
        // and tiny values from 0.01.
        if (brightness < 0) {
            brightness = mActivity.getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f) {
                brightness = 0.5f;
            } else if (brightness < 0.01f) {
                brightness = 0.01f;
            }
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + brightness + ",percent:" + percent);
        query.id(R.id.app_video_brightness_box).visible();
        WindowManager.LayoutParams lpa = mActivity.getWindow().getAttributes();
        // Adds the swipe offset to the captured start, so 0.4 plus 0.3 gives 0.7 and 70%; the
        // result is clamped to 0.01..1.0.
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        query.id(R.id.app_video_brightness).text(((int) (lpa.screenBrightness * 100)) + "%");
        mActivity.getWindow().setAttributes(lpa);
    }

    /**
     * 监听
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only IME_ACTION_SEND is handled: the keyboard closes, the text is read, the field is
        // cleared and the text is passed to onLiveEditListener; returning true consumes the
        // action.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                //关闭软键盘
                UIUtils.hideSoftInput(edit_live);
                String live = edit_live.getText().toString();
                edit_live.setText(mContext.getResources().getString(R.string.empty));
                if (null != onLiveEditListener) {
                    onLiveEditListener.onLiveEditListener(live);
                }
                return true;
            default:
                // Other actions return false so the default editor handling still runs.
                break;
        }

        return false;
    }

    /**
     * Translates touches on rl_box into panel toggles and vertical volume or brightness swipes.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean isDownTouch;
        private boolean isVolume;
        private boolean isLandscape;

        @Override
        public boolean onDown(MotionEvent e) {
            // Marks the first scroll event of the gesture so direction and side are decided once.
            isDownTouch = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (isForbidTouch) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            float mOldX = e1.getX(), mOldY = e1.getY();
            float mOldEndY = e2.getY();
            // e1 is the down event, so y is the total distance swiped upward from the start.
            float y = mOldY - mOldEndY;
            if (isDownTouch) {
                // Direction and side are fixed on the first scroll event and kept for the whole
                // gesture; horizontal swipes are ignored.
                isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                isVolume = mOldX > screenWidthPixels * 0.5f;
                isDownTouch = false;
            }
            //横向滑动不处理
            if (!isLandscape) {
                // The offset is relative to the video height, so an upward swipe over a quarter of
                // the height gives 0.25.
                float percent = y / videoView.getHeight();
                if (isVolume) {
                    //调节声音
                    onVolumeSlide(percent);
                } else {
                    //调节亮度
                    onBrightnessSlide(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap toggles the panel and closes any open menus.
            if (!isForbidTouch) {
                operatorPanl(false);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isForbidTouch) {
                return true;
            }

            if (isOnlyFullScreen) {
                return true;
            }

            if (isForbidDoulbeUp) {
                return true;
            }

            return true;
        }
    }

    /**
     * 状态切换
     *
     * @param what
     */
    private void statusChange(int what) {

        // Maps player info and error codes to status, overlays and retries; codes without a case
        // leave status unchanged.
        switch (what) {
            //播放完毕
            case IjkVideoPlayer.STATUS_COMPLETED:
                status = IjkVideoPlayer.STATUS_COMPLETED;
                // Resetting the position makes a replay start from the beginning.
                currentPosition = 0;
                hideAll();
                showStatus("播放结束");
                break;
            //缓冲中
            case IjkVideoPlayer.STATUS_LOADING:
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Loading hides the other status overlays and shows the spinner.
                status = IjkVideoPlayer.STATUS_LOADING;
                hideStatusUI();
                query.id(R.id.app_video_loading).visible();
                break;
            //开始播放、缓冲结束
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
            case 334:
            case IjkVideoPlayer.STATUS_PLAYING:
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
            case IjkVideoPlayer.STATUS_PAUSE:
                // A paused status is kept; any other state becomes 334.
                if (status == IjkVideoPlayer.STATUS_PAUSE) {
                    status = IjkVideoPlayer.STATUS_PAUSE;
                } else {
                    status = 334;
                }
                // After 500 ms the overlays and background are hidden and, unless touch is
                // forbidden, isShowControlPanl is cleared first so operatorPanl(false) toggles the
                // panel open.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideStatusUI();
                        isShowControlPanl = false;
                        if (!isForbidTouch) {
                            operatorPanl(false);
                        }
                        query.id(R.id.ll_bg).gone();
                    }
                }, 500);
                break;
            // On mobile networks, until the user accepts, the network prompt is shown; a trial
            // position past the limit goes to judgeCharge; otherwise the bars are hidden, an error
            // text shown and a restart scheduled unless stopped or auto-reconnect is off.
            case -10000:
                status = IjkVideoPlayer.STATUS_ERROR;
                if (isGNetWork && (NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_2G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_3G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_4G)) {
                    query.id(R.id.app_video_netTie).visible();
                } else if (isCharge && maxPlaytime < getCurrentPosition()) {
                    judgeCharge(maxPlaytime);
                } else {
                    hideAll();
                    if (isLive) {
                        // Live streams get their own error text; on-demand uses the small_problem
                        // string.
                        showStatus("获取不到直播源");
                    } else {
                        showStatus(mActivity.getResources().getString(R.string.small_problem));
                    }
                    if (!isErrorStop && isAutoReConnect) {
                        //自动重试
                        mHandler.sendEmptyMessageDelayed(MESSAGE_RESTART_PLAY, autoConnectTime);
                    }
                }
                break;
            //播放错误
            case IjkVideoPlayer.STATUS_ERROR:
            // Same decision order as -10000, but only the status overlays are hidden, so the bars
            // keep their state and the text is always small_problem.
            case 1:
            case -1004:
            case -1007:
            case -1010:
            case -110:
            case 100:
                status = IjkVideoPlayer.STATUS_ERROR;
                if (isGNetWork && (NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_2G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_3G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_4G)) {
                    query.id(R.id.app_video_netTie).visible();
                } else if (isCharge && maxPlaytime < getCurrentPosition()) {
                    judgeCharge(maxPlaytime);
                } else {
                    hideStatusUI();
                    showStatus(mActivity.getResources().getString(R.string.small_problem));
                    if (!isErrorStop && isAutoReConnect) {
                        //自动重试
                        mHandler.sendEmptyMessageDelayed(MESSAGE_RESTART_PLAY, autoConnectTime);
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * 显示状态文字
     *
     * @param msg
     */
    private void showStatus(String msg) {
        // Shows the replay box with the message, used for completion, errors and unsupported
        // players.
        query.id(R.id.app_video_replay).visible();
        query.id(R.id.app_video_status_text).text(msg);
    }

    /**
     * 屏幕变化监听
     *
     * @param newConfig
     */
    public IjkVideoPlayerViewVerticalFullScreenController onConfigurationChanged(Configuration newConfig) {
        // Only ORIENTATION_PORTRAIT counts as portrait, so an undefined orientation is handled as
        // landscape.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        //竖屏
        doOnConfigurationChanged(isPortrait);
        return this;
    }

    /**
     * 屏幕变化监听
     *
     * @param isPortrait true 竖屏
     */
    private void doOnConfigurationChanged(final boolean isPortrait) {
        // Ignored when full screen is forced; the listener is told at once, but layout changes are
        // posted so they run after the current configuration callback returns.
        if (videoView != null && !isOnlyFullScreen) {
            if (null != onConfigurationChangedListener) {
                onConfigurationChangedListener.onConfigurationChange(isPortrait);
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    tryFullScreen(!isPortrait);
                    if (isPortrait) {
                        // Portrait restores the constructor height; landscape uses the shorter
                        // screen side, so 1080 x 2340 gives 1080.
                        query.id(R.id.app_video_box).height(initHeight, false);
                    } else {
                        int heightPixels = mActivity.getResources().getDisplayMetrics().heightPixels;
                        int widthPixels = mActivity.getResources().getDisplayMetrics().widthPixels;
                        query.id(R.id.app_video_box).height(Math.min(heightPixels, widthPixels), false);
                    }
                    // The top bar is always shown for live and otherwise only in landscape, and
                    // the TV-exit button only in landscape.
                    ll_topbar.setVisibility(isLive ? View.VISIBLE : isPortrait ? View.GONE : View.VISIBLE);
                    query.id(R.id.app_rl_tv_finish).visibility(isPortrait ? View.GONE : View.VISIBLE);
                    // Same layout sequence as toggleFullScreen, so rotating the device and tapping
                    // the button end with the same views.
                    if (isPortrait) {
                        if (isLive) {
                            liveLayoutChange(false);
                            app_live_fullscreen_full.setVisibility(View.GONE);
                            setLiveFullScreenCommentHide(true);
                        }
                        hideBottonBar(false);
                        hideHideTopBar(!isLive);
                        bottomBarStatus(isLive, false);
                        ll_landscape.setVisibility(View.GONE);
                    } else {
                        if (isLive) {
                            liveLayoutChange(true);
                            app_live_fullscreen_full.setVisibility(View.VISIBLE);
                            setLiveFullScreenCommentHide(commentHide);

                        }
                        hideBottonBar(false);
                        hideHideTopBar(false);
                        bottomBarStatus(isLive, true);
                        ll_landscape.setVisibility(isLive ? View.GONE : View.VISIBLE);
                    }
                    updateFullScreenButton();
                }
            });

        }
    }

    /**
     * 设置全屏
     *
     * @param isFull 是否全屏
     */
    private void setFullScreen(boolean isFull) {
        // Sets or clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS together, then resets the time
        // labels.
        if (mActivity != null) {
            WindowManager.LayoutParams attrs = mActivity.getWindow()
                    .getAttributes();
            if (isFull) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                mActivity.getWindow().setAttributes(attrs);
                mActivity.getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mActivity.getWindow().setAttributes(attrs);
                mActivity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            toggleProcessDurationOrientation();
        }
    }

    /**
     * 屏幕切换
     *
     * @param isFull true 全屏
     */
    private void tryFullScreen(boolean isFull) {
        // Hides the support action bar only for AppCompatActivity hosts that have one; full-screen
        // flags are set in every case.
        if (mActivity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
            if (supportActionBar != null) {
                if (isFull) {
                    supportActionBar.hide();
                } else {
                    supportActionBar.show();
                }
            }
        }
        setFullScreen(isFull);
    }

    /**
     * 隐藏所有UI
     * 分不同状态
     */
    private void hideStatusUI() {
        // Hides the centre button, menus and every status overlay, then tells the panel listener
        // the panel is hidden.
        iv_player.setVisibility(View.GONE);
        query.id(R.id.simple_player_settings_container).gone();
        query.id(R.id.simple_player_select_stream_container).gone();
        query.id(R.id.video_speed_container).gone();
        query.id(R.id.video_number_container).gone();
        query.id(R.id.app_video_replay).gone();
        query.id(R.id.app_video_netTie).gone();
        // In trial videos the trial-limit box stays visible while the position is at or past the
        // limit.
        if (isCharge) {
            if (getCurrentPosition() < maxPlaytime) {
                query.id(R.id.app_video_freeTie).gone();
            }
        } else {
            query.id(R.id.app_video_freeTie).gone();
        }
        query.id(R.id.app_video_loading).gone();
        if (onControlPanelVisibilityChangeListener != null) {
            onControlPanelVisibilityChangeListener.change(false);
        }
    }

    /**
     * 隐藏所有区域
     */
    private void hideAll() {
        // Bars stay up when hiding is forbidden; status overlays are always hidden.
        if (!isForbidHideControlPanl) {
            ll_topbar.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);
        }
        hideStatusUI();
    }

    /**
     * 视频点击面板显示设置
     * isShow 是否显示控制面板
     */
    public IjkVideoPlayerViewVerticalFullScreenController operatorPanl(boolean isShow) {
        // Always toggles the panel; isShow only decides whether open menus survive, so the
        // auto-hide call keeps an open menu while a tap closes all of them.
        isShowControlPanl = !isShowControlPanl;
        query.id(R.id.simple_player_settings_container).gone();
        if (isShow) {
            if (!isInDefinition) {
                query.id(R.id.simple_player_select_stream_container).gone();
            }
            if (!isInSpeed) {
                query.id(R.id.video_speed_container).gone();
            }
            if (!isInNumber) {
                query.id(R.id.video_number_container).gone();
            }
        } else {
            query.id(R.id.simple_player_select_stream_container).gone();
            query.id(R.id.video_speed_container).gone();
            query.id(R.id.video_number_container).gone();
        }
        if (isShowControlPanl) {
            if (isHideTopBar) {
                ll_topbar.setVisibility(View.GONE);
            } else {
                ll_topbar.setVisibility(View.VISIBLE);
            }
            if (isHideBottonBar) {
                ll_bottombar.setVisibility(View.GONE);
            } else {
                ll_bottombar.setVisibility(View.VISIBLE);
            }
            if (isLive) {
                if (isOnlyFullScreen || isForbidDoulbeUp) {
                    iv_fullscreen.setVisibility(View.GONE);
                } else {
                    iv_fullscreen.setVisibility(View.GONE);
                }
            } else {
                if (isOnlyFullScreen || isForbidDoulbeUp) {
                    iv_fullscreen.setVisibility(View.GONE);
                } else {
                    iv_fullscreen.setVisibility(View.GONE);
                }
            }

            if (onControlPanelVisibilityChangeListener != null) {
                onControlPanelVisibilityChangeListener.change(true);
            }
            // The centre button is shown only for playing, loading, paused or 334 states, never
            // for live or when hidden by hideCenterPlayer.
            if (status == 334 || status == IjkVideoPlayer.STATUS_PLAYING
                    || status == IjkVideoPlayer.STATUS_LOADING
                    || status == IjkVideoPlayer.STATUS_PAUSE) {
                if (isHideCenterPlayer) {
                    iv_player.setVisibility(View.GONE);
                } else {
                    if (isLive) {
                        iv_player.setVisibility(View.GONE);
                    } else {
                        iv_player.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                iv_player.setVisibility(View.GONE);
            }
            updatePausePlay();
            // Starts the progress loop so the bars and labels update while the panel is shown.
            mHandler.sendEmptyMessage(MESSAGE_SHOW_PROGRESS);

            if (!isLive) {
                // Arms the five-second auto-hide for on-demand video.
                mAutoPlayRunnable.start();
            }

        } else {
            if (isHideTopBar) {
                ll_topbar.setVisibility(View.GONE);
            } else {
                ll_topbar.setVisibility(isForbidHideControlPanl ? View.VISIBLE : View.GONE);
            }
            if (isHideBottonBar) {
                ll_bottombar.setVisibility(View.GONE);
            } else {
                ll_bottombar.setVisibility(isForbidHideControlPanl ? View.VISIBLE : View.GONE);
            }
            if (!isLive) {
                // When closing, the centre button stays visible only for a paused on-demand video
                // that is really not playing.
                if (status == IjkVideoPlayer.STATUS_PAUSE && !videoView.isPlaying()) {
                    if (isHideCenterPlayer) {
                        iv_player.setVisibility(View.GONE);
                    } else {
                        iv_player.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_player.setVisibility(View.GONE);
                }
            } else {
                iv_player.setVisibility(View.GONE);
            }

            // Trial videos keep the progress loop so syncProgress can still enforce the limit.
            if (!isCharge) {
                mHandler.removeMessages(MESSAGE_SHOW_PROGRESS);
            }
            if (onControlPanelVisibilityChangeListener != null) {
                onControlPanelVisibilityChangeListener.change(false);
            }

            if (!isLive) {
                mAutoPlayRunnable.stop();
            }
        }
        return this;
    }

    /**
     * 旋转按钮
     *
     * @return
     */
    public ImageView getRationView() {
        return iv_rotation;
    }

    /**
     * 返回
     *
     * @return
     */
    public ImageView getBackView() {
        return iv_back;
    }

    /**
     * 获取顶部View
     *
     * @return
     */
    public View getTopBarView() {
        return ll_topbar;
    }

    /**
     * 获取底部View
     *
     * @return
     */
    public View getBottonBarView() {
        return ll_bottombar;
    }

    /**
     * 菜单
     *
     * @return
     */
    public ImageView getMenuView() {
        return iv_menu;
    }

    /**
     * 全屏
     *
     * @return
     */
    public ImageView getFullScreenView() {
        return iv_fullscreen;
    }

    /**
     * 底部播放按钮
     *
     * @return
     */
    public ImageView getBarPlayerView() {
        return iv_bar_player;
    }

    /**
     * 中心播放按钮
     *
     * @return
     */
    public ImageView getPlayerView() {
        return iv_player;
    }

    /**
     * 设置是否隐藏返回按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideBack(boolean isHide) {
        iv_back.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏设置按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideMenu(boolean isHide) {
        iv_menu.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏画质按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideSteam(boolean isHide) {
        tv_steam.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏速度按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideSpeed(boolean isHide) {
        tv_speeds.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏选集按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideNumber(boolean isHide) {
        tv_number.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏旋转按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideRotation(boolean isHide) {
        iv_rotation.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏全屏按钮资源
     *
     * @param isHide true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideFullscreen(boolean isHide) {
        iv_fullscreen.setVisibility(isHide ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏中心播放按钮
     *
     * @param isHideCenterPlayer true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideCenterPlayer(boolean isHideCenterPlayer) {
        // Stores the flag that updatePausePlay and operatorPanl check later, and applies it at
        // once.
        this.isHideCenterPlayer = isHideCenterPlayer;
        iv_player.setVisibility(this.isHideCenterPlayer ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏顶部控制栏
     *
     * @param isHideTopBar true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideHideTopBar(boolean isHideTopBar) {
        // Stores the flag that operatorPanl checks when reopening the panel, and applies it at
        // once.
        this.isHideTopBar = isHideTopBar;
        ll_topbar.setVisibility(this.isHideTopBar ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏是否隐藏底部控制栏
     *
     * @param isHideBottonBar true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideBottonBar(boolean isHideBottonBar) {
        // Stores the flag that operatorPanl checks when reopening the panel, and applies it at
        // once.
        this.isHideBottonBar = isHideBottonBar;
        ll_bottombar.setVisibility(this.isHideBottonBar ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 设置是否隐藏控制面板
     *
     * @param isHideHideControlPanl true就是隐藏反之就是显示
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideControlPanl(boolean isHideHideControlPanl) {
        // Sets both bar flags, so later panel toggles keep both bars in the given state.
        hideBottonBar(isHideHideControlPanl);
        hideHideTopBar(isHideHideControlPanl);
        return this;
    }

    /**
     * 设置是否自动重连
     *
     * @param isAutoReConnect true 自动重连
     * @param time            重连延时
     */
    public IjkVideoPlayerViewVerticalFullScreenController setAutoReConnect(boolean isAutoReConnect, int time) {
        // The delay is in milliseconds and takes effect from the next error.
        this.isAutoReConnect = isAutoReConnect;
        this.autoConnectTime = time;
        return this;
    }

    /**
     * 切换画面比例
     */
    public IjkVideoPlayerViewVerticalFullScreenController toggleAspectRatio() {
        if (videoView != null) {
            videoView.toggleAspectRatio();
        }
        return this;
    }

    /**
     * 切换图片放大缩小
     *
     * @param showType
     */
    public IjkVideoPlayerViewVerticalFullScreenController setScaleType(int showType) {
        // Remembered so setPlayerRotation can reapply the same ratio after rotating.
        this.currentShowType = showType;
        videoView.setAspectRatio(currentShowType);
        return this;
    }

    /**
     * 旋转角度
     */
    public IjkVideoPlayerViewVerticalFullScreenController setPlayerRotation() {
        // Cycles 0, 90, 270 and back to 0; a value outside these three stays unchanged and is
        // reapplied.
        if (rotation == 0) {
            rotation = 90;
        } else if (rotation == 90) {
            rotation = 270;
        } else if (rotation == 270) {
            rotation = 0;
        }
        setPlayerRotation(rotation);
        return this;
    }

    /**
     * 设置旋转角度
     */
    public IjkVideoPlayerViewVerticalFullScreenController setPlayerRotation(int rotation) {
        // The aspect ratio is set again after rotating, using the ratio stored by setScaleType.
        if (videoView != null) {
            videoView.setPlayerRotation(rotation);
            videoView.setAspectRatio(currentShowType);
        }
        return this;
    }

    /**
     * 视频继续听
     *
     * @param start
     * @param duration
     * @param showDuration
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController setLearnDuration(int start, int duration, String showDuration) {
        // start 0 is a single course, where a positive duration shows the continue prompt with its
        // time; other values are catalogue entries, decided by whether showDuration is empty;
        // duration is in seconds for startPlay.
        this.videoShowType = start;
        if (videoView != null) {
            if (start == 0) {
                if (duration > 0) {
                    continueDuration = duration;
                    query.id(R.id.app_video_start_learn).visibility(View.GONE);
                    query.id(R.id.app_video_continue_learn).visibility(View.VISIBLE);
                    query.id(R.id.app_video_learn_duration).text("当前学习到：" + DigitalUtils.getTime(duration));
                } else {
                    continueDuration = 0;
                    query.id(R.id.app_video_start_learn).visibility(View.VISIBLE);
                    query.id(R.id.app_video_continue_learn).visibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(showDuration)) {
                    continueDuration = 0;
                    query.id(R.id.app_video_start_learn).visibility(View.VISIBLE);
                    query.id(R.id.app_video_continue_learn).visibility(View.GONE);
                } else {
                    continueDuration = duration;
                    query.id(R.id.app_video_start_learn).visibility(View.GONE);
                    query.id(R.id.app_video_continue_learn).visibility(View.VISIBLE);
                    query.id(R.id.app_video_learn_duration).text("当前学习到：" + showDuration);
                }

            }

        }
        return this;
    }

    public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(List<VideoijkBean> list) {
        // The list is cleared first, so null or empty input leaves no sources and the current URL
        // unchanged; otherwise the first entry becomes active.
        listVideos.clear();
        if (null == list || list.size() <= 0) {
            return this;
        }
        listVideos.addAll(list);
        switchStream(0);
        return this;
    }

    public List<VideoijkBean> getListVideos() {
        return listVideos;
    }

    public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(VideoijkBean videoijkBean) {
        // Replaces all sources with the single bean; null leaves the list empty.
        listVideos.clear();
        if (null == videoijkBean) {
            return this;
        }
        listVideos.add(videoijkBean);
        switchStream(0);
        return this;
    }

    public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(String name, String url) {
        VideoijkBean videoijkBean = new VideoijkBean();
        videoijkBean.setStream(name);
        videoijkBean.setUrl(url);
        this.setPlaySource(videoijkBean);
        return this;
    }

    public IjkVideoPlayerViewVerticalFullScreenController setPlaySource(String url) {
        // Labels a lone URL with the default quality name shown in tv_steam.
        setPlaySource("标清", url);
        return this;
    }

    /**
     * 自动播放
     *
     * @param url
     */
    public IjkVideoPlayerViewVerticalFullScreenController autoPlay(String url) {
        // Sets the source and starts; switchStream's flag makes startPlay load the new URL.
        setPlaySource(url);
        startPlay();
        return this;
    }

    /**
     * 面板直接播放
     */
    public void startPlayRightNow() {
        // Hides both learning prompts, shows the bars and the portrait vertical controls, and
        // hides the episode button for single courses before starting.
        query.id(R.id.app_video_start_learn).visibility(View.GONE);
        query.id(R.id.app_video_continue_learn).visibility(View.GONE);
        hideBottonBar(false);
        hideHideTopBar(false);
        ll_portrait.setVisibility(isLive ? View.GONE : View.VISIBLE);
        ll_landscape.setVisibility(View.GONE);
        query.id(R.id.app_video_fullscreen).visibility(View.GONE);
        query.id(R.id.ll_portrait_vertical_full_screen).visibility(isLive ? View.GONE : View.VISIBLE);
        query.id(R.id.app_video_vertical_number).visibility(videoShowType == 0 ? View.GONE : View.VISIBLE);
        startPlay();
        updatePausePlay();
        hideCenterPlayer(false);
    }

    /**
     * true means the video is playing now: live streams are stopped, on-demand is paused, the play
     * icons are swapped and the position reported; false starts through startPlayRightNow.
     */
    public void updateVideoPlayStatus(boolean isPlaying) {
        if (isPlaying) {
            if (isLive) {
                videoView.stopPlayback();
            } else {
                pausePlay();
            }
            iv_bar_player.setImageResource(R.mipmap.ic_start_play);
            iv_bar_player_full_screen.setImageResource(R.mipmap.ic_start_play);
            iv_player.setImageResource(R.mipmap.ic_course_live_start_logo);
            iv_player.setVisibility(isLive ? View.GONE : View.VISIBLE);
            iv_player.setImageResource(R.mipmap.ic_course_live_start_logo);
            if (onVideoProgressCallBackListener != null) {
                onVideoProgressCallBackListener.onVideoProgress(getCurrentPosition());
            }
        } else {
            startPlayRightNow();
            if (isPlaying) {
                status = IjkVideoPlayer.STATUS_LOADING;
                hideStatusUI();
            }
            iv_player.setVisibility(View.GONE);
            if (isLive) {
                iv_bar_player.setImageResource(R.mipmap.ic_stop_play);
                iv_bar_player_full_screen.setImageResource(R.mipmap.ic_stop_play);
            } else {
                iv_bar_player.setImageResource(R.mipmap.ic_stop_play);
                iv_bar_player_full_screen.setImageResource(R.mipmap.ic_stop_play);
                iv_player.setImageResource(R.mipmap.ic_stop_play);
            }
        }
    }

    /**
     * Live streams reload the URL on every call; on-demand reloads only after a source switch or
     * an error, otherwise it just resumes.
     */
    public IjkVideoPlayerViewVerticalFullScreenController startPlay() {

        if (isLive) {
            videoView.setRender(2);
            videoView.setVideoPath(currentUrl);
            videoView.seekTo(0);
        } else {
            //需要更新
            if (isHasSwitchNumber || isHasSwitchStream || status == IjkVideoPlayer.STATUS_ERROR) {
                videoView.setRender(2);
                videoView.setVideoPath(currentUrl);
                if (!definitionPlay) {
                    if (continueDuration > 0) {
                        // A resume point of 95 seconds becomes 95000 ms here and is consumed,
                        // unless a quality switch is in progress.
                        currentPosition = continueDuration * 1000;
                        continueDuration = 0;
                    }
                }
                // Seeks to the resume point, or to the position saved by switchStream, then clears
                // the flags that caused the reload.
                videoView.seekTo(currentPosition);
                definitionPlay = false;
                isHasSwitchStream = false;
                isHasSwitchNumber = false;
            }
        }

        hideStatusUI();
        // On mobile networks, until the user accepts, the network prompt replaces playback; a
        // trial past its limit goes to judgeCharge; otherwise the player starts if the libraries
        // loaded.
        if (isGNetWork && (NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_2G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_3G || NetworkUtils.getNetworkType(mContext) == NetworkUtils.NETWORK_4G)) {
            query.id(R.id.app_video_netTie).visible();
        } else if (isCharge) {
            if (maxPlaytime < getCurrentPosition()) {
                judgeCharge(maxPlaytime);
            } else {
                if (playerSupport) {
                    videoView.start();
                } else {
                    showStatus(mActivity.getResources().getString(R.string.not_support));
                }
            }
        } else {
            if (playerSupport) {
                videoView.start();
            } else {
                showStatus(mActivity.getResources().getString(R.string.not_support));
            }
        }
        return this;
    }

    /**
     * 暂停播放
     *
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController pausePlay() {
        // Sets the status before pausing so updatePausePlay and operatorPanl treat the video as
        // paused; getCurrentPosition stores the position.
        status = IjkVideoPlayer.STATUS_PAUSE;
        getCurrentPosition();
        videoView.pause();
        return this;
    }

    /**
     * TV投屏暂停
     *
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController inTVpausePlay(String name) {
        // Shows the in-TV box with the device name and the TV-exit button, and hides the centre
        // button and both bars; playback itself is not touched here.
        query.id(R.id.app_video_in_tv_name).text(name);
        query.id(R.id.app_video_in_tv).visibility(View.VISIBLE);
        query.id(R.id.app_rl_tv_finish).visibility(View.VISIBLE);
        query.id(R.id.app_rl_tv_finish).visibility(View.VISIBLE);
        query.id(R.id.play_icon).visibility(View.GONE);
        ll_topbar.setVisibility(View.GONE);
        ll_bottombar.setVisibility(View.GONE);

        return this;
    }

    public IjkVideoPlayerViewVerticalFullScreenController judgeCharge(int maxPlaytime) {
        // Hides both bars, and when the video is longer than the limit seeks back to it and
        // pauses; the trial-limit box is shown in every case.
        hideBottonBar(true);
        hideHideTopBar(true);
        if (videoView.getDuration() > maxPlaytime) {
            seekTo(maxPlaytime);
            pausePlay();
        }
        query.id(R.id.app_video_freeTie).visibility(View.VISIBLE);
        return this;
    }

    /**
     * 停止播放
     *
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController stopPlay() {
        // Marks the stop so error handlers no longer auto-restart, and drops any restart already
        // queued.
        videoView.stopPlayback();
        isErrorStop = true;
        if (mHandler != null) {
            mHandler.removeMessages(MESSAGE_RESTART_PLAY);
        }
        return this;
    }

    /**
     * 移动到当前的位置
     *
     * @param msec
     */
    public IjkVideoPlayerViewVerticalFullScreenController seekTo(int msec) {
        videoView.seekTo(msec);
        return this;
    }

    public int getCurrentPosition() {
        // Updates currentPosition as a side effect, which pausePlay, switchStream and onPause rely
        // on; live streams always report -1.
        if (isLive) {
            currentPosition = -1;
        } else {
            currentPosition = videoView.getCurrentPosition();
        }
        return currentPosition;
    }

    public long getDuration() {
        duration = videoView.getDuration();
        return duration;
    }

    /**
     * 移动网络继续播放
     */
    public IjkVideoPlayerViewVerticalFullScreenController setNetWorkTypeTie(boolean isGNetWork) {
        this.isGNetWork = isGNetWork;
        return this;
    }

    /**
     * 设置是否收费视频及试看时长
     *
     * @param isCharge        true 收费视频
     * @param maxPlaytimeTemp 试看时长（秒）
     */
    public IjkVideoPlayerViewVerticalFullScreenController setChargeTie(boolean isCharge, int maxPlaytimeTemp) {
        this.isCharge = isCharge;
        this.maxPlaytime = maxPlaytimeTemp * 1000;
        return this;
    }

    /**
     * 设置播放倍数面板
     *
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController setVideoSpeed(List<VideoSpeedijkBean> videoSpeedijkBeans) {
        // Refills the list instance that speedSelectAdapter was built with; null or empty input
        // leaves it empty.
        listSpeedVideos.clear();
        if (null != videoSpeedijkBeans && videoSpeedijkBeans.size() > 0) {
            listSpeedVideos.addAll(videoSpeedijkBeans);
        }
        return this;
    }

    /**
     * 设置直播间信息
     *
     * @param videoLiveRoomDetailijkBean
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController setLiveVideoInfo(VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean) {
        this.videoLiveRoomDetailijkBean = videoLiveRoomDetailijkBean;
        // The bean must not be null; the avatar loads through Glide and the follow label comes
        // from getFollow.
        Glide.with(mContext).load(videoLiveRoomDetailijkBean.getSpeakerHeadImg()).into(live_head);
        app_video_live_user.setText(videoLiveRoomDetailijkBean.getSpeaker() + "直播间");
        app_video_live_user_look.setText(videoLiveRoomDetailijkBean.getOnlineNumber() + "人观看");
        live_attention.setText(videoLiveRoomDetailijkBean.getFollow() ? "已关注" : "关注");
        return this;
    }

    /**
     * 直播间人数
     *
     * @param number
     */
    public void setLiveNumber(String number) {
        app_video_live_user_look.setText(number + "人观看");
    }

    /**
     * 设置选集列表
     *
     * @param list
     */
    public void setListNumberVideos(List<CourseCatalogEntity> list) {
        // Refills the catalogue in place; null or empty input leaves it empty.
        listNumberVideos.clear();
        listNumberVideos.clear();
        if (null == list || list.size() <= 0) {
            return;
        }
        listNumberVideos.addAll(list);
    }

    /**
     * 切换选集
     *
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController switchNumberStream(int currentSelect) {
        // Indexes at or past the list size are ignored; the first URL of the entry becomes
        // current, the live flag is recomputed from it, and a playing player is released with its
        // position reset to 0.
        if (listNumberVideos.size() > currentSelect) {
            currentUrl = listNumberVideos.get(currentSelect).getVideoUrlList().get(0).getUrl();
            listNumberVideos.get(currentSelect).setSelect(true);
            isLive();
            if (videoView.isPlaying()) {
                currentPosition = 0;
                videoView.release(false);
            }
            isHasSwitchNumber = true;
        }
        return this;
    }

    /**
     * 切换清晰度
     *
     * @param currentSelect
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController switchStream(int currentSelect) {
        // Indexes at or past the list size are ignored; a playing player saves its position before
        // release so startPlay can return there after reloading.
        if (listVideos.size() > currentSelect) {
            tv_steam.setText(listVideos.get(currentSelect).getStream());
            currentUrl = listVideos.get(currentSelect).getUrl();
            listVideos.get(currentSelect).setSelect(true);
            isLive();
            if (videoView.isPlaying()) {
                getCurrentPosition();
                videoView.release(false);
            }
            isHasSwitchStream = true;
        }
        return this;
    }

    /**
     * 设置标题
     *
     * @param name
     * @return
     */
    public IjkVideoPlayerViewVerticalFullScreenController setTitle(String name) {
        query.id(R.id.app_video_title).text(name);
        return this;
    }

    /*************************************************Listener start******************************************************/

    /**
     * 关注
     */
    public void setLive_attention(boolean isLive_attention) {
        live_attention.setText(isLive_attention ? "已关注" : "关注");
    }


    /**
     * 设置只允许全屏
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnlyFullScreen(boolean isOnlyFullScreen) {
        // Applies the full-screen flags at once and locks the activity to landscape, or returns it
        // to sensor-driven orientation when cleared.
        this.isOnlyFullScreen = isOnlyFullScreen;
        tryFullScreen(this.isOnlyFullScreen);
        if (isOnlyFullScreen) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        return this;
    }

    /**
     * 禁止双击穿透
     */
    public IjkVideoPlayerViewVerticalFullScreenController setForbidDoulbeUp(boolean isForbidDoulbeUp) {
        this.isForbidDoulbeUp = isForbidDoulbeUp;
        return this;
    }

    /**
     * 禁止隐藏
     */
    public IjkVideoPlayerViewVerticalFullScreenController setForbidHideControlPanl(boolean isForbidHideControlPanl) {
        this.isForbidHideControlPanl = isForbidHideControlPanl;
        return this;
    }

    /**
     * 设置直播全屏评论
     */
    public void setLiveFullScreenComment(FragmentActivity activity) {
        // Sizes the comment container to 190 x 300 dp at the bottom with 80 dp and 15 dp margins,
        // then replaces its content with a new LiveCommentFragment.
        query.id(R.id.app_video_in_live).visibility(View.GONE);
        query.id(R.id.live_comment_container).visibility(View.VISIBLE);
        FrameLayout app_rl_vertical_full_screen = (FrameLayout) mActivity.findViewById(R.id.live_comment_container);
        //动态设置参数
        RelativeLayout.LayoutParams RLP = new RelativeLayout.LayoutParams(DensityUtil.dip2px(mContext, 190), DensityUtil.dip2px(mContext, 300));
        RLP.bottomMargin = DensityUtil.dip2px(mContext, 80);
        RLP.leftMargin = DensityUtil.dip2px(mContext, 15);
        RLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        app_rl_vertical_full_screen.setLayoutParams(RLP);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.live_comment_container, LiveCommentFragment.getInstance(null)).commit();
    }

    /**
     * 设置直播评论是否隐藏
     */
    public IjkVideoPlayerViewVerticalFullScreenController setLiveFullScreenCommentHide(boolean isShow) {
        // Passing true hides the comments and false shows them.
        query.id(R.id.live_comment_container).visibility(isShow ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 直播间编辑监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        this.onLiveEditListener = onLiveEditListener;
        return this;
    }

    /**
     * 视频播放监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnVideoPlayStatusListener(OnVideoPlayStatusListener onVideoPlayStatusListener) {
        this.onVideoPlayStatusListener = onVideoPlayStatusListener;
        return this;
    }

    /**
     * 直播关注监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnAttentionCallBackListener(OnAttentionCallBackListener onAttentionCallBackListener) {
        this.onAttentionCallBackListener = onAttentionCallBackListener;
        return this;
    }

    /**
     * 点播传递课程数据
     */
    public IjkVideoPlayerViewVerticalFullScreenController setSingleCourseInfo(CourseDetailInfoEntity courseDetailInfoEntity) {
        this.courseDetailInfoEntity = courseDetailInfoEntity;
        return this;
    }

    /**
     * 展示缩略图
     */
    public IjkVideoPlayerViewVerticalFullScreenController showThumbnail(OnShowThumbnailListener onShowThumbnailListener) {
        mOnShowThumbnailListener = onShowThumbnailListener;
        // Hands the thumbnail view to the listener at once so it can load an image; later calls
        // replace the stored listener.
        if (null != onShowThumbnailListener && null != iv_trumb) {
            mOnShowThumbnailListener.onShowThumbnail(iv_trumb);
        }
        return this;
    }

    /**
     * 视频播放监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
        return this;
    }

    /**
     * 回退监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setPlayerBackListener(OnPlayerBackListener playerBack) {
        mPlayerBack = playerBack;
        return this;
    }

    /**
     * 控制面板监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnControlPanelVisibilityChangListenter(OnControlPanelVisibilityChangeListener onControlPanelVisibilityChange) {
        onControlPanelVisibilityChangeListener = onControlPanelVisibilityChange;
        return this;
    }

    /**
     * 监听屏幕切换
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnConfigurationChangedListener(OnConfigurationChangedListener onConfigurationChangedListener) {
        this.onConfigurationChangedListener = onConfigurationChangedListener;
        return this;
    }

    /**
     * 视频回调监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnVideoProgressCallBackListener(OnVideoProgressCallBackListener onVideoProgressCallBackListener) {
        this.onVideoProgressCallBackListener = onVideoProgressCallBackListener;
        return this;
    }

    /**
     * 视频开始回调监听
     */
    public IjkVideoPlayerViewVerticalFullScreenController setOnVideoBeginCallBackListener(OnVideoBeginCallBackListener onVideoBeginCallBackListener) {
        this.onVideoBeginCallBackListener = onVideoBeginCallBackListener;
        return this;
    }

    /*************************************************Listener end******************************************************/

    /**
     * 视频全屏类型
     */
    public IjkVideoPlayerViewVerticalFullScreenController setVideoFullScreenType(int videoType) {
        this.videoType = videoType;
        return this;
    }

    /********************直播********************/

    /**
     * 直播、点播功能切换
     */
    public IjkVideoPlayerViewVerticalFullScreenController setLiveLayout(boolean isShow) {
        isLive = isShow;
        // Live mode swaps the on-demand top-bar buttons for the live-room widgets, applies the
        // landscape live layout and hides the learning prompts.
        if (isLive) {
            app_live_top_user.setVisibility(View.VISIBLE);
            app_live_share_menu.setVisibility(View.VISIBLE);
            query.id(R.id.app_live_share).visibility(View.VISIBLE);
            query.id(R.id.app_video_title).visibility(View.GONE);
            app_video_mirror_menu.setVisibility(View.GONE);
            app_video_tv_menu.setVisibility(View.GONE);
            app_video_share_menu.setVisibility(View.GONE);
            ll_live_room.setVisibility(View.VISIBLE);
            liveLayoutChange(true);
            app_live_fullscreen_full.setVisibility(View.GONE);
            query.id(R.id.app_video_start_learn).visibility(View.GONE);
            query.id(R.id.app_video_continue_learn).visibility(View.GONE);
            //直播还要判断直播状态
            if (null != courseDetailInfoEntity) {
                int liveStatus = courseDetailInfoEntity.getCourseInfo().getLiveStatus();
                if (liveStatus == 1) {
                    //未开播
                    query.id(R.id.app_video_in_live).visibility(View.GONE);
                    query.id(R.id.app_video_live_over).visibility(View.GONE);
                    query.id(R.id.app_video_live_not_start).visibility(View.VISIBLE);
                    query.id(R.id.app_video_start_time).text(courseDetailInfoEntity.getCourseInfo().getStartTime());
                } else if (liveStatus == 2) {
                    //直播中
                    query.id(R.id.app_video_in_live).visibility(View.VISIBLE);
                    query.id(R.id.app_video_live_over).visibility(View.GONE);
                    query.id(R.id.app_video_live_not_start).visibility(View.GONE);

                } else if (liveStatus == 3) {
                    //已结束
                    query.id(R.id.app_video_in_live).visibility(View.GONE);
                    query.id(R.id.app_video_live_over).visibility(View.VISIBLE);
                    query.id(R.id.app_video_live_not_start).visibility(View.GONE);
                }
            }

        } else {
            // On-demand mode restores the title and the share, mirror and TV buttons and hides the
            // live-room bar.
            app_live_top_user.setVisibility(View.GONE);
            app_live_share_menu.setVisibility(View.GONE);
            query.id(R.id.app_live_share).visibility(View.GONE);
            query.id(R.id.app_video_title).visibility(View.VISIBLE);
            app_video_mirror_menu.setVisibility(View.VISIBLE);
            app_video_tv_menu.setVisibility(View.VISIBLE);
            app_video_share_menu.setVisibility(View.VISIBLE);
            ll_live_room.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 为了直播样式控制
     *
     * @param isShow
     */
    public void liveLayoutChange(boolean isShow) {
        // true is the layout used for landscape live: 30 dp top padding, a 140 dp input, and
        // danmaku hidden; false uses 25 dp padding, a 165 dp input and shows danmaku.
        if (isShow) {
            ll_topbar.setPadding(0, DensityUtil.dip2px(mContext, 30), 0, 0);
            //动态设置参数
            LinearLayout.LayoutParams llc = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 140), DensityUtil.dip2px(mContext, 35));
            llc.leftMargin = DensityUtil.dip2px(mContext, 20);
            llc.gravity = Gravity.CENTER_VERTICAL;
            ll_live_edit.setLayoutParams(llc);
            //动态设置参数
            LinearLayout.LayoutParams llFinish = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 25), DensityUtil.dip2px(mContext, 25));
            llFinish.leftMargin = DensityUtil.dip2px(mContext, 15);
            app_rl_finish.setLayoutParams(llFinish);
            bottomBarStatus(true, true);
            hideDanMu(true);
        } else {
            ll_topbar.setPadding(0, DensityUtil.dip2px(mContext, 25), 0, 0);
            //动态设置参数
            LinearLayout.LayoutParams llc = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 165), DensityUtil.dip2px(mContext, 35));
            llc.leftMargin = DensityUtil.dip2px(mContext, 11);
            llc.gravity = Gravity.CENTER_VERTICAL;
            ll_live_edit.setLayoutParams(llc);
            //动态设置参数
            LinearLayout.LayoutParams llFinish = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 25), DensityUtil.dip2px(mContext, 25));
            llFinish.leftMargin = DensityUtil.dip2px(mContext, 15);
            app_rl_finish.setLayoutParams(llFinish);
            bottomBarStatus(true, false);
            hideDanMu(false);
        }
    }

    /**
     * isShow 显示隐藏
     * isLive 竖屏全屏
     */
    public void bottomBarStatus(boolean isShow, boolean isLive) {
        // Callers pass isLive first and the landscape flag second; INVISIBLE keeps the hidden
        // controls' space so the portrait bar layout does not shift.
        if (isShow) {
            if (isLive) {
                query.id(R.id.ll_portrait).visibility(View.GONE);
                query.id(R.id.ll_live_room).visibility(View.VISIBLE);
            } else {
                query.id(R.id.ll_live_room).visibility(View.GONE);
                query.id(R.id.ll_portrait).visibility(View.VISIBLE);
                query.id(R.id.app_video_play).visibility(View.INVISIBLE);
                query.id(R.id.app_video_currentTime_full).visibility(View.INVISIBLE);
                query.id(R.id.app_video_endTime_full).visibility(View.INVISIBLE);
                query.id(R.id.app_video_seekBar).visibility(View.INVISIBLE);
                query.id(R.id.app_video_fullscreen).visibility(View.VISIBLE);
            }
        } else {
            // With a false first argument, the portrait bar is shown unless the second argument is
            // true, and the live-room bar is hidden.
            query.id(R.id.ll_portrait).visibility(isLive ? View.GONE : View.VISIBLE);
            query.id(R.id.ll_live_room).visibility(View.GONE);
        }
    }

    /**
     * 是否是直播
     */
    public boolean isLive() {
        boolean isLiveTemp = currentUrl != null && currentUrl.startsWith("rtmp://");
        if (currentUrl == null) {
            isLiveTemp = false;
        } else {
            if (currentUrl.startsWith("http://") && currentUrl.endsWith(".m3u8")) {
                isLiveTemp = true;
            }
        }
        isLive = isLiveTemp;
        return isLive;
    }

    /**
     * 触摸事件
     *
     * @param isTrue
     */
    public IjkVideoPlayerViewVerticalFullScreenController forbidTouch(boolean isTrue) {
        isForbidTouch = isTrue;
        return this;
    }

    /******其他********/

    /**
     * 隐藏UI
     */
    public IjkVideoPlayerViewVerticalFullScreenController hideAllUI() {
        // query is assigned in every constructor path, so this always hides the bars and overlays.
        if (query != null) {
            hideAll();
        }
        return this;
    }

    /**
     * 全屏方法控制
     */
    public IjkVideoPlayerViewVerticalFullScreenController toggleFullScreen() {
        // Only SCREEN_ORIENTATION_LANDSCAPE is treated as full screen; from it the portrait layout
        // is rebuilt, from any other orientation the landscape layout, before the orientation
        // request.
        if (getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (isLive) {
                liveLayoutChange(false);
                app_live_fullscreen_full.setVisibility(View.GONE);
                setLiveFullScreenCommentHide(true);
            }
            hideBottonBar(false);
            hideHideTopBar(!isLive);
            bottomBarStatus(isLive, false);
            ll_landscape.setVisibility(View.GONE);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (isLive) {
                liveLayoutChange(true);
                app_live_fullscreen_full.setVisibility(View.VISIBLE);
                setLiveFullScreenCommentHide(commentHide);
            }
            hideBottonBar(false);
            hideHideTopBar(false);
            bottomBarStatus(isLive, true);
            ll_landscape.setVisibility(isLive ? View.GONE : View.VISIBLE);
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        updateFullScreenButton();
        return this;
    }

    /**
     * 是否显示真实的播放时间还是剩余时间
     */
    public IjkVideoPlayerViewVerticalFullScreenController toggleProcessDurationOrientation() {
        // Always passes 0, which takes the last branch of setProcessDurationOrientation.
        setProcessDurationOrientation(0);
        return this;
    }

    /**
     * 是否现是速度
     */
    public IjkVideoPlayerViewVerticalFullScreenController setShowSpeed(boolean isShowSpeed) {
        tv_speed.setVisibility(isShowSpeed ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 是否显示播放时间还是剩余时间
     */
    public IjkVideoPlayerViewVerticalFullScreenController setProcessDurationOrientation(int orientation) {
        // 1 shows the full-screen current and end time labels; any other value hides them and
        // shows app_video_lift.
        Log.e("dev", "PROCESS_LANDSCAPE==" + orientation);
        if (orientation == 2) {
            query.id(R.id.app_video_currentTime_full).gone();
            query.id(R.id.app_video_endTime_full).gone();
            query.id(R.id.app_video_lift).visible();
        } else if (orientation == 1) {
            query.id(R.id.app_video_currentTime_full).visible();
            query.id(R.id.app_video_endTime_full).visible();
            query.id(R.id.app_video_lift).gone();
        } else {
            query.id(R.id.app_video_currentTime_full).gone();
            query.id(R.id.app_video_endTime_full).gone();
            query.id(R.id.app_video_lift).visible();
        }
        return this;
    }

    /**
     * 手机屏幕翻转后屏幕方向类型
     *
     * @return int 屏幕方向类型
     */
    public int getScreenOrientation() {
        // Combines rotation with the current width and height to find the natural orientation: a
        // portrait phone at ROTATION_90 with 2340 x 1080 gives landscape, while a device whose
        // natural orientation is landscape gives portrait at ROTATION_90.
        int rotation = mActivity.getWindowManager().getDefaultDisplay()
                .getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width
                || (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }
        return orientation;
    }

    /**
     * 横屏时返回竖屏
     *
     * @return true 已处理返回
     */
    public boolean onBackPressed() {
        // Returns true only after requesting portrait from SCREEN_ORIENTATION_LANDSCAPE; forced
        // full screen, portrait and reverse landscape return false so the host handles back.
        if (isOnlyFullScreen) {
            return false;
        }
        int screenOrientation = getScreenOrientation();
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return true;
        }
        return false;
    }

    /**
     * 显示倍速选择菜单
     */
    public IjkVideoPlayerViewVerticalFullScreenController showSpeedMenu() {
        // Marks the speed menu open so auto-hide keeps it, then hides the bars unless hiding is
        // forbidden.
        isInSpeed = true;
        speedSelectView.setVisibility(View.VISIBLE);
        if (!isForbidHideControlPanl) {
            ll_topbar.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);
        }
        speedSelectListView.setItemsCanFocus(true);
        return this;
    }

    /**
     * 显示菜单
     */
    public IjkVideoPlayerViewVerticalFullScreenController showMenu() {
        // Syncs the sliders with the current state first; volume 7 of 15 gives 46, and the
        // brightness setProgress also writes that value to the window through its listener.
        volumeController.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / mMaxVolume);
        brightnessController.setProgress((int) (mActivity.getWindow().getAttributes().screenBrightness * 100));
        settingsContainer.setVisibility(View.VISIBLE);
        if (!isForbidHideControlPanl) {
            ll_topbar.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 显示选集菜单
     */
    private void showNumberSelectView() {
        // Posts an EventCenter with code 101 and true on RxBus for other components to show the
        // episode list, and marks the menu open so auto-hide keeps it.
        isInNumber = true;
        RxBus.getDefault().post(new EventCenter<Boolean>(101, true));
        if (!isForbidHideControlPanl) {
            ll_topbar.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);
        }
    }

    /**
     * 设置控制面板显示状态
     */
    public void setShowControlPanl(boolean isShowControlPanl) {
        // Lets outside code resync the panel flag that operatorPanl toggles.
        this.isShowControlPanl = isShowControlPanl;
    }

    /**
     * 设置是否显示选集菜单
     */
    public void setIsInNumber(boolean isInNumber) {
        // Used from outside to clear the flag once the episode menu closes, since no method here
        // clears it.
        this.isInNumber = isInNumber;
    }

    /**
     * 显示切换画质菜单
     */
    private void showStreamSelectView() {
        // Marks the quality menu open so auto-hide keeps it, shows it and hides the bars unless
        // hiding is forbidden.
        isInDefinition = true;
        streamSelectView.setVisibility(View.VISIBLE);
        if (!isForbidHideControlPanl) {
            ll_topbar.setVisibility(View.GONE);
            ll_bottombar.setVisibility(View.GONE);
        }
        streamSelectListView.setItemsCanFocus(true);
    }

    /**
     * 隐藏切换画质菜单
     */
    private void hideStreamSelectView() {
        // Only hides the view; the list click handler clears isInDefinition itself.
        streamSelectView.setVisibility(View.GONE);
    }

}
