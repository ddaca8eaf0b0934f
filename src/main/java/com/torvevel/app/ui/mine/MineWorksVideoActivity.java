/*
 * Plays a vertically paged, looping feed of a user's work videos, moving one shared VideoView into
 * whichever page is selected. The list arrives through WeakDataHolder under "videoUrlList". Its
 * size sets the page count given to the view model, so later loads continue after it. Page changes
 * call startPlay, which rebinds the player, reports a view, and requests the next page at the last
 * item. Results return through callBack, either as a List to append or as an action-id String for
 * likes. Bus events update comment counts or open a reply dialog, and the item listener methods
 * handle likes, comments, sharing and leaving.
 */
package com.torvevel.app.ui.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseVideoActivity;
import com.torvevel.app.databinding.ActivityMineWorksVideoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoCommentEntity;
import com.torvevel.app.ui.mine.adapter.OnTikTokItemListener;
import com.torvevel.app.ui.mine.adapter.TiktokAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.MineWorksVideoViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.WeakDataHolder;
import com.torvevel.app.weight.dialog.ShareDialog;
import com.torvevel.app.weight.video.controller.TikTokController;
import com.torvevel.lib_video.player.VideoView;
import com.torvevel.lib_video.util.L;
import com.torvevel.lib_video.util.Utils;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;
import com.torvevel.lib_video.widget.render.TikTokRenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineWorksVideoActivity extends BaseVideoActivity<ActivityMineWorksVideoBinding, MineWorksVideoViewModel, VideoView> implements OnNetSuccessCallBack, OnRefreshLayoutListener, OnRxBusListener, OnTikTokItemListener {
    int userId;
    UserEntity userEntity;
    private PreloadManager mPreloadManager;
    /**
     * Start index read from the extras; defaults to 0.
     */
    private int position = 0;
    private List<UserWorksVideoEntity> mList = new ArrayList<>();
    int currentPage;
    /**
     * Index of the page now playing; onPageSelected compares against it so the playing page is not
     * restarted.
     */
    private int mCurrentItem;
    /**
     * Cleared after the first startPlay that shows the load tip, so the tip appears at most once
     * per activity.
     */
    boolean isFirstLoad = true;
    private TiktokAdapter mTiktokAdapter;
    ShareDialog shareDialog;
    MineWorksVideoCommentFragment mineWorksVideoCommentFragment;
    MineWorksVideoCommentOtherFragment mineWorksVideoCommentOtherFragment;
    private TikTokController mController;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_works_video;
    }

    @Override
    public int initVariableId() {
        return BR.matchVideoViewModel;
    }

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
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        Bundle bundle = getIntent().getExtras();
        mList = (List<UserWorksVideoEntity>)WeakDataHolder.getInstance().getData("videoUrlList");
        // With no list to show, the activity closes at once; the return keeps the rest of setup
        // from running on a null or empty list.
        if (mList == null || mList.size() == 0){
            finish();
            return;
        }
        if (mList != null && mList.size() > 0) {
            // Counts pages of 20 already held, rounding up: 45 items give 45 / 20 + 1 = 3, while
            // 40 items give exactly 2.
            if (mList.size() % 20 != 0) {
                currentPage = mList.size() / 20 + 1;
            } else {
                currentPage = mList.size() / 20;
            }
        } else {
            currentPage = 0;
        }
        viewModel.setCurrentPage(currentPage);
        if (bundle != null) {
            userId = bundle.getInt("userId", 0);
            position = bundle.getInt("position", 0);
        }
        //设置全屏
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        mCurrentItem = position;
        initViewPager();
        initVideoView();
        mPreloadManager = PreloadManager.getInstance(this);
        binding.verticalviewpager.setCurrentItem(mCurrentItem);
        // startPlay searches the pager's child views for the target page, so it runs from a posted
        // runnable, after the pending layout that creates those children.
        binding.verticalviewpager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(mCurrentItem);
            }
        });
    }

    private void initVideoView() {
        mVideoView = new VideoView(this);
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        // Four off-screen pages are kept, so several neighbouring pages stay as children that
        // startPlay and the like and comment updates can find by searching.
        binding.verticalviewpager.setOffscreenPageLimit(4);
        mTiktokAdapter = new TiktokAdapter(mList, this);
        binding.verticalviewpager.setAdapter(mTiktokAdapter);
        binding.verticalviewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.verticalviewpager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // mIsReverseScroll records whether the current drag heads to a lower index than
            // mCurItem, the page captured when the drag began; the direction is handed to the
            // preload manager.
            private boolean mIsReverseScroll;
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
                // If the setCurrentItem call in initData is reported here, this check keeps it
                // from starting playback a second time alongside the posted startPlay.
                if (position == mCurrentItem) {
                    return;
                }
                startPlay(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = binding.verticalviewpager.getCurrentItem();
                }

                // Preloading runs only while the pager is idle and is paused during dragging and
                // settling, around the playing index and in the recorded direction.
                if (state == ViewPager.SCROLL_STATE_IDLE) { //滑动停止时，允许加载视频
                    mPreloadManager.resumePreload(mCurrentItem, mIsReverseScroll);
                } else { //滑动进行时，禁止加载视频
                    mPreloadManager.pausePreload(mCurrentItem, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        if (mList==null)
            return;
        // Each child's tag is expected to be a TiktokAdapter.ViewHolder whose mPosition is its
        // list index; the child with the matching position receives the player.
        int count = binding.verticalviewpager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = binding.verticalviewpager.getChildAt(i);
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // 释放VideoView
                mVideoView.release();
                // 将VideoView从被回收的item中移除
                Utils.removeViewFormParent(mVideoView);
                UserWorksVideoEntity videoBean = mList.get(position);
                //边播边存
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getUrl());
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                //切换布局
                mController.addControlComponent(viewHolder.mTikTokView, true);
                //将Videoview添加到item中
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                // The load tip shows only on the first page played, and only when there is more
                // than one video to swipe to.
                if (isFirstLoad && mList.size() > 1) {
                    viewHolder.mLoadTips.setVisibility(View.VISIBLE);
                    isFirstLoad = false;
                } else {
                    viewHolder.mLoadTips.setVisibility(View.GONE);
                }
                //开始播放
                viewModel.operationUserVideoTimes(viewHolder.item.getId().toString(), "show", "add",MineWorksVideoActivity.this);
                mVideoView.start();
                // mCurrentItem changes only when a matching child was found; if none matched, the
                // previous index stays and the check below uses it.
                mCurrentItem = position;
                break;
            }
        }


        // Reaching the last item requests the next page with a non-refresh load; its results
        // arrive in callBack as a List and are appended.
        if (mCurrentItem == mList.size() - 1) {
            ToastUtils.showShort("加载中，请稍后");
            getMatchListData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPreloadManager != null) {
            //释放PreloadManager
            mPreloadManager.removeAllPreloadTask();
        }
        // Clears the list handed over through WeakDataHolder once the activity is gone.
        WeakDataHolder.getInstance().clearData();
    }

    public void getMatchListData() {
        viewModel.getListUserVideo(userId != 0 ? "" + userId : "",false,this,MineWorksVideoActivity.this);
    }

    @Override
    public void callBack(Object data) {
        // A List result is a further page of videos, appended to mList, the list passed to the
        // adapter; a String result reports a like change.
        if (data instanceof List) {
            try {
                List<UserWorksVideoEntity> list = (List<UserWorksVideoEntity>) data;
                mList.addAll(list);
                mTiktokAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if (data instanceof String)
        {
            // The string has the form action-id, for example "add-12": the video with id 12 is
            // marked favourite and its like count rises by one. Any other action lowers the count
            // and clears favourite.
            String[] strings = ((String) data).split("-");
            String value = "0";
            for (UserWorksVideoEntity entity : mTiktokAdapter.getVideoList()){
                if (entity.getId().intValue() == Integer.valueOf(strings[1]).intValue()){
                    if (strings[0].equals("add")){
                        entity.setFavorite(true);
                        entity.setLikeTime("" + (Integer.valueOf(entity.getLikeTime()) + 1));
                        ToastUtils.showShort("点赞成功");
                    }else {
                        ToastUtils.showShort("取消点赞成功");
                        entity.setLikeTime("" + (Integer.valueOf(entity.getLikeTime()) - 1));
                        entity.setFavorite(false);
                    }
                    // value stays "0" if no video in the adapter has the id.
                    value = entity.getLikeTime();
                    break;
                }
            }
            mTiktokAdapter.notifyDataSetChanged();
            // Besides notifying the adapter, the like icon and count are set directly on the
            // matching visible page's ViewHolder.
            int count = binding.verticalviewpager.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = binding.verticalviewpager.getChildAt(i);
                TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
                if(viewHolder.item.getId().toString().equals(strings[1])){
                    Drawable drawable =
                            getResources().getDrawable(strings[0].equals("add")?R.mipmap.ic_is_praise:R.mipmap.ic_match_video_thumbs);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.mTvThumbs.setText(DigitalUtils.formatNum("" + value, false));
                    viewHolder.mTvThumbs.setCompoundDrawables(null, drawable, null, null);
                    break;
                }
            }
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isLast) {
        // False means no more pages are available, so a toast says so; nothing else changes here.
        if (!isLast) {
            ToastUtils.showShort("没有数据了...");
        }
    }

    @Override
    public void onRxBusListener(Object event) {
        EventCenter eventCenter = (EventCenter) event;
        switch (eventCenter.getEventCode()) {
            case 264:{
                // Event 264 carries a video id string; that video's comment count goes up by one
                // in the list and on its visible page. value stays 0 if the id is not found.
                String videoId = (String) eventCenter.getData();
                int value = 0;
                for (UserWorksVideoEntity entity : mTiktokAdapter.getVideoList()){
                    if (entity.getId().toString().equals(videoId)){
                        value = entity.getCommentTime() + 1;
                        entity.setCommentTime(value);
                        break;
                    }
                }
                mTiktokAdapter.notifyDataSetChanged();
                int count = binding.verticalviewpager.getChildCount();
                for (int i = 0; i < count; i++) {
                    View itemView = binding.verticalviewpager.getChildAt(i);
                    TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
                    if(viewHolder.item.getId().toString().equals(videoId)){
                        viewHolder.mTvComment.setText(DigitalUtils.formatNum("" + value, false));
                        break;
                    }
                }
                break;}
            case 149:{
                // Event 149 carries a comment and opens the reply dialog for the video of the
                // comment dialog, which must already have been created.
                VideoCommentEntity entity = (VideoCommentEntity) eventCenter.getData();
                if (mineWorksVideoCommentFragment != null){
                    showCommentOther(mineWorksVideoCommentFragment.videoId,entity);
                }
                break;
            }

        }
    }

    @Override
    public void onItemHeadClick(Object data) {
        UserWorksVideoEntity userEntity = (UserWorksVideoEntity) data;
        // Tapping the author's head closes the player.
        finish();
    }

    @Override
    public void onItemThumbsClick(Object data) {
        UserWorksVideoEntity entity = (UserWorksVideoEntity) data;
        // A video marked favourite sends "reduce"; anything else, including a null flag, sends
        // "add".
        viewModel.operationUserVideoTimes(entity.getId() + "", "like", entity.getFavorite()!= null && entity.getFavorite()?"reduce":"add",this);
    }

    @Override
    public void onItemCommentClick(Object data) {
        UserWorksVideoEntity userEntity = (UserWorksVideoEntity) data;
        showComment("" + userEntity.getId(),userEntity.getCommentTime());
    }

    @Override
    public void onItemShareClick(Object data) {
        UserWorksVideoEntity userEntity = (UserWorksVideoEntity) data;
        // Shares the video's name, introduction and cover image.
        shareDialog = new ShareDialog(this,userEntity.getName(),userEntity.getIntroduce(),userEntity.getCoverUrl());
        shareDialog.show();
    }

    public void showComment(String videoId,int count) {
        // No new dialog is created while the previous one is still showing, so repeated taps open
        // only one; otherwise a fresh fragment replaces the field on each call.
        if (mineWorksVideoCommentFragment != null && mineWorksVideoCommentFragment.getDialog() != null && mineWorksVideoCommentFragment.getDialog().isShowing()) {
            return;
        }
        mineWorksVideoCommentFragment = new MineWorksVideoCommentFragment(videoId,count);
        mineWorksVideoCommentFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        mineWorksVideoCommentFragment.show(getSupportFragmentManager(), "dialogMineWorks");
    }

    public void showCommentOther(String videoId,VideoCommentEntity videoCommentEntity) {
        // Same guard as showComment, applied to the reply dialog.
        if (mineWorksVideoCommentOtherFragment != null && mineWorksVideoCommentOtherFragment.getDialog() != null && mineWorksVideoCommentOtherFragment.getDialog().isShowing()) {
            return;
        }
        mineWorksVideoCommentOtherFragment = new MineWorksVideoCommentOtherFragment(videoId,videoCommentEntity);
        mineWorksVideoCommentOtherFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
        mineWorksVideoCommentOtherFragment.show(getSupportFragmentManager(), "dialogMineWorksOther");
    }
}
