/*
 * Binds a list of user video entries to full-page views in a ViewPager, each showing a cover, the
 * uploader's avatar, name and area, and the view, like and comment counts. Views removed by
 * destroyItem go into a pool, and instantiateItem takes from that pool before inflating a new
 * layout, getting the existing ViewHolder back from the view's tag. Each bound page also queues
 * its video URL with PreloadManager, and destroyItem removes that task. Taps on the avatar, like,
 * share and comment controls are passed to the OnTikTokItemListener with the page's entry; a like
 * tap also records its position in mPosition.
 */
package com.torvevel.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.video.TikTokView;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;

import java.util.ArrayList;
import java.util.List;

public class TiktokAdapter extends PagerAdapter {
    /**
     * Detached page views waiting for reuse; destroyItem adds to this pool and instantiateItem
     * takes from index 0.
     */
    private List<View> mViewPool = new ArrayList<>();
    private List<UserWorksVideoEntity> mVideoBeans;
    /**
     * Called on every tap without a null check, so it must be set before any control is tapped.
     */
    OnTikTokItemListener onTikTokItemListener;
    public TiktokAdapter(List<UserWorksVideoEntity> mVideoBeans, OnTikTokItemListener onTikTokItemListener) {
        this.mVideoBeans = mVideoBeans;
        this.onTikTokItemListener=onTikTokItemListener;
    }
    /**
     * Creates and keeps an empty list when none was given, so callers get the same list this
     * adapter reads; the pager only sees added entries after notifyDataSetChanged.
     */
    public List<UserWorksVideoEntity> getVideoList(){
        if (mVideoBeans == null) {
            mVideoBeans = new ArrayList<>();
        }
        return mVideoBeans;
    }

    /**
     * Position of the page whose like count was tapped last; 0 until the first like tap.
     */
    public int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        Context context = container.getContext();
        View itemView = null;
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        // Only freshly inflated views get a new ViewHolder; its constructor stores itself as the
        // view's tag, and the reuse branch depends on that tag.
        if (itemView == null) {
            itemView = LayoutInflater.from(context)
                    .inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }
        final UserWorksVideoEntity item = mVideoBeans.get(position);
        // Each visible page queues its URL with its list position; destroyItem removes the same
        // URL when the page is dropped.
        PreloadManager.getInstance(context)
                .addPreloadTask(item.getUrl(), position);
            // This placeholder is applied only to the avatar request; the cover image loads
            // without one.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.ic_logo);


        Glide.with(context)
                .load(item.getCoverUrl()).into(viewHolder.mThumb);
        Glide.with(context).load(item.getHeadImg()).apply(requestOptions).into(viewHolder.mIvUserAvatar);
        viewHolder.mIvUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTikTokItemListener.onItemHeadClick(item);
            }
        });
        // Reset on every bind because a pooled view may still show an earlier entry; for the same
        // reason every text and listener below is overwritten.
        viewHolder.status.setVisibility(View.GONE);
        Log.e("wyh", "item.getShowTime()=" +item.getShowTime()+"="+ position + "==" + viewHolder.mPlayerContainer.getChildCount());
        // Adds the word for "views" after the formatted browse count.
        viewHolder.mTvBrowserNum.setText(DigitalUtils.formatNum(item.getShowTime()+"",false)+"次浏览");
        viewHolder.mTvUsername.setText(item.getUsername()+"");
        viewHolder.mTvArea.setText(item.getName());
        viewHolder.mTvThumbs.setText(DigitalUtils.formatNum(item.getLikeTime()+"",false));
        // A null favorite flag counts as not favorited and picks the plain thumbs icon instead of
        // the praised one.
        Drawable drawable = context.getResources().getDrawable(item.getFavorite()!=null&&item.getFavorite()?R.mipmap.ic_is_praise:R.mipmap.ic_match_video_thumbs);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here; without bounds the icon would not appear above the text.
        drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
        viewHolder.mTvThumbs.setCompoundDrawables(null,drawable,null,null);
        viewHolder.mTvThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the callback so the listener can read it through getmPosition
                // while it handles the tap.
                mPosition=position;
                onTikTokItemListener.onItemThumbsClick(item);
            }
        });
        viewHolder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTikTokItemListener.onItemShareClick(item);
            }
        });
        viewHolder.mTvComment.setText(DigitalUtils.formatNum(item.getCommentTime()+"",false));
        viewHolder.mTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTikTokItemListener.onItemCommentClick(item);
            }
        });
        // Kept on the holder so code that reaches it through the view's tag can tell which entry
        // and position the page shows.
        viewHolder.mPosition = position;
        viewHolder.item = item;
        // PagerAdapter requires the page to be added to the container here; the returned view is
        // also the key that isViewFromObject compares.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks up the entry by position to cancel its preload, so mVideoBeans must still hold
        // that index when the pager destroys the page.
        View itemView = (View) object;
        container.removeView(itemView);
        UserWorksVideoEntity item = mVideoBeans.get(position);
        PreloadManager.getInstance(container.getContext()).removePreloadTask(item.getUrl());
        // Pooled only after it has left the container, so the next instantiateItem can add it
        // again.
        mViewPool.add(itemView);
    }

    /**
     * Caches the child views of one page so reuse skips the lookups; the thumbnail and controls
     * are looked up inside the TikTokView, and the player container from the page root.
     */
    public static class ViewHolder {
        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            mPlayerContainer = itemView.findViewById(R.id.container);
            mIvUserAvatar=mTikTokView.findViewById(R.id.iv_user_avatar);
            mTvUsername=mTikTokView.findViewById(R.id.tv_username);
            mTvBrowserNum=mTikTokView.findViewById(R.id.tv_browser_num);
            mTvArea=mTikTokView.findViewById(R.id.tv_area);
            mTvThumbs=mTikTokView.findViewById(R.id.tv_thumbs);
            mTvComment=mTikTokView.findViewById(R.id.tv_comment);
            mShare=mTikTokView.findViewById(R.id.share);
            status=mTikTokView.findViewById(R.id.status);
            mLoadTips=mTikTokView.findViewById(R.id.load_tips);
            itemView.setTag(this);
        }

        public FrameLayout mPlayerContainer;
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public RoundImageView mIvUserAvatar;
        public TextView mTvUsername;
        public TextView mTvBrowserNum;
        public TextView mTvArea;
        public TextView mTvThumbs;
        public TextView mTvComment;
        public TextView mShare;
        public int mPosition;
        public UserWorksVideoEntity item;
        public ImageView status;
        public LinearLayout mLoadTips;
    }

}
