/*
 * Bottom control bar for a live-course player. It is a lib_video control component that the
 * attached ControlWrapper shows or hides with the controller, lock and playback state. It switches
 * its layout between normal and full-screen modes, and in landscape it pads around a display
 * cutout. Comment text is typed in a lazily built input dialog, the full-screen variant when
 * liveOfflineStatus is set; the dialog reports back through callBack, which refreshes the field,
 * posts the text on RxBus with code 346 and restores the bottom bar. Two counters carry toggles by
 * parity: giftTag for blocking gift effects (event 355) and clearTag for the full-screen clear
 * button. Once setIsLive has supplied a time window, setProgress ends playback through
 * overCallBack.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvevel.app.R;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.InputTextMsgDialog;
import com.torvevel.app.weight.dialog.InputTextMsgFullScreenDialog;
import com.torvevel.app.weight.dialog.OnCancelFocusListener;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import com.torvevel.lib_video.player.VideoView;

/**
 * 直播课控制视图
 */
public class LiveCourseNormalControlView extends FrameLayout implements IControlComponent, View.OnClickListener, TextView.OnEditorActionListener, OnNetSuccessCallBack {
    private ImageView mFullScreen;
    private RelativeLayout mFullscreenContainer;
    private LinearLayout mEditContainer;
    private LinearLayout mBottomContainer;
    private TextView mEditLiveComment;
    private ImageView mGift;
    private ImageView close_gift;
    private ImageView iv_close_clear;
    private ImageView mComment;
    private TextView mSendComment;
    private ControlWrapper mControlWrapper;
    /**
     * When true, onVisibilityChanged leaves the view alone while it is visible, so controller hide
     * requests and lock changes cannot hide it.
     */
    boolean statusLinkage = false;
    /**
     * Receives true from setProgress when the replay window ends; it is set only through
     * setIsLive.
     */
    OnNetSuccessCallBack overCallBack;
    /**
     * Timestamps from setIsLive; setProgress checks them only when both are positive, so the
     * default of zero turns the end check off.
     */
    long startTime,endTime;
    InputTextMsgDialog inputTextMsgDialog;
    InputTextMsgFullScreenDialog inputTextMsgFullScreenDialog;
    /**
     * An even value means gift effects are currently shown; each giftEffect call flips the parity.
     */
    private int giftTag=0;
    /**
     * Counts clear-screen toggles; in full screen its parity decides whether the edit row or the
     * close-clear button shows.
     */
    private int clearTag=0;
    /**
     * Turns on the clearTag handling in onPlayerStateChanged.
     */
    private boolean needClear=false;

    public LiveCourseNormalControlView(Context context) {
        this(context, null);
    }

    /**
     * One-way switch: no method here resets statusLinkage to false.
     */
    public void setStatusLinkage() {
        statusLinkage = true;
    }

    /**
     * true hides the bottom bar and false shows it.
     */
    public void setBottomStatus(boolean status) {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(status ? GONE : VISIBLE);
        }
    }

    public void setBottomGiftImg(boolean status) {
        // true shows the closed icon, which matches the blocked state that giftEffect sets on an
        // even giftTag.
        close_gift.setImageResource(status ? R.mipmap.ic_live_gift_close_transport_logo : R.mipmap.ic_live_gift_open_transport_logo);
    }

    /**
     * Example: giftTag 0 shows the toast, sets the closed icon, posts event 355 with true and
     * becomes 1; the next call sets the open icon, posts false and becomes 2.
     */
    public void giftEffect() {
        if (giftTag%2==0){
            ToastViewUtils.showToastNormalView((BaseActivity) PlayerUtils.scanForActivity(getContext()), "已屏蔽其他用户的礼物特效");
        }
        setBottomGiftImg(giftTag%2==0);
        RxBus.getDefault().post(new EventCenter<>(355, (giftTag%2==0)));
        giftTag++;
    }

    /**
     * Lets a caller align the parity with state kept elsewhere so toggles stay in step; only tag %
     * 2 matters.
     */
    public void setSyncTag(int tag) {
        giftTag = tag;
    }

    /**
     * status true hides the gift-effect toggle; each call replaces its click listener with one
     * bound to the given callBack, which may be null.
     */
    public void setBottomGiftStatus(boolean status, OnNetSuccessCallBack callBack) {
        close_gift.setVisibility(status ? GONE : VISIBLE);
        close_gift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the state before the toggle: true when giftTag is even, which
                // means this click is about to block effects.
                if (callBack != null)
                    callBack.callBack(giftTag%2==0);
                giftEffect();
            }
        });
    }

    public void setClear(boolean needClear) {
        this.needClear = needClear;
    }

    /**
     * Only advances the counter; the visible switch happens on the next full-screen change in
     * onPlayerStateChanged.
     */
    public void clearAllStatus() {
        clearTag++;
    }

    /**
     * callBack must be non-null, because the click handler calls it unguarded with an empty string
     * after bumping clearTag.
     */
    public void setCloseClearCallBack(OnNetSuccessCallBack callBack) {
        iv_close_clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearAllStatus();
                callBack.callBack("");
            }
        });
    }

    /**
     * Unlike the other status setters here, true shows the button.
     */
    public void setCloseClearStatus(boolean status) {
        if (iv_close_clear != null) {
            iv_close_clear.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    //是否关闭底部按钮
    public void setBottomStatus(boolean status, boolean self) {
        // The two-argument form also hides the edit row when self is true; nothing changes unless
        // the bottom container exists.
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(status ? GONE : VISIBLE);
            mEditContainer.setVisibility(self ? GONE : VISIBLE);
        }
    }

    /**
     * comment true turns commenting off: the field stops reacting to clicks, so the input dialog
     * cannot open, and the field shows the can_not_say_something hint. gift true shows the gift
     * button, the opposite sense of setGiftStatus.
     */
    public void initCommentAndGift(boolean comment, boolean gift) {
        mGift.setVisibility(gift ? VISIBLE : GONE);
        mEditLiveComment.setClickable(!comment);
        mEditLiveComment.setHint(getContext().getResources().getString(comment ? R.string.can_not_say_something : R.string.say_something));
    }

    /**
     * Switches to replay handling: with isRealLive false, onPlayStateChanged starts progress
     * updates on STATE_PLAYING, and the stored window feeds setProgress.
     */
    public void setIsLive(VideoLiveRoomDetailijkBean item, OnNetSuccessCallBack endCallBack) {
        isRealLive = false;
        startTime = DateUtils.getTimestamp(item.getStartTime());
        endTime = DateUtils.getTimestamp(item.getEndTime());
        overCallBack = endCallBack;
    }

    public LiveCourseNormalControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveCourseNormalControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts hidden until onVisibilityChanged or an unlock makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_course_normal_control_view, this, true);
        mSendComment = findViewById(R.id.send_comment);
        iv_close_clear = findViewById(R.id.iv_close_clear);
        close_gift = findViewById(R.id.close_gift);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mFullscreenContainer = findViewById(R.id.fullscreen_container);
        mEditContainer = findViewById(R.id.edit_container);
        mBottomContainer = findViewById(R.id.bottom_container);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mGift = findViewById(R.id.gift);
        mComment = findViewById(R.id.comment);
        mComment.setOnClickListener(this);
        mGift.setOnClickListener(this);
        mSendComment.setOnClickListener(this);
        // Builds the input dialog up front without showing it. liveOfflineStatus is still false
        // here, so this creates InputTextMsgDialog, and the view's context must resolve to an
        // Activity.
        showEditInput(false);
        mEditLiveComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the bar's space while the dialog is open; callBack sets it back
                // to VISIBLE.
                mBottomContainer.setVisibility(View.INVISIBLE);
                showEditInput(true);
            }
        });
    }

    /**
     * true hides the gift button.
     */
    public void setGiftStatus(boolean status) {
        mGift.setVisibility(status ? GONE : VISIBLE);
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
        // With statusLinkage set, a visible view ignores both show and hide requests; a hidden one
        // still responds.
        if (statusLinkage && getVisibility() == VISIBLE) {
            return;
        }
        // Visibility changes and anim runs only when the state actually differs, so repeated calls
        // do not replay the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    this.startAnimation(anim);
                }
            }
        }
    }

    /**
     * Defaults to true; only setIsLive clears it.
     */
    boolean isRealLive = true;

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Every state outside active playback hides the bar.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                // Live streams run without progress ticks; replays need them so that setProgress
                // can detect the end.
                if (!isRealLive) {
                    mControlWrapper.startProgress();
                }
                break;
        }

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mFullscreenContainer.setGravity(Gravity.BOTTOM);
                mEditContainer.setVisibility(GONE);
                mFullScreen.setImageResource(R.mipmap.ic_full_screen);
                // With clear mode on, leaving full screen always hides the close-clear button,
                // whatever clearTag holds.
                if (needClear) {
                    iv_close_clear.setVisibility(GONE);
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mFullscreenContainer.setGravity(Gravity.CENTER_VERTICAL);
                mEditContainer.setVisibility(VISIBLE);
                mFullScreen.setImageResource(R.mipmap.ic_close_full_screen);
                // Example: clearTag 1 gives (1 - 1) % 2 == 0, so the edit row hides and the
                // close-clear button shows; clearTag 2 brings the edit row back. clearTag 0 keeps
                // the defaults set just above.
                if (needClear && clearTag > 0) {
                    if (((clearTag - 1) % 2 == 0)) {
                        mEditContainer.setVisibility(GONE);
                        iv_close_clear.setVisibility(VISIBLE);
                    } else {
                        mEditContainer.setVisibility(VISIBLE);
                        iv_close_clear.setVisibility(GONE);
                    }
                }
                break;
        }

        // Pads the bar away from a display cutout on whichever side it lies in landscape; other
        // requested orientations keep the existing padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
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
        // Example: with duration 60000 and position 59000, position >= duration - 1000 holds, so
        // progress stops and overCallBack gets true. The first test ends playback earlier once
        // startTime plus position passes endTime. overCallBack must be set, which setIsLive does
        // together with the times.
        if (startTime > 0 && endTime > 0) {
            if (startTime + position > endTime || (position >= duration - 1000 && duration > 0)) {
                mControlWrapper.stopProgress();
                overCallBack.callBack(true);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, still subject to statusLinkage.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fullscreen:
                if (cancelEditFocus != null)
                    cancelEditFocus.cancelEditFocus();
                Activity activity = PlayerUtils.scanForActivity(getContext());
                mControlWrapper.toggleFullScreen(activity);
                break;
            case R.id.comment:
                // Opening comments also advances clearTag, which changes the control that shows on
                // the next switch to full screen.
                clearAllStatus();
                if (mLiveControlViewController != null)
                    mLiveControlViewController.commentCourse();
                break;
            case R.id.gift:
                if (mLiveControlViewController != null)
                    mLiveControlViewController.giftCourse();
                break;
            case R.id.send_comment:
                // The text is read before the field is reset to the R.string.empty resource, and
                // only then handed to the listener; with no listener the text is dropped.
                String content = mEditLiveComment.getText().toString();
                mEditLiveComment.setText(getContext().getResources().getString(R.string.empty));
                if (onLiveEditListener != null) {
                    onLiveEditListener.onLiveEditListener(content);
                }
                break;
        }
    }

    /**
     * Optional; onClick checks it for null before use.
     */
    OnCancelFocusListener cancelEditFocus;

    public void setCancelEditFocusListener(OnCancelFocusListener cannelEditFocus) {
        this.cancelEditFocus = cannelEditFocus;
    }

    public void setCommentStatus(boolean status) {
        mComment.setImageResource(status ? R.mipmap.ic_live_out_comment_logo : R.mipmap.ic_live_comment_logo);
    }

    /**
     * Only when liveOfflineStatus is set does the send button follow the text: it is shown and
     * styled when there is text and hidden when the text is empty. Otherwise its visibility is
     * left as it is.
     */
    public void setContent(String content) {
        if (mEditLiveComment != null) {
            mEditLiveComment.setText(content);
        }
        if (liveOfflineStatus) {
            if (TextUtils.isEmpty(mEditLiveComment.getText().toString())) {
                mSendComment.setVisibility(GONE);
            } else {
                mSendComment.setVisibility(VISIBLE);
                mSendComment.setBackgroundResource(R.drawable.shape_login_btn_18);
                mSendComment.setTextColor(getContext().getResources().getColor(R.color.color_232323));
            }
        }
    }

    private LiveControlViewController mLiveControlViewController;

    public void setOnLiveControlViewController(LiveControlViewController controlViewController) {
        this.mLiveControlViewController = controlViewController;
    }

    private OnLiveEditListener onLiveEditListener;

    /**
     * Forwards the listener to any dialog already built, and showEditInput passes it to dialogs
     * built later, so this may be called before or after the dialogs exist.
     */
    public void setOnLiveEditListener(OnLiveEditListener editListener) {
        this.onLiveEditListener = editListener;
        if (inputTextMsgDialog != null)
            inputTextMsgDialog.setOnLiveEditListener(editListener);
        if (inputTextMsgFullScreenDialog != null)
            inputTextMsgFullScreenDialog.setOnLiveEditListener(editListener);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Treats the keyboard send action like the send button; returning true consumes it, and
        // any other action returns false for default handling.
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

    private boolean liveOfflineStatus = false;

    /**
     * Also hides the send button at once; setContent and callBack show it again when text arrives.
     * The flag makes showEditInput use the full-screen dialog, which is built on first use even
     * though the normal dialog already exists.
     */
    public void setLiveOfflineStatus(boolean status) {
        this.liveOfflineStatus = status;
        mSendComment.setVisibility(GONE);
    }

    /**
     * Each variant is built once, sized to the display width and asking for the keyboard to be
     * visible; show false only makes sure the dialog exists. When shown, the dialog starts with
     * the field's current text.
     */
    public void showEditInput(boolean show) {
        if (liveOfflineStatus) {
            if (inputTextMsgFullScreenDialog == null) {
                inputTextMsgFullScreenDialog = new InputTextMsgFullScreenDialog(getContext(), false, this);
                Display display = PlayerUtils.scanForActivity(getContext()).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = inputTextMsgFullScreenDialog.getWindow().getAttributes();
                lp.width = display.getWidth(); //设置宽度
                inputTextMsgFullScreenDialog.getWindow().setAttributes(lp);
                inputTextMsgFullScreenDialog.setCancelable(true);
                inputTextMsgFullScreenDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                if (onLiveEditListener != null) {
                    inputTextMsgFullScreenDialog.setOnLiveEditListener(onLiveEditListener);
                }
            }
            if (show) {
                inputTextMsgFullScreenDialog.setInitContent(mEditLiveComment.getText().toString());
                inputTextMsgFullScreenDialog.show();
            }
        } else {
            if (inputTextMsgDialog == null) {
                inputTextMsgDialog = new InputTextMsgDialog(getContext(), false, this);
                Display display = PlayerUtils.scanForActivity(getContext()).getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = inputTextMsgDialog.getWindow().getAttributes();
                lp.width = display.getWidth(); //设置宽度
                inputTextMsgDialog.getWindow().setAttributes(lp);
                inputTextMsgDialog.setCancelable(true);
                inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                if (onLiveEditListener != null) {
                    inputTextMsgDialog.setOnLiveEditListener(onLiveEditListener);
                }
            }
            if (show) {
                inputTextMsgDialog.setInitContent(mEditLiveComment.getText().toString());
                inputTextMsgDialog.show();
            }
        }
    }

    @Override
    public void callBack(Object o) {
        // The dialog hands its text back here; o must be a String, or this cast throws.
        String info = (String) o;
        mEditLiveComment.setText(info);
        if (liveOfflineStatus) {
            if (TextUtils.isEmpty(mEditLiveComment.getText().toString())) {
                mSendComment.setVisibility(GONE);
            } else {
                mSendComment.setVisibility(VISIBLE);
                mSendComment.setBackgroundResource(R.drawable.shape_login_btn_18);
                mSendComment.setTextColor(getContext().getResources().getColor(R.color.color_232323));
            }
        }
        //通过总线分发输入内容
        RxBus.getDefault().post(new EventCenter<>(346, info));
        // Undoes the INVISIBLE that was set when the edit field opened the dialog.
        mBottomContainer.setVisibility(VISIBLE);
    }

    public void setClearStatus(boolean status) {
    }
}
