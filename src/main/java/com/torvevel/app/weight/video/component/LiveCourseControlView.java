/*
 * Draws the bottom bar of a live course player: a comment field, comment and gift buttons, and
 * optional voice, close-room, close-clear and publish controls. The bar starts hidden and is shown
 * or hidden by the player through onVisibilityChanged and onPlayStateChanged. Comment and gift
 * taps go to a LiveControlViewController set by the host. Tapping the comment field hides the bar
 * and opens an InputTextMsgDialog that was created in the initializer with this view as its
 * callback; callBack puts the received text into the field and shows the bar again. After
 * setIsLive the view runs in replay mode, watching progress and calling the stored callback with
 * true once the recorded end is reached.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.weight.dialog.InputTextMsgDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import com.torvevel.lib_video.player.VideoView;

/**
 * 自定义ControlView
 */
public class LiveCourseControlView extends FrameLayout
        implements IControlComponent, View.OnClickListener, TextView.OnEditorActionListener, OnNetSuccessCallBack {

    /**
     * Once setStatusLinkage sets it, onVisibilityChanged stops changing the bar while the bar is
     * visible.
     */
    boolean statusLinkage = false;
    private ImageView iv_close_clear;
    private LinearLayout app_video_publish;
    private ControlWrapper mControlWrapper;
    private ImageView mLiveVoice, mLiveCloseRoom;
    private LinearLayout mBottomContainer;
    private TextView mEditLiveComment;
    private ImageView mGift, mComment;
    private OnLiveEditListener onLiveEditListener;
    /**
     * Holds -1 until setTutorThird stores a type.
     */
    private int tutorThirdType;
    /**
     * True for a live stream. setIsLive sets it false, which makes onPlayStateChanged start
     * progress updates.
     */
    boolean isRealLive;
    /**
     * Replay start and end from DateUtils.getTimestamp. Both stay 0 unless setIsLive runs, which
     * keeps setProgress from acting.
     */
    long startTime;
    long endTime;
    private LiveControlViewController liveControlViewController;
    InputTextMsgDialog inputTextMsgDialog;
    OnNetSuccessCallBack  overCallBack;
    {
        // The bar starts GONE and waits for the player to show it.
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_course_control_view, this, true);
        iv_close_clear = findViewById(R.id.iv_close_clear);
        app_video_publish = findViewById(R.id.app_video_publish);
        mLiveVoice = findViewById(R.id.live_voice);
        mLiveCloseRoom = findViewById(R.id.live_close_room);
        mBottomContainer = findViewById(R.id.bottom_container);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mGift = findViewById(R.id.gift);
        mComment = findViewById(R.id.comment);
        mComment.setOnClickListener(this);
        mGift.setOnClickListener(this);
        // Builds the input dialog now without showing it, so its size and listener are ready
        // before the first tap.
        showEditInput(false);
        mEditLiveComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the dialog is open the bar is INVISIBLE, which keeps its space; callBack
                // makes it visible again.
                mBottomContainer.setVisibility(INVISIBLE);
                showEditInput(true);
            }
        });
        tutorThirdType = -1;
        isRealLive=true;
    }

    public LiveCourseControlView(@NonNull Context context) {
        super(context);
    }

    public LiveCourseControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveCourseControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A tap on the close-clear button calls s with an empty string. The button's visibility is set
     * separately through setCloseClearStatus.
     */
    public void setCloseClearCallBack(OnNetSuccessCallBack s) {
        iv_close_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                s.callBack("");
            }
        });

    }

    public void setStatusLinkage() {
        statusLinkage = true;
    }


    public void setBottomStatus(boolean hide) {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * ispublish true hides the publish row. Only the bottom container is null-checked.
     */
    public void setBottomStatus(boolean hide, boolean ispublish) {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
            app_video_publish.setVisibility(ispublish ? View.GONE : View.VISIBLE);
        }
    }


    public void setCloseClearStatus(boolean state) {
        if (iv_close_clear != null) {
            iv_close_clear.setVisibility(state ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * open true shows the mute icon; false shows the normal voice icon.
     */
    public void setVoiceStatus(boolean open) {
        if (open) {
            mLiveVoice.setImageResource(R.mipmap.ic_live_voice_mute);
        } else {
            mLiveVoice.setImageResource(R.mipmap.ic_live_voice);
        }
    }

    /**
     * Shows the voice and close-room buttons and routes their taps to the given callbacks with an
     * empty string; a null callback turns the tap into a no-op.
     */
    public void setTutorThird(int thirdType, OnNetSuccessCallBack voice, OnNetSuccessCallBack close) {
        tutorThirdType = thirdType;
        mLiveVoice.setVisibility(VISIBLE);
        mLiveCloseRoom.setVisibility(VISIBLE);
        mLiveVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voice != null)
                    voice.callBack("");
            }
        });
        mLiveCloseRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (close != null)
                    close.callBack("");
            }
        });
        // initCommentAndGift also sets the gift button's visibility, so whichever of the two runs
        // last decides it.
        mGift.setVisibility(GONE);
    }

    public void initCommentAndGift(boolean noComment, boolean giftShow) {
        mGift.setVisibility(giftShow ? VISIBLE : GONE);
        // With noComment true the field cannot be tapped, so the input dialog cannot open, and the
        // hint switches to the can-not-say string.
        mEditLiveComment.setClickable(!noComment);
        mEditLiveComment.setHint(getContext().getResources().getString(noComment ? R.string.can_not_say_something : R.string.say_something));
    }

    /**
     * Enters replay mode. Both times are converted once here, and the callback is kept for
     * setProgress.
     */
    public void setIsLive(VideoLiveRoomDetailijkBean detailijkBean,OnNetSuccessCallBack callback) {
        isRealLive=false;
        startTime= DateUtils.getTimestamp(detailijkBean.getStartTime());
        endTime= DateUtils.getTimestamp(detailijkBean.getEndTime());
        overCallBack=callback;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // With linkage on and the bar visible, both show and hide requests return early, so the
        // player can no longer hide the bar. While the bar is GONE, the normal path can still show
        // it.
        if (statusLinkage && getVisibility() == View.VISIBLE) {
            return;
        }
        // Visibility and animation change only on a real transition, so a request for the current
        // state neither resets the bar nor replays the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The error, idle, preparing, prepared, completed and start-abort states all hide the bar;
        // other states leave it as it is.
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                // 回放时开始进度监听
                if (!isRealLive) {
                    // Only replay needs progress, because setProgress compares the position with
                    // the recorded times.
                    mControlWrapper.startProgress();
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Same cutout handling as the comment overlay, applied to the bottom container. It needs
        // attach to have run first.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // Both times must be positive, so live mode, where they stay 0, never ends here.
        if (startTime > 0 && endTime > 0) {
            // Replay ends when start plus position passes the end, or when the position is within
            // 1000 of a positive duration. For example, start 5000, end 65000 and position 61000
            // give 66000 > 65000, so it ends. With duration 300000, any position from 299000 on
            // also ends it.
            if (startTime + position > endTime || (position >= duration-1000&&duration>0)) {
                // Progress updates are stopped before overCallBack, stored by setIsLive, is told
                // true.
                mControlWrapper.stopProgress();
                overCallBack.callBack(true);
            }
        }

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking asks to hide the bar and unlocking asks to show it, subject to statusLinkage.
        onVisibilityChanged(!isLocked, null);
    }



    @Override
    public void onClick(View v) {
        // Taps are ignored until setOnLiveControlViewController supplies a controller.
        int id = v.getId();
        if (id == R.id.comment) {
            if (liveControlViewController != null) {
                liveControlViewController.commentCourse();
            }
        } else if (id == R.id.gift) {
            if (liveControlViewController != null) {
                liveControlViewController.giftCourse();
            }
        }
    }


    public void setCommentStatus(boolean out) {
        mComment.setImageResource(out ? R.mipmap.ic_live_out_comment_logo : R.mipmap.ic_live_comment_logo);
    }

    public void setOnLiveControlViewController(LiveControlViewController liveControlViewController) {
        this.liveControlViewController = liveControlViewController;
    }

    public void setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        this.onLiveEditListener = onLiveEditListener;
        // The dialog already exists from the initializer, so the listener must be handed to it
        // here as well as stored.
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog.setOnLiveEditListener(onLiveEditListener);
        }
    }

    /**
     * 监听直播聊天键盘
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // On the keyboard's send action, the field text is read, the field is reset to the empty
        // string resource, the text goes to the listener, and the event is consumed. Other actions
        // return false, so default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = mEditLiveComment.getText().toString();
            mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));
            if (onLiveEditListener != null) {
                onLiveEditListener.onLiveEditListener(content);
            }
            return true;
        }
        return false;
    }

    public void showEditInput(boolean isShow) {
        // The dialog is built only on the first call and then reused; later calls only show it.
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), true,this);
            // The view's context must lead to an Activity, because that activity's window manager
            // is used right away to make the dialog as wide as the display.
            Activity activity = PlayerUtils.scanForActivity(getContext());
            Display dd = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams attributes = inputTextMsgDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            attributes.width = dd.getWidth();
            inputTextMsgDialog.getWindow().setAttributes(attributes);
            inputTextMsgDialog.setCancelable(true);
            inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            if (onLiveEditListener != null) {
                inputTextMsgDialog.setOnLiveEditListener(onLiveEditListener);
            }
        }
        if (isShow) {
            // The dialog opens with the field's current text, so a draft carries over between
            // openings.
            inputTextMsgDialog.setInitContent(mEditLiveComment.getText().toString());
            inputTextMsgDialog.show();
        }
    }

    @Override
    public void callBack(Object obj) {
        // The object must be a String. It goes back into the field, and the bar that was hidden on
        // tap is made visible again.
        String content= (String) obj;
        mEditLiveComment.setText(content);
        mBottomContainer.setVisibility(VISIBLE);
    }
}
