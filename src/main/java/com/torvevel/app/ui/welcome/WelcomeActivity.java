/*
 * The launch screen reads the uri and pushData extras and loads the saved advertisement JSON from
 * SPUtils. It then either shows the ad with a skip countdown that ticks once a second, or waits
 * SPLASH_DELAY. After that, gotoNext picks the login or main screen depending on the stored token.
 * Every delayed task runs on mHandler on the main thread. The isJumped flag makes gotoNext act
 * only once, even when the countdown, the skip button and an ad click all trigger it.
 */
package com.torvevel.app.ui.welcome;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoWelcomeActivity;
import com.torvevel.app.databinding.ActivityWelcomeBinding;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.welcome.entity.AdvertisementDetailEntity;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DealPushMessage;
import com.torvevel.app.utils.download.BundleHelper;
import com.torvevel.lib_video.player.VideoView;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.recovery.AppStatusManager;

/**
 * 启动页：显示上次 app/init 保存的启动广告（图片或视频），倒计时结束或跳过后，
 * 已登录进首页，未登录进登录页；带进来的链接（uri）和推送数据（pushData）继续往下传。
 * 视频广告下载到 files/bundle_assets（netSplashEnable）后，下次启动从本地播放。
 */
public class WelcomeActivity extends BaseVideoWelcomeActivity<ActivityWelcomeBinding, BaseViewModel, VideoView> {
    // 没有广告时停留的时间
    private static final long SPLASH_DELAY = 1000;
    // 广告没有给出时长时的倒计时秒数
    private static final int DEFAULT_AD_SECONDS = 3;

    /**
     * This handler owns every delayed task on this screen, so removeCallbacksAndMessages(null)
     * cancels both the countdown and the no-ad delay.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String uri;
    /**
     * Seconds left on the skip label; showAdvertise sets it and countDownRunnable lowers it by one
     * per run.
     */
    private int countDown;
    /**
     * Set on the first gotoNext call, so only the first trigger among countdown end, skip click,
     * ad click or the no-ad delay starts the next screen.
     */
    private boolean isJumped = false;

    private final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run subtracts one and posts itself again. With countDown 3 the label shows 3 at
            // first, then 2, then 1, and the third run calls gotoNext about three seconds after
            // showAdvertise.
            countDown--;
            if (countDown <= 0) {
                gotoNext();
            } else {
                binding.tvSkip.setText("跳过 " + countDown);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR._all;
    }

    @Override
    public void initData() {
        super.initData();
        // 启动页走过后 App 状态才算正常，其他页面据此判断进程是否被回收重建
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);

        // The extras are optional; without them uri stays null and gotoNext passes nothing on.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uri = bundle.getString("uri");
            String pushData = bundle.getString("pushData");
            if (!TextUtils.isEmpty(pushData)) {
                // 只保存推送消息，进首页后再打开对应页面
                DealPushMessage.analysisPushData(this, pushData, false, false);
            }
        }

        AdvertisementDetailEntity advertise = null;
        // Missing or empty JSON leaves advertise null, which takes the no-ad branch below.
        String json = SPUtils.getInstance().getString("welcome_advertise");
        if (!TextUtils.isEmpty(json)) {
            advertise = new Gson().fromJson(json, AdvertisementDetailEntity.class);
        }
        // 图片广告（adType 0）和视频广告（adType 1）在启动页显示
        if (advertise != null && advertise.getAdType() != null && (advertise.getAdType() == 0 || advertise.getAdType() == 1)
                && !TextUtils.isEmpty(advertise.getUrl())) {
            showAdvertise(advertise);
        } else {
            // No usable ad (null, a missing or other adType, or an empty url): the ad views are
            // hidden and the screen moves on after SPLASH_DELAY milliseconds.
            binding.ivAd.setVisibility(View.GONE);
            binding.tvSkip.setVisibility(View.GONE);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    gotoNext();
                }
            }, SPLASH_DELAY);
        }
    }

    private void showAdvertise(final AdvertisementDetailEntity advertise) {
        View ad;
        // getAdType is non-null here because initData checked it before calling this method.
        if (advertise.getAdType() == 1) {
            binding.ivAd.setVisibility(View.GONE);
            binding.player.setVisibility(View.VISIBLE);
            // mVideoView is assigned only for video ads, and onResume relies on it being non-null
            // to resume playback.
            mVideoView = binding.player;
            mVideoView.setUrl(videoUrl(advertise.getUrl()));
            mVideoView.start();
            ad = mVideoView;
        } else {
            binding.ivAd.setVisibility(View.VISIBLE);
            Glide.with(this).load(advertise.getUrl()).into(binding.ivAd);
            ad = binding.ivAd;
        }
        binding.tvSkip.setVisibility(View.VISIBLE);
        // A null, zero or negative duration falls back to DEFAULT_AD_SECONDS; duration 5 shows 5
        // on the label and leaves after five ticks.
        countDown = advertise.getDuration() == null || advertise.getDuration() <= 0 ? DEFAULT_AD_SECONDS : advertise.getDuration();
        binding.tvSkip.setText("跳过 " + countDown);
        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoNext();
            }
        });
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad without a clickUrl ignores taps and the countdown keeps running.
                if (TextUtils.isEmpty(advertise.getClickUrl())) {
                    return;
                }
                // 首页打开后跳转到广告链接
                Constants.welcomeJump = advertise.getClickUrl();
                gotoNext();
            }
        });
        // The first tick comes one second later, matching the label that already shows the full
        // count.
        mHandler.postDelayed(countDownRunnable, 1000);
    }

    /**
     * 已下载到 files/bundle_assets 的视频从本地播放；否则在线播放，同时下载下来给下次启动用
     */
    private String videoUrl(String url) {
        // The local copy is named after the URL's last path segment inside the bundle assets
        // folder, so two URLs that end in the same file name share one local file.
        File local = new File(new File(getFilesDir(), BundleHelper.BUNDLE_ASSETS_DIR), Uri.parse(url).getLastPathSegment());
        // Local playback needs both the netSplashEnable flag and an existing file; otherwise the
        // remote URL plays while downloadSplashPatch fetches the file for the next launch.
        if (SPUtils.getInstance().getBoolean("netSplashEnable") && local.isFile()) {
            return local.getAbsolutePath();
        }
        BundleHelper.downloadSplashPatch(this, url, local);
        return url;
    }

    /**
     * 已登录进首页，否则进登录页
     */
    private void gotoNext() {
        if (isJumped) {
            return;
        }
        isJumped = true;
        // Drops pending ticks and delays so that no countdown run can fire after leaving the
        // screen.
        mHandler.removeCallbacksAndMessages(null);
        // An empty stored token counts as logged out. The uri then goes to the login screen as a
        // Bundle extra, while the main screen receives it as Intent data.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(uri)) {
                bundle.putString("uri", uri);
            }
            startActivity(LoginActivity.class, bundle);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // 首页从 getData 读取链接
            if (!TextUtils.isEmpty(uri)) {
                intent.setData(Uri.parse(uri));
            }
            startActivity(intent);
        }
        // Finishing removes the launch screen from the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 回到前台时继续播放视频广告
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending runnables if the activity is destroyed before gotoNext runs.
        mHandler.removeCallbacksAndMessages(null);
    }
}
