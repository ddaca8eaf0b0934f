/*
 * ViewPager adapter in which each page shows up to four student slots from one
 * `VideoEvaluationScoreEntity`, split into a top half and a bottom half. Pages are recycled by
 * hand: `destroyItem` detaches a view and adds it to `mViewPool`, and `instantiateItem` takes the
 * first pooled view back, along with the ViewHolder stored in its tag. `getItemPosition` always
 * returns `POSITION_NONE`, so `setVideoList` makes the pager rebuild every page. Tapping a page's
 * play overlay hides it and reports that page's position to `callBack`. `groupId` is passed to
 * each of the four score views.
 */
package com.torvevel.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.VideoEvaluationScoreEntity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.weight.video.EvaluationScoreView;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class EvaluationScoreAdapter extends PagerAdapter {

    /**
     * Views sit here only while they are detached: they are added on destroy and removed on the
     * next instantiate, so the pool never holds a view that is on screen.
     */
    private List<View> mViewPool = new ArrayList<>();

    private List<VideoEvaluationScoreEntity> mVideoBeans;
    private OnNetSuccessCallBack callBack;
    private String groupId;
    /**
     * 视频窗口高度
     */
    private int windowScreenHeight;


    public EvaluationScoreAdapter(Context context, List<VideoEvaluationScoreEntity> mVideoBeans, String groupId, OnNetSuccessCallBack callBack) {

        this.mVideoBeans = mVideoBeans;
        this.callBack = callBack;
        this.groupId = groupId;

        // Half the screen width minus 15dp, times 1080/720 (1.5). For a 1080px-wide screen where
        // 15dp is 45px, that is (540 − 45) × 1.5 = 742.5, which the int cast cuts to 742. The
        // value is computed once here, so a later change in screen width does not update it.
        windowScreenHeight = (int) ((PlayerUtils.getScreenWidth(context, false) / 2 - DensityUtil.dip2px(context, 15)) * 1080.0F / 720.0F);

    }

    public List<VideoEvaluationScoreEntity> getVideoList() {
        // Replaces a null list with an empty one and keeps it, so callers always get a list they
        // can add to; `getCount` treats null as 0 pages.
        if (mVideoBeans == null) mVideoBeans = new ArrayList<>();
        return mVideoBeans;
    }

    public void setVideoList(List<VideoEvaluationScoreEntity> mVideoBeans) {
        this.mVideoBeans = mVideoBeans;
        // Together with `POSITION_NONE`, this makes the pager destroy and re-create every page,
        // not only the pages whose data changed.
        notifyDataSetChanged();
    }

    public int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        // Takes the first pooled view, so a page may get a view that last showed a different
        // position; every field below is therefore set again.
        if (mViewPool.size() > 0) {
            view = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_score, container, false);
            viewHolder = new ViewHolder(view);
        } else {
            // The ViewHolder constructor tags the view with itself, which is what lets a reused
            // view skip the `findViewById` lookups.
            viewHolder = (ViewHolder) view.getTag();
        }
        // `position` comes from the pager and must be within `mVideoBeans`; this read is not
        // guarded.
        VideoEvaluationScoreEntity videoBean = mVideoBeans.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_logo);

        // Both halves get the computed height and 15dp side margins; only the bottom half has an
        // extra 2dp top gap.
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowScreenHeight);
        topParams.leftMargin = DensityUtil.dip2px(context, 15);
        topParams.rightMargin = DensityUtil.dip2px(context, 15);

        LinearLayout.LayoutParams bottomParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowScreenHeight);
        bottomParams.topMargin = DensityUtil.dip2px(context, 2);
        bottomParams.leftMargin = DensityUtil.dip2px(context, 15);
        bottomParams.rightMargin = DensityUtil.dip2px(context, 15);

        viewHolder.top_container.setLayoutParams(topParams);
        viewHolder.bottom_container.setLayoutParams(bottomParams);

        // All four slots follow this same pattern. A missing student makes the slot INVISIBLE, not
        // GONE, so the slot still takes up its space. The hidden slot keeps its old thumbnail and
        // text from the last bind.
        if (videoBean.getStudent1() != null) {
            viewHolder.container_student_1.setVisibility(View.VISIBLE);
            viewHolder.mThumb_1.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoBean.getStudent1().getCoverUrl()).apply(requestOptions).into(viewHolder.mThumb_1);
            // A null serial number shows empty text; any other value is shown through string
            // concatenation.
            viewHolder.mNo_1.setText(videoBean.getStudent1().getSerialNo() == null ? "" : videoBean.getStudent1().getSerialNo() + "");
            // Grade is checked for null before the `> 0` test, which would unbox it and throw. A
            // grade of 3 shows `ic_score_jinji`, and 0 or below shows `ic_score_weijinji`.
            if (videoBean.getStudent1().getGrade() == null) {
                viewHolder.mStatus_1.setVisibility(View.GONE);
            } else if (videoBean.getStudent1().getGrade() > 0) {
                viewHolder.mStatus_1.setVisibility(View.VISIBLE);
                viewHolder.mStatus_1.setImageResource(R.mipmap.ic_score_jinji);
            } else {
                viewHolder.mStatus_1.setVisibility(View.VISIBLE);
                viewHolder.mStatus_1.setImageResource(R.mipmap.ic_score_weijinji);
            }
            viewHolder.score_1.setVideoRecordRaceEntity(videoBean.getStudent1());
        } else {
            viewHolder.container_student_1.setVisibility(View.INVISIBLE);
        }

        if (videoBean.getStudent2() != null) {
            viewHolder.container_student_2.setVisibility(View.VISIBLE);
            viewHolder.mThumb_2.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoBean.getStudent2().getCoverUrl()).apply(requestOptions).into(viewHolder.mThumb_2);
            viewHolder.mNo_2.setText(videoBean.getStudent2().getSerialNo() == null ? "" : videoBean.getStudent2().getSerialNo() + "");
            if (videoBean.getStudent2().getGrade() == null) {
                viewHolder.mStatus_2.setVisibility(View.GONE);
            } else if (videoBean.getStudent2().getGrade() > 0) {
                viewHolder.mStatus_2.setVisibility(View.VISIBLE);
                viewHolder.mStatus_2.setImageResource(R.mipmap.ic_score_jinji);
            } else {
                viewHolder.mStatus_2.setVisibility(View.VISIBLE);
                viewHolder.mStatus_2.setImageResource(R.mipmap.ic_score_weijinji);
            }
            viewHolder.score_2.setVideoRecordRaceEntity(videoBean.getStudent2());
        } else {
            viewHolder.container_student_2.setVisibility(View.INVISIBLE);
        }

        if (videoBean.getStudent3() != null) {
            viewHolder.container_student_3.setVisibility(View.VISIBLE);
            viewHolder.mThumb_3.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoBean.getStudent3().getCoverUrl()).apply(requestOptions).into(viewHolder.mThumb_3);
            viewHolder.mNo_3.setText(videoBean.getStudent3().getSerialNo() == null ? "" : videoBean.getStudent3().getSerialNo() + "");
            if (videoBean.getStudent3().getGrade() == null) {
                viewHolder.mStatus_3.setVisibility(View.GONE);
            } else if (videoBean.getStudent3().getGrade() > 0) {
                viewHolder.mStatus_3.setVisibility(View.VISIBLE);
                viewHolder.mStatus_3.setImageResource(R.mipmap.ic_score_jinji);
            } else {
                viewHolder.mStatus_3.setVisibility(View.VISIBLE);
                viewHolder.mStatus_3.setImageResource(R.mipmap.ic_score_weijinji);
            }
            viewHolder.score_3.setVideoRecordRaceEntity(videoBean.getStudent3());
        } else {
            viewHolder.container_student_3.setVisibility(View.INVISIBLE);
        }

        if (videoBean.getStudent4() != null) {
            viewHolder.container_student_4.setVisibility(View.VISIBLE);
            viewHolder.mThumb_4.setVisibility(View.VISIBLE);
            Glide.with(context).load(videoBean.getStudent4().getCoverUrl()).apply(requestOptions).into(viewHolder.mThumb_4);
            viewHolder.mNo_4.setText(videoBean.getStudent4().getSerialNo() == null ? "" : videoBean.getStudent4().getSerialNo() + "");
            if (videoBean.getStudent4().getGrade() == null) {
                viewHolder.mStatus_4.setVisibility(View.GONE);
            } else if (videoBean.getStudent4().getGrade() > 0) {
                viewHolder.mStatus_4.setVisibility(View.VISIBLE);
                viewHolder.mStatus_4.setImageResource(R.mipmap.ic_score_jinji);
            } else {
                viewHolder.mStatus_4.setVisibility(View.VISIBLE);
                viewHolder.mStatus_4.setImageResource(R.mipmap.ic_score_weijinji);
            }
            viewHolder.score_4.setVideoRecordRaceEntity(videoBean.getStudent4());
        } else {
            viewHolder.container_student_4.setVisibility(View.INVISIBLE);
        }


        // Shown again on every instantiate because a recycled view may still have the overlay
        // hidden from an earlier tap.
        viewHolder.playContainer.setVisibility(View.VISIBLE);
        viewHolder.playContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is hidden before the callback runs. The position passed is the one
                // captured when this page was instantiated.
                viewHolder.playContainer.setVisibility(View.GONE);
                if (callBack != null) {
                    callBack.callBack(position);
                }
            }
        });

        viewHolder.score_1.setGroupId(groupId);
        viewHolder.score_2.setGroupId(groupId);
        viewHolder.score_3.setGroupId(groupId);
        viewHolder.score_4.setGroupId(groupId);
        // The position and entity are recorded on the holder so that code holding the view can
        // find which page and data it shows.
        viewHolder.mPosition = position;
        viewHolder.item = videoBean;
        // The view must be added to the container here, and the returned object is the page key.
        // `isViewFromObject` matches that key by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // After removal, the view goes into the pool for the next `instantiateItem`.
        mViewPool.add(view);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reports every page as changed, so each data change rebuilds pages instead of keeping
        // existing ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Caches the views of one page. The thumbnail, number and status views for each slot are
     * looked up inside that slot's score view, not the whole page, because the ids repeat across
     * the four slots.
     */
    public static class ViewHolder {
        public FrameLayout mPlayerContainer;
        public ImageView playContainer;
        public LinearLayout top_container;
        public LinearLayout bottom_container;

        public RelativeLayout container_student_1;
        public RelativeLayout container_student_2;
        public RelativeLayout container_student_3;
        public RelativeLayout container_student_4;

        public EvaluationScoreView score_1;
        public ImageView mThumb_1;
        public TextView mNo_1;
        public ImageView mStatus_1;


        public EvaluationScoreView score_2;
        public ImageView mThumb_2;
        public TextView mNo_2;
        public ImageView mStatus_2;


        public EvaluationScoreView score_3;
        public ImageView mThumb_3;
        public TextView mNo_3;
        public ImageView mStatus_3;

        public EvaluationScoreView score_4;
        public ImageView mThumb_4;
        public TextView mNo_4;
        public ImageView mStatus_4;

        public int mPosition;
        public VideoEvaluationScoreEntity item;

        ViewHolder(View itemView) {
            mPlayerContainer = itemView.findViewById(R.id.container);

            container_student_1 = itemView.findViewById(R.id.container_student_1);
            container_student_2 = itemView.findViewById(R.id.container_student_2);
            container_student_3 = itemView.findViewById(R.id.container_student_3);
            container_student_4 = itemView.findViewById(R.id.container_student_4);

            top_container = itemView.findViewById(R.id.top_container);
            bottom_container = itemView.findViewById(R.id.bottom_container);

            score_1 = itemView.findViewById(R.id.score_1);
            mThumb_1 = score_1.findViewById(R.id.iv_thumb);
            mNo_1 = score_1.findViewById(R.id.no);
            mStatus_1 = score_1.findViewById(R.id.status);

            score_2 = itemView.findViewById(R.id.score_2);
            mThumb_2 = score_2.findViewById(R.id.iv_thumb);
            mNo_2 = score_2.findViewById(R.id.no);
            mStatus_2 = score_2.findViewById(R.id.status);

            score_3 = itemView.findViewById(R.id.score_3);
            mThumb_3 = score_3.findViewById(R.id.iv_thumb);
            mNo_3 = score_3.findViewById(R.id.no);
            mStatus_3 = score_3.findViewById(R.id.status);

            score_4 = itemView.findViewById(R.id.score_4);
            mThumb_4 = score_4.findViewById(R.id.iv_thumb);
            mNo_4 = score_4.findViewById(R.id.no);
            mStatus_4 = score_4.findViewById(R.id.status);

            playContainer = itemView.findViewById(R.id.play_container);
            // Stores this holder on the view so that `instantiateItem` can get it back when the
            // view is reused from the pool.
            itemView.setTag(this);
        }
    }


}
