/*
 * Shows a full-screen dialog listing the replies to one comment, with pull-to-refresh, paging and
 * a send box whose hint names the comment's author. The video id and parent comment come from the
 * constructor, or from the saved state, where the comment is kept as Gson JSON. initData wires the
 * listeners and calls initCommentConfig, which loads the first page of replies by the comment's
 * id. After a reply is posted, callBack reloads the list and posts event 265 with the parent
 * comment, which MineWorksVideoCommentFragment uses to raise that comment's reply count.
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

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMineWorksVideoCommentOtherRecyclerviewBinding;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoCommentOtherViewModel;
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
 * 作品视频评论回复
 */
public class MineWorksVideoCommentOtherFragment extends BaseDialogFragment<ActivityMineWorksVideoCommentOtherRecyclerviewBinding, MineWorksVideoCommentOtherViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, TextView.OnEditorActionListener {
    /**
     * Static, so every instance shares these, and the last constructor, saved-state restore or
     * initCommentConfig call sets them for all.
     */
    public static String videoId = "";
    public static VideoCommentEntity videoCommentEntity;

    public MineWorksVideoCommentOtherFragment(String videoId, VideoCommentEntity videoCommentEntity) {
        super();
        // Assigning through this still writes the shared static fields.
        this.videoId = videoId;
        this.videoCommentEntity = videoCommentEntity;
    }

    /**
     * Used by the system when it recreates the dialog: videoId and videoCommentEntity then come
     * from the saved state.
     */
    public MineWorksVideoCommentOtherFragment() {
        super();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("videoId", videoId);
        // The entity goes into the Bundle as a JSON string, so it needs no Parcelable support;
        // initContentView parses it back under the same key.
        outState.putString("videoCommentEntity", new Gson().toJson(videoCommentEntity));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            videoId = savedInstanceState.getString("videoId", videoId);
            // Unlike videoId there is no default value here; a null entity is saved as JSON null
            // and comes back as null.
            videoCommentEntity = new Gson().fromJson(savedInstanceState.getString("videoCommentEntity"), VideoCommentEntity.class);
        }
        return R.layout.activity_mine_works_video_comment_other_recyclerview;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onResume() {
        // Same full-screen sizing as the comment list dialog, applied each time the dialog
        // resumes.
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
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        binding.editComment.setOnEditorActionListener(this);
        // Tapping the outer root or the back arrow dismisses the dialog.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The empty listener consumes taps on the content so they do not reach root and dismiss
        // the dialog.
        binding.rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Replies are fetched by the parent comment's id, not the video id; true reloads
                // from the first page and false fetches the next.
                viewModel.commentReplyList(videoCommentEntity.getId().toString(),true, MineWorksVideoCommentOtherFragment.this, MineWorksVideoCommentOtherFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.commentReplyList(videoCommentEntity.getId().toString(),false, MineWorksVideoCommentOtherFragment.this, MineWorksVideoCommentOtherFragment.this);
            }
        });
        // Passes the static values, so a constructor or restore must already have set
        // videoCommentEntity, since getId() and getUsername() are called on it.
        initCommentConfig(videoId, videoCommentEntity);
    }


    /**
     * Stores the comment and video id in both the view model and the static fields, sets the hint
     * to 回复 followed by the author's username, and loads the first page of replies.
     */
    public void initCommentConfig(String videoId, VideoCommentEntity videoCommentEntity) {
        viewModel.videoCommentEntity.set(videoCommentEntity);
        this.videoCommentEntity = videoCommentEntity;
        viewModel.videoId.set(videoId);
        this.videoId = videoId;
        binding.editComment.setHint("回复 " + videoCommentEntity.getUsername());
        viewModel.commentReplyList(videoCommentEntity.getId().toString(),true, MineWorksVideoCommentOtherFragment.this, MineWorksVideoCommentOtherFragment.this);
    }

    @Override
    public void onLayoutStatusListener(boolean refresh, boolean enableLoadmore) {
        // refresh picks which indicator to stop; enableLoadmore false turns off further load-more
        // pulls.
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
            // Only this exact success text triggers the reload and the event; any other result is
            // ignored.
            if (str.equals("回复评论成功")) {
                binding.editComment.setText("");
                viewModel.commentReplyList(videoCommentEntity.getId().toString(),true, MineWorksVideoCommentOtherFragment.this, MineWorksVideoCommentOtherFragment.this);
                // The parent comment itself is the event data, and the comment list dialog matches
                // it by id.
                RxBus.getDefault().post(new EventCenter(265, videoCommentEntity));
            }
        }
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String content = binding.editComment.getText().toString();
            // Whitespace-only input shows a toast and sends nothing, while returning true still
            // consumes the send key.
            if (TextUtils.isEmpty(content.trim())) {
                //发表的评论内容不能为空
                ToastUtils.showShort("发布的评论内容不能为空");
                return true;
            }
            // The reply carries the video id and the parent comment id, or an empty id when no
            // comment is set; the box is cleared only after success, in callBack.
            viewModel.saveCommentReply(videoId,videoCommentEntity != null ? videoCommentEntity.getId().toString(): "",
                    binding.editComment.getText().toString(),
                    MineWorksVideoCommentOtherFragment.this);
            // Hides the keyboard right after sending, before the result arrives.
            UIUtils.hideSoftInput(binding.editComment);
            return true;
        }
        return false;
    }
}
