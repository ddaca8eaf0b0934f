/*
 * An overlay for a video player that shows a thumbnail, a loading spinner and play and replay
 * buttons, and switches between them as the play state changes. setThumbImage fetches a preview
 * bitmap off the UI thread through Glide, then hides the spinner and shows the play button. The
 * player hands this view its ControlWrapper through attach. Button taps are forwarded to that
 * wrapper, and until attach has run they do nothing. onPlayStateChanged decides which children
 * show for the preparing, playing, paused and completed states.
 */
package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.R;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;

import me.goldze.mvvmhabit.helper.circularprogress.ModulePublicCircularProgressBar;
import com.torvevel.lib_video.player.VideoView;

public class RecordVideoView extends FrameLayout
        implements IControlComponent, View.OnClickListener {
    /**
     * Stays null until attach runs, so onClick checks it before forwarding a tap.
     */
    private ControlWrapper mControlWrapper;
    private ImageView mThumb;
    private ImageView mRePlayBtn;
    private ImageView mPlayBtn;
    private ModulePublicCircularProgressBar mLoadingProgress;
    /**
     * Shared by every setThumbImage call. With disk caching off and the memory cache skipped,
     * loading the same URL again reads the source afresh instead of returning a cached bitmap.
     */
    RequestOptions options;

    /**
     * Inflates the layout straight into this frame and hides both buttons. The play button first
     * appears when a thumbnail load finishes or the preparing state arrives, and the replay button
     * only appears on completion.
     */
    public RecordVideoView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_video_view, this, true);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mRePlayBtn = (ImageView) findViewById(R.id.re_play_btn);
        mRePlayBtn.setOnClickListener(this);
        mRePlayBtn.setVisibility(GONE);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(this);
        mPlayBtn.setVisibility(GONE);
        mLoadingProgress = (ModulePublicCircularProgressBar) findViewById(R.id.loading_progress);
        //clear cache
        options = new RequestOptions()
                // 设置磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 让Glide加载图片时跳过内存缓存
                .skipMemoryCache(true);

    }

    /**
     * Same setup as the one-argument constructor; this is the form LayoutInflater calls when the
     * view is declared in XML.
     */
    public RecordVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_video_view, this, true);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mRePlayBtn = (ImageView) findViewById(R.id.re_play_btn);
        mRePlayBtn.setOnClickListener(this);
        mRePlayBtn.setVisibility(GONE);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(this);
        mPlayBtn.setVisibility(GONE);
        mLoadingProgress = (ModulePublicCircularProgressBar) findViewById(R.id.loading_progress);
        //clear cache
        options = new RequestOptions()
                // 设置磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 让Glide加载图片时跳过内存缓存
                .skipMemoryCache(true);
    }

    /**
     * Same setup again, also passing a default style attribute to FrameLayout.
     */
    public RecordVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_record_video_view, this, true);
        mThumb = (ImageView) findViewById(R.id.thumb);
        mRePlayBtn = (ImageView) findViewById(R.id.re_play_btn);
        mRePlayBtn.setOnClickListener(this);
        mRePlayBtn.setVisibility(GONE);
        mPlayBtn = (ImageView) findViewById(R.id.play_btn);
        mPlayBtn.setOnClickListener(this);
        mPlayBtn.setVisibility(GONE);
        mLoadingProgress = (ModulePublicCircularProgressBar) findViewById(R.id.loading_progress);
        //clear cache
        options = new RequestOptions()
                // 设置磁盘缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                // 让Glide加载图片时跳过内存缓存
                .skipMemoryCache(true);
    }

    /**
     * doInBackground blocks on Glide's submit().get() until the bitmap is ready, which is why it
     * runs inside an AsyncTask; onPostExecute then touches the views on the UI thread. The context
     * argument is only used to start the Glide request.
     */
    public void setThumbImage(Context context,String videoPreviewFileUrl){
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap=null;
                try {
                    bitmap= Glide.with(context)
                            .asBitmap()
                            .apply(options)
                            .load(videoPreviewFileUrl)
                            .submit()
                            .get();
                } catch (Exception e) {
                    // Any load failure, such as a bad URL or a network error, ends up here and
                    // leaves bitmap null.
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // The spinner is hidden and the play button shown even when the load failed, so
                // the user can still start playback.
                mLoadingProgress.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                // On failure mThumb keeps whatever image it already had.
                if (bitmap!=null){
                    mThumb.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }


    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onClick(View view) {
        // Only the two button ids are handled; taps on other children are not routed here.
        switch (view.getId()) {
            case R.id.play_btn:
                if (mControlWrapper != null)
                    mControlWrapper.togglePlay();
                break;
            case R.id.re_play_btn:
                if (mControlWrapper != null)
                    mControlWrapper.replay(true);
                break;
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * States with no case here leave every child as it was. Preparing brings the overlay in front
     * of its siblings and shows the thumbnail and play button. Playing hides the whole overlay.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // preparing
            case VideoView.STATE_PREPARING:
                // Raises this view above the other children of its parent, so the thumbnail covers
                // the video surface while it prepares.
                bringToFront();
                setVisibility(VISIBLE);
                mPlayBtn.setVisibility(VISIBLE);
                mThumb.setVisibility(VISIBLE);
                mRePlayBtn.setVisibility(GONE);
                break;
            // playing
            case VideoView.STATE_PLAYING:
                setVisibility(GONE);
                break;
            // paused
            case VideoView.STATE_PAUSED:
                setVisibility(VISIBLE);
                mPlayBtn.setVisibility(VISIBLE);
                mRePlayBtn.setVisibility(GONE);
                // When paused the thumbnail is hidden, so only the play button sits over what lies
                // beneath.
                mThumb.setVisibility(GONE);
                break;
            // playback completed
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(VISIBLE);
                // On completion only the replay button shows, and tapping it reaches
                // mControlWrapper.replay.
                mRePlayBtn.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                mThumb.setVisibility(GONE);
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
