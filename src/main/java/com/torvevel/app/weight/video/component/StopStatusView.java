/*
 * A play-button overlay that toggles playback through the player's ControlWrapper and hides or
 * shows itself as play states arrive. The player must call attach before the button can be tapped,
 * because the click handler calls mControlWrapper directly. Each handled state is logged together
 * with this instance's hash code, and an error state also shows a short toast. setBackImageView
 * can swap the button's icon.
 */
package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.L;
import com.torvevel.lib_video.player.VideoView;

public class StopStatusView extends FrameLayout implements IControlComponent {
    private ImageView mPlayBtn;
    private ControlWrapper mControlWrapper;

    /**
     * Starts visible and wires the play button to togglePlay on the attached wrapper.
     */
    public StopStatusView(Context context) {
        super(context);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_status_view, this, true);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });

    }

    /**
     * Same setup as the one-argument constructor, used when the view is inflated from XML.
     */
    public StopStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_status_view, this, true);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });
    }

    /**
     * Same setup again, also passing a default style attribute.
     */
    public StopStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_stop_status_view, this, true);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });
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
    public void onPlayStateChanged(int playState) {
        // Only the button's visibility changes here; the frame itself stays visible in every
        // state.
        switch (playState) {
            // playing
            case VideoView.STATE_PLAYING:
                // The hash code in each log line tells apart several instances that are receiving
                // states at the same time.
                L.e("STATE_PLAYING " + hashCode());
                mPlayBtn.setVisibility(GONE);
                break;
            // paused
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                mPlayBtn.setVisibility(VISIBLE);
                break;
            // error
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                // On an error the button is left as it was and the user sees a short toast.
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            // prepared
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                // The prepared state is only logged, so the button keeps its previous visibility.
                break;
        }
    }

    /**
     * Only path == 1 has any effect: it clears the button's background and sets the evaluation
     * play icon. Any other value leaves the button unchanged.
     */
    public void setBackImageView(int path){
        if(path==1){

            mPlayBtn.setBackground(null);
            mPlayBtn.setImageResource(R.mipmap.ic_evaluation_score_play);
        }

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

}
