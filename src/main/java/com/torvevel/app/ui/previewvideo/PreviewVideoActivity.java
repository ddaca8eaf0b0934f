/*
 * Plays one video full screen. initData reads the extras: type 1 shows the user info bar with an
 * avatar, the area name and the background number. A non-empty filePath replaces videoUrl as the
 * source. initVideo releases the player and builds a StandardVideoController from control
 * components, adding a cover view only when previewPicture is set. It attaches the controller to
 * the VideoView taken from the layout, sets the URL and starts playback. Both the cover view's
 * goBack and the IControlFinishComponent goBack close the activity.
 */
package com.torvevel.app.ui.previewvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityPreviewVideoBinding;
import com.torvevel.app.ui.previewvideo.viewmodel.PreviewVideoViewModel;
import com.torvevel.app.weight.video.component.PrepareCourseVideoController;
import com.torvevel.app.weight.video.component.PrepareCourseVideoView;
import com.torvevel.app.weight.video.component.StopStatusView;
import com.torvevel.app.weight.video.component.TitleVideoView;
import com.torvevel.app.weight.video.component.VodVideoFullScreenControlView;
import com.torvevel.lib_video.StandardVideoController;
import com.torvevel.lib_video.component.CompleteView;
import com.torvevel.lib_video.component.ErrorView;
import com.torvevel.lib_video.component.GestureView;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.player.VideoViewManager;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PreviewVideoActivity extends BaseVideoActivity<ActivityPreviewVideoBinding, PreviewVideoViewModel, VideoView> implements IControlFinishComponent {

    private String previewPicture;
    private String videoUrl;
    private String filePath;
    private String headUrl;
    private String raceAreaName;
    private String backgroundNo;
    private int type;//type==1时显示背景号和头像等

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The setting is made on the shared VideoViewManager instance, not on this player.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        // Found before the extras are read because initVideo needs it. If the lookup returns null,
        // initVideo returns without playing.
        mVideoView = findViewById(R.id.player);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt yields 0 when the extra is missing, so a missing type behaves like any value
            // other than 1.
            type = extras.getInt("type");
            if (type == 1) {
                headUrl = extras.getString("headUrl");
                raceAreaName = extras.getString("raceAreaName");
                backgroundNo = extras.getString("backgroundNo");
                binding.userInfo.setVisibility(View.VISIBLE);
                // An empty avatar URL hides the avatar view instead of loading into it.
                if (TextUtils.isEmpty(headUrl)) {
                    binding.headImg.setVisibility(View.GONE);
                } else {
                    Glide.with(BaseApplication.getInstance()).load(headUrl).into(binding.headImg);
                }
                binding.backgroundNo.setText(backgroundNo);
                // The area name is wrapped in '#'. For example, "North" is shown as "#North#", and
                // a missing name gives "#null#" through string concatenation.
                binding.raceAreaName.setText("#" + raceAreaName + "#");
            }
            previewPicture = extras.getString("previewPicture");
            videoUrl = extras.getString("videoUrl");
            filePath = extras.getString("filePath");
            // filePath takes priority: it overwrites videoUrl because initVideo reads only
            // videoUrl. When both are empty, no player set-up happens.
            if (!TextUtils.isEmpty(filePath)) {
                videoUrl = filePath;
                initVideo();
            } else if (!TextUtils.isEmpty(videoUrl)) {
                initVideo();
            }
        }
    }

    public void initVideo() {
        if (mVideoView == null) {
            return;
        }
        // Releasing first drops any earlier playback before a new controller and URL are
        // installed.
        mVideoView.release();
        StandardVideoController controller = new StandardVideoController(this);
        // The cover view, with its thumbnail loaded from previewPicture, is added only when a
        // cover URL was passed.
        if (!TextUtils.isEmpty(previewPicture)) {
            PrepareCourseVideoView prepareView = new PrepareCourseVideoView(this);
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            thumb.setVisibility(View.VISIBLE);
            Glide.with(this).load(previewPicture).into(thumb);
            prepareView.initTvName("");
            prepareView.setShareStatus(false);
            prepareView.initController(new PrepareCourseVideoController() {
                @Override
                public void collectCourse() {
                }

                @Override
                public void payContinue() {
                }

                @Override
                public void gotoStart() {
                }

                @Override
                public void shareCourse() {
                }

                @Override
                public void goBack() {
                    finish();
                }

                @Override
                public void outTv() {
                }

            });
            controller.addControlComponent(prepareView);
        }
        StopStatusView stopStatusView = new StopStatusView(this);
        // Only type 1 changes the stop-status view's back image; every other type keeps its
        // default.
        if (type == 1) {
            stopStatusView.setBackImageView(type);
        }
        controller.addControlComponent(stopStatusView);
        CompleteView completeView = new CompleteView(this);
        completeView.initStopFullScreenStatus(true);
        // The activity is handed over as the IControlFinishComponent, whose goBack finishes this
        // screen.
        completeView.initController(this);
        controller.addControlComponent(completeView);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new TitleVideoView(this));
        controller.addControlComponent(new VodVideoFullScreenControlView(this));
        GestureView gestureControlView = new GestureView(this);
        controller.addControlComponent(gestureControlView);
        controller.setCanChangePosition(false);
        mVideoView.setVideoController(controller);
        mVideoView.setUrl(videoUrl);
        // The listener is added before start, so it sees every state change from the start of
        // playback.
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        mVideoView.start();
    }

    @Override
    public void goBack() {
        finish();
    }


    /**
     * Only onPlayStateChanged does anything: when the play state equals 3, it logs the width and
     * height from getVideoSize, and it ignores every other state.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 3:
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("jdoe", "视频宽：" + videoSize[0]);
                    Log.e("jdoe", "视频高：" + videoSize[1]);
                    break;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_video;
    }

    @Override
    public int initVariableId() {
        return BR.previewVideoViewModel;
    }

}
