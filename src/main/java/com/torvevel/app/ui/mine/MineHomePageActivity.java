/*
 * Shows a user's profile page with its follow or edit button, two tabs and a row of info chips.
 * The page reads `userId` from the intent extras and compares it with the cached `user_info` JSON
 * to decide whether the viewer owns the profile. Ownership chooses between the edit button and the
 * follow button. A two-tab `CommonNavigator` is bound to a `ViewPager` holding the match and works
 * fragments, and user info is requested from the view model with this activity as the
 * `OnNetSuccessCallBack`. `callBack` receives both the loaded `UserEntity` and follow or unfollow
 * results, and `onRxBusListener` handles bus event 191. `onNewIntent` reruns the ownership setup
 * and posts event 344, which `MineMatchFragment` uses to reload its list.
 */
package com.torvevel.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMinehomepageViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.FragmentListPagerAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.MineHomePageModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ResourcesUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MineHomePageActivity extends BaseAppActivity<ActivityMinehomepageViewBinding, MineHomePageModel>
        implements View.OnClickListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Holds the profile owner's id from the `userId` extra and is 0 when the extra is absent;
     * requests send 0 as an empty string.
     */
    int userId;

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle != null) userId = bundle.getInt("userId", 0);
                RxBus.getDefault().post(new EventCenter(344,userId));
                // The null check below covers the case where no cached user can be parsed, which
                // then counts as viewing someone else's profile.
                UserEntity userEntity =
                        new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                // An id of 0 or below skips the ownership branch, so the button and message area
                // keep whatever state they already have.
                if (userId > 0) {
                    if (userEntity != null && userEntity.getUserId() == userId) {
                        viewModel.userOwn.set(true);
                        binding.tvEdit.setText("编辑");
                        binding.tvEdit.setEnabled(true);
                        binding.messageText.setText("消息");
                        binding.messageContainer.setEnabled(true);
                    } else {
                        // The follow button stays disabled until `callBack` has reported the real
                        // follow state and re-enables it.
                        viewModel.userOwn.set(false);
                        binding.tvEdit.setText("+关注");
                        binding.tvEdit.setEnabled(false);
                        binding.messageContainer.setVisibility(View.GONE);
                        binding.messageContainer.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(MineHomePageActivity.this, ResourcesUtils.getColor(this,R.color.tool_bar_color));
        viewModel.activityObservableField.set(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) userId = bundle.getInt("userId", 0);
        UserEntity userEntity =
                new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        if (userId > 0) {
            if (userEntity != null && userEntity.getUserId() == userId) {
                viewModel.userOwn.set(true);
                binding.tvEdit.setText("编辑");
                binding.tvEdit.setEnabled(true);
                binding.messageText.setText("消息");
                binding.messageContainer.setEnabled(true);
            } else {
                viewModel.userOwn.set(false);
                binding.tvEdit.setText("+关注");
                binding.tvEdit.setEnabled(false);
                binding.messageContainer.setVisibility(View.GONE);
                binding.messageContainer.setEnabled(false);
            }
        }
        viewModel.initListener(this);
        // The outer refresh layout neither refreshes nor loads more; paging happens inside the
        // fragments.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);
        // Label order must match the fragment order in `initFragment`: index 0 is the match list,
        // index 1 the works list.
        lables = new ArrayList<>();
        lables.add("赛事");
        lables.add("作品");
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(this) {
                @Override
                public void onPageSelected(int index) {
                    super.onPageSelected(index);
                    CURRENT_INDEX = index;
                    try {
                        // Indices 0 and 1 assume exactly two tabs. The catch absorbs a null or
                        // non-`TextView` title, so the selected title is still bolded below.
                        TextView theTextView = (TextView) commonNavigator.getPagerTitleView(0);
                        TextView theTextViewMsg = (TextView) commonNavigator.getPagerTitleView(1);
                        theTextView.getPaint().setFakeBoldText(false);  //false-取消加粗
                        theTextViewMsg.getPaint().setFakeBoldText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    IPagerTitleView titleView = commonNavigator.getPagerTitleView(index);
                    if (titleView != null) {
                        if (titleView instanceof TextView) {
                            TextView theTextView = (TextView) titleView;
                            theTextView.getPaint().setFakeBoldText(true);   //true-加粗
                        }
                    }
                }
            };
            // With adjust mode off, each tab takes its text width plus padding instead of
            // splitting the bar evenly.
            commonNavigator.setAdjustMode(false);
            binding.indicator.setNavigator(commonNavigator);
            // Forwards the pager's scroll and selection to the indicator, which is what calls
            // `onPageSelected` above.
            ViewPagerHelper.bind(binding.indicator, binding.viewPager);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return lables == null ? 0 : lables.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView simplePagerTitleView =
                            new ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.setNormalColor(ResourcesUtils.getColor(MineHomePageActivity.this, R.color.indicator_color_f));
                    simplePagerTitleView.setSelectedColor(ResourcesUtils.getColor(MineHomePageActivity.this, R.color.indicator_color_t));

                    // Adds 26dp on both sides of each title, so the two tabs are spaced apart
                    // without adjust mode.
                    int padding = UIUtil.dip2px(context, 26.0);
                    simplePagerTitleView.setPadding(padding, 0, padding, 0);

                    if (simplePagerTitleView.isSelected())
                        simplePagerTitleView.setTextSize(15);
                    else
                        simplePagerTitleView.setTextSize(14);

                    simplePagerTitleView.setText(lables.get(index));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping the already current tab does nothing. Otherwise the pager
                            // moves, and the `ViewPagerHelper` binding then fires
                            // `onPageSelected`.
                            if (CURRENT_INDEX == index) {
                                return;
                            }
                            CURRENT_INDEX = index;
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Wrap-content mode makes the underline follow the title text width. The line
                    // is 3dp high, inset 7dp horizontally, raised 2dp and rounded by 2dp.
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                    indicator.setLineHeight(DensityUtil.dip2px(MineHomePageActivity.this, 3));
                    indicator.setXOffset(DensityUtil.dip2px(MineHomePageActivity.this, 7));
                    indicator.setYOffset(DensityUtil.dip2px(MineHomePageActivity.this, 2));
                    indicator.setRoundRadius(DensityUtil.dip2px(MineHomePageActivity.this, 2));
                    indicator.setColors(ResourcesUtils.getColor(MineHomePageActivity.this, R.color.indicator_color_t));
                    return indicator;
                }
            });
            // Both back views close the page through the view model.
            binding.viewBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });
            binding.llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.finish();
                }
            });
        }

        // appbar 已经有界面之后调用
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                // The title bar's bottom is read once, after layout, and reused for every offset
                // change. For example, with `bottom` at 200 a head at y 180 shows the bar and a
                // head at y 250 hides it.
                final int bottom = binding.rlTitle.getBottom();
                binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // 头像滑到标题栏底部以上时显示标题栏，否则隐藏
                        int[] localtion = new int[2];
                        binding.ivHead.getLocationOnScreen(localtion);
                        int currentY = localtion[1];
                        if (currentY <= bottom) {
                            binding.rlTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlTitle.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        // Fragments are attached after the navigator is bound, in the order the labels expect.
        initFragment();
        binding.tvEdit.setOnClickListener(this);
        // Sends the id as text, for example 57 becomes "57" and 0 becomes "". The result arrives
        // in `callBack` as a `UserEntity`.
        viewModel.getUserMsg(userId != 0 ? userId + "" : "", this);
    }

    private CommonNavigator commonNavigator;
    /**
     * Shared by `onPageSelected` and the title click handler so that a repeat tap on the current
     * tab can be ignored.
     */
    private int CURRENT_INDEX = 0;//当前的角标 默认为0
    private ArrayList<String> lables;

    /**
     * Builds the two pages in label order: the match fragment first, then the works fragment.
     */
    private void initFragment() {
        final ArrayList views = new ArrayList<>();
        MineMatchFragment matchFragment = new MineMatchFragment();
        MineWorksFragment worksFragment = new MineWorksFragment();
        views.add(matchFragment);
        views.add(worksFragment);
        final FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), views);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so follow state and profile data are current after returning
        // from the edit screen or after `onNewIntent`.
        viewModel.getUserMsg(userId != 0 ? userId + "" : "", this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_minehomepage_view;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable `mineFragmentModel`.
        return BR.mineFragmentModel;
    }

    @Override
    public void onClick(View view) {
        // For a non-owner the action is read from the button text: the "已关注" label means the
        // viewer already follows, so it sends "cancel"; any other label sends "follow". Owners
        // open the edit screen instead.
        if (view.getId() == R.id.tv_edit) {
            if (!viewModel.userOwn.get())
                viewModel.userFollow(userId,
                        binding.tvEdit.getText().toString().equals("已关注") ? "cancel" : "follow", this);
            else startActivity(EditMineActivity.class);
        }
    }

    @Override
    public void onRxBusListener(Object t) {
        // Unchecked cast: every bus object is assumed to be an `EventCenter`, and code 191 is
        // assumed to carry a `UserEntity`.
        EventCenter center = (EventCenter) t;
        if (center.getEventCode() == 191) {
            UserEntity userEntity = (UserEntity) center.getData();
            viewModel.userEntityObservableField.set(userEntity);
            // `ObservableField.set` does not notify when given the same instance, so
            // `notifyChange` forces the bindings to refresh.
            viewModel.userEntityObservableField.notifyChange();
            // Chips are cleared first so repeated events don't duplicate them. For example, a
            // dance age of 3.7 is truncated by `intValue` to 3 and shown as "舞龄:3年".
            binding.flowlayoutLabel.removeAllViews();
            if (userEntity.getDanceAge() != null) {
                addContent("舞龄:" + userEntity.getDanceAge().intValue() + "年", false);
            }
            if (!TextUtils.isEmpty(userEntity.getCity())) {
                addContent(userEntity.getCity(), false);
            }
        }
    }

    @Override
    public void callBack(Object t) {
        // Two result kinds arrive here: a `UserEntity` from `getUserMsg`, and the action string
        // passed to `userFollow`.
        if (t instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) t;
            if (!viewModel.userOwn.get()) {
                // A null collect flag counts as not following.
                if (userEntity.getCollect() != null && userEntity.getCollect()) {
                    binding.tvEdit.setText("已关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
                } else {
                    binding.tvEdit.setText("+关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);

                }
                // Re-enables the follow button that the ownership setup disabled, now that its
                // label is correct.
                binding.tvEdit.setEnabled(true);
            }
            // Rebuilds the info chips the same way as the event-191 handler.
            binding.flowlayoutLabel.removeAllViews();
            if (userEntity.getDanceAge() != null) {
                addContent("舞龄:" + userEntity.getDanceAge().intValue() + "年", false);
            }
            if (!TextUtils.isEmpty(userEntity.getCity())) {
                addContent(userEntity.getCity(), false);
            }
        } else if (t instanceof String) {
            // The string is the action that just succeeded, "follow" or "cancel". The entity's
            // collect flag and the button style are updated to match it.
            String type = (String) t;
            ToastUtils.showShort(type.equals("follow") ? "关注成功" : "取消关注成功");
            viewModel.userEntityObservableField.get().setCollect(type.equals("follow"));
            if (!type.equals("follow")) {
                binding.tvEdit.setText("+关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);
            } else {
                binding.tvEdit.setText("已关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
            }
            // Notifies bus listeners of code 214, and of code 354 with the profile id, after every
            // follow change.
            RxBus.getDefault().post(new EventCenter(214));
            RxBus.getDefault().post(new EventCenter(354,userId));
        }
    }

    /**
     * Creates one info chip and adds it to the flow layout: 20dp tall with a 6dp right margin and
     * 6dp horizontal padding. Text is white, 9sp, one line, and ellipsized at the end.
     * `isAddFirst` inserts it at index 0; otherwise it is appended, and both callers here append.
     */
    public void addContent(String text, boolean isAddFirst) {
        int frontImageHeight = DensityUtil.dip2px(this, 20);
        ViewGroup.MarginLayoutParams marg = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, frontImageHeight);
        marg.setMargins(0, 0, DensityUtil.dip2px(this, 6), 0);

        TextView txt = new TextView(this);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        txt.setSingleLine(true);
        txt.setEllipsize(TextUtils.TruncateAt.END);

        txt.setPadding(DensityUtil.dip2px(this, 6), 0, DensityUtil.dip2px(this,6), 0);


        txt.setTextColor(Color.parseColor("#FFFFFF"));
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);

        txt.setText(text);
        txt.setLines(1);
        txt.setBackgroundResource(R.drawable.shape_lable_bg);
        // Even an empty listener makes the chip clickable, so the chip consumes its own taps.
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (isAddFirst) {
            binding.flowlayoutLabel.addView(txt, 0, marg);
        } else {
            binding.flowlayoutLabel.addView(txt, marg);
        }

    }
}
