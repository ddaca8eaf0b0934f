package com.torvevel.app.weight.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.ui.evaluation.entity.EvaluationPlayEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;

import me.goldze.mvvmhabit.bus.RxBus;
import com.torvevel.lib_video.player.VideoView;

/**
 * One student tile of the evaluation page (children from item_evaluation_score). The four tiles
 * of a page play in step: each reports ready (326), playing (324), buffering (325) and completed
 * (328) on the bus, and the page pauses or resumes all of them. In a round the page starts with
 * initPlaying cleared, the tile pauses at its first start and reports ready, so no tile runs
 * ahead of the others. After completion a "查看详情" link asks the page to open the video (330).
 */
public class EvaluationScoreView extends FrameLayout implements IControlComponent {

    public ImageView thumb;
    public TextView gotoPre;
    /**
     * Cleared by the evaluation page before a synchronized round; the tile then holds at its first
     * start of the round. While true the tile plays straight away.
     */
    public boolean initPlaying = true;
    private ControlWrapper mControlWrapper;
    private String groupId;
    private VideoRecordRaceEntity videoRecordRaceEntity;

    public EvaluationScoreView(Context context) {
        super(context);
        init();
    }

    public EvaluationScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvaluationScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gotoPre = new TextView(getContext());
        gotoPre.setText("查看详情");
        gotoPre.setTextColor(Color.WHITE);
        gotoPre.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = dp(6);
        gotoPre.setPadding(padding, padding, padding, padding);
        gotoPre.setBackgroundColor(0x66000000);
        gotoPre.setVisibility(GONE);
        gotoPre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                post(330);
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        thumb = findViewById(R.id.iv_thumb);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        params.rightMargin = dp(6);
        params.bottomMargin = dp(6);
        addView(gotoPre, params);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setVideoRecordRaceEntity(VideoRecordRaceEntity videoRecordRaceEntity) {
        this.videoRecordRaceEntity = videoRecordRaceEntity;
    }

    /**
     * Posts an event for this tile; the page tells the tiles apart by hashCode.
     */
    private void post(int code) {
        EvaluationPlayEntity entity = new EvaluationPlayEntity();
        entity.setGroupId(groupId);
        entity.setHashCode(hashCode());
        entity.setVideoRecordRaceEntity(videoRecordRaceEntity);
        RxBus.getDefault().post(new EventCenter<>(code, entity));
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                if (thumb != null) thumb.setVisibility(VISIBLE);
                gotoPre.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                gotoPre.setVisibility(GONE);
                if (!initPlaying) {
                    // First start of the round: hold here until every tile is ready.
                    initPlaying = true;
                    mControlWrapper.pause();
                    post(326);
                } else {
                    if (thumb != null) thumb.setVisibility(GONE);
                    post(324);
                }
                break;
            case VideoView.STATE_BUFFERING:
                post(325);
                break;
            case VideoView.STATE_BUFFERED:
                post(324);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                gotoPre.setVisibility(VISIBLE);
                post(328);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
