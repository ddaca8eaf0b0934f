/*
 * Plays a vertically paged list of race videos, taken from the shared WeakDataHolder list, through
 * one VideoView that is moved into whichever page is selected. initData and onNewIntent read the
 * list and intent extras, build the pager and player, then post startPlay so it runs after the
 * pager has laid out its page views. Reaching the last page fetches another page of results;
 * callBack appends those items or applies a like result to the matching item. RxBus events and
 * item clicks keep comment and like counts on the visible pages in step with the adapter's list.
 * They also open the comment, share and vote dialogs.
 */
package com.torvevel.app.ui.match;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityMatchVideoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.adapter.OnRaceItemListener;
import com.torvevel.app.ui.match.adapter.RaceVideoAdapter;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.MatchVideoViewModel;
import com.torvevel.app.ui.mine.MineHomePageActivity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.WeakDataHolder;
import com.torvevel.app.weight.dialog.RaceVoteDialog;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.video.controller.RaceController;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.L;
import com.torvevel.lib_video.util.Utils;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MatchVideoActivity extends BaseVideoActivity<ActivityMatchVideoBinding, MatchVideoViewModel, VideoView>
        implements OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener, OnRaceItemListener {

    /**
     * Adapter over mList; callBack and onRxBusListener read its video list and call
     * notifyDataSetChanged on it after each change.
     */
    private RaceVideoAdapter raceVideoAdapter;
    private RaceController mController;
    /**
     * Index of the page whose holder holds mVideoView; startPlay sets it, and the preload calls
     * use it as their anchor.
     */
    private int mCurrentItem;
    private PreloadManager mPreloadManager;

    /**
     * Replaced in initData and onNewIntent by the list stored under "videoUrlList", then grown in
     * place by callBack, so the adapter sees the appended items.
     */
    private List<VideoRecordRaceEntity> mList = new ArrayList<>();

    String raceId, roundId, key, groupId, raceAreaId, roundStageId, sort;
    /**
     * Number of 20-item pages already held in mList, handed to the view model so the next fetch
     * continues after them.
     */
    int currentPage;
    boolean isSearch;
    /**
     * Lets startPlay show the load tip once, on the first play of a list with more than one item.
     */
    boolean isFirstLoad = true;
    /**
     * Read from the "single" extra; when true, reaching the last item does not fetch more.
     */
    boolean isSingle;

    MatchVideoCommentFragment matchVideoCommentFragment;
    MatchVideoCommentOtherFragment matchVideoCommentOtherFragment;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_video;
    }

    @Override
    public int initVariableId() {
        return BR.matchVideoViewModel;
    }

    /**
     * Start page from the "position" extra, 0 when absent.
     */
    private int position = 0;
    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        // The list is handed over through WeakDataHolder rather than the intent; with nothing
        // stored there is nothing to page through, so the screen closes.
        mList = (List<VideoRecordRaceEntity>) WeakDataHolder.getInstance().getData("videoUrlList");

        if (mList == null || mList.size() == 0) {
            finish();
            return;
        }

        if (mList !=null && mList.size() > 0) {
            // Rounds the item count up to whole pages of 20: 45 items give 45 / 20 + 1 = 3, while
            // 40 items give exactly 2.
            if (mList.size() % 20 != 0) {
                currentPage  = (mList.size() / 20) + 1;
            }else {
                currentPage  = mList.size()/ 20;
            }
        }else {
            currentPage = 0;
        }

        viewModel.setCurrentPage(currentPage);

        // Extras only set filters and flags; the "h5" flag also shows a toast on opening.
        if (extras != null) {
            userId = extras.getInt("userId", 0);
            h5 = extras.getBoolean("h5");
            if (h5) {
                ToastViewUtils.showToastNormalView(this, "点赞、分享喜爱的选手视频\n为TA增加人气吧");
            }
            isSearch = extras.getBoolean("isSearch");
            position = extras.getInt("position", 0);
            raceId = extras.getString("raceId");
            roundId = extras.getString("roundId");
            if (isSearch) {
                key = extras.getString("key");
                viewModel.observableKey.set(key);
            }
            roundStageId = extras.getString("roundStageId");
            sort = extras.getString("sort");
            groupId = extras.getString("groupId");
            raceAreaId = extras.getString("raceAreaId");
            isSingle = extras.getBoolean("single");
        }

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        mCurrentItem = position;

        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);

        // Moving the pager to the start page first means the later onPageSelected for that index
        // matches mCurrentItem and is ignored.
        binding.verticalviewpager.setCurrentItem(mCurrentItem);

        // Posted so the pager has created its page views; startPlay looks the holder up among the
        // pager's children and would find none before layout.
        binding.verticalviewpager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(mCurrentItem);

            }
        });

    }

    private void initVideoView() {
        // One player is shared by all pages; startPlay detaches it and re-adds it to the selected
        // page.
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new RaceController(this);
        // The controller gets each page's race view as a control component in startPlay.
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        // Keeps up to four pages on each side of the current one attached as children, so
        // startPlay and the sync methods can reach their holders.
        binding.verticalviewpager.setOffscreenPageLimit(4);
        raceVideoAdapter = new RaceVideoAdapter(mList, this);
        binding.verticalviewpager.setAdapter(raceVideoAdapter);
        //设置滑动边缘效果
        binding.verticalviewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.verticalviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Page that was current when the last drag began.
            private int mCurItem;
            // True when the last scroll moved toward a lower index than the drag started from;
            // passed to the preload manager as the direction.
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

                // Skips selections of the page already playing, such as the one set before the
                // first startPlay.
                if (position == mCurrentItem) {
                    return;
                }
                startPlay(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // The start page is captured when a drag begins so that onPageScrolled can
                    // compare against it.
                    mCurItem = binding.verticalviewpager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 恢复预加载
                    mPreloadManager.resumePreload(mCurrentItem, mIsReverseScroll);
                } else {
                    // 切换滚动状态时暂停预加载任务，防止正在预加载的抢占带宽
                    mPreloadManager.pausePreload(mCurrentItem, mIsReverseScroll);
                }
            }
        });

    }

    /**
     * Finds the attached page whose holder position equals the given index and moves the shared
     * player into it. If no attached page matches, nothing changes and mCurrentItem keeps its old
     * value.
     */
    private void startPlay(int position) {
        if (mList == null) return;
        int count = binding.verticalviewpager.getChildCount();
        //当前页面的界面view
        for (int i = 0; i < count; i++) {
            View itemView = binding.verticalviewpager.getChildAt(i);
            RaceVideoAdapter.ViewHolder viewHolder = (RaceVideoAdapter.ViewHolder) itemView.getTag();
            // 列表中预加载position位置的视频可能已准备就绪，直接开始播放
            if (viewHolder.mPosition == position) {

                // The player is released and detached before it gets the new URL, so it never
                // belongs to two pages at once.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                VideoRecordRaceEntity entity = mList.get(position);
                // The item URL is passed through the preload manager, which gives back the URL the
                // player should use.
                String playUrl = mPreloadManager.getPlayUrl(entity.getUrl());
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                mController.addControlComponent(viewHolder.mRaceView, true);

                // Inserted at index 0 so it lies beneath the page's other views.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                if (isFirstLoad && mList != null && mList.size() > 1) {
                    viewHolder.mLoadTips.setVisibility(View.VISIBLE);
                    isFirstLoad = false;
                }else {
                    viewHolder.mLoadTips.setVisibility(View.GONE);
                }

                // Records a "click" operation for the item each time it starts playing.
                viewModel.operationVideoRecord(viewHolder.item.getId().toString(), "click", "add", this);
                mVideoView.start();
                mCurrentItem = position;
                break;

            }
        }

        // Fetching starts once the last loaded item is current; items come back through callBack
        // and are appended.
        if (mCurrentItem == mList.size() - 1 && !isSingle) {
            ToastUtils.showShort("加载中，请稍后");
            getMatchListData();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreloadManager != null) {
            // Drops the pending preload tasks, then clears the holder that carried the list into
            // this screen.
            mPreloadManager.removeAllPreloadTask();
        }
        WeakDataHolder.getInstance().clearData();
    }

    /**
     * Picks one of three list requests. Search mode uses the filter request. Without a round stage
     * id it uses the per-user list, with "" when userId is 0. Otherwise it uses the promotion
     * list. Null or empty filters are sent as "".
     */
    public void getMatchListData() {
        if (isSearch) {
            viewModel.getMatchListVideo(roundStageId,
                    TextUtils.isEmpty(raceAreaId) ? "" : raceAreaId,
                    TextUtils.isEmpty(groupId) ? "" : groupId,
                    TextUtils.isEmpty(sort) ? "" : sort,
                    false, this, this);
        } else {
            if (TextUtils.isEmpty(roundStageId)) {
                viewModel.getListRaceVideo(userId != 0 ? userId + "" : "", false, this, this);
            } else {
                viewModel.getMatchPromotionListVideo(roundStageId,
                        TextUtils.isEmpty(raceAreaId) ? "" : raceAreaId,
                        TextUtils.isEmpty(groupId) ? "" : groupId,
                        TextUtils.isEmpty(sort) ? "" : sort,
                        false, this, this);
            }
        }
    }

    @Override
    public void callBack(Object object) {
        // A List result is a further page of videos; it is appended to mList and the adapter is
        // refreshed.
        if (object instanceof List) {
            try {
                List<VideoRecordRaceEntity> data = (List<VideoRecordRaceEntity>) object;
                mList.addAll(data);
                binding.verticalviewpager.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (object instanceof String) {
            String value = (String) object;
            String[] split = value.split("-");
            List<VideoRecordRaceEntity> videoList = raceVideoAdapter.getVideoList();
            int likeTime = 0;
            for (VideoRecordRaceEntity entity : videoList) {
                if (entity.getId().toString().equals(split[0])) {
                    likeTime = entity.getLikeTime() + (split[1].equals("add") ? 1 : -1);
                    break;
                }
            }

            // The raw "id-action" value is posted on RxBus with code 353 for other listeners.
            RxBus.getDefault().post(new EventCenter(353, value));

            binding.verticalviewpager.getAdapter().notifyDataSetChanged();
            // The adapter's list still holds the old count, so the visible page is updated
            // directly with the computed one.
            thumbsSync(split[0], split[1].equals("add"), likeTime + "");

        }
    }

    /**
     * Sets the like icon and count on the attached page whose item id equals value; pages not
     * attached are left to the adapter.
     */
    public void thumbsSync(String value, boolean isLike, String likeTime) {
        int count = binding.verticalviewpager.getChildCount();
        //当前页面的界面view
        for (int i = 0; i < count; i++) {
            View itemView = binding.verticalviewpager.getChildAt(i);
            RaceVideoAdapter.ViewHolder viewHolder = (RaceVideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.item.getId().toString().equals(value)) {
                Drawable drawable = getResources().getDrawable(isLike ? R.mipmap.ic_is_praise : R.mipmap.ic_match_video_thumbs);
                // setCompoundDrawables draws with the drawable's bounds, so they are set to its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.mTvThumbs.setCompoundDrawables(null, drawable, null, null);
                viewHolder.mTvThumbs.setText(DigitalUtils.formatNum(likeTime, false));
                break;
            }


        }
    }
    /**
     * Same lookup as thumbsSync, but only replaces the comment count text with the value passed as
     * likeTime.
     */
    public void commentSync(String value, String likeTime) {
        int count = binding.verticalviewpager.getChildCount();
        //当前页面的界面view
        for (int i = 0; i < count; i++) {
            View itemView = binding.verticalviewpager.getChildAt(i);
            RaceVideoAdapter.ViewHolder viewHolder = (RaceVideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.item.getId().toString().equals(value)) {
                viewHolder.mTvComment.setText(DigitalUtils.formatNum(likeTime, false));
                break;
            }


        }
    }

    @Override
    public void onLayoutStatusListener(boolean isSuccess, boolean isLoadSuccess) {
    }


    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode){
            // Code 149 carries a VideoCommentEntity and opens the second comment dialog. It does
            // so only while a first comment dialog has been created, whose video id it reuses.
            case 149:
                VideoCommentEntity data = (VideoCommentEntity) eventCenter.getData();
                if (matchVideoCommentFragment != null) {
                    if (TextUtils.isEmpty(roundStageId)) {
                        showCommentOther(matchVideoCommentFragment.stagesId, matchVideoCommentFragment.videoId, data);
                    } else {
                        showCommentOther(roundStageId, matchVideoCommentFragment.videoId, data);
                    }
                }
                break;
            // Code 264 carries a video id; that item's comment count is raised by one in the
            // adapter's list, e.g. 4 becomes 5, and the attached page is updated.
            case 264:
                String value = (String) eventCenter.getData();
                List<VideoRecordRaceEntity> videoList = raceVideoAdapter.getVideoList();
                int commentTime = 0;
                for (VideoRecordRaceEntity entity : videoList) {
                    if (entity.getId().toString().equals(value)) {
                        commentTime = entity.getCommentTime() + 1;
                        entity.setCommentTime(commentTime);
                        break;
                    }
                }
                binding.verticalviewpager.getAdapter().notifyDataSetChanged();
                commentSync(value, commentTime + "");

                break;
        }
    }

    boolean newIntent = false;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call below return the new intent's extras instead of the
        // first one's.
        setIntent(intent);
        if (binding.verticalviewpager == null) {
            return;
        }
        newIntent = true;
        // Repeats the initData steps for the newly stored list, then rebuilds pager and player
        // from scratch.
        mList = (List<VideoRecordRaceEntity>) WeakDataHolder.getInstance().getData("videoUrlList");
        if (mList == null || mList.size() == 0) {
            finish();
            return;
        }
        if (mList !=null && mList.size() > 0) {
            if (mList.size() % 20 != 0) {
                currentPage  = (mList.size() / 20) + 1;
            }else {
                currentPage  = mList.size()/ 20;
            }
        }else {
            currentPage = 0;
        }

        viewModel.setCurrentPage(currentPage);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getInt("userId", 0);
            h5 = extras.getBoolean("h5");
            if (h5) {
                ToastViewUtils.showToastNormalView(this, "点赞、分享喜爱的选手视频\n为TA增加人气吧");
            }
            isSearch = extras.getBoolean("isSearch");
            position = extras.getInt("position", 0);
            raceId = extras.getString("raceId");
            roundId = extras.getString("roundId");
            if (isSearch) {
                key = extras.getString("key");
                viewModel.observableKey.set(key);
            }
            roundStageId = extras.getString("roundStageId");
            sort = extras.getString("sort");
            groupId = extras.getString("groupId");
            raceAreaId = extras.getString("raceAreaId");
            isSingle = extras.getBoolean("single");
        }

        mCurrentItem = position;

        // Old pages are dropped before a new adapter and a new VideoView are built for the new
        // list. The old VideoView is released first so it does not keep its decoder and stream.
        if (mVideoView != null) {
            mVideoView.release();
        }
        binding.verticalviewpager.removeAllViews();


        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);

        binding.verticalviewpager.setCurrentItem(mCurrentItem);

        binding.verticalviewpager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(mCurrentItem);

            }
        });
    }
    int userId;
    boolean h5;
    /**
     * Opens the profile screen for the video's uploader, passing their userId.
     */
    @Override
    public void onItemHeadClick(Object o) {
        VideoRecordRaceEntity entity = (VideoRecordRaceEntity) o;
        Bundle bundle = new Bundle();
        bundle.putInt("userId", entity.getUserId());
        viewModel.startActivity(MineHomePageActivity.class, bundle);
    }

    @Override
    public void onItemThumbsClick(Object o) {
        VideoRecordRaceEntity entity = (VideoRecordRaceEntity) o;
        // Sends "reduce" when the item is already a favourite and "add" otherwise; a null
        // favourite counts as not liked.
        viewModel.operationVideoRecord(entity.getId().toString(),
                "like", entity.getFavorite() != null && entity.getFavorite() ? "reduce" : "add", this);
    }

    @Override
    public void onItemCommentClick(Object o) {
        VideoRecordRaceEntity entity = (VideoRecordRaceEntity) o;
        // Without a round stage id from the intent, the item's own stage id is used for the
        // comment dialog.
        if (TextUtils.isEmpty(roundStageId)) {
            showComment(entity.getStageId().toString(), entity.getId() + "", entity.getCommentTime());
        } else {
            showComment(roundStageId, entity.getId() + "", entity.getCommentTime());
        }
    }

    @Override
    public void onItemShareClick(Object o) {
        VideoRecordRaceEntity item = (VideoRecordRaceEntity) o;
        ShareDialog shareDialog = new ShareDialog(this, item.getRaceName(), item.getRaceAreaName(), item.getCoverUrl());
        // Records a "share" operation for the item when the dialog reports success.
        shareDialog.setOnNetSuccessCallBack(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object object) {
                viewModel.operationVideoRecord(item.getId().toString(), "share", "add", this);
            }
        });
        // Share link is the share host followed by "/videoShare/<video id>/<raceId>".
        shareDialog.initShareUrl(NetURLConstants.H5_SHARE_HOST + "/videoShare/" + (item.getId().toString()) + "/" + raceId);
        shareDialog.show();
    }

    @Override
    public void onItemPickClick(Object o) {
        VideoRecordRaceEntity entity = (VideoRecordRaceEntity) o;
        // raceId must be a numeric string here; Integer.parseInt throws otherwise.
        RaceVoteDialog raceVoteDialog = new RaceVoteDialog(entity.getHeadImg(), entity.getId().toString(), Integer.parseInt(raceId));
        raceVoteDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        raceVoteDialog.show(getSupportFragmentManager(), "dialogMainVenue");
    }

    /**
     * Does nothing while this dialog is already showing; otherwise a new fragment replaces the
     * field and is shown full screen.
     */
    public void showCommentOther(String stagesId, String videoId, VideoCommentEntity entity) {
        if (matchVideoCommentOtherFragment != null && matchVideoCommentOtherFragment.getDialog() != null && matchVideoCommentOtherFragment.getDialog().isShowing()) {
            return;
        }
        matchVideoCommentOtherFragment = new MatchVideoCommentOtherFragment(stagesId, videoId, entity);
        matchVideoCommentOtherFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        matchVideoCommentOtherFragment.show(getSupportFragmentManager(), "dialogCommentOther");
    }

    /**
     * Same guard as showCommentOther; the new fragment's stage id and video id are later read when
     * event 149 arrives.
     */
    public void showComment(String stagesId, String videoId, int commentTime) {
        if (matchVideoCommentFragment != null && matchVideoCommentFragment.getDialog() != null && matchVideoCommentFragment.getDialog().isShowing()) {
            return;
        }
        matchVideoCommentFragment = new MatchVideoCommentFragment(stagesId, videoId, commentTime);
        matchVideoCommentFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        matchVideoCommentFragment.show(getSupportFragmentManager(), "dialogComment");
    }


}
