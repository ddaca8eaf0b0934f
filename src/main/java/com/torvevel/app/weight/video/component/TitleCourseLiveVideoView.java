/*
 * Draws the title bar and the live-room header over a video player: back, mirror, share, cast and
 * more buttons, the host's avatar and name, view and audience counts, and a row of top-ranked
 * audience avatars. The player framework hands it a ControlWrapper through attach and then drives
 * its visibility through the state callbacks: play states hide it, player states switch the button
 * set between portrait and full-screen, and lock state hides or shows it. The host screen pushes
 * data in through setTitle, setLiveRoomId, setTutorThird, setLiveActualNumber and
 * setLivePeopleAndActualNum. Button taps go to a TitleCourseLiveGuideControlViewController set by
 * initController. Taps on counts and avatars open ranking or user-card dialogs, whose layout
 * depends on tutorThirdType or, when that is unset, on the wrapper's full-screen state.
 */
package com.torvevel.app.weight.video.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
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
import com.torvevel.app.weight.pop.PopwindowUtil;
import com.torvevel.lib_video.controller.ControlWrapper;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import com.torvevel.lib_video.player.VideoView;

public class TitleCourseLiveVideoView extends FrameLayout implements IControlComponent, View.OnClickListener {

    private Boolean isNormal = false;

    /**
     * Tap counter for root_click; its parity decides whether the next tap hides or shows the top
     * container.
     */
    private int clickCount = 0;
    private LinearLayout right_root_view;
    private FrameLayout root_click;
    private LinearLayout mTopContainer;
    private ImageView mBack;
    private ImageView mMirror;
    private ImageView mCollect;
    private ImageView mShare;
    private ImageView mTv;
    private ImageView mMore;
    private RoundImageView mLiveHead;
    private TextView mUserName;
    private TextView mLookNum;
    private ImageView mLiveAttention;
    private TextView mActualNum;
    private LinearLayout mLivePeople;
    /**
     * Set by attach; onPlayerStateChanged, the back button and the count and avatar click handlers
     * call it without a null check, so attach must run before those.
     */
    private ControlWrapper mControlWrapper;

    TitleCourseLiveGuideControlViewController titleCourseControlViewController;
    /**
     * Whether the current user already follows the host; while true, taps on mLiveAttention do
     * nothing.
     */
    boolean attentionStatus;
    /**
     * Whether the follow control applies to this room; it also gates the avatar tap that opens the
     * host's home page.
     */
    boolean needAttention;
    private Boolean isHideCollect;

    /**
     * Starts GONE so the bar appears only when the player's visibility or lock callbacks show it.
     * All three constructors run the same inflation and wiring.
     */
    public TitleCourseLiveVideoView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_live_view, this, true);
        right_root_view = findViewById(R.id.right_root_view);
        root_click = findViewById(R.id.root_click);
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mMore = findViewById(R.id.more);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);

        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mLiveAttention.setOnClickListener(this);

        // Opens the host's home page only when a controller is set and setTitle enabled the follow
        // control.
        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null && needAttention) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }

            }
        });

        // Opens the audience ranking dialog for this room. A room id of -1 means setLiveRoomId has
        // not run yet, so a toast is shown instead.
        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast is needed to get getSupportFragmentManager; the host activity must be a
                // BaseActivity.
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(activity, "正在同步直播间信息");
                } else {
                    // tutorThirdType 0 or 1 picks the dialog layout directly and passes true. Any
                    // other value, including the default -1, follows the player's current
                    // full-screen state and passes false.
                    if (tutorThirdType == 0) {
                        //横屏
                        OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType == 1) {
                        //竖屏
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    } else {
                        if (mControlWrapper.isFullScreen()) {
                            // 横屏
                            OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, false);
                            stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        } else {
                            //竖屏
                            OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, false);
                            dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });

        // -1 is the "not yet set" marker checked by the click handlers and by
        // onPlayerStateChanged; the setters replace it later.
        liveRoomId = -1;
        tutorThirdType = -1;
    }

    /**
     * Layout-inflation constructor; its body repeats the first constructor's setup.
     */
    public TitleCourseLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_live_view, this, true);
        right_root_view = findViewById(R.id.right_root_view);
        root_click = findViewById(R.id.root_click);
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mMore = findViewById(R.id.more);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);

        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mLiveAttention.setOnClickListener(this);

        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null && needAttention) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }

            }
        });

        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(activity, "正在同步直播间信息");
                } else {
                    if (tutorThirdType == 0) {
                        //横屏
                        OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType == 1) {
                        //竖屏
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    } else {
                        if (mControlWrapper.isFullScreen()) {
                            // 横屏
                            OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, false);
                            stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        } else {
                            //竖屏
                            OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, false);
                            dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }
            }
        });

        liveRoomId = -1;
        tutorThirdType = -1;
    }

    /**
     * Style-attribute constructor; its body repeats the first constructor's setup.
     */
    public TitleCourseLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_course_live_view, this, true);
        right_root_view = findViewById(R.id.right_root_view);
        root_click = findViewById(R.id.root_click);
        mTopContainer = findViewById(R.id.top_container);
        mBack = findViewById(R.id.back);
        mMirror = findViewById(R.id.mirror);
        mCollect = findViewById(R.id.collect);
        mShare = findViewById(R.id.share);
        mTv = findViewById(R.id.tv);
        mMore = findViewById(R.id.more);
        mLiveHead = findViewById(R.id.live_head);
        mUserName = findViewById(R.id.user_name);
        mLookNum = findViewById(R.id.look_num);
        mLiveAttention = findViewById(R.id.live_attention);
        mActualNum = findViewById(R.id.actual_num);
        mLivePeople = findViewById(R.id.live_people);

        mCollect.setVisibility(GONE);
        mBack.setOnClickListener(this);
        mMirror.setOnClickListener(this);
        mCollect.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mTv.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mLiveAttention.setOnClickListener(this);
        mLiveHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleCourseControlViewController != null && needAttention) {
                    titleCourseControlViewController.gotoTutorHomePage();
                }
            }
        });

        mActualNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                if (liveRoomId == -1) {
                    ToastViewUtils.showToastNormalView(activity, "正在同步直播间信息");
                } else {
                    if (tutorThirdType == 0) {
                        //横屏
                        OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, true);
                        stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                        stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                    } else if (tutorThirdType == 1) {
                        //竖屏
                        OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, true);
                        dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                        dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                    } else {
                        if (mControlWrapper.isFullScreen()) {
                            // 横屏
                            OnLineInteractiveRankFullScreenDialog stackFragment = new OnLineInteractiveRankFullScreenDialog(liveRoomId, false);
                            stackFragment.setStyle(0, R.style.Dialog_FullScreenAnimRight);
                            stackFragment.show(activity.getSupportFragmentManager(), "dialogOnLineRankFullVenue");
                        } else {
                            //竖屏
                            OnLineInteractiveRankDialog dialog = new OnLineInteractiveRankDialog(liveRoomId, false);
                            dialog.setStyle(0, R.style.Dialog_FullScreenAnim);
                            dialog.show(activity.getSupportFragmentManager(), "dialogOnLineRankVenue");
                        }
                    }
                }

            }
        });
        liveRoomId = -1;
        tutorThirdType = -1;
    }


    /**
     * Replaces any earlier root_click listener. On each tap the top container is hidden when
     * clickCount is even and shown when it is odd, and the callback gets true for "hidden".
     */
    public void setClickCallBack(OnNetSuccessCallBack callBack) {
        if (root_click != null) {
            root_click.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: on the first tap clickCount is 0, so the bar hides and
                    // callBack(true) fires. The count becomes 1, and the next tap shows the bar
                    // and sends false.
                    mTopContainer.setVisibility(clickCount % 2 == 0 ? View.GONE : View.VISIBLE);
                    if (callBack != null) {
                        callBack.callBack(clickCount % 2 == 0);
                        clickCount++;
                    }
                }
            });
        }
    }

    public void setTitleStatus(boolean flag) {
        mTopContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setVisibleRightView(boolean flag) {
        // INVISIBLE rather than GONE, so the right-hand column keeps its space in the layout while
        // hidden.
        right_root_view.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置大咖全部赋能人数
     */
    public void setLivePeopleAndActualNum(List<LiveInteractionPeopleEntity> livePeopleAndActualNum) {
        // Builds a list of the same size filled with nulls, because Collections.copy needs a
        // destination at least as long as the source. The caller's list is then copied in and
        // reversed without changing the caller's list. The list must not be null.
        List<LiveInteractionPeopleEntity> ranks = new ArrayList<>(Arrays.asList(new LiveInteractionPeopleEntity[livePeopleAndActualNum.size()]));
        Collections.copy(ranks, livePeopleAndActualNum);

        // Clears the avatars from any earlier call, so each call redraws the whole row; an empty
        // list leaves the row empty.
        mLivePeople.removeAllViews();
        Collections.reverse(ranks);
        List<Integer> peopleRankColor = new ArrayList();

        // The badge backgrounds are queued in reverse rank order, so the first one taken goes to
        // the last entry of the original list. Sizes 1 and 2 start further down the queue.
        if (ranks.size() >= 3) {
            peopleRankColor.add(R.drawable.shape_view_round_6_99e68553);
        }

        if (ranks.size() >= 2) {
            peopleRankColor.add(R.drawable.shape_view_round_6_999498a5);
        }

        if (ranks.size() >= 1) {
            peopleRankColor.add(R.drawable.shape_view_round_6_99fbb645);
        }

        // 倒数前三名
        if (ranks.size() > 0) {
            // Walks the reversed list and takes badges from the front of the queue. With
            // [A,B,C,D], reversed to [D,C,B,A], D gets the first drawable, C the second, B the
            // third and A none.
            for (LiveInteractionPeopleEntity itemUser : ranks) {
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_interaction_people_item, null, false);
                RoundImageView headView = itemView.findViewById(R.id.people_head);

                if (TextUtils.isEmpty(itemUser.getHeadImageUrl())) {
                    headView.setImageResource(R.mipmap.ic_default_head);
                } else {
                    // Loads with the application context rather than the view's.
                    IWuApplication.getIns();
                    Glide.with(IWuApplication.getInstance()).load(itemUser.getHeadImageUrl()).into(headView);
                }

                TextView content = itemView.findViewById(R.id.people_num);
                if (peopleRankColor.size() > 0) {
                    content.setBackgroundResource(peopleRankColor.get(0));
                    peopleRankColor.remove(0);
                }

                // A null interaction value is shown as "0" before formatting.
                content.setText(DigitalUtils.formatNum(itemUser.getInteractionValue() == null ? "0" : "" + itemUser.getInteractionValue(), false));

                // Each avatar opens that user's card. It uses the same choice as the count
                // handler: tutorThirdType 0 gives the centered card, 1 gives the bottom sheet, and
                // otherwise the player's full-screen state decides.
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseActivity activity = (BaseActivity) PlayerUtils.scanForActivity(getContext());
                        if (tutorThirdType == 0) {
                            // 横屏
                            UserCardCenterDialog mBottomDialog = new UserCardCenterDialog(itemUser.getUserId());
                            mBottomDialog.setStyle(0, R.style.Dialog_FullScreen);
                            mBottomDialog.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                        } else if (tutorThirdType == 1) {
                            //竖屏
                            UserCardBottomDialog mBottomDialog = new UserCardBottomDialog(itemUser.getUserId());
                            mBottomDialog.setStyle(0, R.style.Dialog_FullScreen);
                            mBottomDialog.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                        } else {
                            if (mControlWrapper.isFullScreen()) {
                                // 横屏
                                UserCardCenterDialog mBottomDialog = new UserCardCenterDialog(itemUser.getUserId());
                                mBottomDialog.setStyle(0, R.style.Dialog_FullScreen);
                                mBottomDialog.show(activity.getSupportFragmentManager(), "dialogCenterCardVenue");
                            } else {
                                //竖屏
                                UserCardBottomDialog mBottomDialog = new UserCardBottomDialog(itemUser.getUserId());
                                mBottomDialog.setStyle(0, R.style.Dialog_FullScreen);
                                mBottomDialog.show(activity.getSupportFragmentManager(), "dialogBottomCardVenue");
                            }
                        }
                    }
                });

                // Inserting at index 0 undoes the earlier reverse, so the row shows entries in the
                // caller's order. For [A,B,C,D] the row ends as A,B,C,D.
                mLivePeople.addView(itemView, 0);
            }

        }
    }


    /**
     * Room id used by the ranking dialog; -1 until setLiveRoomId runs.
     */
    private int liveRoomId;
    /**
     * -1 when unset. 0 forces the landscape dialog style and 1 the portrait style; any other value
     * defers to the player's full-screen state.
     */
    private int tutorThirdType;

    /**
     * 设置直播间ID
     */
    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    /**
     * 设置大咖信息，是否为第三方直播
     */
    public void setTutorThird(int tutorThird) {
        this.tutorThirdType = tutorThird;
        mMore.setVisibility(View.GONE);
        mShare.setVisibility(View.VISIBLE);
        mLiveAttention.setVisibility(View.GONE);
    }

    /**
     * 设置直播实际人数
     */
    public void setLiveActualNumber(Integer actualNumber) {
        // Null is shown as 0.
        if (actualNumber == null) {
            actualNumber = 0;
        }
        mActualNum.setText(DigitalUtils.formatNum("" + actualNumber, false));
    }

    /**
     * 设置是否竖屏直播
     */
    public void setNormal(Boolean flag) {
        isNormal = flag;
        mMirror.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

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
        // Returns at once while this view is VISIBLE, so only a view that is GONE or INVISIBLE
        // reaches the code below.
        if (getVisibility() == VISIBLE) {

            return;
        }


        mCollect.setVisibility(GONE);

        if (isVisible) {
            // Shows the view only from GONE, and plays the optional animation on that change.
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

    @Override
    public void onPlayStateChanged(int playState) {
        // 播放器状态码，这些状态下隐藏标题栏
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
            case 13:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mCollect.setVisibility(GONE);
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:// 竖屏
                mMirror.setVisibility(View.GONE);
                mShare.setVisibility(View.GONE);
                mTv.setVisibility(View.GONE);
                mMore.setVisibility(View.VISIBLE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:// 横屏

                mMirror.setVisibility(View.VISIBLE);
                mShare.setVisibility(View.VISIBLE);
                mTv.setVisibility(View.VISIBLE);
                mMore.setVisibility(View.GONE);
                break;

        }
        // When the third-party type is set, the portrait/full-screen choice above is overridden:
        // share stays, more and the follow icon are hidden.
        if (tutorThirdType != -1) {
            mMore.setVisibility(View.GONE);
            mShare.setVisibility(View.VISIBLE);
            mLiveAttention.setVisibility(View.GONE);
        }


        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Pads the top bar away from a display cutout on the side it occupies. Example: landscape
        // with a cutout height of 80 px gives a left padding of 80; reverse landscape gives a
        // right padding of 80; portrait clears the padding.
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

    /**
     * Every button handler checks this for null, so a missing controller only disables the
     * actions.
     */
    public void initController(TitleCourseLiveGuideControlViewController controller) {
        titleCourseControlViewController = controller;

    }

    @Override
    public void setProgress(int duration, int position) {

    }


    /**
     * 标题
     */
    public void setTitle(String headUrl, String name, String count, boolean follow, boolean hasAttention) {
        // Host avatar and name, the view count, and the follow state. When hasAttention is false
        // the follow icon becomes INVISIBLE, which keeps its space, and avatar taps stop opening
        // the host page.
        Glide.with(getContext()).load(headUrl).into(mLiveHead);
        mUserName.setText(name + "直播间");
        mLookNum.setText(count + "人浏览");
        attentionStatus = follow;
        needAttention = hasAttention;
        if (hasAttention) {
            mLiveAttention.setVisibility(View.VISIBLE);
            mLiveAttention.setImageResource(follow ? R.mipmap.ic_live_title_attention : R.mipmap.ic_live_title_un_attention);
        } else {
            mLiveAttention.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Updates only the view count text, with the same suffix setTitle uses.
     */
    public void setLookNum(String count) {
        mLookNum.setText(count + "人浏览");
    }


    /**
     * Switches the follow icon image and the attentionStatus gate without changing the icon's
     * visibility, so it works whether or not setTitle enabled the control.
     */
    public void setFollow(Boolean hasAttention) {
        attentionStatus = hasAttention;
        mLiveAttention.setImageResource(attentionStatus ? R.mipmap.ic_live_title_attention : R.mipmap.ic_live_title_un_attention);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back: {
                // In full screen, back first asks for portrait orientation and leaves full screen.
                // Only in normal mode does it reach the controller's goBack.
                if (mControlWrapper.isFullScreen()) {
                    Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && mControlWrapper.isFullScreen()) {
                        //切换为竖屏
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mControlWrapper.stopFullScreen();
                    }
                } else {
                    if (titleCourseControlViewController != null) {
                        titleCourseControlViewController.goBack();
                    }
                }
                break;
            }
            //镜像
            case R.id.mirror:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.mirrorCourse();
                }
                break;

            //收藏
            case R.id.collect:
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.collectCourse();
                }


                break;


            //投屏
            case R.id.tv: {
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.tvCourse();
                }
                break;
            }

            case R.id.live_attention: {
                // Sends a follow request only while not yet following; the icon itself changes
                // later, when setFollow is called.
                if (titleCourseControlViewController != null && !attentionStatus) {
                    titleCourseControlViewController.attentionUser(false);
                }
                break;
            }

            //分享
            case R.id.share: {
                if (titleCourseControlViewController != null) {
                    titleCourseControlViewController.shareCourse();
                }
                break;
            }

            case R.id.more: {
                // Builds a popup with share, cast and mirror entries. Each entry forwards to the
                // controller and then dismisses the popup.
                View shareView = LayoutInflater.from(getContext()).inflate(R.layout.pop_live_function_item, null, false);
                PopwindowUtil popUtils = new PopwindowUtil(v, shareView);
                // Dismissing the popup restarts the player's control fade-out, which is stopped
                // below while the popup is open.
                popUtils.setPopDismiss(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object isSuccess) {
                        if (mControlWrapper != null) {
                            mControlWrapper.startFadeOut();
                        }
                    }
                });
                // Offsets the popup by dp_25 horizontally and by the same amount upward, relative
                // to the more button.
                popUtils.showPopBottom(getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25) * -1);
                shareView.findViewById(R.id.pop_share).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleCourseControlViewController != null) {
                            titleCourseControlViewController.shareCourse();
                        }
                        popUtils.dismissPop();
                    }
                });

                shareView.findViewById(R.id.pop_tv).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleCourseControlViewController != null) {
                            titleCourseControlViewController.tvCourse();
                        }
                        popUtils.dismissPop();
                    }
                });

                shareView.findViewById(R.id.pop_mirror).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleCourseControlViewController != null) {
                            titleCourseControlViewController.mirrorCourse();
                        }
                        popUtils.dismissPop();
                    }
                });

                // Stops the fade-out so the controls, and this anchor view, stay on screen while
                // the popup is showing.
                if (mControlWrapper != null) {
                    mControlWrapper.stopFadeOut();
                }
                break;
            }
        }
    }
}
