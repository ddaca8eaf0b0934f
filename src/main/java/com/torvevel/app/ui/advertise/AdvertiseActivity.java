/*
 * Shows a startup ad before opening the offline race room. For extras of type 0 it looks up an ad
 * for the race id. With no ad it launches LiveRaceOfflineActivity at once with raceId and sendId
 * and closes; otherwise it builds a video controller holding an AdControlView. An image ad (adType
 * 0) is shown for its duration, while a video ad (adType 1) is played from its URL. Skipping opens
 * the race room, while the control's finishActivity callback only closes this screen, and
 * lifecycle methods stop, resume or restart the ad timer.
 */
package com.torvevel.app.ui.advertise;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityAdvertiseBinding;
import com.torvevel.app.ui.advertise.viewmodel.AdvertiseViewModel;
import com.torvevel.app.ui.live.LiveRaceOfflineActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.weight.ad.AdControlUtils;
import com.torvevel.app.weight.video.controller.AdControlView;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.player.VideoView;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class AdvertiseActivity extends BaseVideoActivity<ActivityAdvertiseBinding, AdvertiseViewModel, VideoView> {

    /**
     * Stays -1 only when there are no extras; Bundle.getInt returns 0 for a missing key, so extras
     * without a type entry follow the type 0 path.
     */
    private int type = -1;

    AdvertisementDetailEntity advertisementVideoEntity;
    StandardVideoController controller;
    AdControlView adControlView;

    private String raceId; // 赛事id

    /**
     * Passed through unchanged to the race room in both the no-ad and skip paths.
     */
    private String sendId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_advertise;
    }

    @Override
    public int initVariableId() {
        return BR.advertiseViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);


        // Looked up before reading extras so initVideo, which returns early on a null view, can
        // attach the player.
        mVideoView = ((VideoView) (findViewById(R.id.player)));
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            type = mBundle.getInt("type");

            // Other type values set up no ad and start no navigation.
            if(type == 0){
                raceId = mBundle.getString("raceId");
                sendId = mBundle.getString("sendId");

                // A null result takes the straight-through path to the race room instead of
                // building the player.
                advertisementVideoEntity = AdControlUtils.getAdUrl(2, raceId + "", "offline_race_room_startup_page",
                        false);

                if (advertisementVideoEntity != null) {
                    initVideo();
                } else {
                    //直接跳过完成
                    Bundle bundle = new Bundle();
                    bundle.putString("raceId", raceId + "");
                    bundle.putString("sendId", sendId);
                    startActivity(LiveRaceOfflineActivity.class, bundle);
                    AdvertiseActivity.this.finish();
                }

            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while the screen is hidden; onResume then resumes the video or
        // restarts the countdown.
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adControlView != null) {
            // A positive duration on the control resumes the player; otherwise, if the countdown
            // still has time left, its start time is reset.
            if (adControlView.getDuration() > 0) {
                if (mVideoView != null) {
                    mVideoView.resume();
                }
            } else {
                if (adControlView != null && adControlView.timerCount > 0) {
                    adControlView.resetStartTime();
                }
            }
        }
    }

    /**
     * 自定义广告控制器
     */
    public AdControlView videoAdController() {
        adControlView = new AdControlView(this);
        // adType 0 hands the URL and duration to the control as an image; any other type only sets
        // the duration, and initVideo plays the URL itself for type 1.
        if (advertisementVideoEntity.getAdType() == 0) {
            adControlView.setAdImg(advertisementVideoEntity.getUrl(), advertisementVideoEntity.getDuration());
        } else {
            adControlView.setDuration(advertisementVideoEntity.getDuration());
        }
        //设置广告回调
        adControlView.setListener(new AdControlView.AdControlListener() {
            @Override
            public void onAdClick() {
                AdControlUtils.gotoActivity(AdvertiseActivity.this, advertisementVideoEntity.getClickUrl());
            }

            @Override
            public void onSkipAd() {
                // Timer stopped before navigating so the countdown does not keep running while the
                // screen closes.
                adControlView.destroyTimer();

                Bundle bundle = new Bundle();
                bundle.putString("raceId", raceId + "");
                bundle.putString("sendId", sendId);
                startActivity(LiveRaceOfflineActivity.class, bundle);
                AdvertiseActivity.this.finish();
            }

            @Override
            public void finishActivity() {
                // Closes without opening the race room, unlike onSkipAd.
                AdvertiseActivity.this.finish();
            }
        });
        return adControlView;
    }

    /**
     * 初始化视频播放器
     */
    public void initVideo() {
        if (mVideoView == null) {
            return;
        }
        // Clears any earlier playback before the new controller and URL are attached.
        mVideoView.release(); //释放播放器
        controller = new StandardVideoController(this);
        controller.setDoubleTapEnable(false);
        //根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(true);
        // Adds the ad control built by videoAdController, which reads advertisementVideoEntity, so
        // that entity must be set before initVideo runs.
        controller.addControlComponent(videoAdController());

        mVideoView.setVideoController(controller); //设置控制器
        // Only a video ad starts playback; an image ad is left to the ad control.
        if (advertisementVideoEntity.getAdType() == 1) {
            mVideoView.setUrl(advertisementVideoEntity.getUrl());
            mVideoView.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same timer stop as onPause, for the case where the activity is destroyed.
        if (adControlView != null) {
            adControlView.destroyTimer();
        }
    }
}
