/*
 * Shows a full-screen dialog with the replies to one comment on a video and lets the user post a
 * reply to it. initData wires the dismiss and input listeners, then calls initCommentConfig. That
 * method stores the ids and the parent comment in both the view model and the static fields, puts
 * the parent's author in the input hint, and loads the first page of replies. callBack handles
 * only the reply-success string: it clears the input, reloads, and posts event 265 with the parent
 * comment so the comment list can raise that row's reply count. The ids and the entity survive
 * recreation through saved state, with the entity kept as Gson JSON.
 */
package com.torvevel.app.ui.match;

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
import com.torvevel.app.databinding.ActivityMatchVideoCommentOtherRecyclerviewBinding;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentOtherViewModel;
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

public class MatchVideoCommentOtherFragment extends BaseDialogFragment<ActivityMatchVideoCommentOtherRecyclerviewBinding, MatchVideoCommentOtherViewModel> implements OnRefreshLayoutListener,  OnNetSuccessCallBack, TextView.OnEditorActionListener{
    /**
     * These are static, so every instance shares and overwrites them. The no-arg constructor keeps
     * whatever was last set; when the system recreates the dialog they come from saved state.
     */
    public static String stagesId = "", videoId = "";
    /**
     * This is the parent comment whose replies are listed. Its id drives every load and post, so
     * it must be set before initData runs.
     */
    public static VideoCommentEntity videoCommentEntity;

    /**
     * Assigning through this still writes the shared static fields.
     */
    public MatchVideoCommentOtherFragment(String stagesId, String videoId, VideoCommentEntity entity) {
        this.stagesId = stagesId;
        this.videoId = videoId;
        this.videoCommentEntity = entity;
    }

    public MatchVideoCommentOtherFragment() {

    }

    @Override
    public void onResume() {
        // Stretches the dialog window to the full width and height on each resume, before the base
        // onResume runs.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // The host activity must extend BaseActivity for this cast to succeed.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        binding.editComment.setOnEditorActionListener(this);

        // Tapping the background outside the content, or the back icon, closes the dialog.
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

        // consume clicks on the content so they do not reach the dismissing root
        binding.rootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                 // Replies are fetched by the parent comment's id, as a string, together with the
                 // video id. true restarts paging, and load-more below passes false for the next
                 // page.
                 viewModel.commentReplyList(videoCommentEntity.getId().toString(), videoId, true, MatchVideoCommentOtherFragment.this, MatchVideoCommentOtherFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.commentReplyList(videoCommentEntity.getId().toString(), videoId, false, MatchVideoCommentOtherFragment.this, MatchVideoCommentOtherFragment.this);
            }
        });

        // Reads the static fields, which hold either the constructor values or the restored ones.
        initCommentConfig(stagesId, videoId, videoCommentEntity);
    }


    public void initCommentConfig(String stagesId, String videoId, VideoCommentEntity videoCommentEntity) {
        // Both the view model copy and the static field are updated, so the bindings and this
        // fragment's own loads use the same comment.
        viewModel.videoCommentEntity.set(videoCommentEntity);
        this.videoCommentEntity = videoCommentEntity;

        viewModel.stagesId.set(stagesId);
        viewModel.videoId.set(videoId);
        this.stagesId = stagesId;
        this.videoId = videoId;

        // The hint names the author of the comment being replied to.
        binding.editComment.setHint("回复 " + videoCommentEntity.getUsername());
        //加载数据
        viewModel.commentReplyList(videoCommentEntity.getId().toString(), videoId, true, MatchVideoCommentOtherFragment.this, MatchVideoCommentOtherFragment.this);
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isFinish) {
        // This follows the same contract as the comment list. isRefresh selects the spinner, and
        // isFinish becomes the load-more switch directly.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
           binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isFinish);
    }

    @Override
    public void callBack(Object msg) {
        // Any other string or non-String message is ignored, so this dialog does no empty-state
        // handling.
        if (msg instanceof String && ((String) msg).equals("回复评论成功")) {
            binding.editComment.setText("");
            viewModel.commentReplyList(videoCommentEntity.getId().toString(), videoId, true, MatchVideoCommentOtherFragment.this, MatchVideoCommentOtherFragment.this);
            // The parent entity is sent as the event data. The comment list matches it by id, so a
            // restored copy still finds its row.
            RxBus.getDefault().post(new EventCenter(265, videoCommentEntity));
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Blank input only shows a toast, and the action is still consumed.
            if (TextUtils.isEmpty(binding.editComment.getText().toString().trim())) {
                ToastUtils.showShort("发布的评论内容不能为空");
                return true;
            }
            // An empty string is sent as the parent id when no entity is set. The text is posted
            // untrimmed.
            viewModel.saveCommentReply(videoId, videoCommentEntity != null ? videoCommentEntity.getId().toString() : "", binding.editComment.getText().toString(), stagesId, this);
            UIUtils.hideSoftInput(binding.editComment);
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("stagesId", stagesId);
        outState.putString("videoId", videoId);
        // The entity is saved as Gson JSON text, and initContentView parses it back into a new
        // VideoCommentEntity.
        outState.putString("videoCommentEntity", new Gson().toJson(videoCommentEntity));
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            stagesId = savedInstanceState.getString("stagesId");
            videoId = savedInstanceState.getString("videoId");
            // Rebuilds the static fields from the bundle, replacing whatever another instance left
            // in them.
            videoCommentEntity = new Gson().fromJson(savedInstanceState.getString("videoCommentEntity"), VideoCommentEntity.class);
        }
        return R.layout.activity_match_video_comment_other_recyclerview;
    }

    @Override
    public int initVariableId() {
        // This is the layout variable id that the base class binds the view model to.
        return BR.recyclerModel;
    }
}
