/*
 * Shows grid items one page at a time: a PagerSnapHelper settles each scroll on a single view, and
 * RecyclerView callbacks are turned into OnViewPagerListener events. Each scroll records its delta
 * in mDrift, which later child-detach events read to tell forward from backward releases. The idle
 * scroll state reports the selected page, and child attaches report init completion; nothing is
 * reported until a listener is set.
 */
package com.torvevel.app.utils.layout;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格适应viewpager滑动
 *
 */
@Deprecated
public class ViewPagerGridLayoutManager extends GridLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private PagerSnapHelper mPagerSnapHelper;
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Delta from the latest scroll call; zero or positive counts as moving forward when a child
     * detaches.
     */
    private int mDrift;


    public ViewPagerGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        mPagerSnapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Makes flings settle on one page, while the child-attach registration drives the init and
        // release events.
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Unregistered before the superclass detaches, so this manager stops receiving child
        // events from a view it has left.
        view.removeOnChildAttachStateChangeListener(this);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The snap view is the page that settled; selection is reported only when exactly
                // one child is laid out, with isBottom true for the last item, e.g. position 4 of
                // 5.
                View viewIdle = mPagerSnapHelper.findSnapView(this);
                int positionIdle = getPosition(viewIdle);
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    mOnViewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);

                }
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.mDrift = dx;
        return super.scrollVerticallyBy(dx, recycler, state);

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
        // Fires whenever an attach leaves exactly one child, as when the first page is laid out.
        if (mOnViewPagerListener != null && getChildCount() == 1) {
            mOnViewPagerListener.onInitComplete();
        }

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // A zero or positive last delta reports the detached page as released toward the next one,
        // e.g. a delta of 30 gives isNext true; a negative delta gives false.
        if (mDrift >= 0) {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageRelease(true, getPosition(view));
            }
        } else {
            if (mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageRelease(false, getPosition(view));

            }
        }
    }
}
