/*
 * Shows a full-screen dialog listing the comments on one video, with pull-to-refresh, paging and a
 * send box for new comments. The video id and comment count come from the constructor, or from the
 * saved state when the system recreates the dialog. initData wires the listeners, then
 * initCommentConfig loads the first page. The view model fetches and posts, and results come back
 * through onLayoutStatusListener, which stops the refresh or load-more indicator, and callBack,
 * which updates the count label. onRxBusListener takes event code 265, which carries a comment,
 * and raises that comment's reply count in the loaded list.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMineWorksVideoCommentRecyclerviewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksVideoCommentItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 作品视频评论
 */
public class MineWorksVideoCommentFragment extends BaseDialogFragment<ActivityMineWorksVideoCommentRecyclerviewBinding, MineWorksVideoCommentViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, TextView.OnEditorActionListener, View.OnClickListener, OnRxBusListener {
    /**
     * Both fields are written into the saved state and read back in initContentView, so a dialog
     * built through the no-argument constructor still knows which video to load.
     */
    public String videoId;
    public int commentNumber;

    public MineWorksVideoCommentFragment(String videoId, int commentNumber) {
        super();
        this.videoId = videoId;
        this.commentNumber = commentNumber;
    }

    /**
     * Used by the system when it recreates the dialog: videoId and commentNumber then come from
     * the saved state.
     */
    public MineWorksVideoCommentFragment() {
        super();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in initContentView.
        outState.putString("videoId", videoId);
        outState.putInt("commentNumber", commentNumber);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If a key is missing, the current field value is kept as the default.
            videoId = savedInstanceState.getString("videoId", videoId);
            commentNumber = savedInstanceState.getInt("commentNumber", commentNumber);
        }
        return R.layout.activity_mine_works_video_comment_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onResume() {
        // Widens the dialog window to fill the screen each time the dialog resumes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //弹窗的宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the hosting activity cast to BaseActivity, so the host must be one.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // initListener receives this fragment, which also implements OnRxBusListener.
        viewModel.initListener(this);
        binding.root.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        // rootContainer is registered too, but onClick has no case for it, so a tap inside the
        // content is consumed there and does not reach root, which dismisses.
        binding.rootContainer.setOnClickListener(this);
        binding.editComment.setOnEditorActionListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true asks for a fresh first page; the load-more listener below passes false to
                // get the next page.
                viewModel.getCommentList(videoId, true, MineWorksVideoCommentFragment.this, MineWorksVideoCommentFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getCommentList(videoId, false, MineWorksVideoCommentFragment.this, MineWorksVideoCommentFragment.this);
            }
        });
        // Uses the fields set by the constructor or restored in initContentView.
        initCommentConfig(videoId, commentNumber);
    }


    /**
     * Points the fragment and view model at a video, shows the count in full-width brackets (12
     * becomes （12）) and loads the first page; being public, it can also switch the dialog to
     * another video in place.
     */
    public void initCommentConfig(String videoId, int commentNumber) {
        viewModel.videoId.set(videoId);
        this.commentNumber = commentNumber;
        this.videoId = videoId;
        binding.commentNum.setText("（" + commentNumber + "）");
        viewModel.getCommentList(videoId, true, MineWorksVideoCommentFragment.this, MineWorksVideoCommentFragment.this);
    }

    @Override
    public void onLayoutStatusListener(boolean refresh, boolean enableLoadmore) {
        // refresh mirrors the flag given to getCommentList and chooses which indicator to stop;
        // enableLoadmore false turns off further load-more pulls.
        if (refresh) {
            binding.refreshLayout.finishRefresh(); //刷新完成
        } else {
            binding.refreshLayout.finishLoadMore();//加载完成
        }
        binding.refreshLayout.setEnableLoadMore(enableLoadmore);
    }

    @Override
    public void callBack(Object object) {
        if (object instanceof String) {
            String str = (String) object;
            // Only this exact success text triggers the update; any other string is ignored.
            if (str.equals("发表评论成功")) {
                binding.editComment.setText("");
                // Pre-increment changes the field before it is shown: with commentNumber 5 the
                // label becomes （6）.
                binding.commentNum.setText("（" + ++commentNumber + "）");
                // Reloads from the first page so the new comment appears, then posts event 264
                // with the video id as a string.
                viewModel.getCommentList(videoId, true, MineWorksVideoCommentFragment.this, MineWorksVideoCommentFragment.this);
                RxBus.getDefault().post(new EventCenter(264, videoId + ""));
            }
        } else if (object instanceof Integer) {
            // 评论回复总数
            int commentReplyTotal = (int) object;
            // Only the label changes here; the commentNumber field keeps its value.
            binding.commentNum.setText("（" + commentReplyTotal + "）");
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled; returning false for any other action leaves default
        // handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = binding.editComment.getText().toString();
            // Whitespace-only input such as "  " trims to empty, shows a toast and sends nothing,
            // and returning true still consumes the key.
            if (TextUtils.isEmpty(content.trim())) {
                //发表的评论内容不能为空
                ToastUtils.showShort("发布的评论内容不能为空");
                return true;
            }
            // The untrimmed text is sent; the box is cleared only after success, in callBack.
            viewModel.saveComment(videoId,binding.editComment.getText().toString(),
                    MineWorksVideoCommentFragment.this);
            UIUtils.hideSoftInput(binding.editComment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // The close button and the outer root both dismiss, while rootContainer matches no case
        // and does nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.root:
                dismiss();
                break;
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        // Code 265 is what MineWorksVideoCommentOtherFragment posts after a reply succeeds, with
        // the parent comment as data.
        if (eventCenter.getEventCode() == 265) {
            VideoCommentEntity commentEntity = (VideoCommentEntity) eventCenter.getData();
            // Finds the loaded item whose id matches, compared as int, and raises its reply count
            // by one; notifyChange refreshes its bound view. Only the first match is updated, and
            // nothing happens if the comment is not in the list.
            for (MineWorksVideoCommentItemViewModel item : viewModel.observableList) {
                VideoCommentEntity videoCommentEntity = item.observableField.get();
                if (videoCommentEntity.getId().intValue() == commentEntity.getId().intValue()) {
                    videoCommentEntity.setReplyCount(videoCommentEntity.getReplyCount() + 1);
                    item.observableField.notifyChange();
                    break;
                }
            }
        }
    }
}
