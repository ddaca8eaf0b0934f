/*
 * Plays up to four student videos side by side on each page of a vertical ViewPager. initData
 * issues the list request with this activity as callback, builds four reusable players, then sets
 * up the pager and its adapter. callBack splits the returned flat list into groups of four, one
 * group per page, refreshes the adapter and starts page 0. On each new page, startPlay moves the
 * four shared players into that page's containers, and the lifecycle overrides pause, resume or
 * release all four.
 */
package com.torvevel.app.ui.previewvideo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityVideoParallelPlayBinding;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.adapter.EvaluationScoreAdapter;
import com.torvevel.app.ui.mine.entry.VideoEvaluationScoreEntity;
import com.torvevel.app.ui.previewvideo.viewmodel.VideoParallelPlayViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.video.controller.TikTokController;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.Utils;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class VideoParallelPlayActivity extends BaseAppActivity<ActivityVideoParallelPlayBinding, VideoParallelPlayViewModel> implements OnNetSuccessCallBack {
    /**
     * Created once in initVideoView and reused on every page; player j always goes to student slot
     * j+1 and pairs with controller j.
     */
    private List<VideoView> mVideoViews = new ArrayList<>();
    /**
     * Parallel to mVideoViews by index, so controller j drives player j.
     */
    private List<TikTokController> mVideoViewControllers = new ArrayList<>();
    /**
     * One entry per pager page, each holding up to four students; filled by callBack and shared
     * with the adapter.
     */
    private List<VideoEvaluationScoreEntity> mVideoList = new ArrayList<>(); //列表
    /**
     * Index of the page whose videos are attached. It starts at 0, so onPageSelected ignores page
     * 0, and callBack starts that page itself.
     */
    private int mCurrentItem;
    private EvaluationScoreAdapter evaluationScoreAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_parallel_play;
    }

    @Override
    public int initVariableId() {
        return BR.videoParallelPlayViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                viewModel.finish();
            }

        });
        // Hands the activity to the view model; the list request that follows reports its result
        // through callBack.
        viewModel.activityObservableField.set(this);
        viewModel.getVideoInfoListByAssessor("1", "21", "unGrade", "createTime", VideoParallelPlayActivity.this);

        initVideoView();
        initViewPager();
    }

    private void initViewPager() {
        // Keeps up to four pages on each side attached, which is what lets startPlay find the
        // selected page among the pager's children.
        binding.verticalviewpager.setOffscreenPageLimit(4);//预加载数量
        evaluationScoreAdapter = new EvaluationScoreAdapter(this, mVideoList, "1", new OnNetSuccessCallBack() {

            @Override
            public void callBack(Object data) {
            }
        });
        binding.verticalviewpager.setAdapter(evaluationScoreAdapter);
        binding.verticalviewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.verticalviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean mIsReverseScroll;
            // Page index captured when a drag begins; onPageScrolled compares the scrolled
            // position against it to record the scroll direction in mIsReverseScroll.
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the playing page would otherwise release and restart all four
                // players.
                if (position == mCurrentItem) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.verticalviewpager.getCurrentItem();
                }
            }
        });
    }

    private void initVideoView() {
        //初始化4个视频区域
        for (int i = 0; i < 4; i++) {
            VideoView mVideoView = new VideoView(this);
            mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
            mVideoView.setEnableAudioFocus(false);
            TikTokController controller = new TikTokController(this);
            mVideoView.setVideoController(controller);
            mVideoViewControllers.add(controller);
            mVideoViews.add(mVideoView);
        }
    }

    /**
     * 开始播放
     *
     * @param position 需要播放的位置
     */
    private void startPlay(int position) {
        // Only pages currently attached to the pager are searched; each child's tag holds the
        // adapter's ViewHolder, and its mPosition identifies the page.
        int count = binding.verticalviewpager.getChildCount();
        for (int i = 0; i < count; i++) {
            EvaluationScoreAdapter.ViewHolder viewHolder = (EvaluationScoreAdapter.ViewHolder) binding.verticalviewpager.getChildAt(i).getTag();
            if (viewHolder.mPosition != position) continue;

            for (int j = 0; j < mVideoViews.size(); j++) {
                VideoView mVideoView = mVideoViews.get(j);
                // Releasing before detaching stops the previous page's playback, so each shared
                // player can move into its new container.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);
                if (j == 0) {
                    VideoEvaluationScoreEntity student1 = mVideoList.get(position);
                    // A slot with no student or an empty URL is left without a player, so only the
                    // students present on the page play.
                    if (student1.getStudent1() != null) {
                        if (!TextUtils.isEmpty(student1.getStudent1().getUrl())) {
                            mVideoView.setUrl(student1.getStudent1().getUrl());
                            // Attaches that slot's score view to the controller so it is shown
                            // with the player.
                            mVideoViewControllers.get(0).addControlComponent(viewHolder.score_1, true);

                            // Index 0 puts the video beneath any other views already in the
                            // container.
                            viewHolder.container_student_1.addView(mVideoView, 0);
                            mVideoView.start();
                        }
                    }

                } else if (j == 1) {
                    VideoEvaluationScoreEntity student2 = mVideoList.get(position);
                    if (student2.getStudent2() != null) {
                        if (!TextUtils.isEmpty(student2.getStudent2().getUrl())) {
                            mVideoView.setUrl(student2.getStudent2().getUrl());
                            mVideoViewControllers.get(1).addControlComponent(viewHolder.score_2, true);

                            viewHolder.container_student_2.addView(mVideoView, 0);
                            mVideoView.start();
                        }
                    }
                } else if (j == 2) {
                    VideoEvaluationScoreEntity student3 = mVideoList.get(position);
                    if (student3.getStudent3() != null) {
                        if (!TextUtils.isEmpty(student3.getStudent3().getUrl())) {
                            mVideoView.setUrl(student3.getStudent3().getUrl());
                            mVideoViewControllers.get(2).addControlComponent(viewHolder.score_3, true);

                            viewHolder.container_student_3.addView(mVideoView, 0);
                            mVideoView.start();
                        }
                    }
                } else if (j == 3) {
                    VideoEvaluationScoreEntity student4 = mVideoList.get(position);
                    if (student4.getStudent4() != null) {
                        if (!TextUtils.isEmpty(student4.getStudent4().getUrl())) {
                            mVideoView.setUrl(student4.getStudent4().getUrl());
                            mVideoViewControllers.get(3).addControlComponent(viewHolder.score_4, true);

                            viewHolder.container_student_4.addView(mVideoView, 0);
                            mVideoView.start();
                        }
                    }
                }
            }
            // Set only when the selected page's view was found; otherwise nothing plays and the
            // old index is kept.
            mCurrentItem = position;
            break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Covers all four players, including ones left detached because their slot was empty.
        for (VideoView mVideoView : mVideoViews) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (VideoView mVideoView : mVideoViews) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (VideoView mVideoView : mVideoViews) {
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        for (VideoView mVideoView : mVideoViews) {
            // Stops at the first player that consumes the back press; the activity closes only if
            // none does.
            if (mVideoView.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void callBack(Object data) {
        // Any result that is not a List is ignored, leaving the current pages unchanged.
        if (data instanceof List) {
            List<VideoRecordRaceEntity> listdata = (List<VideoRecordRaceEntity>) data;
            mVideoList.clear();
            // The page count is the size divided by four, rounded up: for 10 items, 10 / 4 = 2,
            // plus 1 for the remainder 2, gives 3 pages.
            int yushu = listdata.size() % 4;
            for (int i = 0; i < listdata.size() / 4 + (yushu == 0 ? 0 : 1); i++) {
                mVideoList.add(new VideoEvaluationScoreEntity());
            }
            for (int i = 0; i < listdata.size(); i++) {
                // Item i goes to page i / 4 and slot i % 4. For example, item 9 goes to page 2,
                // slot 1 (student2), and that page's student3 and student4 stay null.
                int index = i % 4;
                if (index == 0) {
                    mVideoList.get(i / 4).setStudent1(listdata.get(i));
                } else if (index == 1) {
                    mVideoList.get(i / 4).setStudent2(listdata.get(i));
                } else if (index == 2) {
                    mVideoList.get(i / 4).setStudent3(listdata.get(i));
                } else if (index == 3) {
                    mVideoList.get(i / 4).setStudent4(listdata.get(i));
                }
            }
            // The adapter holds this same list, so the pages are rebuilt here before playback is
            // attempted.
            evaluationScoreAdapter.notifyDataSetChanged();
            // Started directly because the pager does not report a new selection for page 0, and
            // onPageSelected would skip it anyway while mCurrentItem is 0.
            startPlay(0);
        }
    }
}
