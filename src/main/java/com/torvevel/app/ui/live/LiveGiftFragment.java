/*
 * Shows incoming gifts on a live screen as animated rows. initData builds a RewardLayout inside
 * the binding's root container and gives it an adapter that fills each row with avatar, gift icon,
 * sender name and a count drawn from digit images, merging repeats of the same gift from the same
 * sender. Gifts arrive through onRxBusListener, which filters them by the two hide flags before
 * putting them into the layout. When a row leaves, outAnim calls setGiftMode to refill free slots
 * from giftList, and the lifecycle callbacks forward pause, resume and destroy to the layout and
 * manage the timer.
 */
package com.torvevel.app.ui.live;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentLiveGiftBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.live.entity.SendGiftEntity;
import com.torvevel.app.ui.live.viewmodel.LiveGiftViewModel;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.anim.AnimUtils;
import com.torvevel.app.utils.anim.NumAnim;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.widget.gift.RewardLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LiveGiftFragment extends BaseFragment<FragmentLiveGiftBinding, LiveGiftViewModel> implements OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Created in onResume and cancelled and cleared in onPause and onDestroy; isStart keeps
     * onResume from replacing a timer it already made.
     */
    private Timer timer;
    private boolean isStart;
    RewardLayout llgiftcontent;
    /**
     * Source read by setGiftMode; entries are taken from its head but not removed there.
     */
    private List<SendGiftEntity> giftList = new ArrayList<>();
    private boolean hideOtherGift = false; //隐藏其他人礼物
    private boolean clearAllView = false; // 全部隐藏
    /**
     * Logged-in user parsed in initData; its id decides which gifts are still shown while a hide
     * flag is set.
     */
    UserEntity userEntity;
    /**
     * Shared instance: getInstance applies args only when it creates the fragment, so later calls
     * return the same fragment with its first arguments until onDestroy clears this field.
     */
    public static LiveGiftFragment liveGiftFragment;

    public synchronized static LiveGiftFragment getInstance(Bundle args) {
        if (liveGiftFragment == null) {
            liveGiftFragment = new LiveGiftFragment();
            liveGiftFragment.setArguments(args);
        }
        return liveGiftFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_gift;
    }

    @Override
    public int initVariableId() {
        return BR.liveGiftViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // User info is stored as JSON under "user_info"; if the stored string is empty, Gson
        // yields null and the own-gift check in onRxBusListener throws inside its try.
        String userInfo = SPUtils.getInstance().getString("user_info");
        userEntity = new Gson().fromJson(userInfo, UserEntity.class);
        // Built in code and configured here before it is added to rootContainer and given its
        // adapter.
        llgiftcontent = new RewardLayout(getActivity());
        llgiftcontent.setGiftItemRes(R.layout.layout_gift_animation_item);
        //设置礼物动画上限,将第三个礼物送达时，第一个礼物隐藏
        llgiftcontent.setMaxGift(2);
        llgiftcontent.setOrientation(LinearLayout.VERTICAL);
        LayoutTransition layoutTransition = new LayoutTransition();
        llgiftcontent.setLayoutTransition(layoutTransition);
        //添加礼物控件到容器
        binding.rootContainer.addView(llgiftcontent);
        //配置礼物展示
        llgiftcontent.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftEntity>() {

            @Override
            public View onInit(View view, SendGiftEntity gift) {
                RoundImageView avatar = view.findViewById(R.id.riv_gift_my_avatar);
                ImageView giftIcon = view.findViewById(R.id.iv_gift_img);
                LinearLayout giftNumLayout = view.findViewById(R.id.root_gift_amount);
                TextView NickName = view.findViewById(R.id.tv_user_name);
                TextView giftName = view.findViewById(R.id.tv_gift_name);

                initGiftNum(giftNumLayout, gift.getTheSendGiftSize()); //初始化礼物数量

                //设置初始数量
                gift.setTheGiftCount(gift.getTheSendGiftSize());

                //绑定数据
                if (!TextUtils.isEmpty(gift.getHeadImgUrl()) && !gift.getHeadImgUrl().equals("(null)"))
                    Glide.with(IWuApplication.getIns().getApplicationContext()).load(gift.getHeadImgUrl()).into(avatar);
                else
                    avatar.setImageResource(R.mipmap.ic_default_head);
                Glide.with(IWuApplication.getIns().getApplicationContext()).load(gift.getGiftImg()).into(giftIcon);
                NickName.setText(gift.getUserName());
                giftName.setText("送出 " + gift.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(View view, SendGiftEntity newGift, SendGiftEntity lastGift) {

                RoundImageView avatar = view.findViewById(R.id.riv_gift_my_avatar);
                ImageView giftIcon = view.findViewById(R.id.iv_gift_img);
                LinearLayout giftNumLayout = view.findViewById(R.id.root_gift_amount);

                int lastNum = Integer.valueOf(newGift.getTheGiftCount());
                lastNum += newGift.getTheSendGiftSize();

                //显示累计数量
                initGiftNum(giftNumLayout, lastNum);

                //绑定数据
                if (!TextUtils.isEmpty(newGift.getHeadImgUrl()) && !newGift.getHeadImgUrl().equals("(null)"))
                    Glide.with(IWuApplication.getIns().getApplicationContext()).load(newGift.getHeadImgUrl()).into(avatar);
                else
                    avatar.setImageResource(R.mipmap.ic_default_head);
                Glide.with(IWuApplication.getIns().getApplicationContext()).load(newGift.getGiftImg()).into(giftIcon);
                // Replays the number animation so each merge pulses the updated count.
                new NumAnim().start(giftNumLayout);
                //更新数量
                newGift.setTheGiftCount(lastNum);
                return view;
            }

            @Override
            public void onComboEnd(SendGiftEntity gift) {
            }

            @Override
            public void onKickEnd(SendGiftEntity gift) {
                // Only logs the removed gift's id, name, sender and final count.
                Log.e("LiveGift", "onKickEnd:" + gift.getTheGiftId() + "," + gift.getGiftName() + "," + gift.getUserName() + "," + gift.getTheGiftCount());
            }

            @Override
            public void addAnim(View view) {
                final LinearLayout giftNumLayout = view.findViewById(R.id.root_gift_amount);
                ImageView giftIcon = view.findViewById(R.id.iv_gift_img);
                Animation enter = AnimUtils.getInAnimation(IWuApplication.getIns().getApplicationContext());
                final Animation enterIcon = AnimUtils.getInAnimation(IWuApplication.getIns().getApplicationContext());
                final NumAnim numAnim = new NumAnim();

                enterIcon.setStartTime(500);
                enterIcon.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        giftNumLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        giftNumLayout.setVisibility(View.VISIBLE);
                        numAnim.start(giftNumLayout);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(enter);
                giftIcon.startAnimation(enterIcon);
            }

            @Override
            public AnimationSet outAnim() {
                // Each exit frees a slot, so giftList entries are offered to the layout before the
                // exit animation is returned.
                setGiftMode();
                return AnimUtils.getOutAnimation(IWuApplication.getIns().getApplicationContext());
            }

            @Override
            public boolean checkUnique(SendGiftEntity newGift, SendGiftEntity lastGift) {
                // Rows merge only when both gift id and sender id match; the same gift from two
                // senders gets separate rows.
                return newGift.getTheGiftId() == lastGift.getTheGiftId() && newGift.getTheUserId() == lastGift.getTheUserId();
            }

            @Override
            public SendGiftEntity generateBean(SendGiftEntity gift) {
                try {
                    return (SendGiftEntity) gift.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

        });

        // Posted to the layout's message queue so the first fill runs after initData returns
        // rather than during it.
        llgiftcontent.post(new Runnable() {
            @Override
            public void run() {
                setGiftMode();
            }
        });

        // Passes this fragment, which implements OnRxBusListener and OnNetSuccessCallBack, to the
        // view model.
        viewModel.initListener(this);
    }


    /**
     * Rebuilds the count as images: a leading x image, then one image per decimal digit, so 25
     * gives x, 2, 5. A character that is not a digit, such as a minus sign, still adds an
     * ImageView but sets no image on it.
     */
    public void initGiftNum(LinearLayout giftNumLayout, int num) {
        // Clears the previous digits so a new count replaces the old one instead of appending to
        // it.
        giftNumLayout.removeAllViews();
        String giftNum = num + "";
        ImageView imageView = new ImageView(getActivity());
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(mLayoutParams);
        imageView.setImageResource(R.mipmap.ic_gift_num_x);
        giftNumLayout.addView(imageView);
        for (int i = 0; i < giftNum.length(); i++) {
            char digit = giftNum.charAt(i);
            ImageView iv = new ImageView(getActivity());
            LinearLayout.LayoutParams mLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setLayoutParams(mLayoutParam);
            if (("" + digit).equals("0")) {
                iv.setImageResource(R.mipmap.ic_gift_num_0);
            } else if (("" + digit).equals("1")) {
                iv.setImageResource(R.mipmap.ic_gift_num_1);
            } else if (("" + digit).equals("2")) {
                iv.setImageResource(R.mipmap.ic_gift_num_2);
            } else if (("" + digit).equals("3")) {
                iv.setImageResource(R.mipmap.ic_gift_num_3);
            } else if (("" + digit).equals("4")) {
                iv.setImageResource(R.mipmap.ic_gift_num_4);
            } else if (("" + digit).equals("5")) {
                iv.setImageResource(R.mipmap.ic_gift_num_5);
            } else if (("" + digit).equals("6")) {
                iv.setImageResource(R.mipmap.ic_gift_num_6);
            } else if (("" + digit).equals("7")) {
                iv.setImageResource(R.mipmap.ic_gift_num_7);
            } else if (("" + digit).equals("8")) {
                iv.setImageResource(R.mipmap.ic_gift_num_8);
            } else if (("" + digit).equals("9")) {
                iv.setImageResource(R.mipmap.ic_gift_num_9);
            }
            giftNumLayout.addView(iv);
        }
    }

    /**
     * Fills up to two slots from the head of giftList: with none showing it puts the first two
     * entries (or the only one), with one showing it puts the first, and with two or more showing
     * it does nothing.
     */
    public void setGiftMode() {
        if (llgiftcontent.getCurrentGiftCount() == 0) {
            if (giftList.size() > 1) {
                llgiftcontent.put(giftList.get(0));
                llgiftcontent.put(giftList.get(1));
            } else if (giftList.size() > 0) {
                llgiftcontent.put(giftList.get(0));
            }
        } else if (llgiftcontent.getCurrentGiftCount() == 1) {
            if (giftList.size() > 0) {
                llgiftcontent.put(giftList.get(0));
            }
        }
    }


    @Override
    public void callBack(Object object) {

    }

    @Override
    public void onRxBusListener(Object event) {
        // The event is cast without a check and outside any try, so a payload of another type
        // throws here.
        EventCenter eventCenter = (EventCenter) event;
        switch (eventCenter.getEventCode()) {
            // This code carries a SendGiftEntity; the cast and display run inside a try whose
            // catch ignores every exception, so a bad payload or a null userEntity drops the gift
            // silently.
            case 348:
                try {
                    SendGiftEntity sendGiftEntity = (SendGiftEntity) eventCenter.getData();
                    if (sendGiftEntity != null) {

                        // While either flag is set, only gifts whose sender id equals the
                        // logged-in user's id are put; otherwise every non-null gift is put.
                        if (hideOtherGift || clearAllView) {
                            if (userEntity.getUserId().intValue() == sendGiftEntity.getTheUserId()) //是自己才显示
                                llgiftcontent.put(sendGiftEntity);
                        } else
                            llgiftcontent.put(sendGiftEntity);
                    }
                } catch (Exception e) {
                }
                break;
            case 355:
                // These two codes set the flags from a Boolean payload; they affect only gifts
                // arriving afterward, and unboxing a null payload throws since no try wraps it.
                hideOtherGift = (boolean) eventCenter.getData();
                break;
            case 356:
                clearAllView = (boolean) eventCenter.getData();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (llgiftcontent != null) {
            llgiftcontent.onPause();
        }
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the timer and isStart makes the next onResume create a fresh timer.
        timer = null;
        isStart = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (llgiftcontent != null) {
            llgiftcontent.onResume();
        }
        // Guards against creating a second timer when onResume runs without an onPause in between.
        if (!isStart) {
            if (timer == null)
                timer = new Timer();
            isStart = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (llgiftcontent != null) {
            llgiftcontent.onDestroy();
            // Nulling the layout makes later lifecycle calls skip it; clearing the static instance
            // makes the next getInstance build a new fragment.
            llgiftcontent = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        liveGiftFragment = null;
    }
}
