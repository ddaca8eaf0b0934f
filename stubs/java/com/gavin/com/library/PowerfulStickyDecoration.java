// Replacement for StickyDecoration's PowerfulStickyDecoration: group header views above each group, the current one pinned at the top.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The first item of each group (the first row of it in a grid) is pushed down by the height of
 * the group's header view, which is drawn in that space. The header of the group at the top of
 * the list stays pinned, pushed up by the next group's header as it arrives. A tap on a drawn
 * header goes to the click listener. With the cache on, header views are built once per position
 * until clearCache().
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener mGroupListener;
    private final OnGroupClickListener mClickListener;
    private final boolean mCacheEnable;
    private final Map<Integer, View> mHeadViewCache = new HashMap<>();
    /** Where each header was drawn in the last frame, by the group's first position. */
    private final Map<Integer, Rect> mDrawnHeaders = new HashMap<>();
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;

    private PowerfulStickyDecoration(PowerGroupListener groupListener, OnGroupClickListener clickListener, boolean cacheEnable) {
        mGroupListener = groupListener;
        mClickListener = clickListener;
        mCacheEnable = cacheEnable;
    }

    /**
     * Forgets the cached header views, so the next draw builds them again.
     */
    public void clearCache() {
        mHeadViewCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !isFirstRowInGroup(parent, position)) {
            return;
        }
        int first = firstInGroup(position);
        View header = getHeader(parent, first);
        if (header != null) {
            outRect.top = header.getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attach(parent);
        mDrawnHeaders.clear();
        int left = parent.getPaddingLeft();
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || mGroupListener.getGroupName(position) == null) {
                continue;
            }
            int first = firstInGroup(position);
            if (mDrawnHeaders.containsKey(first)) {
                continue;
            }
            View header = getHeader(parent, first);
            if (header == null) {
                continue;
            }
            int height = header.getMeasuredHeight();
            int top;
            if (!pinned) {
                // 顶部吸附：第一个可见条目所在分组的头部，被下一分组的头部顶上去
                pinned = true;
                top = Math.max(parent.getPaddingTop(), child.getTop() - height);
                int next = nextGroupFirstVisible(parent, i, first);
                if (next >= 0) {
                    View nextChild = parent.getChildAt(next);
                    View nextHeader = getHeader(parent, firstInGroup(parent.getChildAdapterPosition(nextChild)));
                    int nextTop = nextChild.getTop() - (nextHeader == null ? 0 : nextHeader.getMeasuredHeight());
                    top = Math.min(top, nextTop - height);
                }
            } else if (isFirstRowInGroup(parent, position)) {
                top = child.getTop() - height;
            } else {
                continue;
            }
            drawHeader(c, header, first, left, top);
        }
    }

    private void drawHeader(Canvas c, View header, int first, int left, int top) {
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        mDrawnHeaders.put(first, new Rect(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight()));
    }

    /**
     * Index (among the parent's children) of the first visible child of a later group, or -1.
     */
    private int nextGroupFirstVisible(RecyclerView parent, int from, int first) {
        for (int j = from + 1; j < parent.getChildCount(); j++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(j));
            if (position != RecyclerView.NO_POSITION && mGroupListener.getGroupName(position) != null
                    && firstInGroup(position) != first) {
                return j;
            }
        }
        return -1;
    }

    private View getHeader(RecyclerView parent, int position) {
        View header = mCacheEnable ? mHeadViewCache.get(position) : null;
        int width = Math.max(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), 0);
        // a header cached before the list had its width (its first layout) is measured again
        if (header == null || header.getMeasuredWidth() != width) {
            header = header != null ? header : mGroupListener.getGroupView(position);
            if (header == null) {
                return null;
            }
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            if (mCacheEnable) {
                mHeadViewCache.put(position, header);
            }
        }
        return header;
    }

    private int firstInGroup(int position) {
        String name = mGroupListener.getGroupName(position);
        int first = position;
        while (first > 0 && name != null && name.equals(mGroupListener.getGroupName(first - 1))) {
            first--;
        }
        return first;
    }

    private boolean isFirstRowInGroup(RecyclerView parent, int position) {
        if (mGroupListener.getGroupName(position) == null) {
            return false;
        }
        int first = firstInGroup(position);
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return position == first;
        }
        GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
        int spans = 0;
        for (int p = first; p < position; p++) {
            spans += lookup.getSpanSize(p);
        }
        return spans + lookup.getSpanSize(position) <= grid.getSpanCount();
    }

    /**
     * Listens for taps on the list once, the first time the decoration draws on it.
     */
    private void attach(RecyclerView parent) {
        if (mRecyclerView == parent || mClickListener == null) {
            return;
        }
        mRecyclerView = parent;
        mGestureDetector = new GestureDetector(parent.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onHeaderTap((int) e.getX(), (int) e.getY());
            }
        });
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (!hasDecoration(rv)) {
                    return false;
                }
                boolean tapped = mGestureDetector.onTouchEvent(e);
                return tapped && e.getAction() == MotionEvent.ACTION_UP;
            }
        });
    }

    private boolean hasDecoration(RecyclerView rv) {
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) == this) {
                return true;
            }
        }
        return false;
    }

    private boolean onHeaderTap(int x, int y) {
        for (Map.Entry<Integer, Rect> entry : mDrawnHeaders.entrySet()) {
            Rect rect = entry.getValue();
            if (!rect.contains(x, y)) {
                continue;
            }
            View header = mCacheEnable ? mHeadViewCache.get(entry.getKey()) : null;
            if (header == null) {
                header = getHeader(mRecyclerView, entry.getKey());
            }
            int id = header == null ? View.NO_ID : header.getId();
            if (header instanceof ViewGroup) {
                int clicked = childIdAt((ViewGroup) header, x - rect.left, y - rect.top);
                if (clicked != View.NO_ID) {
                    id = clicked;
                }
            }
            mClickListener.onClick(entry.getKey(), id);
            return true;
        }
        return false;
    }

    /**
     * Id of the deepest visible child with an id under the point (header coordinates).
     */
    private int childIdAt(ViewGroup group, int x, int y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child instanceof ViewGroup) {
                int inner = childIdAt((ViewGroup) child, x - child.getLeft(), y - child.getTop());
                if (inner != View.NO_ID) {
                    return inner;
                }
            }
            if (child.getId() != View.NO_ID) {
                return child.getId();
            }
        }
        return View.NO_ID;
    }

    /**
     * Takes only the cache and click settings; the library's builder also sets the header height,
     * which here comes from each header view's measured height instead.
     */
    public static class Builder {

        private final PowerGroupListener mGroupListener;
        private OnGroupClickListener mClickListener;
        private boolean mCacheEnable;

        private Builder(PowerGroupListener groupListener) {
            mGroupListener = groupListener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setCacheEnable(boolean cacheEnable) {
            mCacheEnable = cacheEnable;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            mClickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(mGroupListener, mClickListener, mCacheEnable);
        }
    }
}
