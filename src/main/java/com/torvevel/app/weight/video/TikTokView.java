/*
 * Overlay for a player page. The controller calls attach() with its wrapper and then
 * onPlayStateChanged on each state change, and the view maps each state to the visibility of the
 * cover (iv_thumb), the loading tip and a centered play icon that it builds itself. A tap anywhere
 * on the overlay toggles playback through the wrapper, and an error shows a short toast. The cover
 * and tip are looked up in onFinishInflate, so they stay null until inflation, and the null checks
 * skip them until then.
 */
package com.torvevel.app.weight.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.player.VideoView;

/**
 * Overlay of a works page (children from item_tik_tok): the cover shows until the video plays, a
 * play icon shows while paused, and a tap toggles play and pause.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    private ImageView thumb;
    private View mLoadTips;
    private ImageView mPlayBtn;
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context) {
        super(context);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon is created here but joins the layout only in onFinishInflate.
        mPlayBtn = new ImageView(getContext());
        mPlayBtn.setImageResource(R.mipmap.ic_start_play);
        mPlayBtn.setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check makes taps before attach() do nothing.
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        thumb = findViewById(R.id.iv_thumb);
        mLoadTips = findViewById(R.id.load_tips);
        // Added after the inflated children so the icon sits above the cover.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        // 60dp square, centered over the whole overlay.
        addView(mPlayBtn, new LayoutParams(size, size, Gravity.CENTER));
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
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                if (thumb != null) thumb.setVisibility(GONE);
                // The load tip is only ever hidden here, on the first PLAYING state. No state in
                // this class shows it again.
                if (mLoadTips != null) mLoadTips.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                // The cover is also hidden on pause, so the play icon sits over the video rather
                // than over the cover.
                if (thumb != null) thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                // States not listed here, such as preparing or completed, leave every view as it
                // is.
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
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
