/*
 * Video view that decodes with Android's MediaPlayer and draws on an inner TextureView sized to
 * the chosen aspect ratio. setVideoPath builds a new player and prepares it asynchronously, while
 * start, pause and seekTo either act at once or are stored in targetState and seekWhenPrepared
 * until onPrepared applies them. currentState follows the player's lifecycle and gates every call
 * to it through isInPlaybackState. Lifecycle, completion, error and info events are all sent to
 * the single IMediaPlayer.OnInfoListener as what codes.
 */
package com.torvevel.app.ijkplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Video view of the ijk controllers. Decoding is done by MediaPlayer; player events reach the info
 * listener as the status codes below, besides MediaPlayer's own info codes (701/702 buffering, 3
 * first frame).
 */
public class IjkVideoPlayer extends FrameLayout {

    /**
     * Sent as the what argument of onInfo, alongside MediaPlayer's own info codes passed on
     * unchanged.
     */
    public static final int STATUS_ERROR = 331;
    public static final int STATUS_LOADING = 332;
    public static final int STATUS_PLAYING = 333;
    public static final int STATUS_PAUSE = 335;
    public static final int STATUS_COMPLETED = 336;

    //画面比例
    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /**
     * Internal lifecycle states, kept apart from the STATUS_* codes that callers see.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;

    private MediaPlayer mediaPlayer;
    private final RenderView renderView;
    private String videoPath;
    private int currentState = STATE_IDLE;
    /**
     * State asked for by start/pause before the player is ready.
     */
    private int targetState = STATE_IDLE;
    /**
     * Milliseconds to seek to once prepared; 0 means no pending seek.
     */
    private int seekWhenPrepared;
    /**
     * Kept between players and applied on each start, so a speed set while paused takes effect on
     * the next start.
     */
    private float speed = 1.0f;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    /**
     * Set by onPause only if the video was playing, so onResume does not start a video the user
     * had paused.
     */
    private boolean pausedInBackground;
    private IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoPlayer(Context context) {
        this(context, null);
    }

    public IjkVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        renderView = new RenderView(context);
        // WRAP_CONTENT lets RenderView.onMeasure decide the picture size, and the centre gravity
        // keeps any letterbox bars even.
        addView(renderView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener onInfoListener) {
        this.onInfoListener = onInfoListener;
    }

    private void notifyInfo(int what, int extra) {
        if (onInfoListener != null) {
            // The engine is MediaPlayer, so there is no IMediaPlayer instance to pass on.
            onInfoListener.onInfo(null, what, extra);
        }
    }

    /**
     * Opens the path and starts preparing; playback starts once start() has been asked for.
     */
    public void setVideoPath(String path) {
        videoPath = path;
        // A new path drops any seek stored for the previous video.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    private void openVideo() {
        if (videoPath == null) return;
        // false keeps targetState, so a start() asked for before or during the previous load still
        // plays the new video once it is prepared.
        release(false);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                currentState = STATE_PREPARED;
                // Example: seekTo(5000) while preparing stores 5000, which is applied here and
                // then cleared.
                if (seekWhenPrepared > 0) {
                    mp.seekTo(seekWhenPrepared);
                    seekWhenPrepared = 0;
                }
                if (targetState == STATE_PLAYING) {
                    start();
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                renderView.setVideoSize(width, height);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                currentState = STATE_COMPLETED;
                targetState = STATE_COMPLETED;
                notifyInfo(STATUS_COMPLETED, 0);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                currentState = STATE_ERROR;
                targetState = STATE_ERROR;
                notifyInfo(STATUS_ERROR, what);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                notifyInfo(what, extra);
                return true;
            }
        });
        // Attaching before prepareAsync lets a surface that already exists receive the first
        // frame; otherwise onSurfaceTextureAvailable attaches it later.
        renderView.attachToPlayer(mediaPlayer);
        try {
            // A bad path or URI throws from setDataSource, which the catch turns into STATE_ERROR
            // and a STATUS_ERROR event with extra 0.
            mediaPlayer.setDataSource(getContext(), Uri.parse(videoPath));
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            notifyInfo(STATUS_LOADING, 0);
        } catch (Exception e) {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            notifyInfo(STATUS_ERROR, 0);
        }
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            // PlaybackParams needs API 23; on older devices the speed setting is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
            }
            mediaPlayer.start();
            currentState = STATE_PLAYING;
            notifyInfo(STATUS_PLAYING, 0);
        }
        // Set even when the player is not ready, so onPrepared can start playback later.
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // Pausing a player that is not playing does nothing to the player but still records the
        // paused target.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
            notifyInfo(STATUS_PAUSE, 0);
        }
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public int getDuration() {
        // -1 means unknown duration before preparation or after an error, while getCurrentPosition
        // reports 0 in the same states.
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Stored for later starts; applied at once only while playing and on API 23 or above.
     */
    public void setSpeed(Float speed) {
        this.speed = speed;
        if (isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /**
     * Pauses when the page goes to the background; onResume continues if it was playing.
     */
    public void onPause() {
        pausedInBackground = isPlaying();
        pause();
    }

    public void onResume() {
        if (pausedInBackground) {
            pausedInBackground = false;
            start();
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release(true);
    }

    /**
     * Releases the engine; clearTargetState also forgets a pending start.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset before release stops any pending prepare or callbacks on this instance before
            // it is freed.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            // Detaching stops the render view from handing a new surface to a released player.
            renderView.attachToPlayer(null);
        }
        currentState = STATE_IDLE;
        if (clearTargetState) {
            targetState = STATE_IDLE;
        }
    }

    public void setPlayerMirrorReversal(boolean isMirror) {
        // A negative horizontal scale flips the picture left to right without touching the
        // rotation.
        renderView.setScaleX(isMirror ? -1 : 1);
    }

    public void setPlayerRotation(int rotation) {
        // A new layout is needed because onMeasure swaps width and height at 90 and 270 degrees.
        renderView.setRotation(rotation);
        renderView.requestLayout();
    }

    /**
     * One of the AR_* values.
     */
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        renderView.requestLayout();
    }

    /**
     * Steps to the next aspect ratio.
     */
    public int toggleAspectRatio() {
        // The modulo wraps around the six AR_* values, so 5 (AR_4_3_FIT_PARENT) steps back to 0
        // (AR_ASPECT_FIT_PARENT).
        setAspectRatio((aspectRatio + 1) % 6);
        return aspectRatio;
    }

    /**
     * Picks the render; the picture is always drawn on a TextureView here, so any value keeps it.
     */
    public void setRender(int render) {
    }

    /**
     * Holds the Surface and the current player so either side can arrive first: whichever of
     * attachToPlayer or onSurfaceTextureAvailable comes second connects them.
     */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {
        private int videoWidth;
        private int videoHeight;
        private MediaPlayer player;
        private Surface surface;

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        void attachToPlayer(MediaPlayer mediaPlayer) {
            player = mediaPlayer;
            if (mediaPlayer != null && surface != null) {
                mediaPlayer.setSurface(surface);
            }
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // At 90 or 270 degrees the bounds are swapped before fitting, so the rotated picture
            // still fits the parent once the rotation is applied.
            boolean rotated = getRotation() == 90 || getRotation() == 270;
            if (rotated) {
                int t = width;
                width = height;
                height = t;
            }
            float ratio;
            switch (aspectRatio) {
                case AR_16_9_FIT_PARENT:
                    ratio = 16f / 9f;
                    break;
                case AR_4_3_FIT_PARENT:
                    ratio = 4f / 3f;
                    break;
                default:
                    // A ratio of 0 before the video size is known leaves the view at the full size
                    // it is given.
                    ratio = videoWidth > 0 && videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
                    break;
            }
            // Example: a 1080x1920 box and a 1920x1080 video give ratio 1.78 and viewRatio 0.56,
            // so fit gives 1080x607, fill gives 3413x1920, and wrap gives min(1080, 1920) by
            // min(1920, 1080), which is 1080x1080.
            if (ratio > 0 && width > 0 && height > 0 && aspectRatio != AR_MATCH_PARENT) {
                float viewRatio = (float) width / height;
                if (aspectRatio == AR_ASPECT_WRAP_CONTENT) {
                    width = Math.min(width, videoWidth);
                    height = Math.min(height, videoHeight);
                } else if (aspectRatio == AR_ASPECT_FILL_PARENT ? ratio < viewRatio : ratio > viewRatio) {
                    height = (int) (width / ratio);
                } else {
                    width = (int) (height * ratio);
                }
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // A new Surface is made for each texture, because onSurfaceTextureDestroyed releases
            // the previous one.
            surface = new Surface(surfaceTexture);
            if (player != null) {
                player.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // The player is detached before the Surface is released, so it never renders into a
            // released surface.
            if (player != null) {
                player.setSurface(null);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            // true tells TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
}
