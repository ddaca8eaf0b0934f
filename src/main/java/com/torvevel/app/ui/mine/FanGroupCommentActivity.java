/*
 * Shows one fan-club post with its comments and lets the user add new ones. The post arrives
 * either as a Gson-encoded FansClubExchangeEntity in the intent, shown at once with its comments
 * requested, or as a bare id that the view model uses to fetch the post. fansCommentList is called
 * with true to reload from the first page and false to load the next page. The view model reports
 * back through callBack, which handles a new comment, a loaded count or a reload flag, and through
 * onLayoutStatusListener, which stops the refresh indicators. RxBus event 999 triggers a reload
 * when observableTotal is -1.
 */
package com.torvevel.app.ui.mine;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityFanGroupCommentBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.entry.PublicCommentEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.FanGroupCommentViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.lib_transition.TransitionType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * description：粉丝圈评论
 */

public class FanGroupCommentActivity extends BaseActivity<ActivityFanGroupCommentBinding, FanGroupCommentViewModel>
        implements TextView.OnEditorActionListener, OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener {
    /**
     * Set only when the intent carries no JSON entity; while it is empty, the bottom bar's reveal
     * animation runs.
     */
    String idInfo;//动态id信息

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fan_group_comment;
    }

    @Override
    public int initVariableId() {
        return BR.fanGroupCommentViewModel;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public TransitionType initTransitionStatus() {
        return TransitionType.FADE;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        // Makes the status bar transparent.
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }

        });

        viewModel.initListener(this);
        viewModel.activityObservableField.set(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String fanGroupRankDetailEntityString = bundle.getString("FansClubExchangeEntity");
            if (!TextUtils.isEmpty(fanGroupRankDetailEntityString)) {
                FansClubExchangeEntity fansClubExchangeEntity = (new Gson()).fromJson(fanGroupRankDetailEntityString, FansClubExchangeEntity.class);
                viewModel.observableField.set(fansClubExchangeEntity);
                //多图复制child的数据
                if (fansClubExchangeEntity != null) {
                    // Only type-2 posts with a non-empty imgUrls string get child image items. The
                    // string is split on commas, so "a.jpg,b.jpg" gives two items.
                    if (fansClubExchangeEntity.getType() == 2 && !TextUtils.isEmpty(fansClubExchangeEntity.getImgUrls())) {
                        String[] urls = fansClubExchangeEntity.getImgUrls().split(",");
                        for (String imageUrlInfo : urls) {
                            FanGroupMultiPicChildCommentItemViewModel itemViewModel = new FanGroupMultiPicChildCommentItemViewModel(viewModel, imageUrlInfo);
                            viewModel.observableChildField.add(itemViewModel);
                        }
                    }
                }
                //请求评论列表
                viewModel.fansCommentList("" + fansClubExchangeEntity.getId(), true, this, this);

            } else {
                idInfo = bundle.getString("id");
                // In this branch observableField stays unset until the fetch completes; load-more
                // and sending both check for that first.
                viewModel.getFansClubExchangeInfo(idInfo, this);
            }
        }

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false requests the next page. Nothing is requested until observableField is set.
                if (viewModel.observableField.get() == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                viewModel.fansCommentList("" + viewModel.observableField.get().getId(), false, FanGroupCommentActivity.this, FanGroupCommentActivity.this);
            }
        });

        // Posting to the view queue lets the bottom bar finish layout first, so its size is known
        // when the reveal radius is computed. The circular reveal needs API 21 or later.
        binding.bottomRoot.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (TextUtils.isEmpty(idInfo))
                        revealInfo();
                }
            }
        });

        binding.editComment.setOnEditorActionListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void revealInfo() {
        animateRevealColor(binding.bottomRoot, R.color.tabbar_background);
    }

    private void animateRevealColor(ViewGroup viewRoot, @ColorRes int color) {
        // The reveal starts at the top edge, centred horizontally: left 0 and right 1080 give cx
        // 540 and cy 0.
        int cx = (viewRoot.getLeft() + viewRoot.getRight()) / 2;
        int cy = 0;
        animateRevealColorFromCoordinates(viewRoot, color, cx, cy);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Animator animateRevealColorFromCoordinates(ViewGroup viewRoot, @ColorRes int color, int cx, int cy) {
        // The final radius is the view's diagonal: 1080x200 gives about 1098.4, which reaches
        // every corner from the start point.
        float finalRadius = (float) Math.hypot(viewRoot.getWidth(), viewRoot.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(viewRoot, cx, cy, 0, finalRadius);
        // The new colour is set before the animation starts, so it appears to spread out from a
        // zero radius.
        viewRoot.setBackgroundColor(ContextCompat.getColor(this, color));
        // The reveal lasts one second, easing in and out.
        anim.setDuration(1000);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
        return anim;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEND:
                // A comment that is empty after trimming is rejected. Returning true still
                // consumes the send action, so the keyboard does not handle it.
                if (TextUtils.isEmpty(binding.editComment.getText().toString().trim())) {
                    ToastViewUtils.showToastView("发布的评论内容不能为空");
                    return true;
                }
                if (viewModel.observableField.get() == null) {
                    ToastViewUtils.showToastView("粉丝团信息获取失败");
                    return true;
                }
                // Sends the untrimmed text. The input is cleared only when a PublicCommentEntity
                // comes back in callBack.
                viewModel.saveFansClubComment("" + viewModel.observableField.get().getId(),
                        binding.editComment.getText().toString(), this);
                UIUtils.hideSoftInput(binding.editComment);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof PublicCommentEntity) {
            PublicCommentEntity publicCommentEntity = (PublicCommentEntity) object;
            ToastViewUtils.showToastView("发布成功");
            // When this is the first comment, the section title is shown and the empty view is
            // hidden before the item is inserted.
            if (viewModel.observableCommentField.size() == 0) {
                binding.allCommentTitle.setVisibility(View.VISIBLE);
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            }
            FanGroupCommentItemViewModel fanGroupCommentItemViewModel = new FanGroupCommentItemViewModel(viewModel, publicCommentEntity);
            // The new comment goes to the top of the list, and the list scrolls there so it is
            // visible.
            viewModel.observableCommentField.add(0, fanGroupCommentItemViewModel);
            binding.rvComment.scrollToPosition(0);
            // Posts event code 340 with the post id as a string.
            RxBus.getDefault().post(new EventCenter<>(340, viewModel.observableField.get().getId().toString()));
            FansClubExchangeEntity fansClubExchangeEntityTemp = viewModel.observableField.get();
            // commentTimes is stored as a string and bumped by one, so "5" becomes "6";
            // notifyChange refreshes the bound views.
            fansClubExchangeEntityTemp.setCommentTimes("" + (Integer.parseInt(fansClubExchangeEntityTemp.getCommentTimes()) + 1));
            viewModel.observableField.notifyChange();
            binding.editComment.setText("");
        } else if (object instanceof Integer) {
            // A positive count shows the title and hides the empty view, and zero or less shows
            // the "暂无评论" placeholder. With a pageSize of 10, a count of 7 collapses the header
            // after 500 ms and a count of 15 does not.
            int currentIndex = (int) object;
            if (currentIndex > 0) {
                if (currentIndex <= viewModel.pageSize) {
                    //第一行动态延迟折叠掉
                    binding.appBarLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.appBarLayout.setExpanded(false, true);
                        }
                    }, 500);
                }

                binding.allCommentTitle.setVisibility(View.VISIBLE);
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                binding.allCommentTitle.setVisibility(View.GONE);
                toggleShowScrollImageEmpty(true, "暂无评论", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        } else if (object instanceof Boolean) {
            // true reloads the comment list from the first page; false is ignored.
            boolean praise = (boolean) object;
            if (praise)
                viewModel.fansCommentList("" + viewModel.observableField.get().getId(), true, this, this);
        }
    }


    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        // Stops whichever indicator matches the request, then enables or disables load-more as the
        // view model says.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        //总数为-1时重新请求评论列表
        if (eventCenter.getEventCode() == 999) {
            if (viewModel.observableTotal.get() == -1)
                viewModel.fansCommentList("" + viewModel.observableField.get().getId(), true, this, this);
        }
    }
}
