/*
 * Turns a LinearLayoutManager into a pager that holds one item at a time. A PagerSnapHelper snaps
 * each scroll to a single item and is attached when the RecyclerView reaches the window. At that
 * point the manager also registers itself as the RecyclerView's child-attach listener. It reports
 * to an OnViewPagerListener: onInitComplete when a child attaches while it is the only one laid
 * out, onPageSelected when scrolling goes idle with one child, and onPageRelease when any child
 * detaches. The scroll overrides store the latest delta in mDrift so the release callback can tell
 * the direction; while no listener is set, every callback is skipped.
 */
package com.torvevel.app.utils.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表按整页滑动，像 ViewPager 一样一次停在一项上
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的距离，大于等于 0 为向后翻
     */
    private int mDrift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing before adding keeps the listener registered only once if the manager is
        // attached to a window again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = mPagerSnapHelper.findSnapView(this);
            // Requiring exactly one child means the snap has settled on a single page; while two
            // pages are partly visible nothing is reported.
            if (snapView != null && mOnViewPagerListener != null && getChildCount() == 1) {
                int position = getPosition(snapView);
                // The second argument is true only for the last item, e.g. position 9 when there
                // are 10 items.
                mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy moves toward later items; the value stays until the next scroll call and
        // is read when a child detaches.
        this.mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener onViewPagerListener) {
        this.mOnViewPagerListener = onViewPagerListener;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (mOnViewPagerListener != null) {
            // The first argument is true for forward paging; a drift of exactly 0 also counts as
            // forward.
            mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
        }
    }
}
