/*
 * Shows a full-screen dialog listing the comments on one video within a stage, with
 * pull-to-refresh, paging and a box for posting a new comment. initData wires the listeners and
 * then calls initCommentConfig, which copies the ids into the view model and starts the first
 * load. The view model reports back in two ways: onLayoutStatusListener stops the refresh or
 * load-more spinner, and callBack delivers either a comment total or a result string. A successful
 * post raises the local count, reloads from the top and posts an RxBus event carrying the video
 * id. onRxBusListener raises the reply count of a single row in place when a reply event arrives.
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

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityMatchVideoCommentRecyclerviewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.itemmodel.MatchVideoCommentItemViewModel;
import com.torvevel.app.ui.match.viewmodel.MatchVideoCommentViewModel;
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

public class MatchVideoCommentFragment extends BaseDialogFragment<ActivityMatchVideoCommentRecyclerviewBinding, MatchVideoCommentViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, TextView.OnEditorActionListener, View.OnClickListener, OnRxBusListener {
    /**
     * initCommentConfig keeps these in step with the view model's copies, and every load and post
     * reads these fields.
     */
    public String stagesId, videoId;
    /**
     * This is the total shown in the header label. Each successful post adds one, and any Integer
     * the view model sends to callBack overwrites it.
     */
    public int commentNumber;

    /**
     * These values are only applied in initData, once the binding and view model exist.
     */
    public MatchVideoCommentFragment(String stagesId, String videoId, int commentNumber) {
        this.stagesId = stagesId;
        this.videoId = videoId;
        this.commentNumber = commentNumber;
    }

    /**
     * Leaves both ids null and the count at 0 until initContentView reads them back from saved
     * state when the system recreates the dialog; initData passes them straight to
     * initCommentConfig.
     */
    public MatchVideoCommentFragment() {

    }

    @Override
    public void onResume() {
        // The window attributes object is a WindowManager.LayoutParams, so the cast back is valid.
        // getDialog() must be non-null, so this only works while the fragment is shown as a
        // dialog.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        super.onResume();
    }


    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        // The host activity must extend BaseActivity, or this cast throws ClassCastException.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        viewModel.initListener(this);

        // All three views route to onClick; see there for why rootContainer is included.
        binding.root.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.rootContainer.setOnClickListener(this);
        binding.editComment.setOnEditorActionListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true asks for a refresh from the start, while load-more below passes false. This
                // fragment receives both the spinner status and the callBack results.
                viewModel.getRaceVideoComment(stagesId, videoId, true, MatchVideoCommentFragment.this, MatchVideoCommentFragment.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getRaceVideoComment(stagesId, videoId, false, MatchVideoCommentFragment.this, MatchVideoCommentFragment.this);
            }
        });

        // This runs last so that every listener is in place before the first load starts.
        initCommentConfig(stagesId, videoId, commentNumber);
    }

    public void initCommentConfig(String stagesId, String videoId, int commentCount) {
        viewModel.stagesId.set(stagesId);
        viewModel.videoId.set(videoId);
        // Because the method is public and can be called again, caching the arguments keeps the
        // refresh, load-more and post paths on the same ids.
        this.commentNumber = commentCount;
        this.stagesId = stagesId;
        this.videoId = videoId;
        //评论数量
        binding.commentNum.setText("（" + commentNumber + "）");
        //加载数据
        viewModel.getRaceVideoComment(stagesId, videoId, true, MatchVideoCommentFragment.this, MatchVideoCommentFragment.this);
    }


    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isFinish) {
        // isRefresh picks which spinner to stop. isFinish goes straight into setEnableLoadMore, so
        // false switches paging off until a later call turns it on.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isFinish);
    }

    @Override
    public void callBack(Object msg) {
        // Any String hides the empty view, whatever its text. Only the exact string compared below
        // triggers the post-success steps.
        if (msg instanceof String) {
            judgeEmpty(false);
            if (((String) msg).equals("发表评论成功")) {
                binding.editComment.setText("");
                // For example, a label showing （4） becomes （5） at once, before the reload below.
                // If that reload later sends an Integer, the server's total replaces it.
                commentNumber = commentNumber + 1;
                binding.commentNum.setText("（" + commentNumber + "）");
                viewModel.getRaceVideoComment(stagesId, videoId, true, MatchVideoCommentFragment.this, MatchVideoCommentFragment.this);
                // This is broadcast after each successful post, with the video id converted to a
                // string as data. Subscribers match on code 264.
                RxBus.getDefault().post(new EventCenter(264, videoId + ""));
            }
        } else if (msg instanceof Integer) {
            // The label and the empty view both follow this count, which also becomes the locally
            // held commentNumber.
            int commentCount = ((Integer) msg).intValue();
            commentNumber = commentCount;
            // A count of 0 or less shows the empty-comment image, and any positive count hides it.
            judgeEmpty(commentNumber > 0 ? false : true);
            binding.commentNum.setText("（" + commentCount + "）");
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is handled. Other IME actions return false, so the editor's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Whitespace-only input just shows a toast, and the action is still consumed.
            if (TextUtils.isEmpty(binding.editComment.getText().toString().trim())) {
                ToastUtils.showShort("发布的评论内容不能为空");
                return true;
            }
            // The untrimmed text is sent, because the trim above only decides emptiness. The
            // keyboard hides before any result arrives.
            viewModel.saveComment(videoId, binding.editComment.getText().toString(), stagesId, this);
            UIUtils.hideSoftInput(binding.editComment);
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        int tag = view.getId();
        // rootContainer shares this listener but matches neither id. Taps on the content are
        // therefore absorbed, and only the background and the close icon dismiss.
        if (tag == R.id.iv_close || tag == R.id.root) {
            dismiss();
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        // Any object delivered here that is not an EventCenter throws ClassCastException.
        EventCenter eventCenter = (EventCenter) object;
        // a reply was posted: bump the reply count of the matching comment
        if (eventCenter.getEventCode() == 265) {
            // MatchVideoCommentOtherFragment posts code 265 with the replied-to comment as data.
            // Rows are matched by id value rather than by object identity, because that entity may
            // be a Gson-restored copy.
            VideoCommentEntity videoCommentEntity = (VideoCommentEntity) eventCenter.getData();
            for (MatchVideoCommentItemViewModel itemViewModel : viewModel.observableList) {
                VideoCommentEntity commentEntity = itemViewModel.observableField.get();
                if (commentEntity.getId().intValue() == videoCommentEntity.getId().intValue()) {
                    commentEntity.setReplyCount(commentEntity.getReplyCount() + 1);
                    // The entity is changed in place, so notifyChange is what makes the bound row
                    // redraw. The loop stops at the first matching id.
                    itemViewModel.observableField.notifyChange();
                    break;
                }
            }
        }
    }

    /**
     * true shows the empty-comment image and text. false hides the empty state, passing blank text
     * and no image.
     */
    public void judgeEmpty(boolean isShow) {
        if (!isShow) {
            toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
        } else {
            toggleShowImageEmpty(true, "暂时还没有评论", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_empty_comment, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in initContentView.
        outState.putString("stagesId", stagesId);
        outState.putString("videoId", videoId);
        outState.putInt("commentNumber", commentNumber);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This restores the values stored by onSaveInstanceState, replacing whatever the
        // constructor set.
        if (savedInstanceState != null) {
            stagesId = savedInstanceState.getString("stagesId");
            videoId = savedInstanceState.getString("videoId");
            commentNumber = savedInstanceState.getInt("commentNumber");
        }
        return R.layout.activity_match_video_comment_recyclerview;
    }

    @Override
    public int initVariableId() {
        // This is the layout variable id that the base class binds the view model to.
        return BR.recyclerModel;
    }
}
