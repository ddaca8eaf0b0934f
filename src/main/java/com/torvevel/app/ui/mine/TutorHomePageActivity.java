/*
 * Shows a user's profile page: a collapsing header above three tabs labelled fan group, works and
 * résumé. initData reads the target user id from the intent extras. It compares that id with the
 * cached logged-in user to choose between owner mode (edit button, message entry) and visitor mode
 * (follow button). It then builds the tab indicator, the fragments and the header scroll listener,
 * and requests the profile. The view model answers through callBack: a UserEntity sets the follow
 * button for visitors, and a String action confirms a follow or unfollow and then posts event 214
 * on RxBus. The profile is fetched again on each onResume, and RxBus event 191 replaces the shown
 * user entity.
 */
package com.torvevel.app.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityTutorHomePageBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.FragmentListPagerAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorHomePageViewModel;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TutorHomePageActivity extends BaseAppActivity<ActivityTutorHomePageBinding, TutorHomePageViewModel> implements View.OnClickListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Created once, guarded by the null check in initData, so the adapter and listeners are
     * attached a single time.
     */
    private CommonNavigator commonNavigator;

    /**
     * Tab titles, in the same order as the fragments added in initFragment; their size is the
     * navigator's tab count.
     */
    private ArrayList<String> lables;

    /**
     * Index of the selected tab. Both pager selection and title clicks update it, so a click on
     * the current tab can be ignored.
     */
    private int CURRENT_INDEX = 0;

    /**
     * 0 means no id was passed; in that case the owner/visitor branch is skipped and the profile
     * request sends an empty string.
     */
    int userId;

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));
        viewModel.activityObservableField.set(this);
        // Without extras, userId stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            userId = bundle.getInt("userId", 0);
        Gson gson = new Gson();
        // Cached JSON of the logged-in user; a null result is handled below by the null check.
        UserEntity userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // Only a positive passed id decides the mode. With 0 the edit and message views keep their
        // layout defaults.
        if (userId > 0) {
            if (userEntity != null && userEntity.getUserId() == userId) {
                viewModel.userOwn.set(true);
                binding.tvEdit.setText("编辑");
                binding.tvEdit.setEnabled(true);
                binding.messageText.setText("消息");
                binding.messageContainer.setVisibility(View.VISIBLE);
                binding.messageContainer.setEnabled(true);
            } else {
                viewModel.userOwn.set(false);
                binding.tvEdit.setText("+关注");
                // The follow button stays disabled until callBack receives the profile and knows
                // whether the user is already followed.
                binding.tvEdit.setEnabled(false);
                binding.messageContainer.setVisibility(View.GONE);
                binding.messageContainer.setEnabled(false);
            }
        }
        viewModel.initListener(this);

        // Both pull-to-refresh and load-more are turned off, so the refresh layout only hosts the
        // scrolling content here.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setEnableLoadMore(false);

        lables = new ArrayList<>();
        lables.add("粉丝团");
        lables.add("作品");
        lables.add("履历");
        if (commonNavigator == null) {
            commonNavigator = new CommonNavigator(this) {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Recorded so the title click listener can skip a tab that is already
                    // selected.
                    CURRENT_INDEX = position;
                    // Titles 0, 1 and 2 are un-bolded here. A missing or non-TextView title
                    // throws and is only logged, and the selected title is still bolded below.
                    try {
                        TextView textView = (TextView) commonNavigator.getPagerTitleView(0);
                        TextView textView1 = (TextView) commonNavigator.getPagerTitleView(1);
                        TextView textView2 = (TextView) commonNavigator.getPagerTitleView(2);
                        textView.getPaint().setFakeBoldText(false);
                        textView1.getPaint().setFakeBoldText(false);
                        textView2.getPaint().setFakeBoldText(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // After the reset above, only the title at the new position is drawn bold.
                    IPagerTitleView viewAt = commonNavigator.getPagerTitleView(position);
                    if (viewAt != null && viewAt instanceof TextView) {
                        TextView titleTextView = (TextView) viewAt;
                        titleTextView.getPaint().setFakeBoldText(true);
                    }
                }
            };
            // Adjust mode off lets each title take its own width instead of sharing the bar width
            // evenly.
            commonNavigator.setAdjustMode(false);
            binding.indicator.setNavigator(commonNavigator);
            // Binding makes the indicator follow the pager's scrolling and selection, which is
            // what calls onPageSelected.
            ViewPagerHelper.bind(binding.indicator, binding.viewPager);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return lables == null ? 0 : lables.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(ResourcesUtils.getColor(TutorHomePageActivity.this, R.color.indicator_color_f));
                    colorTransitionPagerTitleView.setSelectedColor(ResourcesUtils.getColor(TutorHomePageActivity.this, R.color.indicator_color_t));
                    colorTransitionPagerTitleView.setText(lables.get(index));
                    if (colorTransitionPagerTitleView.isSelected()) {
                        colorTransitionPagerTitleView.setTextSize(15);
                    } else {
                        colorTransitionPagerTitleView.setTextSize(14);
                    }
                    // Tapping a title moves the pager; onPageSelected then updates the bolding.
                    colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (CURRENT_INDEX == index) {
                                return;
                            }
                            CURRENT_INDEX = index;
                            binding.viewPager.setCurrentItem(index);
                        }
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(1);
                    // Sizes are given in dp and converted to pixels for the line height, offsets
                    // and corner radius.
                    indicator.setLineHeight(DensityUtil.dip2px(TutorHomePageActivity.this, 3));
                    indicator.setXOffset(DensityUtil.dip2px(TutorHomePageActivity.this, 7));
                    indicator.setYOffset(DensityUtil.dip2px(TutorHomePageActivity.this, 2));
                    indicator.setRoundRadius(DensityUtil.dip2px(TutorHomePageActivity.this, 2));
                    indicator.setColors(ResourcesUtils.getColor(TutorHomePageActivity.this, R.color.indicator_color_t));
                    return indicator;
                }
            });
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
        // Posted so the code runs after layout; before that, rlTitle.getBottom() would not yet
        // hold the measured position.
        binding.appBar.post(new Runnable() {
            @Override
            public void run() {
                // The title bar's bottom edge is captured once and reused for every offset change.
                int title = binding.rlTitle.getBottom();
                // Show the title bar once the avatar scrolls up behind it
                binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // Takes the avatar's on-screen top y. Example: with a title bottom of 200,
                        // an avatar at 180 shows the bar and one at 250 hides it.
                        int[] location = new int[2];
                        binding.ivHead.getLocationOnScreen(location);
                        if (location[1] <= title) {
                            binding.rlTitle.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlTitle.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        initFragment();
        binding.tvEdit.setOnClickListener(this);
        // The result comes back through callBack; a 0 id is sent as an empty string.
        viewModel.getUserMsg(userId == 0 ? "" : userId + "", this);
    }

    /**
     * Fragment order must match lables, since tab index i selects page i.
     */
    private void initFragment() {
        ArrayList fragmentList = new ArrayList<>();
        MineMatchFragment fragment = new MineMatchFragment();
        MineWorksFragment fragment2 = new MineWorksFragment();
        TutorResumeFragment fragment3 = new TutorResumeFragment();
        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again each time the page returns to the foreground, so the header and follow
        // state reflect the latest profile.
        viewModel.getUserMsg(userId == 0 ? "" : userId + "", this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_home_page;
    }

    @Override
    public int initVariableId() {
        return BR.tutorHomePageViewModel;
    }


    @Override
    public void onClick(View v) {
        // The owner opens the edit screen. A visitor sends "cancel" when the button reads followed
        // and "follow" for any other text, so the request depends on the label set by callBack.
        if (v.getId() == R.id.tv_edit) {
            if (!viewModel.userOwn.get()) {
                viewModel.userFollow(userId, binding.tvEdit.getText().toString().equals("已关注") ? "cancel" : "follow", this);
            } else {
                startActivity(EditMineActivity.class);
            }
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        // Assumes every event delivered here is an EventCenter; other types would throw a
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) event;
        if (eventCenter.getEventCode() == 191) {
            UserEntity gson = (UserEntity) eventCenter.getData();
            viewModel.userEntityObservableField.set(gson);
            // ObservableField.set does not notify when the same instance is set again, so
            // notifyChange forces the bindings to refresh.
            viewModel.userEntityObservableField.notifyChange();
        }
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof UserEntity) {
            UserEntity userEntity = (UserEntity) object;
            // A profile only restyles the button in visitor mode. A null collect flag counts as
            // not followed, and the button is then enabled.
            if (!viewModel.userOwn.get()) {
                if (userEntity.getCollect() != null && userEntity.getCollect()) {
                    binding.tvEdit.setText("已关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
                } else {
                    binding.tvEdit.setText("+关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);
                }
                binding.tvEdit.setEnabled(true);
            }
        } else if (object instanceof String) {
            // The string is the action that was sent. "follow" marks the user as followed, and
            // anything else is treated as an unfollow.
            String action = (String) object;
            ToastUtils.showShort(action.equals("follow") ? "关注成功" : "取消关注成功");
            // Keeps the cached profile's collect flag in step with the button. This relies on the
            // profile already being stored in the field.
            viewModel.userEntityObservableField.get().setCollect(action.equals("follow") ? true : false);
            if (!action.equals("follow")) {
                binding.tvEdit.setText("+关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);
            } else {
                binding.tvEdit.setText("已关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
            }
            // Event 214 tells other RxBus listeners that the follow state changed.
            RxBus.getDefault().post(new EventCenter(214));
        }
    }
}
