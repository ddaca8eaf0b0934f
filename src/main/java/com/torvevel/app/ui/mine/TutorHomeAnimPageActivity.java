/*
 * Shows a user's profile page with a collapsing header, follow or edit buttons and a tabbed pager.
 * initData reads the target userId from the intent and compares it with the logged-in user stored
 * as JSON under "user_info" to choose between the owner layout and the visitor layout. It then
 * wires the click listeners and builds the pager. onResume asks the view model for the profile,
 * unless bus event 345 has asked to skip that load once. Results come back through callBack: a
 * UserEntity fills the avatar and follow state, and a String reports the outcome of a follow
 * toggle. onNewIntent repeats the userId and owner check when the activity is reused.
 */
package com.torvevel.app.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.AppBarLayoutStateChangeListener;
import com.torvevel.app.databinding.ActivityTutorHomeAnimBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.main.adapter.RebuildingFragmentStatePagerAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorHomeAnimPageViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ImageUtils;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TutorHomeAnimPageActivity extends BaseActivity<ActivityTutorHomeAnimBinding, TutorHomeAnimPageViewModel>
        implements OnRxBusListener, OnNetSuccessCallBack, View.OnClickListener {

    /**
     * Read from the int extra "userId", defaulting to 0; at 0 the owner check is skipped and
     * getUserMsg receives an empty string.
     */
    int userId;
    /**
     * One-shot skip flag: event 345 sets it false, the next onResume then skips the fetch and
     * resets it to true, so only one reload is skipped.
     */
    boolean resumeNeedLoad = true;

    /**
     * Re-reads the userId and reapplies the owner or visitor buttons but fetches nothing itself;
     * the profile reload comes from the onResume that normally follows a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle != null) {
                    userId = bundle.getInt("userId", 0);
                }
                // Posted whenever extras exist, even if "userId" is absent, in which case the
                // event carries 0.
                RxBus.getDefault().post(new EventCenter(343, userId));

                // A null entity counts as "not the owner", so it falls into the visitor branch
                // when userId > 0.
                UserEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                // With userId 0 the buttons keep whatever state they already had.
                if (userId > 0) {
                    if (entity != null && entity.getUserId() == userId) {
                        viewModel.userOwn.set(true);
                        binding.tvEdit.setText("编辑");
                        binding.tvEdit.setEnabled(true);
                        binding.tvEdit2.setText("编辑");
                        binding.tvEdit2.setEnabled(true);

                        binding.messageText.setText("消息");
                        binding.messageContainer.setVisibility(View.VISIBLE);
                        binding.messageContainer.setEnabled(true);
                    } else {
                        viewModel.userOwn.set(false);
                        binding.tvEdit.setText("+关注");
                        binding.tvEdit.setEnabled(false);
                        binding.tvEdit2.setText("+关注");
                        binding.tvEdit2.setEnabled(false);

                        binding.messageContainer.setVisibility(View.GONE);
                        binding.messageContainer.setEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Sets up the page in a fixed order: userId first, because the owner check and the later
     * getUserMsg both depend on it, then toolbar, header fading, listeners and pager.
     */
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.app_background), false, false);
        viewModel.activityObservableField.set(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
        }
        binding.toolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    default:
                        break;
                }
            }

            @Override
            public void onStateOffset(int offset) {
                // Fade the toolbar in and the top info out as the header collapses
                binding.toolbar.setAlpha((offset * 1.0F) / (getResources().getDimensionPixelSize(R.dimen.dp_175) + getResources().getDimensionPixelSize(R.dimen.dp_m_scale_half) - binding.toolbar.getMeasuredHeight()));
                // The header's alpha is the complement of the toolbar's, so the two always sum to
                // 1; for example, with a divisor of 200 px and an offset of 50, the toolbar is at
                // 0.25 and the header at 0.75.
                binding.rootTopInfo.setAlpha(1 - (offset * 1.0F) / (getResources().getDimensionPixelSize(R.dimen.dp_175) + getResources().getDimensionPixelSize(R.dimen.dp_m_scale_half) - binding.toolbar.getMeasuredHeight()));
            }
        });
        // The toolbar overlays the header, so its touches are handed to root_top and that view's
        // result decides whether the event is consumed.
        binding.toolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View rootTop = findViewById(R.id.root_top);
                return rootTop.dispatchTouchEvent(event);
            }
        });

        // Same owner-or-visitor decision as in onNewIntent, applied to the launching intent.
        UserEntity entity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        if (userId > 0) {
            if (entity != null && entity.getUserId() == userId) {
                viewModel.userOwn.set(true);
                binding.tvEdit.setText("编辑");
                binding.tvEdit.setEnabled(true);
                binding.tvEdit2.setText("编辑");
                binding.tvEdit2.setEnabled(true);

                binding.messageText.setText("消息");
                binding.messageContainer.setVisibility(View.VISIBLE);
                binding.messageContainer.setEnabled(true);
            } else {
                viewModel.userOwn.set(false);
                binding.tvEdit.setText("+关注");
                binding.tvEdit.setEnabled(false);
                binding.tvEdit2.setText("+关注");
                binding.tvEdit2.setEnabled(false);

                binding.messageContainer.setVisibility(View.GONE);
                binding.messageContainer.setEnabled(false);
            }
        }

        viewModel.initListener(this);
        binding.root1.setOnClickListener(this);
        binding.root2.setOnClickListener(this);
        binding.root3.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.tvEdit2.setOnClickListener(this);
        binding.rootArrow.setOnClickListener(this);
        binding.edit.setOnClickListener(this);

        initViewPager();
    }

    private void initViewPager() {
        // Keeps up to three pages on each side alive, so the tabs reached through switchViewPager
        // (indices 0 to 2) are not torn down when switching.
        binding.viewPager.setOffscreenPageLimit(3);
        RebuildingFragmentStatePagerAdapter adapter = new RebuildingFragmentStatePagerAdapter(getSupportFragmentManager(), viewModel.initFragment());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The fan-group edit button is shown only while the first page is selected.
                binding.edit.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_1:
                switchViewPager(0);
                break;
            case R.id.root_2:
                switchViewPager(1);
                break;
            case R.id.root_3:
                switchViewPager(2);
                break;
            case R.id.root_arrow:
                finish();
                break;
            case R.id.tv_edit:
            case R.id.tv_edit_2:
                // On their own page the owner goes to the profile editor; a visitor toggles
                // following, where the current label "已关注" means already followed and so sends
                // "cancel", and any other label sends "follow"; the outcome comes back through
                // callBack as that String.
                if (viewModel.userOwn.get()) {
                    startActivity(EditMineActivity.class);
                } else {
                    viewModel.userFollow(userId, binding.tvEdit.getText().toString().equals("已关注") ? "cancel" : "follow", this);
                }
                break;
            case R.id.edit:
                Bundle bundle = new Bundle();
                // Here userId is passed as a String extra, unlike the int extra this activity
                // reads.
                bundle.putString("userId", userId + "");
                // A shared-element transition is used only on API 21 and later; older devices get
                // a plain start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(this, FanGroupEditActivity.class);
                    intent.putExtras(bundle);
                    TransitionUtils.startShareElementActivity(intent, TransitionHelper.createSafeTransitionParticipants(this, false)
                            , this);
                } else {
                    startActivity(FanGroupEditActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Highlights the label and underline for the chosen tab and dims the other two; any index
     * outside 0 to 2 leaves every tab dimmed.
     */
    public void switchViewPager(int index) {
        binding.tv1.setTextColor(index == 0 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));
        binding.tv2.setTextColor(index == 1 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));
        binding.tv3.setTextColor(index == 2 ? getResources().getColor(R.color.color_E0FB10) : getResources().getColor(R.color.text_hint));

        binding.line1.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.line2.setVisibility(index == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.line3.setVisibility(index == 2 ? View.VISIBLE : View.INVISIBLE);

        // When the page actually changes, this also fires onPageSelected, which toggles the edit
        // button.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so the profile is
        // refetched after returning from the editor.
        if (resumeNeedLoad) {
            viewModel.getUserMsg(userId == 0 ? "" : (userId + ""), this);
        } else {
            resumeNeedLoad = true;
        }
    }

    @Override
    public int initVariableId() {
        return BR.tutorHomeAnimPageViewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tutor_home_anim;
    }

    @Override
    public void onRxBusListener(Object object) {
        // Every bus object is cast to EventCenter; code 191 replaces the displayed profile.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 191:
                UserEntity info = (UserEntity) eventCenter.getData();
                viewModel.userEntityObservableField.set(info);
                // ObservableField.set does not notify when the same instance is set again, so
                // notifyChange forces the bindings to refresh with edited fields.
                viewModel.userEntityObservableField.notifyChange();
                break;
            case 345:
                resumeNeedLoad = false;
                break;
        }
    }

    /**
     * The view model calls this with either the fetched UserEntity or, after userFollow, the
     * action String it was given.
     */
    @Override
    public void callBack(Object object) {
        if (object instanceof UserEntity) {
            UserEntity entity = (UserEntity) object;
            if (!TextUtils.isEmpty(entity.getHeadImgUrl())) {
                // Glide's submit().get() blocks, so the download runs in the background;
                // onPostExecute then runs on the main thread. A failed load returns null, and the
                // app icon then fills both the avatar and the header background.
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = Glide.with(TutorHomeAnimPageActivity.this).asBitmap().load(entity.getHeadImgUrl()).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }

                    @Override
                    protected void onPostExecute(Bitmap resource) {
                        if (resource != null) {
                            binding.ivHead.setImageBitmap(resource);
                            // The header background is a blurred copy of the avatar, using
                            // strength 6 for ImageUtils.
                            Drawable drawable = ImageUtils.createBlurredImageFromBitmap(resource, TutorHomeAnimPageActivity.this, 6);
                            binding.headBgImg.setImageDrawable(drawable);
                        } else {
                            binding.ivHead.setImageResource(R.mipmap.ic_icon);
                            binding.headBgImg.setImageResource(R.mipmap.ic_icon);
                        }
                    }
                }.execute();
            }
            //将所有的顶部修改为他人主页状态下
            if (!viewModel.userOwn.get()) {
                // A null collect flag is treated as not followed.
                if (entity.getCollect() == null || !entity.getCollect()) {
                    binding.tvEdit.setText("+关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);
                    binding.tvEdit2.setText("+关注");
                    binding.tvEdit2.setTextColor(getResources().getColor(R.color.text_button));
                    binding.tvEdit2.setBackgroundResource(R.drawable.shape_mine_button);
                } else {
                    binding.tvEdit.setText("已关注");
                    binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                    binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
                    binding.tvEdit2.setText("已关注");
                    binding.tvEdit2.setTextColor(getResources().getColor(R.color.color_E0FB10));
                    binding.tvEdit2.setBackgroundResource(R.drawable.shape_match_sort_btn);
                }
                // Visitor buttons become clickable only here, once the follow state is shown
                // correctly.
                binding.tvEdit.setEnabled(true);
                binding.tvEdit2.setEnabled(true);
            }
        } else if (object instanceof String) {
            String arg = (String) object;
            // Only "follow" counts as followed; any other string is treated as a cancellation.
            ToastUtils.showShort(arg.equals("follow") ? "关注成功" : "取消关注成功");
            // Updates the cached profile so that a later callBack or a bound view sees the new
            // follow state; this relies on a profile having already been loaded.
            viewModel.userEntityObservableField.get().setCollect(arg.equals("follow"));
            if (!arg.equals("follow")) {
                binding.tvEdit.setText("+关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.text_button));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_mine_button);
                binding.tvEdit2.setText("+关注");
                binding.tvEdit2.setTextColor(getResources().getColor(R.color.text_button));
                binding.tvEdit2.setBackgroundResource(R.drawable.shape_mine_button);
            } else {
                binding.tvEdit.setText("已关注");
                binding.tvEdit.setTextColor(getResources().getColor(R.color.color_E0FB10));
                binding.tvEdit.setBackgroundResource(R.drawable.shape_match_sort_btn);
                binding.tvEdit2.setText("已关注");
                binding.tvEdit2.setTextColor(getResources().getColor(R.color.color_E0FB10));
                binding.tvEdit2.setBackgroundResource(R.drawable.shape_match_sort_btn);
            }
            // Both events are posted after each toggle; 354 carries the target userId.
            RxBus.getDefault().post(new EventCenter(214));
            RxBus.getDefault().post(new EventCenter(354, userId));
        }
    }
}
