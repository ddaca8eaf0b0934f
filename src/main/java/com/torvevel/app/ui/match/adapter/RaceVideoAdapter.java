/*
 * Feeds a ViewPager with one full-page race video view for each record in a list, recycling
 * detached page views through a pool instead of inflating a new one for every page.
 * instantiateItem takes a pooled view or inflates one, binds the record's cover, avatar, counts,
 * status badge and tags, registers a preload task for the record's url and wires each tap to the
 * shared OnRaceItemListener. destroyItem detaches the view, removes that url's preload task and
 * returns the view to the pool, so preload tasks follow the pages the pager currently keeps.
 */
package com.torvevel.app.ui.match.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.R;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.video.RaceView;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;

import java.util.ArrayList;
import java.util.List;

public class RaceVideoAdapter extends PagerAdapter {

    //视频列表
    private List<VideoRecordRaceEntity> mVideoBeans;
    //ViewPager的View缓存池
    private List<View> mViewPool = new ArrayList<>();
    //当前进入点赞的位置
    public int mPosition;

    /**
     * Receives every tap from every page. It is a raw type, so each callback gets the
     * VideoRecordRaceEntity as an untyped item, and it must be non-null because the click handlers
     * call it without a check.
     */
    OnRaceItemListener onRaceItemListener;

    public RaceVideoAdapter(List<VideoRecordRaceEntity> videoBeans, OnRaceItemListener onRaceItemListener) {
        mVideoBeans = videoBeans;
        this.onRaceItemListener = onRaceItemListener;
    }

    /**
     * Lazily replaces a null list with an empty one and returns the adapter's own list object, so
     * records a caller adds to it are the ones getCount and instantiateItem later read.
     */
    public List<VideoRecordRaceEntity> getVideoList() {
        if (mVideoBeans == null) {
            mVideoBeans = new ArrayList<>();
        }
        return mVideoBeans;
    }

    /**
     * Returns the position of the page whose thumbs button was tapped last, or 0 if none has been
     * tapped; no other tap changes it.
     */
    public int getmPosition() {
        return mPosition;
    }

    /**
     * Caches the child views of one page so a recycled page can be rebound without new
     * findViewById lookups, and records which position and record that page currently shows.
     */
    public static class ViewHolder {
        public FrameLayout mPlayerContainer;
        public ImageView mThumb;
        public LinearLayout mLoadTips;
        public ImageView status;
        public RoundImageView mIvUserAvatar;
        public TextView mTvUsername, mTvBrowserNum, mTvArea, mTvThumbs, mTvComment, mTvShare;
        public TextView mTvPick;
        public int mPosition;
        public RaceView mRaceView;
        public VideoRecordRaceEntity item;



        /**
         * Most children are found inside the RaceView while the player container is found from the
         * page root; setTag at the end is what lets instantiateItem recover this holder from a
         * pooled view.
         */
        ViewHolder(View itemView) {
            mRaceView = itemView.findViewById(R.id.race_View);

            mThumb = mRaceView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mIvUserAvatar = mRaceView.findViewById(R.id.iv_user_avatar);
            mTvUsername = mRaceView.findViewById(R.id.tv_username);
            mTvBrowserNum = mRaceView.findViewById(R.id.tv_browser_num);
            mTvArea = mRaceView.findViewById(R.id.tv_area);
            mTvThumbs = mRaceView.findViewById(R.id.tv_thumbs);
            mTvComment = mRaceView.findViewById(R.id.tv_comment);
            status = mRaceView.findViewById(R.id.status);
            mTvShare = mRaceView.findViewById(R.id.tv_share);
            mLoadTips = mRaceView.findViewById(R.id.load_tips);
            mTvPick = mRaceView.findViewById(R.id.tv_pick);

            itemView.setTag(this);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing until a list is supplied.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        //从缓存池中复用View，仿照RecyclerView的缓存思想
        View itemView = null;
        // Takes the oldest pooled view first; views reach the pool only through destroyItem, which
        // removes them from the container before adding them.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        // Only a freshly inflated view needs a new holder, since a pooled view already carries one
        // as its tag; inflation does not attach the view because addView does that at the end.
        if (itemView == null) {
            //设置的Item布局
            itemView = LayoutInflater.from(context).inflate(R.layout.item_race_video, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        //从集合中获取视频地址的实体
        VideoRecordRaceEntity item = mVideoBeans.get(position);
        //为视频进行预加载
        PreloadManager.getInstance(context).addPreloadTask(item.getUrl(), position);
        // The placeholder applies only to the avatar request; the cover is loaded without options.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.ic_default_head);
        Glide.with(context)
                .load(item.getCoverUrl())
                .into(viewHolder.mThumb);
        Glide.with(context)
                .load(item.getHeadImg())
                .apply(options)
                .into(viewHolder.mIvUserAvatar);
        // Listeners are set again on every bind and capture this bind's item, so a reused view
        // reports the current record rather than the one it showed before.
        viewHolder.mIvUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRaceItemListener.onItemHeadClick(item);
            }
        });
        //视频状态(0待评分1晋级3复活4未晋级10待审核)
        if (item.getStatus() == null) {
            viewHolder.status.setVisibility(View.GONE);
        } else {
            viewHolder.status.setVisibility(View.VISIBLE);
            // Any status outside 0, 1, 3, 4 and 10, for example 2, falls through to the last icon
            // in the chain.
            viewHolder.status.setImageResource(item.getStatus() == 0 ? R.mipmap.ic_video_daipingfen :
                    item.getStatus() == 1 ? R.mipmap.ic_video_jinji :
                            item.getStatus() == 3 ? R.mipmap.ic_video_fuhuo :
                                    item.getStatus() == 4 ? R.mipmap.ic_video_weijinji :
                                            item.getStatus() == 10 ? R.mipmap.ic_video_daishenhe : R.mipmap.ic_video_daiding);
        }
        // Counts are turned into strings by concatenation before DigitalUtils.formatNum; the
        // browse count also gets a suffix appended after formatting.
        viewHolder.mTvBrowserNum.setText(DigitalUtils.formatNum(item.getClickTime() + "", false) + "次浏览");
        viewHolder.mTvUsername.setText(item.getUsername() + "");
        // Area and group each sit between # marks and the group part is dropped when empty: area A
        // with group B gives #A##B#, with no group just #A#.
        viewHolder.mTvArea.setText("#" + item.getRaceAreaName() + "#" + (TextUtils.isEmpty(item.getGroupName()) ? "" : ("#" + item.getGroupName() + "#")));
        viewHolder.mTvThumbs.setText(DigitalUtils.formatNum(item.getLikeTime() + "", false));
        // The thumbs icon shows whether the record is already liked. setCompoundDrawables uses the
        // drawable's own bounds, so it is first sized to its minimum width and height, then placed
        // above the text.
        Drawable drawable = context.getResources().getDrawable(item.getFavorite() ? R.mipmap.ic_is_praise : R.mipmap.ic_match_video_thumbs);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.mTvThumbs.setCompoundDrawables(null, drawable, null, null);
        viewHolder.mTvThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores this page's position in the adapter-wide mPosition before notifying, so
                // the listener can read it back through getmPosition.
                mPosition = position;
                onRaceItemListener.onItemThumbsClick(item);
            }
        });
        //投票
        if (item.getIsBallot() == null || item.getIsBallot() == 0) {
            // A null or zero isBallot hides the pick button, and its listener is attached only
            // when the button is shown.
            viewHolder.mTvPick.setVisibility(View.GONE);
        } else {
            viewHolder.mTvPick.setVisibility(View.VISIBLE);
            viewHolder.mTvPick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRaceItemListener.onItemPickClick(item);
                }
            });
        }
        viewHolder.mTvComment.setText(DigitalUtils.formatNum(item.getCommentTime() + "", false));
        viewHolder.mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRaceItemListener.onItemCommentClick(item);
            }
        });
        //分享
        viewHolder.mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRaceItemListener.onItemShareClick(item);
            }
        });
        // Records what this page view now shows, for code that reads the holder back from the
        // view's tag.
        viewHolder.mPosition = position;
        viewHolder.item = item;
        // The page must be attached here as PagerAdapter expects; the returned view is also the
        // key object that isViewFromObject compares.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //添加到缓存池
        View itemView = (View) object;
        // Relies on the list still holding the same record at this position, since the preload
        // task is removed by that record's url; the view enters the pool only after it has left
        // the container.
        container.removeView(itemView);
        //从集合中获取视频地址的实体，然后移除预加载任务
        VideoRecordRaceEntity item = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(item.getUrl());
        mViewPool.add(itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so an identity check is enough.
        return view == object;
    }

}
