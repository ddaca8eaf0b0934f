/*
 * Binds a list of exam videos into item_video_score rows for a RecyclerView. Each bind registers
 * the item's video URL with the shared PreloadManager, loads the cover with Glide, and fills in
 * the title and an optional number. Detaching a row removes that URL's preload task. Each holder
 * tags itself on its item view and records its bound entity and position, so code holding only the
 * view can reach them.
 */
package com.torvevel.app.ui.previewvideo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;
import com.torvevel.app.weight.video.VideoScoreView;
import com.torvevel.lib_video.util.cache.manage.PreloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配器
 */
public class VideoScoreAdapter extends RecyclerView.Adapter<VideoScoreAdapter.VideoHolder> {

    private List<ExamBoardVideoEntity> mVideoBeans;
    /**
     * When false, the number view is hidden on every row regardless of the data.
     */
    private boolean enableSmallTitle;

    public VideoScoreAdapter( List<ExamBoardVideoEntity> videoBeans,boolean enableSmallTitle) {
        mVideoBeans = videoBeans;
        this.enableSmallTitle=enableSmallTitle;
    }

    /**
     * Replaces a null list with a new empty one so callers can always add to what is returned.
     */
    public List<ExamBoardVideoEntity> getVideoList() {
        if (mVideoBeans == null) {
            mVideoBeans = new ArrayList<>();
        }
        return mVideoBeans;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_score, parent, false);
        VideoHolder holder = new VideoHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mVideoBeans.size();
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        ExamBoardVideoEntity videoBean = mVideoBeans.get(position);
        // Queues the video for background preloading, keyed by URL with the adapter position
        // passed along; onViewDetachedFromWindow removes it again.
        PreloadManager.getInstance(holder.mThumb.getContext()).addPreloadTask(videoBean.getVideoUrl(),position);
        // The logo is shown in the thumbnail until the cover loads.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_logo);

        Glide.with(holder.mThumb.getContext())
                .load(videoBean.getCoverUrl())
                .apply(requestOptions)
                .into(holder.mThumb);
        // A null or empty intro shows as blank text, not as stale text from a recycled row.
        holder.mTitle.setText(TextUtils.isEmpty(videoBean.getDanceIntro()) ? "" : videoBean.getDanceIntro());

        // The number appears only if the flag is on and the value is non-empty; every other case
        // sets GONE so recycled rows never keep an old value.
        if (enableSmallTitle){
            if (TextUtils.isEmpty(videoBean.getDesNum())){
                holder.mDesNum.setVisibility(View.GONE);
            }else {
                holder.mDesNum.setVisibility(View.VISIBLE);
                holder.mDesNum.setText(TextUtils.isEmpty(videoBean.getDesNum())?"":videoBean.getDesNum());
            }
        }else {
            holder.mDesNum.setVisibility(View.GONE);
        }

        // Stored so detach handling and callers holding the view tag can find this row's data and
        // position.
        holder.item = videoBean;
        holder.mPosition = position;
    }

    @Override
    public void onViewDetachedFromWindow(VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the position recorded at the last bind to find which URL's preload task to remove.
        ExamBoardVideoEntity videoBean = mVideoBeans.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(videoBean.getVideoUrl());
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public VideoScoreView mVideoScoreView;
        public ImageView mThumb;
        public TextView mTitle,mDesNum;
        public FrameLayout mPlayerContainer;
        public ExamBoardVideoEntity item;
        public int mPosition;

        VideoHolder(View itemView) {
            super(itemView);
            mVideoScoreView=itemView.findViewById(R.id.video_score_view);
            // Thumbnail, title and number are looked up inside the VideoScoreView, while the
            // player container is looked up on the whole item view.
            mThumb = mVideoScoreView.findViewById(R.id.iv_thumb);
            mTitle = mVideoScoreView.findViewById(R.id.title);
            mDesNum = mVideoScoreView.findViewById(R.id.des_num);
            mPlayerContainer = (FrameLayout) itemView.findViewById(R.id.container);
            // Lets code holding only the row view reach this holder via getTag().
            itemView.setTag(this);
        }
    }

}
