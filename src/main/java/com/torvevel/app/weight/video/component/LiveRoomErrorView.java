/*
 * Shows a full overlay over a live-room video player when playback fails, with a header of host
 * details and interaction ranking, plus a status message with one action button. The player drives
 * it through the IControlComponent callbacks. attach supplies the ControlWrapper that later clicks
 * use for full-screen checks, leaving full screen and replay, and onPlayStateChanged shows the
 * overlay on STATE_ERROR and hides it on STATE_IDLE. The hosting screen fills the header through
 * the setters and hands in two controllers for navigation, sharing and following; until a
 * controller is set, the clicks that need it do nothing. Shared state decides which message and
 * which dialog appear: the live room id, tutorThirdType, follow status and the offline and tutor
 * flags.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankFullScreenDialog;
import com.torvevel.app.weight.dialog.UserCardBottomDialog;
import com.torvevel.app.weight.dialog.UserCardCenterDialog;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import com.torvevel.lib_video.player.VideoView;

/**
 * 直播房间播放错误时出现的界面
 */
public class LiveRoomErrorView extends LinearLayout implements IControlComponent, View.OnClickListener {
    /**
     * Supplied by attach. The back, ranking, user-card and retry clicks call it without a null
     * check, so attach must run before the overlay can be tapped.
     */
    private ControlWrapper mControlWrapper;
    private LinearLayout mLiveGuide;
    private RoundImageView mLiveHead;
    private TextView mUserName;
    private TextView mLookNum;
    private TextView mActualNum;
    private ImageView mLiveAttention;
    private ImageView mShare;
    private LinearLayout mLivePeople;
    private ImageView mBack;
    private ImageView mThumb;
    private TextView mLiveRoomBtn;
    private TextView mLiveRoomStatus;
    /**
     * Set by initTitleController and used by the avatar, share and follow clicks; each of those
     * does nothing while it is null.
     */
    TitleCourseLiveGuideControlViewController titleCourseControlViewController;
    /**
     * Current follow state, updated only by setFollow and setTitle. While true, tapping the follow
     * icon sends no request.
     */
    boolean attentionStatus;
    /**
     * Set by setTitle; the avatar opens the tutor home page only when this is true.
     */
    boolean needAttention;
    /**
     * Set by initController. It performs goBack for the back arrow outside full screen and for the
     * "返回课程" button.
     */
    PrepareCourseVideoController prepareCourseVideoController;
    /**
     * Touch-down point that dispatchTouchEvent uses to measure drag distance against the touch
     * slop.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Stays -1 until setLiveRoomId runs. While it is -1, tapping the count shows a toast instead
     * of opening a ranking dialog.
     */
    private int liveRoomId;
    /**
     * Stays -1 until setTutorThird runs. Values 0 and 1 fix the ranking and user-card dialog
     * style; any other value lets the full-screen state decide.
     */
    private int tutorThirdType;
    /**
     * Chooses the error message in onPlayStateChanged and takes priority over isTutor.
     */
    boolean isLiveOffline;
    public boolean isTutor;

    /**
     * Delegates to the two-argument constructor so both paths share its setup.
     */
    public LiveRoomErrorView(Context context) {
        this(context, null);
    }

    public LiveRoomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden; only a STATE_ERROR play state makes it visible.
        setVisibility(GONE);
        // attachToRoot true adds the inflated children directly under this LinearLayout, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_room_error_view, this, true);

        mLiveGuide = findViewById(R.id.live_guide);
        // The header stays hidden until setLiveRoomId is called.
        mLiveGuide.setVisibility(View.GONE);

        mShare = findViewById(R.id.share);
        mShare.setOnClickListener(this);

        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mLiveAttention.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(View.GONE);
        mLivePeople = findViewById(R.id.live_people);

        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar navigates only after setTitle has enabled following and a title
                // controller is attached.
                if (titleCourseControlViewController != null && needAttention) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });

        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast assumes the hosting activity is a BaseActivity, whose support fragment
                // manager shows the dialogs.
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(activity, "正在同步直播间信息");
                } else {
                    // tutorThirdType 0 always uses the full-screen ranking dialog and 1 always the
                    // regular one, both built with true. Other values, including the initial -1,
                    // choose by the player's full-screen state and pass false. Example: with
                    // tutorThirdType -1 in portrait, this shows
                    // OnLineInteractiveRankDialog(liveRoomId, false).
                    if (tutorThirdType == 0) {
                        OnLineInteractiveRankFullScreenDialog dialogOnLineRankFullVenue = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        dialogOnLineRankFullVenue.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        dialogOnLineRankFullVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType == 1) {
                        OnLineInteractiveRankDialog dialogOnLineRankVenue = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialogOnLineRankVenue.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialogOnLineRankVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    } else {
                        if (mControlWrapper.isFullScreen()) {
                            OnLineInteractiveRankFullScreenDialog dialogOnLineRankFullVenue = new OnLineInteractiveRankFullScreenDialog(liveRoomId, false);
                            dialogOnLineRankFullVenue.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            dialogOnLineRankFullVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        } else {
                            OnLineInteractiveRankDialog dialogOnLineRankVenue = new OnLineInteractiveRankDialog(liveRoomId, false);
                            dialogOnLineRankVenue.setStyle(0, R.style.Dialog_FullScreenAnim);
                            dialogOnLineRankVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });

        mLiveRoomBtn = findViewById(R.id.live_room_btn);
        mLiveRoomStatus = findViewById(R.id.live_room_status);
        mBack = findViewById(R.id.back);
        mThumb = findViewById(R.id.thumb);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In full screen the arrow returns the activity to portrait and leaves full
                // screen. Only outside full screen does it leave the page through the course
                // controller.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if(prepareCourseVideoController != null){
                        prepareCourseVideoController.goBack();
                    }
                }
            }
        });

        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action depends on the button's current label, set through
                // setLiveRoomErrorStatus. "刷新试试" hides the overlay and replays, "返回课程" goes back,
                // and any other label does nothing.
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    // Hidden before the replay. If the retry fails again, onPlayStateChanged shows
                    // the overlay once more.
                    setVisibility(GONE);
                    mControlWrapper.replay(false);
                } else if (mLiveRoomBtn.getText().toString().equals("返回课程")) {
                    if(prepareCourseVideoController != null){
                        prepareCourseVideoController.goBack();
                    }
                }
            }
        });

        // Being clickable makes the overlay consume touches, so taps do not reach the player views
        // beneath it.
        setClickable(true);
        // Sentinel values: no room id and no tutorThirdType yet, with the default message choice.
        liveRoomId = -1;
        tutorThirdType = -1;
        isLiveOffline = false;
        isTutor = false;
    }

    /**
     * Runs the same setup steps as the two-argument constructor, so an instance built through
     * either path starts in the same state.
     */
    public LiveRoomErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_room_error_view, this, true);

        mLiveGuide = findViewById(R.id.live_guide);
        mLiveGuide.setVisibility(View.GONE);

        mShare = findViewById(R.id.share);
        mShare.setOnClickListener(this);

        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mLiveAttention.setOnClickListener(this);
        mActualNum = findViewById(R.id.actual_num);
        mActualNum.setVisibility(View.GONE);
        mLivePeople = findViewById(R.id.live_people);

        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (titleCourseControlViewController != null && needAttention) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });

        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(activity, "正在同步直播间信息");
                } else {
                    if (tutorThirdType == 0) {
                        OnLineInteractiveRankFullScreenDialog dialogOnLineRankFullVenue = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        dialogOnLineRankFullVenue.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        dialogOnLineRankFullVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType == 1) {
                        OnLineInteractiveRankDialog dialogOnLineRankVenue = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialogOnLineRankVenue.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialogOnLineRankVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    } else {
                        if (mControlWrapper.isFullScreen()) {
                            OnLineInteractiveRankFullScreenDialog dialogOnLineRankFullVenue = new OnLineInteractiveRankFullScreenDialog(liveRoomId, false);
                            dialogOnLineRankFullVenue.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            dialogOnLineRankFullVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        } else {
                            OnLineInteractiveRankDialog dialogOnLineRankVenue = new OnLineInteractiveRankDialog(liveRoomId, false);
                            dialogOnLineRankVenue.setStyle(0, R.style.Dialog_FullScreenAnim);
                            dialogOnLineRankVenue.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });

        mLiveRoomBtn = findViewById(R.id.live_room_btn);
        mLiveRoomStatus = findViewById(R.id.live_room_status);
        mBack = findViewById(R.id.back);
        mThumb = findViewById(R.id.thumb);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if(prepareCourseVideoController != null){
                        prepareCourseVideoController.goBack();
                    }
                }
            }
        });

        mLiveRoomBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLiveRoomBtn.getText().toString().equals("刷新试试")) {
                    setVisibility(GONE);
                    mControlWrapper.replay(false);
                } else if (mLiveRoomBtn.getText().toString().equals("返回课程")) {
                    if(prepareCourseVideoController != null){
                        prepareCourseVideoController.goBack();
                    }
                }
            }
        });

        setClickable(true);
        liveRoomId = -1;
        tutorThirdType = -1;
        isLiveOffline = false;
        isTutor = false;
    }

    /**
     * Stores the controller used for the tutor home page, sharing and following; the reference is
     * never cleared by this view.
     */
    public void initTitleController(TitleCourseLiveGuideControlViewController titleCourseControlViewController) {
        this.titleCourseControlViewController = titleCourseControlViewController;
    }

    /**
     * Stores the controller whose goBack serves the back arrow and the "返回课程" button.
     */
    public void initController(PrepareCourseVideoController prepareCourseVideoController) {
        this.prepareCourseVideoController = prepareCourseVideoController;
    }

    /**
     * 参与互动列表数据
     *
     * @param mArrayInteractive
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> mArrayInteractive) {
        // Builds a null-filled list of the same size, because Collections.copy needs a destination
        // at least as long as the source. Copying lets the list be reversed without changing the
        // caller's list. The argument must not be null, since its size is read first.
        List<LiveInteractionPeopleEntity> arrayInteractive = new ArrayList<>(Arrays.asList(new LiveInteractionPeopleEntity[mArrayInteractive.size()]));
        Collections.copy(arrayInteractive, mArrayInteractive);
        // Each call rebuilds the row from scratch; an empty list leaves it empty.
        mLivePeople.removeAllViews();
        // Views are inserted at index 0 below, so iterating the reversed list puts them back in
        // the caller's order.
        Collections.reverse(arrayInteractive);

        // Holds up to three badge backgrounds, consumed front to back as items are iterated. For
        // one to three entries, the caller's first entry gets the drawable added under size >= 1,
        // the second the one under size >= 2, and the third the one under size >= 3. Example:
        // input [A, B, C] iterates C, B, A, so C takes the first drawable in this list and A the
        // last. With more than three entries, only the caller's last three get a background.
        List<Integer> levelDraw = new ArrayList<>();
        if (arrayInteractive.size() >= 3) {
            levelDraw.add(R.drawable.shape_view_round_6_99e68553);
        }
        if (arrayInteractive.size() >= 2) {
            levelDraw.add(R.drawable.shape_view_round_6_999498a5);
        }
        if (arrayInteractive.size() >= 1) {
            levelDraw.add(R.drawable.shape_view_round_6_99fbb645);
        }

        if (arrayInteractive.size() > 0) {
            for (LiveInteractionPeopleEntity itemUser : arrayInteractive) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_interaction_people_item, null, false);
                RoundImageView headImage = view.findViewById(R.id.people_head);
                // A null or empty URL falls back to the default head image instead of a Glide
                // load.
                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())) {
                    headImage.setImageResource(R.mipmap.ic_default_head);
                } else {
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(headImage);
                }
                TextView numText = view.findViewById(R.id.people_num);
                if (levelDraw.size() > 0) {
                    numText.setBackgroundResource(levelDraw.get(0));
                    levelDraw.remove(0);
                }
                // A null interaction value is shown as "0"; otherwise the number is turned into
                // text before formatting.
                numText.setText(DigitalUtils.formatNum(itemUser.getInteractionValue() == null ? "0" : itemUser.getInteractionValue() + "", false));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same choice rule as the count click. tutorThirdType 0 gives the
                        // centre card and 1 the bottom card. Other values give the centre card in
                        // full screen and the bottom card otherwise, each keyed by the tapped
                        // entry's user id.
                        BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                        if (tutorThirdType == 0) {
                            UserCardCenterDialog dialogCenterCardVenue = new UserCardCenterDialog(itemUser.getUserId());
                            dialogCenterCardVenue.setStyle(0, R.style.Dialog_FullScreen);
                            dialogCenterCardVenue.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                        } else if (tutorThirdType == 1) {
                            UserCardBottomDialog dialogBottomCardVenue = new UserCardBottomDialog(itemUser.getUserId());
                            dialogBottomCardVenue.setStyle(0, R.style.Dialog_FullScreen);
                            dialogBottomCardVenue.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                        } else {
                            if (mControlWrapper.isFullScreen()) {
                                UserCardCenterDialog dialogCenterCardVenue = new UserCardCenterDialog(itemUser.getUserId());
                                dialogCenterCardVenue.setStyle(0, R.style.Dialog_FullScreen);
                                dialogCenterCardVenue.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                            } else {
                                UserCardBottomDialog dialogBottomCardVenue = new UserCardBottomDialog(itemUser.getUserId());
                                dialogBottomCardVenue.setStyle(0, R.style.Dialog_FullScreen);
                                dialogBottomCardVenue.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                            }
                        }
                    }
                });
                // Inserting at index 0 prepends, which undoes the reversed iteration order.
                mLivePeople.addView(view, 0);
            }
        }
    }

    /**
     * Updates only the icon and the follow flag; visibility stays as setTitle or setTutorThird
     * left it.
     */
    public void setFollow(Boolean follow) {
        attentionStatus = follow;
        mLiveAttention.setImageResource(attentionStatus ? R.mipmap.ic_live_title_attention : R.mipmap.ic_live_title_un_attention);
    }

    /**
     * When needAttention is false the icon becomes INVISIBLE and keeps its layout space.
     * setTutorThird hides it with GONE instead, so whichever of the two runs last decides the
     * icon's visibility.
     */
    public void setTitle(String headicon, String userName, String lookNum, boolean attentionStatus, boolean needAttention) {
        Glide.with(getContext()).load(headicon).into(mLiveHead);
        mUserName.setText(userName + "直播间");
        mLookNum.setText(lookNum + "人浏览");
        this.attentionStatus = attentionStatus;
        this.needAttention = needAttention;
        if (needAttention) {
            mLiveAttention.setVisibility(View.VISIBLE);
            mLiveAttention.setImageResource(attentionStatus ? R.mipmap.ic_live_title_attention : R.mipmap.ic_live_title_un_attention);
        } else {
            mLiveAttention.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This is the only place the header and the count become visible. The id applies from the next
     * tap on the count.
     */
    public void setLiveRoomId(int liveRoomId) {
        mLiveGuide.setVisibility(View.VISIBLE);
        mActualNum.setVisibility(View.VISIBLE);
        this.liveRoomId = liveRoomId;
    }

    public void setLookNum(String lookNum) {
        mLookNum.setText(lookNum + "人浏览");
    }

    /**
     * A null count displays as "0".
     */
    public void setLiveActualNumber(Integer mActual) {
        if (mActual == null) {
            mActual = 0;
        }
        mActualNum.setText(DigitalUtils.formatNum(mActual + "", false));
    }

    /**
     * Shows share and hides the follow icon. A later setTitle with needAttention true makes the
     * follow icon visible again.
     */
    public void setTutorThird(int tutorThird) {
        this.tutorThirdType = tutorThird;
        mShare.setVisibility(View.VISIBLE);
        mLiveAttention.setVisibility(View.GONE);
    }

    /**
     * 直播出现异常后
     */
    public void setLiveRoomErrorStatus(String text, String btnText) {
        // The button label set here also decides what the button does when tapped.
        mLiveRoomStatus.setText(text);
        mLiveRoomBtn.setText(btnText);
    }

    public void setLiveRoomThumb(String thumbUrl) {
        // A null or empty URL keeps the current thumbnail. The application context ties the load
        // to the application rather than to this view's activity.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(IWuApplication.getIns().getApplicationContext()).load(thumbUrl).into(mThumb);
        }
    }

    /**
     * Read only when the next STATE_ERROR arrives; changing it while the overlay shows does not
     * update the message.
     */
    public void setLiveOffline(boolean liveOffline) {
        this.isLiveOffline = liveOffline;
    }

    public void setTutorStatus(boolean tutor) {
        this.isTutor = tutor;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Must run before any click that reads mControlWrapper.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * This overlay reacts only to play states; the visibility, player-state, progress and lock
     * callbacks are left empty.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            //重试直播
            case VideoView.STATE_ERROR:
                // Raising it to the front keeps the overlay above sibling views in the player
                // container.
                bringToFront();
                this.setVisibility(View.VISIBLE);
                // Message priority is offline first, then tutor versus host wording. The "刷新试试"
                // label is what makes the button replay.
                setLiveRoomErrorStatus(isLiveOffline ? "直播出现了点问题，请稍等片刻..." : (isTutor ? "讲师暂时离开，请稍等片刻..." : "主播暂时离开，请稍等片刻..."), "刷新试试");
                break;
            // Other play states leave visibility untouched, so the overlay stays until IDLE or a
            // refresh tap hides it.
            case VideoView.STATE_IDLE:
                this.setVisibility(View.GONE);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = event.getX();
                mDownY = event.getY();
                // On touch-down the parent is asked not to intercept, so this view gets the
                // gesture first.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float distanceX = Math.abs(event.getX() - mDownX);
                float distanceY = Math.abs(event.getY() - mDownY);
                // Once the finger moves past the touch slop on either axis, the parent may
                // intercept again, for example to scroll. Example: with a slop of 8 pixels, a
                // 10-pixel horizontal move releases the gesture, while a 5-pixel move does not.
                if (distanceX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || distanceY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            }
        }
        // The event is always passed on, so child views still receive their clicks.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        // Handles the two views that registered this object as their listener in the constructors.
        switch (view.getId()) {
            case R.id.share:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.shareCourse();
                }
                break;
            case R.id.live_attention:
                // Sends attentionUser(false) only while not following. The icon changes only when
                // setFollow is called afterwards.
                if (titleCourseControlViewController != null && !attentionStatus) {
                    titleCourseControlViewController.attentionUser(false);
                }
                break;
        }
    }
}
