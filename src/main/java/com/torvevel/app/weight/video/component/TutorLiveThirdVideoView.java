/*
 * Control overlay for a tutor's live room, attached to a video player through ControlWrapper and
 * drawn over the video. Each constructor inflates the same layout, wires the click handlers,
 * builds the comment input dialog ahead of time, and sets liveRoomId and tutorThirdType to -1
 * until the host supplies them through setLiveRoomId and setTutorThird. The host pushes data in
 * through setters (title, counts, interaction ranking, live status). User actions go back to the
 * host through the controller objects and OnNetSuccessCallBack callbacks it registers, and two
 * toggles also post Boolean events on RxBus. Before the stream starts, setStatus drives a start
 * overlay whose countdown a Timer ticks through a Handler. Tapping the video toggles the top and
 * bottom bars only after that overlay is gone.
 */
package com.torvevel.app.weight.video.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ijkplayer.bean.VideoLiveRoomDetailijkBean;
import com.torvevel.app.ijkplayer.listener.OnLiveEditListener;
import com.torvevel.app.ui.live.entity.LiveInteractionPeopleEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.InputTextMsgDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankDialog;
import com.torvevel.app.weight.dialog.OnLineInteractiveRankFullScreenDialog;
import com.torvevel.app.weight.dialog.UserCardBottomDialog;
import com.torvevel.app.weight.dialog.UserCardCenterDialog;
import com.torvevel.app.weight.timepicker.DateUtils;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import com.torvevel.lib_video.player.VideoView;

/**
 * 导师直播间
 */
public class TutorLiveThirdVideoView extends FrameLayout implements IControlComponent, View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Set by attach and null before then, so the fullscreen checks in the click handlers depend on
     * attach having run.
     */
    private ControlWrapper mControlWrapper;

    private LinearLayout mTopContainer;
    private ImageView mBack;
    private ImageView mShare;

    private RoundImageView mLiveHead;
    private TextView mUserName;
    private TextView mLookNum;
    private TextView mActualNum;
    private LinearLayout mLivePeople;
    /**
     * Follow state set by setTitle and setFollow; the live_attention click path asks the
     * controller to follow only while this is false.
     */
    boolean attentionStatus;

    private ImageView mLiveVoice;
    private ImageView mLiveCloseRoom;
    private LinearLayout mBottomContainer;

    private TextView mEditLiveComment;
    /**
     * Built once in showEditInput and reused; this view passes itself as the dialog's callback, so
     * the typed text comes back through callBack.
     */
    InputTextMsgDialog inputTextMsgDialog;
    private ImageView mGift;
    private ImageView mMoreFunction;

    /**
     * 等待strat直播弹窗布局层
     */
    private LinearLayout rlStart;
    /**
     * Receives the more-function and gift clicks; those clicks are ignored while this is null.
     */
    private LiveControlViewController liveControlViewController;
    /**
     * Kept so that a dialog built after this is set still gets the listener in showEditInput.
     */
    private OnLiveEditListener onLiveEditListener;
    /**
     * Receives the navigation requests: back outside fullscreen, share, tapping the host avatar,
     * and follow.
     */
    TitleCourseLiveGuideControlViewController titleCourseControlViewController;

    /**
     * Ticks the countdown. resetStartTime replaces it, destroyTimer cancels and drops it, and the
     * handler cancels it when the countdown reaches zero but keeps the reference.
     */
    private Timer timer;
    /**
     * 直播开始时间
     */
    private String startTime;
    private TextView desTitle;
    private TextView startTimeInfo;
    private TextView startLive;
    /**
     * -1 means the room is not known yet, so the viewer-count click only shows a syncing toast.
     */
    private int liveRoomId;
    /**
     * Chooses which dialog variants open. 0 always opens the fullscreen or center ones and 1
     * always opens the bottom ones. Any other value, including the initial -1, chooses by the
     * player's current fullscreen state.
     */
    private int tutorThirdType;
    /**
     * 礼物特效屏蔽开关的点击计数
     */
    private int giftTag = 0;
    /**
     * Parity counter for controllerVisible; nothing resets it, so bar visibility follows the total
     * number of taps on the root.
     */
    private int tapCount = 0;

    private LinearLayout right_root_view;
    private ImageView iv_close_clear;
    private LinearLayout app_video_publish;
    private ImageView clear_controller;
    private ImageView gift_controller;
    private FrameLayout root;

    /**
     * giftEffect passes true when it turns shielding on, which shows the close image.
     */
    public void setBottomGiftImg(boolean isTransport) {
        if (isTransport) {
            gift_controller.setImageResource(R.mipmap.ic_live_gift_close_transport_logo);
        } else {
            gift_controller.setImageResource(R.mipmap.ic_live_gift_open_transport_logo);
        }
    }

    /**
     * 切换是否屏蔽其他用户的礼物特效,偶数次点击时屏蔽
     */
    public void giftEffect() {
        // Trace: on the first call giftTag is 0, so it shows the toast, sets the close image,
        // posts event 355 with true, and giftTag becomes 1. On the second call there is no toast,
        // the open image is set, false is posted, and giftTag becomes 2.
        if (giftTag % 2 == 0) {
            ToastViewUtils.showToastNormalView(((BaseActivity) PlayerUtils.scanForActivity(getContext())), "已屏蔽其他用户的礼物特效");
        }
        setBottomGiftImg(giftTag % 2 == 0);
        // Other subscribers learn the new shielding state from the Boolean payload, which always
        // matches the image just set.
        RxBus.getDefault().post(new EventCenter<Boolean>(355, (giftTag % 2 == 0)));
        giftTag++;
    }

    /**
     * Undoes the hide done by setControllerView's clear button: it restores the bars, posts event
     * 356 with false and reports false to the optional callback. Calling this again replaces the
     * listener.
     */
    public void setCloseClearViewController(final OnNetSuccessCallBack onNetSuccessCallBack) {
        iv_close_clear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setCloseControllerStatus(false);
                RxBus.getDefault().post(new EventCenter<Boolean>(356, false));
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * INVISIBLE on the publish bar and the right column keeps their layout space, so bringing them
     * back does not shift the rest of the overlay. The close button uses GONE, so it takes no
     * space while hidden.
     */
    public void setCloseControllerStatus(boolean isClose) {
        if (isClose) {
            iv_close_clear.setVisibility(View.VISIBLE);
            app_video_publish.setVisibility(View.INVISIBLE);
            right_root_view.setVisibility(View.INVISIBLE);
        } else {
            iv_close_clear.setVisibility(View.GONE);
            app_video_publish.setVisibility(View.VISIBLE);
            right_root_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fullscreen shows the clear and gift toggles and hides the more-function button, and portrait
     * does the reverse, so after each call only one of the two groups is on screen.
     */
    public void setFullStatus(boolean isFull) {
        if (isFull) {
            clear_controller.setVisibility(VISIBLE);
            gift_controller.setVisibility(VISIBLE);
            mMoreFunction.setVisibility(GONE);
        } else {
            clear_controller.setVisibility(GONE);
            gift_controller.setVisibility(GONE);
            mMoreFunction.setVisibility(VISIBLE);
        }
    }

    /**
     * Pairs with setCloseClearViewController. The clear button hides the screen info and reports
     * true, the close-clear button restores it and reports false, and both post event 356 with the
     * same value they report.
     */
    public void setControllerView(final OnNetSuccessCallBack onNetSuccessCallBack) {
        clear_controller.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastViewUtils.showToastNormalView(((BaseActivity) PlayerUtils.scanForActivity(getContext())), "已隐藏屏幕信息");
                setCloseControllerStatus(true);
                RxBus.getDefault().post(new EventCenter<Boolean>(356, true));
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(true);
                }
            }
        });
        gift_controller.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                giftEffect();
            }
        });
    }

    /**
     * Code-only constructor. The context must lead to an Activity, because showEditInput(false)
     * asks that Activity for its WindowManager while the view is being built.
     */
    public TutorLiveThirdVideoView(Context context) {
        super(context);
        setVisibility(VISIBLE);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tutor_third_live_view, this, true);
        right_root_view = (LinearLayout) findViewById(R.id.right_root_view);
        iv_close_clear = (ImageView) findViewById(R.id.iv_close_clear);
        app_video_publish = (LinearLayout) findViewById(R.id.app_video_publish);
        clear_controller = (ImageView) findViewById(R.id.clear_controller);
        gift_controller = (ImageView) findViewById(R.id.gift_controller);
        root = (FrameLayout) findViewById(R.id.root);
        // Taps on the layout root toggle the top and bottom bars through controllerVisible.
        root.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                controllerVisible();
            }
        });
        rlStart = findViewById(R.id.rl_start);
        desTitle = findViewById(R.id.des_title);
        startTimeInfo = findViewById(R.id.start_time_info);
        startLive = findViewById(R.id.start_live);
        mLiveVoice = findViewById(R.id.live_voice);
        mLiveCloseRoom = findViewById(R.id.live_close_room);
        mBottomContainer = findViewById(R.id.bottom_container);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mGift = findViewById(R.id.gift);
        mMoreFunction = findViewById(R.id.function);
        mMoreFunction.setOnClickListener(this);
        mGift.setOnClickListener(this);

        /*预先创建评论输入弹窗*/
        showEditInput(false);
        // Hides the bottom bar while the input dialog is open; callBack shows it again when the
        // dialog returns its text.
        mEditLiveComment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mBottomContainer.setVisibility(INVISIBLE);
                showEditInput(true);
            }
        });
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mShare = findViewById(R.id.share);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);
        mBack.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mLiveHead.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        // Opens the interaction ranking for the room. The dialog follows tutorThirdType, and the
        // fallback branch reads mControlWrapper, so attach must have run before a click when the
        // type is neither 0 nor 1.
        mActualNum.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                // Stops the ranking from opening before setLiveRoomId has replaced the -1
                // sentinel.
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(baseActivity, "正在同步直播间信息");
                    return;
                }

                if (tutorThirdType == 0) {
                    OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                } else if (tutorThirdType == 1) {
                    OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                } else {
                    if (mControlWrapper.isFullScreen()) {
                        OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else {
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }
                }
            }
        });
        // These are set after the listeners are registered. The listeners read the fields at click
        // time, so they see whatever setLiveRoomId and setTutorThird store later.
        liveRoomId = -1;
        tutorThirdType = -1;
    }

    /**
     * Only a GONE start overlay lets taps through, and setStartLiveCallBack sets GONE only once a
     * push URL exists. While the overlay is VISIBLE or INVISIBLE the tap does nothing and tapCount
     * does not advance.
     */
    private void controllerVisible() {
        if (rlStart != null && rlStart.getVisibility() == View.GONE) {
            if (mTopContainer != null && mBottomContainer != null) {
                // For any tapCount both expressions give the same result, so the top and bottom bars
                // always hide or show together, and the first tap (tapCount = 0) hides them. Taps are
                // ignored while the start overlay rlStart is still showing.
                mTopContainer.setVisibility(tapCount % 2 == 0 ? GONE : VISIBLE);
                mBottomContainer.setVisibility(tapCount % 2 != 0 ? VISIBLE : GONE);
                tapCount++;
            }
        }
    }

    /**
     * 设置开始直播按钮的点击回调
     */
    public void setStartLiveCallBack(final VideoLiveRoomDetailijkBean videoLiveRoomDetailijkBean, final OnNetSuccessCallBack onNetSuccessCallBack) {
        startLive.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The overlay is hidden only when the bean and its push URL are present. The
                // callback gets an empty string in both branches, so the host decides what follows
                // either way.
                if (videoLiveRoomDetailijkBean == null || videoLiveRoomDetailijkBean.getLivePushUrl() == null) {
                    ToastUtils.showShort("推流地址为空，请稍后再试");
                } else {
                    rlStart.setVisibility(View.GONE);
                }
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack("");
                }
            }
        });
    }

    /**
     * 设置互动排行
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> liveInteractionPeopleEntityList) {
        // Collections.copy needs a destination at least as long as the source, so the list is
        // pre-filled with the same number of nulls. The argument must not be null, because its
        // size is read first. Working on a copy leaves the caller's list unreversed.
        final List<LiveInteractionPeopleEntity> voiceList = new ArrayList<>(Arrays.asList(new LiveInteractionPeopleEntity[liveInteractionPeopleEntityList.size()]));
        Collections.copy(voiceList, liveInteractionPeopleEntityList);
        mLivePeople.removeAllViews();
        // Reversing makes the last three entries the first handled, so they get the backgrounds.
        // Each row is then inserted at index 0, so the rows end up in the caller's original order.
        Collections.reverse(voiceList);
        List<Integer> backgroundList = new ArrayList<>();
        // Backgrounds are queued in a fixed order and handed out from the front. For [A,B,C,D] the
        // reversed order is D,C,B,A: D gets the 99e68553 shape, C the 999498a5 one, B the 99fbb645
        // one, and A none, and the display order is A,B,C,D. For [A] only the 99fbb645 shape is
        // queued, and A gets it.
        if (voiceList.size() >= 3) {
            backgroundList.add(R.drawable.shape_view_round_6_99e68553);
        }
        if (voiceList.size() >= 2) {
            backgroundList.add(R.drawable.shape_view_round_6_999498a5);
        }
        if (voiceList.size() >= 1) {
            backgroundList.add(R.drawable.shape_view_round_6_99fbb645);
        }
        if (voiceList.size() > 0) {
            for (final LiveInteractionPeopleEntity itemUser : voiceList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_interaction_people_item, null, false);
                RoundImageView people_head = (RoundImageView) view.findViewById(R.id.people_head);
                // A null or empty URL uses the default head image instead of a Glide load.
                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())) {
                    people_head.setImageResource(R.mipmap.ic_default_head);
                } else {
                    IWuApplication.getIns();
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(people_head);
                }
                TextView people_num = (TextView) view.findViewById(R.id.people_num);
                if (backgroundList.size() > 0) {
                    people_num.setBackgroundResource(backgroundList.get(0));
                    backgroundList.remove(0);
                }

                // A null interaction value shows as "0"; any other value becomes its string form
                // before DigitalUtils.formatNum.
                String baseCount = itemUser.getInteractionValue() == null ? "0" : "" + itemUser.getInteractionValue();
                people_num.setText(DigitalUtils.formatNum(baseCount, false));
                // Clicking a row opens that user's card. It follows the same tutorThirdType rule
                // as the ranking dialogs, with the fullscreen check used only for types other than
                // 0 and 1.
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        BaseActivity baseActivity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                        if (tutorThirdType == 0) {
                            UserCardCenterDialog dialog = new UserCardCenterDialog(itemUser.getUserId());
                            dialog.setStyle(0, R.style.Dialog_FullScreen);
                            dialog.show(baseActivity.getSupportFragmentManager(), "dialogCenterCardVenue");
                        } else if (tutorThirdType == 1) {
                            UserCardBottomDialog dialog = new UserCardBottomDialog(itemUser.getUserId());
                            dialog.setStyle(0, R.style.Dialog_FullScreen);
                            dialog.show(baseActivity.getSupportFragmentManager(), "dialogBottomCardVenue");
                        } else {
                            if (mControlWrapper.isFullScreen()) {
                                UserCardCenterDialog dialog = new UserCardCenterDialog(itemUser.getUserId());
                                dialog.setStyle(0, R.style.Dialog_FullScreen);
                                dialog.show(baseActivity.getSupportFragmentManager(), "dialogCenterCardVenue");
                            } else {
                                UserCardBottomDialog dialog = new UserCardBottomDialog(itemUser.getUserId());
                                dialog.setStyle(0, R.style.Dialog_FullScreen);
                                dialog.show(baseActivity.getSupportFragmentManager(), "dialogBottomCardVenue");
                            }
                        }
                    }
                });
                // Index 0 puts each new row first, which undoes the earlier reverse.
                mLivePeople.addView(view, 0);
            }
        }
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    /**
     * 设置直播间真实人数
     */
    public void setLiveActualNumber(Integer actual) {
        // null counts as 0, so the label never shows "null".
        Integer baseCount = actual == null ? 0 : actual;
        mActualNum.setText(DigitalUtils.formatNum("" + baseCount, false));
    }

    /**
     * Only calls through, so the countdown timer keeps running after detach until the host calls
     * destroyTimer or the countdown ends.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Stores the wrapper used for fullscreen queries, cutout data and stopFullScreen. It must run
     * before any of those paths is reached.
     */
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

    }

    /**
     * Share shows only in fullscreen; other player states leave it as it was.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                mShare.setVisibility(GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                mShare.setVisibility(VISIBLE);
                break;
        }

        Activity activity = PlayerUtils.scanForActivity(getContext());
        // On a device with a cutout, the top bar is padded by the cutout height on the side the
        // cutout sits on. That is the left in landscape, the right in reverse landscape, and no
        // padding in portrait. Other requested orientations keep the previous padding.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mTopContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mTopContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTopContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * Back, share, avatar and follow clicks do nothing until this is called, because each of them
     * checks for null.
     */
    public void initController(TitleCourseLiveGuideControlViewController titleCourseControlViewController) {
        this.titleCourseControlViewController = titleCourseControlViewController;
    }

    /**
     * courseCover is loaded into the round avatar. The user name gets 直播间 appended, and a watchNum
     * of "120" shows as "120人浏览".
     */
    public void setTitle(String courseCover, String userName, String watchNum, boolean status) {
        Glide.with(getContext()).load(courseCover).into(mLiveHead);
        mUserName.setText(userName + "直播间");
        mLookNum.setText(watchNum + "人浏览");
        attentionStatus = status;
    }

    /**
     * 设置人气
     */
    public void setLookNum(String watchNum) {
        mLookNum.setText(watchNum + "人浏览");
    }

    /**
     * 设置关注状态
     */
    public void setFollow(Boolean attentionStatus) {
        this.attentionStatus = attentionStatus;

    }

    /**
     * Shared handler for the views registered with this listener. Back in fullscreen first
     * requests portrait and then leaves fullscreen; outside fullscreen it asks the controller to
     * go back. More-function and gift are forwarded to liveControlViewController.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if (titleCourseControlViewController != null) {
                        titleCourseControlViewController.goBack();
                    }
                }

                break;
            case R.id.live_attention:
                if (titleCourseControlViewController != null && !attentionStatus) {
                    titleCourseControlViewController.attentionUser(false);
                }
                break;
            case R.id.share:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.shareCourse();
                }
                break;
            case R.id.function:
                if (liveControlViewController != null) {
                    liveControlViewController.commentCourse();
                }
                break;
            case R.id.gift:
                if (liveControlViewController != null) {
                    liveControlViewController.giftCourse();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置声音状态
     */
    public void setVoiceStatus(boolean isOpenVoice) {
        mLiveVoice.setImageResource(isOpenVoice ? R.mipmap.ic_live_third_voice_close_logo : R.mipmap.ic_live_third_voice_open_logo);
    }

    /**
     * Stores the type used to choose dialogs and shows the voice and close-room buttons, each of
     * which passes an empty string to its callback. It also hides gift, so a later
     * initCommentAndGift with hasGift true would show gift again; call order decides its final
     * state.
     */
    public void setTutorThird(int type, final OnNetSuccessCallBack callBackVoice, final OnNetSuccessCallBack callBackCloseRoom) {
        tutorThirdType = type;
        mLiveVoice.setVisibility(VISIBLE);
        mLiveCloseRoom.setVisibility(VISIBLE);
        mLiveVoice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackVoice != null) {
                    callBackVoice.callBack("");
                }
            }
        });
        mLiveCloseRoom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackCloseRoom != null) {
                    callBackCloseRoom.callBack("");
                }
            }
        });

        mGift.setVisibility(GONE);
    }

    /**
     * 初始化评论或礼物的界面
     */
    public void initCommentAndGift(boolean noComment, boolean hasGift) {
        // noComment true stops the comment field from opening the input dialog and swaps the hint
        // to can_not_say_something.
        mGift.setVisibility(hasGift ? VISIBLE : GONE);
        mEditLiveComment.setClickable(!noComment);
        mEditLiveComment.setHint(getContext().getResources().getString(!noComment ? R.string.say_something : R.string
                .can_not_say_something));
    }

    public void setOnLiveControlViewController(LiveControlViewController liveControlViewController) {
        this.liveControlViewController = liveControlViewController;
    }

    /**
     * Works in either order relative to building the dialog: the listener is forwarded now if the
     * dialog exists, or picked up when showEditInput builds it. The constructors already build it,
     * so the first path is the usual one.
     */
    public void setOnLiveEditListener(OnLiveEditListener onLiveEditListener) {
        this.onLiveEditListener = onLiveEditListener;
        if (inputTextMsgDialog != null) {
            inputTextMsgDialog.setOnLiveEditListener(onLiveEditListener);
        }
    }

    public void showEditInput(boolean show) {
        // Built only on the first call; later calls only show the dialog. Its width is set to the
        // display width so the text field spans the screen.
        if (inputTextMsgDialog == null) {
            inputTextMsgDialog = new InputTextMsgDialog(getContext(), true, this);
            //设置editText占满弹窗宽度
            WindowManager windowManager = PlayerUtils.scanForActivity(getContext()).getWindowManager();
            Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = inputTextMsgDialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            lp.width = d.getWidth();
            inputTextMsgDialog.getWindow().setAttributes(lp);
            inputTextMsgDialog.setCancelable(true);
            // Asks for the soft keyboard to show when the dialog window gets focus.
            inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            if (onLiveEditListener != null) {
                inputTextMsgDialog.setOnLiveEditListener(onLiveEditListener);
            }
        }
        if (show) {
            // Seeds the dialog with the current text, so an unsent draft survives closing and
            // reopening.
            inputTextMsgDialog.setInitContent(mEditLiveComment.getText().toString());
            inputTextMsgDialog.show();
        }
    }

    /**
     * The dialog reports its text here. data must be a String or the cast throws. Writing it back
     * keeps the draft, and the bottom bar that the edit click hid is shown again.
     */
    @Override
    public void callBack(Object data) {
        String stringData = (String) data;
        mEditLiveComment.setText(stringData);
        mBottomContainer.setVisibility(VISIBLE);
    }

    /**
     * 设置课程状态
     */
    public void setStatus(int liveStatus, String startDate) {
        // 1 counts down or announces the start. 2 shows the paused text and relabels the start
        // button. 3 hides the start button, close-room and the viewer count. Any other value
        // changes nothing.
        if (liveStatus == 1) {
            initStartTime(liveStatus, startDate);
        } else if (liveStatus == 2) {
            desTitle.setText("直播已暂停");
            startTimeInfo.setVisibility(INVISIBLE);
            startLive.setText("继续直播");
        } else if (liveStatus == 3) {
            desTitle.setText("直播已结束，回放生成中");
            startTimeInfo.setVisibility(INVISIBLE);
            startLive.setVisibility(INVISIBLE);
            mLiveCloseRoom.setVisibility(GONE);
            mActualNum.setVisibility(GONE);
        }
    }

    /**
     * Saves startDate in startTime, which the handler reads on every tick.
     */
    @SuppressLint("SetTextI18n")
    private void initStartTime(int liveStatus, String startDate) {
        startTime = startDate;
        if (liveStatus != 3) {
            // A start time in the future starts the per-second countdown. A time now or in the
            // past shows the start-now text at once, without a timer.
            if (DateUtils.parseDate(startDate).getTime() - System.currentTimeMillis() > 0) {
                desTitle.setText("距课程直播开始还有");
                startTimeInfo.setVisibility(VISIBLE);
                startLive.setText("开始直播");
                resetStartTime();
            } else {
                desTitle.setText("开播时间到了，马上开播");
                startLive.setText("开始直播");
                startTimeInfo.setText("");
            }
        }
    }

    /**
     * Cancels any running timer first so only one countdown ticks. The first tick comes 200 ms
     * later, then one every 1000 ms.
     */
    public void resetStartTime() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new GetVerCodeTimerTask(), 200, 1000);
    }

    /**
     * The host must call this when the view goes away; apart from the countdown reaching zero,
     * nothing in this view stops the timer.
     */
    public void destroyTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * Runs on the Timer's background thread, so it only sends message 0 and leaves every view
     * update to handler.
     */
    class GetVerCodeTimerTask extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this view, and handleMessage updates the text there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // With no start time set there is nothing to count toward.
                if (TextUtils.isEmpty(startTime)) {
                    return;
                }
                long nowTime = System.currentTimeMillis();
                String beginTime = DateUtils.formatTimeData(nowTime);
                long[] distanceTimes = DigitalUtils.getDistanceTimes(startTime, beginTime);
                // Once the start time has passed, all four parts are forced to zero, which
                // triggers the finish branch below whatever getDistanceTimes returned.
                if (DateUtils.getTimestamp(startTime) <= nowTime) {
                    distanceTimes = new long[]{0, 0, 0, 0};
                }
                StringBuffer stringBuffer = new StringBuffer();
                // Parts 0 to 3 are shown as days, hours, minutes and seconds; {1,2,3,4} renders
                // "1天 : 2时 : 3分 : 4秒".
                stringBuffer.append(distanceTimes[0]).append("天").append(" : ")
                        .append(distanceTimes[1]).append("时").append(" : ")
                        .append(distanceTimes[2]).append("分").append(" : ")
                        .append(distanceTimes[3]).append("秒");
                startTimeInfo.setText(stringBuffer.toString());
                // At zero the timer is cancelled and the text switches to the same start-now state
                // that initStartTime shows when the time has already passed.
                if (distanceTimes[0] == 0 && distanceTimes[1] == 0 && distanceTimes[2] == 0 && distanceTimes[3] == 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    desTitle.setText("开播时间到了，马上开播");
                    startLive.setText("开始直播");
                    startTimeInfo.setText("");
                }
            }
        }
    };

    public void setCommentStatus(boolean open) {
    }

    /**
     * Constructor used when inflating from XML. It repeats the first constructor step for step, so
     * any change to the wiring must be made in all three.
     */
    public TutorLiveThirdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tutor_third_live_view, this, true);
        right_root_view = (LinearLayout) findViewById(R.id.right_root_view);
        iv_close_clear = (ImageView) findViewById(R.id.iv_close_clear);
        app_video_publish = (LinearLayout) findViewById(R.id.app_video_publish);
        clear_controller = (ImageView) findViewById(R.id.clear_controller);
        gift_controller = (ImageView) findViewById(R.id.gift_controller);
        root = (FrameLayout) findViewById(R.id.root);
        // As in the code-only constructor, root taps go through controllerVisible and its overlay
        // check.
        root.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                controllerVisible();
            }
        });
        rlStart = findViewById(R.id.rl_start);
        desTitle = findViewById(R.id.des_title);
        startTimeInfo = findViewById(R.id.start_time_info);
        startLive = findViewById(R.id.start_live);
        mLiveVoice = findViewById(R.id.live_voice);
        mLiveCloseRoom = findViewById(R.id.live_close_room);
        mBottomContainer = findViewById(R.id.bottom_container);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mGift = findViewById(R.id.gift);
        mMoreFunction = findViewById(R.id.function);
        mMoreFunction.setOnClickListener(this);
        mGift.setOnClickListener(this);

        /*预先创建评论输入弹窗*/
        showEditInput(false);
        // Hides the bottom bar before showing the dialog; callBack restores it.
        mEditLiveComment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mBottomContainer.setVisibility(INVISIBLE);
                showEditInput(true);
            }
        });
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mShare = findViewById(R.id.share);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);
        mBack.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mLiveHead.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        // Same ranking rule: it needs a real room id, and for types other than 0 and 1 it needs an
        // attached wrapper.
        mActualNum.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(baseActivity, "正在同步直播间信息");
                    return;
                }

                if (tutorThirdType == 0) {
                    OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                } else if (tutorThirdType == 1) {
                    OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                } else {
                    if (mControlWrapper.isFullScreen()) {
                        OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else {
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }
                }
            }
        });
        // The -1 sentinels are set last; the listeners above read them at click time.
        liveRoomId = -1;
        tutorThirdType = -1;
    }

    /**
     * Constructor taking a default style attribute, with the same wiring as the other two.
     */
    public TutorLiveThirdVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tutor_third_live_view, this, true);
        right_root_view = (LinearLayout) findViewById(R.id.right_root_view);
        iv_close_clear = (ImageView) findViewById(R.id.iv_close_clear);
        app_video_publish = (LinearLayout) findViewById(R.id.app_video_publish);
        clear_controller = (ImageView) findViewById(R.id.clear_controller);
        gift_controller = (ImageView) findViewById(R.id.gift_controller);
        root = (FrameLayout) findViewById(R.id.root);
        // Root taps toggle the bars, but only after the start overlay is GONE.
        root.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                controllerVisible();
            }
        });
        rlStart = findViewById(R.id.rl_start);
        desTitle = findViewById(R.id.des_title);
        startTimeInfo = findViewById(R.id.start_time_info);
        startLive = findViewById(R.id.start_live);
        mLiveVoice = findViewById(R.id.live_voice);
        mLiveCloseRoom = findViewById(R.id.live_close_room);
        mBottomContainer = findViewById(R.id.bottom_container);
        mEditLiveComment = findViewById(R.id.edit_live_comment);
        mGift = findViewById(R.id.gift);
        mMoreFunction = findViewById(R.id.function);
        mMoreFunction.setOnClickListener(this);
        mGift.setOnClickListener(this);

        /*预先创建评论输入弹窗*/
        showEditInput(false);
        // Hides the bottom bar while the input dialog is shown.
        mEditLiveComment.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mBottomContainer.setVisibility(INVISIBLE);
                showEditInput(true);
            }
        });
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mShare = findViewById(R.id.share);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);
        mBack.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mLiveHead.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });
        // Room-id guard and tutorThirdType-based dialog choice, as in the other constructors.
        mActualNum.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(baseActivity, "正在同步直播间信息");
                    return;
                }

                if (tutorThirdType == 0) {
                    OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                } else if (tutorThirdType == 1) {
                    OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                    dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                    dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                } else {
                    if (mControlWrapper.isFullScreen()) {
                        OnLineInteractiveRankFullScreenDialog dialog = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else {
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(baseActivity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    }
                }
            }
        });
        // The sentinels stay until setLiveRoomId and setTutorThird replace them.
        liveRoomId = -1;
        tutorThirdType = -1;
    }
}
