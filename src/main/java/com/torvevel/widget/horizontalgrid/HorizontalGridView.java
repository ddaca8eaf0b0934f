/*
 * Wraps a private ViewPager (GridPager) whose PageAdapter builds each page from the user's
 * Adapter. setAdapter gives the Adapter a back reference to this view, so its notifyDataSetChange
 * can call refresh. Every data change discards and rebuilds the pages, because getItemPosition
 * reports POSITION_NONE. GridPager sizes itself to its tallest page when its height is not fixed.
 */
package com.torvevel.widget.horizontalgrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid that pages sideways: the items fill pages of 2 rows by 4 columns, row by row, and the user
 * swipes from page to page. Items come from a HorizontalGridView.Adapter, which names the item
 * layout and binds each item; notifyDataSetChange rebinds all pages and keeps the current one.
 */
public class HorizontalGridView extends FrameLayout {

    /**
     * One page holds ROWS * COLUMNS = 8 items.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 4;

    private final GridPager mPager;
    private Adapter<?> mAdapter;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new GridPager(context);
        mPager.setOverScrollMode(OVER_SCROLL_NEVER);
        // A wrap_content height works here because GridPager measures its pages itself.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The previous adapter loses its host, so its notifyDataSetChange no longer refreshes this
     * view.
     */
    public void setAdapter(Adapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.host = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        // A fresh PageAdapter makes the pager rebuild its pages for the new data.
        mPager.setAdapter(new PageAdapter());
    }

    private void refresh() {
        PagerAdapter pageAdapter = mPager.getAdapter();
        if (pageAdapter != null) {
            pageAdapter.notifyDataSetChanged();
        }
        // The new data may change the page height, so a new measure pass is requested.
        mPager.requestLayout();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Holds the item list and binds items; host is set only while the adapter is attached through
     * setAdapter.
     */
    public abstract static class Adapter<T> {

        private final List<T> data;
        private HorizontalGridView host;

        public Adapter(List<T> data) {
            this.data = data;
        }

        /**
         * Layout of one item.
         */
        public abstract int onBindItemLayout();

        public abstract void onBindViewHolder(ViewHolder holder, T data, int layoutId, int position);

        public int getCount() {
            // A null list counts as empty, so no page is built and getItem is not reached.
            return data == null ? 0 : data.size();
        }

        public T getItem(int position) {
            return data.get(position);
        }

        /**
         * Binds every item again after the data changed.
         */
        public void notifyDataSetChange() {
            if (host != null) {
                host.refresh();
            }
        }

        /**
         * Passes the item, the layout id from onBindItemLayout and the absolute item position.
         */
        void bind(ViewHolder holder, int position) {
            onBindViewHolder(holder, getItem(position), onBindItemLayout(), position);
        }
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (mAdapter == null) {
                return 0;
            }
            int perPage = ROWS * COLUMNS;
            // Rounds up: 9 items make (9 + 7) / 8 = 2 pages, 8 items make 1, and 0 items make no
            // page.
            return (mAdapter.getCount() + perPage - 1) / perPage;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page view is its own key object, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every data change.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            Context context = container.getContext();
            LinearLayout pageView = new LinearLayout(context);
            pageView.setOrientation(LinearLayout.VERTICAL);
            // mAdapter is non-null here because getCount is 0 without it, so no page is asked for.
            int layoutId = mAdapter.onBindItemLayout();
            int perPage = ROWS * COLUMNS;
            List<View> rows = new ArrayList<>();
            for (int r = 0; r < ROWS; r++) {
                // Index of the first item in this row: page 1, row 1 gives 8 + 4 = 12.
                int first = page * perPage + r * COLUMNS;
                // A row is skipped once it would start past the end, so a last page with at most 4
                // items has one row.
                if (first >= mAdapter.getCount()) {
                    break;
                }
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int c = 0; c < COLUMNS; c++) {
                    FrameLayout cell = new FrameLayout(context);
                    int position = first + c;
                    // Cells past the end stay empty but are still added, so the items in a short
                    // row keep the width of a full column; with 9 items, page 1 shows item 8 and
                    // three empty cells.
                    if (position < mAdapter.getCount()) {
                        View item = LayoutInflater.from(context).inflate(layoutId, cell, false);
                        cell.addView(item);
                        mAdapter.bind(new ViewHolder(item), position);
                    }
                    // Zero width with weight 1 splits the row into four equal columns.
                    row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                rows.add(row);
            }
            for (View row : rows) {
                pageView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * ViewPager that takes the height of its tallest page when its height is wrap_content.
     */
    private static class GridPager extends ViewPager {

        GridPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An exact height is kept as given; only wrap_content or at_most heights are replaced
            // by the tallest page.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // The first pass lets ViewPager add its pages, which are then measured freely.
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int height = 0;
                // Pages are measured at the pager's width minus its horizontal padding; only the
                // pages ViewPager currently holds as children are measured.
                int childWidthSpec = MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                // The tallest page plus vertical padding becomes an exact height for the final
                // measure pass.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
