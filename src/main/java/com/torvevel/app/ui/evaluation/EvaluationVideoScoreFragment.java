/*
 * Loads the videos of one assessment group, splits them into pages of four, and plays up to four
 * muted videos on the current page together with one shared music track. loadDataInfo asks the
 * view model for the list, and callBack groups the list into pages. callBack also shows a storage
 * dialog, whose callback finds or downloads the music file, and then posts startPlay(0). The same
 * four VideoView/TikTokController pairs are reused on every page: startPlay releases them and
 * re-attaches them to the selected page's containers. Playback is started from the adapter's
 * callback. Events arriving in onRxBusListener then keep the players and the music in step, using
 * syncVideoPlay, playCount and completeCount. A later event marks the submitted grades once the
 * score dialog reports success.
 */
package com.torvevel.app.ui.evaluation;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.databinding.FragmentEvaluationVideoScoreBinding;
import com.torvevel.app.helper.filedownloadhelper.FileDownLoadControl;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.evaluation.entity.EvaluationBundleEntity;
import com.torvevel.app.ui.evaluation.entity.EvaluationPlayEntity;
import com.torvevel.app.ui.evaluation.entity.SubmitScoreEntity;
import com.torvevel.app.ui.evaluation.viewmodel.EvaluationVideoScoreItemViewModel;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.mine.adapter.EvaluationScoreAdapter;
import com.torvevel.app.ui.mine.entry.VideoEvaluationScoreEntity;
import com.torvevel.app.ui.previewvideo.PreviewVideoActivity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.EvaluationScoreDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.app.weight.video.EvaluationScoreView;
import com.torvevel.app.weight.video.controller.TikTokController;
import com.torvevel.lib_video.controller.IControlComponent;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.PlayerUtils;
import com.torvevel.lib_video.util.Utils;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

/**
 * 赛事视频评分
 */
public class EvaluationVideoScoreFragment extends BaseLazyFragment<FragmentEvaluationVideoScoreBinding, EvaluationVideoScoreItemViewModel> implements OnNetSuccessCallBack, OnRxBusListener, View.OnClickListener {

    /**
     * Saved state, kept only when it holds the "evaluationBundleEntity" key; initData reads
     * groupId, music and the entity back from it.
     */
    Bundle bundle;
    /**
     * Flat list from the last load; onClick requires it to be non-empty and hands it to the score
     * dialog.
     */
    List<VideoRecordRaceEntity> listSource;

    /**
     * The four players created once in initVideoView; index j plays the student j+1 slot of
     * whichever page is current.
     */
    private List<VideoView> mVideoViews = new ArrayList<>();
    /**
     * Parallel to mVideoViews: the controller at index j belongs to the player at index j.
     */
    private List<TikTokController> mVideoViewControllers = new ArrayList<>();
    /**
     * Pages of up to four students each; the adapter is built on this same list, so callBack
     * refills it in place and then notifies the adapter.
     */
    private List<VideoEvaluationScoreEntity> mVideoList = new ArrayList<>();
    /**
     * Page whose players were last set up by startPlay; onPageSelected ignores a selection equal
     * to it.
     */
    private int mCurrentItem;
    /**
     * playCount is how many slots on the current page have a URL, counted in startPlay;
     * completeCount counts completion events (328) since the last start. Both are reset in
     * startPlay, and completeCount is also reset when the adapter callback starts playback.
     */
    private int playCount, completeCount;
    private EvaluationScoreAdapter evaluationScoreAdapter;
    /**
     * Music player, set back to null by startRing and stopRing after release, so a null value
     * means no music is loaded.
     */
    private MediaPlayer mRingPlayer;
    /**
     * searchFileName is the last path segment of the music URL that searchFile looks for;
     * musicFileName is the local path found by searchFile or delivered by event 322, and is what
     * startRing plays on event 326.
     */
    private String searchFileName, musicFileName;
    /**
     * Written in onPause: it becomes true if any player was playing, and onResume resumes players
     * and music only when it is true.
     */
    boolean isPlaying = true;
    private String groupId;
    private String music;
    EvaluationScoreDialog evaluationScoreDialog;
    /**
     * Set only in the MemoryDialog callback; the adapter's play callback refuses to start until
     * then.
     */
    boolean haveMemory = false;
    /**
     * Per-player readiness keyed by the hash code carried in the events: true means ready or
     * playing, false means buffering. Event 326 adds keys, while 324 and 325 only update keys that
     * already exist. The map is cleared in startPlay and before each manual start.
     */
    private Map<Integer, Boolean> syncVideoPlay = new HashMap<>();
    private EvaluationBundleEntity evaluationBundleEntity;

    @Override
    protected View getLoadingTargetView() {
        return binding.verticalviewpager;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // Returns true while the base flag mIsInitData is false; onPause sets that flag back to
        // false when no pages have loaded.
        return !mIsInitData;
    }

    /**
     * No-argument constructor for when the system recreates the fragment; groupId, music and the
     * entity then come back from the saved state in initData.
     */
    public EvaluationVideoScoreFragment() {
    }

    /**
     * Values are held in plain fields rather than fragment arguments, which is why
     * onSaveInstanceState writes them out itself.
     */
    public EvaluationVideoScoreFragment(String groupId, String music, EvaluationBundleEntity evaluationBundleEntity) {
        this.groupId = groupId;
        this.music = music;
        this.evaluationBundleEntity = evaluationBundleEntity;
    }

    @Override
    public void initSaveData(@Nullable Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        // Keeping the bundle only when the entity key exists stops initData from replacing the
        // constructor values with nulls.
        if (savedInstanceState != null && savedInstanceState.containsKey("evaluationBundleEntity")) {
            this.bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves nothing when the entity is null; otherwise the entity is stored as Gson JSON next
        // to groupId and music.
        if (evaluationBundleEntity != null) {
            outState.putString("evaluationBundleEntity", new Gson().toJson(evaluationBundleEntity));
            outState.putString("groupId", groupId);
            outState.putString("music", music);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Restored values take priority over anything passed to the constructor.
        if (bundle != null && bundle.containsKey("evaluationBundleEntity")) {
            evaluationBundleEntity = new Gson().fromJson(bundle.getString("evaluationBundleEntity"), EvaluationBundleEntity.class);
            groupId = bundle.getString("groupId");
            music = bundle.getString("music");
        }
        viewModel.activityObservableField.set(this);
        // Registers this fragment with the view model as its listener.
        viewModel.initListener(this);
        // Tile width is half the screen minus 15dp, and the height follows a 720:1080 ratio. For a
        // 1080px-wide screen at density 3: tileWidth = 540 - 45 = 495 and tileHeight = (int) 742.5
        // = 742, so the loading view is 1484px tall.
        int tileWidth = PlayerUtils.getScreenWidth(getActivity(), false) / 2 - DensityUtil.dip2px(getActivity(), 15);
        int tileHeight = (int) (tileWidth * 1080f / 720f);
        binding.loadingProgressing.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2 * tileHeight));
        // initVideoView reads evaluationBundleEntity for the play limit, so it runs after the
        // restore above.
        initVideoView();
        initViewPager();
        viewModel.musicObservableField.set(music);
        viewModel.promotionNumberObservableField.set(evaluationBundleEntity.getPromotionSize());
        // The score button is hidden when IsCommitGrade is 1. Otherwise it shows, labelled for
        // editing when ScoreStatus is 2 and for a first score in any other case.
        if (null != evaluationBundleEntity) {
            if (null != evaluationBundleEntity.getIsCommitGrade() && evaluationBundleEntity.getIsCommitGrade() == 1) {
                binding.evaluation.setVisibility(View.GONE);
            } else {
                binding.evaluation.setVisibility(View.VISIBLE);
                if (null != evaluationBundleEntity.getScoreStatus() && evaluationBundleEntity.getScoreStatus() == 2) {
                    binding.evaluation.setText("修改评分");
                } else {
                    binding.evaluation.setText("评分");
                }
            }
        }
        binding.evaluation.setOnClickListener(this);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side of the current one attached; startPlay and
        // controllerStopBtn only search attached child views.
        binding.verticalviewpager.setOffscreenPageLimit(4);
        // An empty groupId is passed to the adapter as ""; the callback below is the page's play
        // action.
        evaluationScoreAdapter = new EvaluationScoreAdapter(getActivity(), mVideoList,
                TextUtils.isEmpty(groupId) ? "" : groupId, new OnNetSuccessCallBack() {
            @Override
            public void callBack(@Nullable Object t) {
                // Three guards in turn: the storage dialog was accepted, the players exist, and a
                // music URL is set.
                if (!haveMemory) {
                    ToastViewUtils.showToastErrorView("手机读写内存未授权，请授权后再试");
                    return;
                }
                if (mVideoViews.size() == 0) {
                    ToastViewUtils.showToastErrorView("视频播放器未找到，请稍后再试");
                    return;
                }
                if (TextUtils.isEmpty(viewModel.musicObservableField.get())) {
                    ToastViewUtils.showToastErrorView("赛事音乐未找到，请稍后再试");
                    return;
                }
                // Clearing readiness here means the following 326 events rebuild the map for this
                // run only.
                syncVideoPlay.clear();
                // Goes through each controller's component map and sets initPlaying to false on
                // every EvaluationScoreView found there.
                for (int i = 0; i < mVideoViewControllers.size(); i++) {
                    TikTokController tikTokController = mVideoViewControllers.get(i);
                    Set<Map.Entry<IControlComponent, Boolean>> entrySet = tikTokController.getControlComponents().entrySet();
                    for (Map.Entry<IControlComponent, Boolean> entry : entrySet) {
                        IControlComponent iControlComponent = entry.getKey();
                        if (iControlComponent instanceof EvaluationScoreView) {
                            EvaluationScoreView evaluationScoreView = (EvaluationScoreView) iControlComponent;
                            evaluationScoreView.initPlaying = false;
                        }
                    }
                }
                // The loading view stays up until the ready events report all playCount players
                // ready.
                binding.loadingProgressing.setVisibility(View.VISIBLE);
                for (int i = 0; i < mVideoViews.size(); i++) {
                    VideoView videoView = mVideoViews.get(i);
                    // Only players with an index below playCount are started; for playCount 3
                    // these are indices 0, 1 and 2.
                    if (i <= playCount - 1) {
                        // If every player finished last time (for example 4 of 4 completions), the
                        // players are replayed; otherwise start() is called.
                        if (completeCount == playCount && completeCount != 0 && playCount != 0) {
                            videoView.replay(true);
                        } else {
                            videoView.start();
                        }
                    }
                }
                // Resets completions so that event 328 counts afresh for this run.
                completeCount = 0;
            }
        });
        binding.verticalviewpager.setAdapter(evaluationScoreAdapter);
        binding.verticalviewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.verticalviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            private int mCurItem;
            private boolean mIsReverseScroll;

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
                // Selecting the page that is already set up does not rebuild it.
                if (position == mCurrentItem) {
                    return;
                }
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Records the page at the moment a drag begins; onPageScrolled compares positions
                // against it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.verticalviewpager.getCurrentItem();
                }
            }
        });
    }

    private void initVideoView() {
        // Builds exactly four player/controller pairs, matching the four student slots per page.
        for (int i = 0; i < 4; i++) {
            VideoView videoView = new VideoView(getActivity());
            // Players are muted because the music comes from mRingPlayer; audio focus is also
            // turned off.
            videoView.setEnableAudioMute(true);
            if (null != evaluationBundleEntity && null != evaluationBundleEntity.getVideoDuration()) {
                // The limit is one third of VideoDuration, converted to milliseconds: a duration
                // of 90 gives 90 / 3 * 1000 = 30000.
                videoView.setPlayLimitMilliSecond((evaluationBundleEntity.getVideoDuration() / 3) * 1000);
            }
            videoView.setEnableAudioFocus(false);
            videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
            TikTokController controller = new TikTokController(getActivity());
            videoView.setVideoController(controller);
            mVideoViewControllers.add(controller);
            mVideoViews.add(videoView);
        }
    }

    /**
     * Sets up the page's players but does not start them: playback begins from the adapter's play
     * callback. Every attached page other than the target gets its play overlay shown.
     */
    private void startPlay(int position) {
        binding.loadingProgressing.setVisibility(View.GONE);
        int childCount = binding.verticalviewpager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.verticalviewpager.getChildAt(i);
            // Relies on the adapter tagging every page view with its ViewHolder.
            EvaluationScoreAdapter.ViewHolder viewHolder = (EvaluationScoreAdapter.ViewHolder) view.getTag();
            if (viewHolder.mPosition == position) {
                // Resets counters, readiness and music so that no state from the previous page
                // carries over.
                playCount = 0;
                completeCount = 0;
                syncVideoPlay.clear();
                stopRing();
                // Detaches every score view so that each controller holds only the view added for
                // the new page.
                for (int j = 0; j < mVideoViewControllers.size(); j++) {
                    mVideoViewControllers.get(j).removeAllControlComponent();
                }
                for (int j = 0; j < mVideoViews.size(); j++) {
                    VideoView videoView = mVideoViews.get(j);
                    // Release frees the previous media. Removing the player from its old parent is
                    // required, because addView throws when a child still has a parent.
                    videoView.release();
                    Utils.removeViewFormParent(videoView);
                    // Player j goes into container j+1 for student j+1. A missing student or URL
                    // makes that container INVISIBLE, which keeps its layout space.
                    if (j == 0) {
                        VideoEvaluationScoreEntity videoEvaluationScoreEntity = mVideoList.get(position);
                        if (null != videoEvaluationScoreEntity.getStudent1() &&
                                !TextUtils.isEmpty(videoEvaluationScoreEntity.getStudent1().getUrl())) {
                            viewHolder.container_student_1.setVisibility(View.VISIBLE);
                            playCount = playCount + 1;
                            videoView.setUrl(videoEvaluationScoreEntity.getStudent1().getUrl());
                            // Links this slot's score view to controller 0 and shows its thumbnail
                            // while hiding gotoPre.
                            mVideoViewControllers.get(0).addControlComponent(viewHolder.score_1, true);
                            viewHolder.score_1.thumb.setVisibility(View.VISIBLE);
                            viewHolder.score_1.gotoPre.setVisibility(View.GONE);
                            // Index 0 places the player beneath the container's other children,
                            // such as the score view.
                            viewHolder.container_student_1.addView(videoView, 0);
                        } else {
                            viewHolder.container_student_1.setVisibility(View.INVISIBLE);
                        }
                    } else if (j == 1) {
                        VideoEvaluationScoreEntity videoEvaluationScoreEntity = mVideoList.get(position);
                        if (null != videoEvaluationScoreEntity.getStudent2() &&
                                !TextUtils.isEmpty(videoEvaluationScoreEntity.getStudent2().getUrl())) {
                            viewHolder.container_student_2.setVisibility(View.VISIBLE);
                            playCount = playCount + 1;
                            videoView.setUrl(videoEvaluationScoreEntity.getStudent2().getUrl());
                            mVideoViewControllers.get(1).addControlComponent(viewHolder.score_2, true);
                            viewHolder.score_2.thumb.setVisibility(View.VISIBLE);
                            viewHolder.score_2.gotoPre.setVisibility(View.GONE);
                            viewHolder.container_student_2.addView(videoView, 0);
                        } else {
                            viewHolder.container_student_2.setVisibility(View.INVISIBLE);
                        }
                    } else if (j == 2) {
                        VideoEvaluationScoreEntity videoEvaluationScoreEntity = mVideoList.get(position);
                        if (null != videoEvaluationScoreEntity.getStudent3() &&
                                !TextUtils.isEmpty(videoEvaluationScoreEntity.getStudent3().getUrl())) {
                            viewHolder.container_student_3.setVisibility(View.VISIBLE);
                            playCount = playCount + 1;
                            videoView.setUrl(videoEvaluationScoreEntity.getStudent3().getUrl());
                            mVideoViewControllers.get(2).addControlComponent(viewHolder.score_3, true);
                            viewHolder.score_3.thumb.setVisibility(View.VISIBLE);
                            viewHolder.score_3.gotoPre.setVisibility(View.GONE);
                            viewHolder.container_student_3.addView(videoView, 0);
                        } else {
                            viewHolder.container_student_3.setVisibility(View.INVISIBLE);
                        }
                    } else if (j == 3) {
                        VideoEvaluationScoreEntity videoEvaluationScoreEntity = mVideoList.get(position);
                        if (null != videoEvaluationScoreEntity.getStudent4() &&
                                !TextUtils.isEmpty(videoEvaluationScoreEntity.getStudent4().getUrl())) {
                            viewHolder.container_student_4.setVisibility(View.VISIBLE);
                            playCount = playCount + 1;
                            videoView.setUrl(videoEvaluationScoreEntity.getStudent4().getUrl());
                            mVideoViewControllers.get(3).addControlComponent(viewHolder.score_4, true);
                            viewHolder.score_4.thumb.setVisibility(View.VISIBLE);
                            viewHolder.score_4.gotoPre.setVisibility(View.GONE);
                            viewHolder.container_student_4.addView(videoView, 0);
                        } else {
                            viewHolder.container_student_4.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Only updated when the target page is among the attached children; otherwise
                // mCurrentItem keeps its old value.
                mCurrentItem = position;
            } else {
                // Pages other than the target show their play overlay.
                viewHolder.playContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the play overlay on the given page, for example after all of its videos finish; it
     * stops at the first matching child.
     */
    public void controllerStopBtn(int position) {
        int childCount = binding.verticalviewpager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = binding.verticalviewpager.getChildAt(i);
            EvaluationScoreAdapter.ViewHolder viewHolder = (EvaluationScoreAdapter.ViewHolder) view.getTag();
            if (viewHolder.mPosition == position) {
                viewHolder.playContainer.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public void onPause() {
        // With no pages loaded, the base init flag is cleared so that initLoadingAnimStatus
        // reports true again.
        if (mVideoList.size() == 0) {
            mIsInitData = false;
        }
        super.onPause();
        //暂停所有视频
        isPlaying = false;
        for (VideoView videoView : mVideoViews) {
            if (null != videoView && !isPlaying) {
                isPlaying = videoView.isPlaying();
            }
            videoView.pause();
        }
        // Pauses the music so that its position matches the paused videos.
        playRingStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes every player if something was playing at pause time; otherwise keeps them all
        // paused.
        for (VideoView videoView : mVideoViews) {
            if (isPlaying) {
                videoView.resume();
                continue;
            }
            videoView.pause();
        }
        if (isPlaying) {
            // playRingStatus does nothing when no music is loaded.
            playRingStatus(true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the music first, then releases all four players.
        stopRing();
        for (VideoView videoView : mVideoViews) {
            videoView.release();
        }
    }

    @Override
    public void callBack(@Nullable Object t) {
        // Only List results are handled; any other result is ignored.
        if (t instanceof List) {
            // The dialog's callback runs when the user accepts it, after the list below has
            // already been processed.
            MemoryDialog memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                @Override
                public void callBack(@Nullable Object t) {
                    haveMemory = true;
                    if (TextUtils.isEmpty(viewModel.musicObservableField.get())) {
                        ToastViewUtils.showToastErrorView("赛事音乐不存在，请检查后重试");
                        return;
                    }
                    // Takes the text after the last '/', so ".../music/a.mp3" gives "a.mp3"; a URL
                    // with no '/' gives lastIndexOf -1 and keeps the whole string.
                    searchFileName = viewModel.musicObservableField.get().substring(viewModel.musicObservableField.get().lastIndexOf("/") + 1);
                    // Searches external storage under /iwu/ plus the RECORD_MUSIC folder,
                    // including subfolders. If the file is not found, FileDownLoadControl is asked
                    // to fetch it; musicFileName stays null until event 322 supplies a path.
                    boolean isfind = searchFile(new File(Environment.getExternalStorageDirectory() + "/iwu/" + FileDownLoadControl.StorageDirType.RECORD_MUSIC.getType() + "/"), 1);
                    if (!isfind) {
                        FileDownLoadControl fileDownLoadControl = new FileDownLoadControl(viewModel.musicObservableField.get(), FileDownLoadControl.StorageDirType.RECORD_MUSIC);
                        fileDownLoadControl.checkFileLoad(getActivity());
                    }
                }
            });
            memoryDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
            memoryDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
            listSource = (List) t;
            // An empty list switches to the empty-state image; a non-empty list clears it.
            if (listSource.size() > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无评分小组", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
            mVideoList.clear();
            int number = 0;
            // Page count is the size divided by 4, rounded up: 10 videos give 10 / 4 + 1 = 3
            // pages.
            if (listSource.size() % 4 == 0) {
                number = listSource.size() / 4;
            } else {
                number = listSource.size() / 4 + 1;
            }
            for (int h = 0; h < number; h++) {
                mVideoList.add(new VideoEvaluationScoreEntity());
            }
            // Item k goes to page k / 4, slot k % 4. With 10 items, k = 9 lands on page 2 as
            // student2, so the last page has students 1 and 2 only.
            for (int k = 0; k < listSource.size(); k++) {
                if (k % 4 == 0) {
                    mVideoList.get(k / 4).setStudent1(listSource.get(k));
                } else if (k % 4 == 1) {
                    mVideoList.get(k / 4).setStudent2(listSource.get(k));
                } else if (k % 4 == 2) {
                    mVideoList.get(k / 4).setStudent3(listSource.get(k));
                } else if (k % 4 == 3) {
                    mVideoList.get(k / 4).setStudent4(listSource.get(k));
                }
            }
            evaluationScoreAdapter.notifyDataSetChanged();
            // Posting delays startPlay until after the pager has laid out child views for the new
            // data; run directly, it could find no matching page.
            binding.verticalviewpager.post(new Runnable() {
                @Override
                public void run() {
                    startPlay(0);
                }
            });
        }
    }

    @Override
    public void loadDataInfo() {
        super.loadDataInfo();
        // The result comes back through callBack(Object) on this fragment.
        viewModel.getVideoInfoListByAssessor(groupId, this);
    }

    public void reloadBaseInfo() {
        // Shows the loading state before requesting the list again.
        toggleShowLoading(true, "正在加载中...");
        this.loadDataInfo();
    }

    @Override
    public void onRxBusListener(@Nullable Object t) {
        // Every event is cast to EventCenter; most cases act only when the event's groupId matches
        // this fragment's group.
        EventCenter eventCenter = (EventCenter) t;
        switch (eventCenter.getEventCode()) {
            //视频开始播放
            case 324:
                EvaluationPlayEntity videoPlayEntity = (EvaluationPlayEntity) eventCenter.getData();
                if (videoPlayEntity.getGroupId().equals(groupId)) {
                    int playerHashCode = videoPlayEntity.getHashCode();
                    // Only players registered by a ready event (326) count; unknown hash codes are
                    // ignored.
                    if (syncVideoPlay.get(playerHashCode) == null) {
                        return;
                    }
                    syncVideoPlay.put(playerHashCode, true);
                    int allTrueCount = 0;
                    Set<Integer> keySet = syncVideoPlay.keySet();
                    for (Integer key : keySet) {
                        boolean value = syncVideoPlay.get(key);
                        if (value) {
                            allTrueCount++;
                        }
                    }
                    // Resumes everything once every counted player is ready. For example, with
                    // playCount 3 and a map of {a: true, b: false, c: true}, b's event brings the
                    // count to 3.
                    if (playCount == allTrueCount) {
                        binding.loadingProgressing.setVisibility(View.GONE);
                        for (VideoView videoView : mVideoViews) {
                            if (null != videoView) {
                                videoView.resume();
                            }
                        }
                        playRingStatus(true);
                    }
                }
                return;
            //视频缓冲暂停
            case 325:
                EvaluationPlayEntity evaluationPauseEntity = (EvaluationPlayEntity) eventCenter.getData();
                if (evaluationPauseEntity.getGroupId().equals(groupId)) {
                    int playerHashCode = evaluationPauseEntity.getHashCode();
                    if (syncVideoPlay.get(playerHashCode) == null) {
                        return;
                    }
                    // A single buffering player pauses all players and the music, so they stay
                    // aligned; the 324 case resumes them.
                    syncVideoPlay.put(evaluationPauseEntity.getHashCode(), false);
                    binding.loadingProgressing.setVisibility(View.VISIBLE);
                    for (VideoView videoView : mVideoViews) {
                        if (null != videoView) {
                            videoView.pause();
                        }
                    }
                    playRingStatus(false);
                }
                return;
            //视频准备完成
            case 326:
                EvaluationPlayEntity evaluationReadyEntity = (EvaluationPlayEntity) eventCenter.getData();
                if (evaluationReadyEntity.getGroupId().equals(groupId)) {
                    int playerHashCode = evaluationReadyEntity.getHashCode();
                    // Unlike 324 and 325, this adds the key if it is absent, which is how players
                    // join the map.
                    syncVideoPlay.put(playerHashCode, true);
                    int allTrueCount = 0;
                    Set<Integer> keySet = syncVideoPlay.keySet();
                    for (Integer key : keySet) {
                        boolean value = syncVideoPlay.get(key);
                        if (value) {
                            allTrueCount++;
                        }
                    }
                    if (playCount == allTrueCount) {
                        binding.loadingProgressing.setVisibility(View.GONE);
                        for (VideoView videoView : mVideoViews) {
                            if (null != videoView) {
                                videoView.resume();
                            }
                        }
                        // Starts the music from the beginning, because startRing builds a new
                        // MediaPlayer; it is skipped while no local path is known.
                        if (null != musicFileName) {
                            startRing(musicFileName);
                        }
                    }
                }
                return;
            //视频播放完成
            case 328:
                EvaluationPlayEntity evaluationCompleteEntity = (EvaluationPlayEntity) eventCenter.getData();
                if (evaluationCompleteEntity.getGroupId().equals(groupId)) {
                    completeCount = completeCount + 1;
                    // With playCount 2, the second completion shows the overlay and stops the
                    // music.
                    if (completeCount == playCount && completeCount != 0 && playCount != 0) {
                        binding.loadingProgressing.setVisibility(View.GONE);
                        controllerStopBtn(mCurrentItem);
                        stopRing();
                    }
                }
                return;
            //停止当前播放
            case 329:
                if (groupId != (String) eventCenter.getData()) {
                    // Shows the thumbnail on every score view, then rebuilds the current page
                    // through startPlay, which releases the players, and shows its play overlay.
                    for (int i = 0; i < mVideoViewControllers.size(); i++) {
                        TikTokController tikTokController = mVideoViewControllers.get(i);
                        Set<Map.Entry<IControlComponent, Boolean>> entrySet = tikTokController.getControlComponents().entrySet();
                        for (Map.Entry<IControlComponent, Boolean> entry : entrySet) {
                            IControlComponent iControlComponent = entry.getKey();
                            if (iControlComponent instanceof EvaluationScoreView) {
                                EvaluationScoreView evaluationScoreView = (EvaluationScoreView) iControlComponent;
                                if (null != evaluationScoreView.thumb) {
                                    evaluationScoreView.thumb.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    binding.loadingProgressing.setVisibility(View.GONE);
                    startPlay(mCurrentItem);
                    controllerStopBtn(mCurrentItem);
                }
                return;
            //重新加载
            case 999:
                // Reloads only when the view model's total is -1.
                if (viewModel.observableTotal.get().intValue() == -1) {
                    reloadBaseInfo();
                }
                break;
            //评分提交成功
            case 327:
                SubmitScoreEntity submitScoreEntity = (SubmitScoreEntity) eventCenter.getData();
                if (submitScoreEntity.getGroupId().equals(groupId)) {
                    // Three passes over the shared page list: clear all grades, set 10 for each ID
                    // in listNo, then set 0 on the rest. The first pass makes students from an
                    // earlier submission drop to 0 when they are not in the new list.
                    List<VideoEvaluationScoreEntity> videoList = evaluationScoreAdapter.getVideoList();
                    List<String> listNo = submitScoreEntity.getListNo();
                    for (VideoEvaluationScoreEntity content : videoList) {
                        VideoRecordRaceEntity videoRecordRaceEntity1 = content.getStudent1();
                        VideoRecordRaceEntity videoRecordRaceEntity2 = content.getStudent2();
                        VideoRecordRaceEntity videoRecordRaceEntity3 = content.getStudent3();
                        VideoRecordRaceEntity videoRecordRaceEntity4 = content.getStudent4();
                        if (null != videoRecordRaceEntity1) {
                            videoRecordRaceEntity1.setGrade(null);
                        }
                        if (null != videoRecordRaceEntity2) {
                            videoRecordRaceEntity2.setGrade(null);
                        }
                        if (null != videoRecordRaceEntity3) {
                            videoRecordRaceEntity3.setGrade(null);
                        }
                        if (null != videoRecordRaceEntity4) {
                            videoRecordRaceEntity4.setGrade(null);
                        }
                    }
                    for (VideoEvaluationScoreEntity content : videoList) {
                        VideoRecordRaceEntity videoRecordRaceEntity1 = content.getStudent1();
                        VideoRecordRaceEntity videoRecordRaceEntity2 = content.getStudent2();
                        VideoRecordRaceEntity videoRecordRaceEntity3 = content.getStudent3();
                        VideoRecordRaceEntity videoRecordRaceEntity4 = content.getStudent4();
                        // Matching compares getId().toString() with each entry; with listNo ["5"]
                        // and students 5 and 7, the grades end up 10 and 0.
                        for (String currentNo : listNo) {
                            if (null != videoRecordRaceEntity1 && videoRecordRaceEntity1.getId().toString().equals(currentNo)) {
                                videoRecordRaceEntity1.setGrade(10);
                            }
                            if (null != videoRecordRaceEntity2 && videoRecordRaceEntity2.getId().toString().equals(currentNo)) {
                                videoRecordRaceEntity2.setGrade(10);
                            }
                            if (null != videoRecordRaceEntity3 && videoRecordRaceEntity3.getId().toString().equals(currentNo)) {
                                videoRecordRaceEntity3.setGrade(10);
                            }
                            if (null != videoRecordRaceEntity4 && videoRecordRaceEntity4.getId().toString().equals(currentNo)) {
                                videoRecordRaceEntity4.setGrade(10);
                            }
                        }
                    }
                    for (VideoEvaluationScoreEntity content : videoList) {
                        VideoRecordRaceEntity videoRecordRaceEntity1 = content.getStudent1();
                        VideoRecordRaceEntity videoRecordRaceEntity2 = content.getStudent2();
                        VideoRecordRaceEntity videoRecordRaceEntity3 = content.getStudent3();
                        VideoRecordRaceEntity videoRecordRaceEntity4 = content.getStudent4();
                        if (null != videoRecordRaceEntity1 && null == videoRecordRaceEntity1.getGrade()) {
                            videoRecordRaceEntity1.setGrade(0);
                        }
                        if (null != videoRecordRaceEntity2 && null == videoRecordRaceEntity2.getGrade()) {
                            videoRecordRaceEntity2.setGrade(0);
                        }
                        if (null != videoRecordRaceEntity3 && null == videoRecordRaceEntity3.getGrade()) {
                            videoRecordRaceEntity3.setGrade(0);
                        }
                        if (null != videoRecordRaceEntity4 && null == videoRecordRaceEntity4.getGrade()) {
                            videoRecordRaceEntity4.setGrade(0);
                        }
                    }
                    // Refreshes the pages, stops the music and rebuilds the current page so the
                    // new grades are shown; the button then gets the edit-score label.
                    binding.loadingProgressing.setVisibility(View.GONE);
                    evaluationScoreAdapter.notifyDataSetChanged();
                    stopRing();
                    startPlay(mCurrentItem);
                    controllerStopBtn(mCurrentItem);
                    binding.evaluation.setText("修改评分");
                }
                return;
            //跳转视频详情
            case 330:
                EvaluationPlayEntity evaluationRequestEntity = (EvaluationPlayEntity) eventCenter.getData();
                VideoRecordRaceEntity videoRecordRaceEntity = evaluationRequestEntity.getVideoRecordRaceEntity();
                if (groupId.equals(evaluationRequestEntity.getGroupId())) {
                    // Opening the detail view is refused until every started video has completed.
                    if (completeCount != playCount) {
                        ToastViewUtils.showToastErrorView("请等待当前所有视频播放完毕，再跳转详情");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("headUrl", videoRecordRaceEntity.getHeadImg());
                    bundle.putString("raceAreaName", videoRecordRaceEntity.getRaceAreaName());
                    // A null serial number is stored as "".
                    bundle.putString("backgroundNo", videoRecordRaceEntity.getSerialNo() == null ? "" : videoRecordRaceEntity.getSerialNo().toString());
                    bundle.putString("videoUrl", "" + videoRecordRaceEntity.getUrl());
                    startActivity(PreviewVideoActivity.class, bundle);
                }
                return;
            //音乐文件路径
            case 322:
                // Local music path used by the 326 case.
                musicFileName = (String) eventCenter.getData();
                return;
            default:
        }
    }


    /**
     * Depth-first search that returns true at the first non-directory entry whose name matches;
     * with type 1 it also stores that entry's path in musicFileName. For a missing folder
     * listFiles returns null, and the exception that follows is caught, giving false.
     */
    private boolean searchFile(File file, int type) {
        try {
            File[] listfile = file.listFiles();
            if (listfile.length > 0) {//非空文件夹
                for (int i = 0; i < listfile.length; i++) {
                    if (!listfile[i].isDirectory()) {
                        boolean isfind = listfile[i].getName().equals(type == 1 ? searchFileName : "");
                        if (isfind) {
                            if (type == 1) {
                                musicFileName = listfile[i].getPath();
                            }
                            return true;
                        }
                    } else {
                        if (searchFile(listfile[i], type)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Does nothing when no music is loaded. pause keeps the position, so a later start continues
     * from there.
     */
    private void playRingStatus(boolean start) {
        if (null != mRingPlayer) {
            if (start) {
                mRingPlayer.start();
            } else {
                mRingPlayer.pause();
            }
        }
    }

    /**
     * Any earlier player is stopped and released first, so only one MediaPlayer exists at a time.
     * prepare is synchronous, so it blocks the calling thread until the file is ready.
     */
    private void startRing(String realFileName) {
        if (null != mRingPlayer) {
            //停止音频的播放
            mRingPlayer.stop();
            //资源回收
            mRingPlayer.release();
            mRingPlayer = null;
        }
        mRingPlayer = new MediaPlayer();
        try {
            mRingPlayer.reset();
            mRingPlayer.setDataSource(realFileName);
            mRingPlayer.prepare();
            mRingPlayer.start();
        } catch (IOException e) {
            // On an IOException the user only sees a toast.
            ToastViewUtils.showToastErrorView("音乐文件出现问题");
        }
    }

    /**
     * Setting the field to null makes playRingStatus a no-op and makes startRing create a fresh
     * player.
     */
    private void stopRing() {
        if (null != mRingPlayer) {
            //停止音频的播放
            mRingPlayer.stop();
            //资源回收
            mRingPlayer.release();
            mRingPlayer = null;
        }
    }

    @Override
    protected boolean isLazyLoad() {
        // Tells the base class to defer loading.
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_evaluation_video_score;
    }

    @Override
    public int initVariableId() {
        return BR.evaluationVideoScoreItemViewModel;
    }

    /**
     * The score button requires a loaded list and a promotion count above 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.evaluation:
                if (null == listSource || listSource.size() == 0) {
                    ToastViewUtils.showToastErrorView("当前暂无可以评分的数据");
                    return;
                }
                if (null == viewModel.promotionNumberObservableField.get() || viewModel.promotionNumberObservableField.get() == 0) {
                    ToastViewUtils.showToastErrorView("当前晋级人数为0");
                    return;
                }
                // The dialog is created once with the listSource and promotion count current at
                // that time; later clicks show that same instance again.
                if (null != evaluationScoreDialog) {
                    evaluationScoreDialog.show();
                } else {
                    evaluationScoreDialog = new EvaluationScoreDialog(getActivity(),
                            listSource, viewModel.promotionNumberObservableField.get(), groupId, evaluationBundleEntity);
                    evaluationScoreDialog.show();
                }
                break;
            default:
        }
    }
}
