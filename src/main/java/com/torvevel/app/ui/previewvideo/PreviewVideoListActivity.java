/*
 * Pages horizontally through a list of exam videos. One VideoView, with its TikTokController, is
 * moved into whichever page is current. The list comes from DataHolder under "videoUrlList". The
 * extras set the start position, whether the arrows show, and the score button's label. The
 * ViewPagerLayoutManager callbacks call startPlay after layout and on page selection, and release
 * the player when its page goes. Arrow taps smooth-scroll one page, and playback follows through
 * those callbacks. onPause records whether a video was playing so onResume can resume it, and
 * onDestroy drops every preload task.
 */
package com.torvevel.app.ui.previewvideo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityPreviewVideoListBinding;
import com.torvevel.app.ui.mine.ScoreMakeUpDetailActivity;
import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;
import com.torvevel.app.ui.previewvideo.adapter.VideoScoreAdapter;
import com.torvevel.app.ui.previewvideo.viewmodel.PreviewVideoListViewModel;
import com.torvevel.app.utils.DataHolder;
import com.torvevel.app.utils.layout.OnViewPagerListener;
import com.torvevel.app.utils.layout.ViewPagerLayoutManager;
import com.torvevel.app.weight.video.controller.TikTokController;
import com.torvevel.lib_video.controller.IControlFinishComponent;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.Utils;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class PreviewVideoListActivity extends BaseVideoActivity<ActivityPreviewVideoListBinding, PreviewVideoListViewModel, VideoView> implements IControlFinishComponent, View.OnClickListener {
    /**
     * Index of the page that currently holds the player. Page callbacks compare against it to
     * avoid replaying that page and to release only the playing page.
     */
    private int mCurrentItem;
    /**
     * Extra keys. GROUP_ID and CAN_MODIFY are also forwarded under the same names to the score
     * screen.
     */
    private static final String KEY_INDEX = "position";
    private static final String ENABLE_SCROLL = "enableScroll";
    private static final String IS_MODIFY = "modify";
    private static final String GROUP_ID = "groupId";
    private static final String CAN_MODIFY = "canModify";
    private static final String IS_MAKE_UP = "isMakeUp";
    private VideoScoreAdapter mVideoScoreAdapter;
    private List<ExamBoardVideoEntity> mList = new ArrayList<>();
    TikTokController mController;
    private int position = 0;
    private boolean enableScroll = false;
    private boolean isModify = false;
    private boolean canModify = false;
    private boolean isMakeUp = false;
    private String groupId;
    /**
     * Starts true so the first onResume resumes playback. After that it mirrors the player's state
     * at the last onPause, so a video paused by the user stays paused on return.
     */
    boolean isPlaying = true;

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.scoreBtn.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.leftArrow.setOnClickListener(this);
        binding.rightArrow.setOnClickListener(this);
        // Built in code rather than found in the layout because startPlay moves it from page to
        // page. Looping makes each page's video repeat.
        mVideoView = new VideoView<>(this);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
        Bundle extras = getIntent().getExtras();
        // Read before the extras are checked. When it is null or empty, mList stays empty and
        // nothing scrolls or plays from here.
        List<ExamBoardVideoEntity> tempList = (List<ExamBoardVideoEntity>) DataHolder.getInstance().getData("videoUrlList");
        if (extras != null) {
            position = extras.getInt(KEY_INDEX, 0);
            enableScroll = extras.getBoolean(ENABLE_SCROLL, false);
            isModify = extras.getBoolean(IS_MODIFY, false);
            canModify = extras.getBoolean(CAN_MODIFY, false);
            isMakeUp = extras.getBoolean(IS_MAKE_UP, false);
            groupId = extras.getString(GROUP_ID);
            // Without extras, the button keeps its label from the layout. With canModify, the
            // label depends on isModify; otherwise it is the view-only label.
            if (canModify) {
                binding.scoreBtn.setText(isModify ? "修改评分" : "评分");
            } else {
                binding.scoreBtn.setText("查看评分");
            }
        }
        // Must run before the list is filled, because it creates the adapter that
        // notifyDataSetChanged below needs.
        initRecyclerView();
        if (tempList != null && tempList.size() > 0) {
            mList.addAll(tempList);
            mVideoScoreAdapter.notifyDataSetChanged();
            // The scroll puts the start page in place. onInitComplete then plays the field
            // position, which holds that same index.
            binding.rv.scrollToPosition(position);
            changeArrowStatus(position);
        }

    }

    /**
     * With scrolling disabled, both arrows are hidden. With 3 items, position 0 shows only the
     * right arrow, 2 only the left, and 1 both. With a single item, position 0 matches first and
     * hides both arrows.
     */
    public void changeArrowStatus(int position) {
        if (!enableScroll) {
            binding.rightArrow.setVisibility(View.GONE);
            binding.leftArrow.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                binding.rightArrow.setVisibility(mList.size() > 1 ? View.VISIBLE : View.GONE);
                binding.leftArrow.setVisibility(View.GONE);
            } else if (position == mList.size() - 1) {
                binding.rightArrow.setVisibility(View.GONE);
                binding.leftArrow.setVisibility(View.VISIBLE);
            } else {
                binding.rightArrow.setVisibility(View.VISIBLE);
                binding.leftArrow.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRecyclerView() {
        // The adapter gets the same mList instance, so the later addAll plus notifyDataSetChanged
        // shows the entries.
        mVideoScoreAdapter = new VideoScoreAdapter(mList, enableScroll);
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(mVideoScoreAdapter);

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                //初始化后自动播放 position 处的视频
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The parameter shadows the field. The player is released only when the page
                // leaving is the one it is playing in.
                if (mCurrentItem == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Skips a repeat selection of the playing page so its video is not restarted.
                if (mCurrentItem == position) return;
                startPlay(position);
            }
        });

    }

    private void startPlay(int position) {
        // The holder comes from the tag of the RecyclerView's first attached child, not from the
        // position argument.
        VideoScoreAdapter.VideoHolder holder = (VideoScoreAdapter.VideoHolder) binding.rv.getChildAt(0).getTag();
        mVideoView.release();
        // The view must leave its old page container first, because Android throws
        // IllegalStateException when adding a view that still has a parent.
        Utils.removeViewFormParent(mVideoView);
        ExamBoardVideoEntity tikTokBean = mList.get(position);

        // The entry's video URL goes through PreloadManager.getPlayUrl, and the player gets
        // whatever URL that returns.
        String playUrl = PreloadManager.getInstance(PreviewVideoListActivity.this).getPlayUrl(tikTokBean.getVideoUrl());
        mVideoView.setUrl(playUrl);
        // Registers this page's score view with the shared controller before playback starts.
        mController.addControlComponent(holder.mVideoScoreView, true);
        // Index 0 puts the player beneath the container's other children, so the page's own views
        // draw over the video.
        holder.mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
        mCurrentItem = position;
        changeArrowStatus(position);
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreloadManager.getInstance(this).removeAllPreloadTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null && isPlaying) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        if (mVideoView != null) {
            // Recorded before super.onPause, while the player still reports its live state.
            isPlaying = mVideoView.isPlaying();
        }
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.left_arrow:
                // Bounds checks keep the target inside 0 to size - 1. The scroll only changes the
                // page; playback follows from the layout manager's callbacks.
                if (mCurrentItem - 1 >= 0) {
                    binding.rv.smoothScrollToPosition(mCurrentItem - 1);
                }
                break;
            case R.id.right_arrow:
                if (mCurrentItem + 1 <= mList.size() - 1) {
                    binding.rv.smoothScrollToPosition(mCurrentItem + 1);
                }
                break;
            case R.id.score_btn:
                // The score screen gets the group id and the canModify flag under the same keys
                // this screen reads them with.
                Bundle bundle = new Bundle();
                bundle.putString(GROUP_ID, groupId);
                bundle.putBoolean(CAN_MODIFY, canModify);
                startActivity(ScoreMakeUpDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_video_list;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

}
