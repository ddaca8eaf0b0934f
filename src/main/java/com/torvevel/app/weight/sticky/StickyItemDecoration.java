package com.torvevel.app.weight.sticky;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pins the current group header to the top of a vertical list. Headers are the items whose view
 * type equals that of the first item (lists built with this decoration start with a header). The
 * pinned copy is a view holder of the list's own adapter, bound to the header position above the
 * first visible item, and is pushed up by the next header as it arrives. It is bound again when
 * the header position changes; screens that reload the list add a new decoration.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mHeaderHolder;
    private int mHeaderType = RecyclerView.INVALID_TYPE;
    private int mBoundPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != mAdapter) {
            attachAdapter(adapter);
        }
        if (adapter == null || adapter.getItemCount() == 0 || parent.getChildCount() == 0) {
            return;
        }
        View firstChild = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(firstChild);
        if (firstPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerType = adapter.getItemViewType(0);
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = Math.min(firstPosition, adapter.getItemCount() - 1); p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerType) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int top = parent.getPaddingTop();
        // The header is still fully in place: nothing to pin.
        if (headerPosition == firstPosition && firstChild.getTop() >= top) {
            return;
        }
        View header = getHeaderView(parent, adapter, headerType, headerPosition);
        if (header == null) {
            return;
        }
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && position != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(position) == headerType) {
                if (child.getTop() < top + header.getHeight()) {
                    offset = child.getTop() - top - header.getHeight();
                }
                break;
            }
        }
        int save = c.save();
        c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
        c.translate(parent.getPaddingLeft(), top + offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int headerType, int position) {
        if (mHeaderHolder == null || mHeaderType != headerType) {
            mHeaderHolder = adapter.createViewHolder(parent, headerType);
            mHeaderType = headerType;
            mBoundPosition = RecyclerView.NO_POSITION;
        }
        View header = mHeaderHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (mBoundPosition != position || header.getWidth() != width) {
            adapter.bindViewHolder(mHeaderHolder, position);
            mBoundPosition = position;
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }

    private void attachAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mHeaderHolder = null;
        mHeaderType = RecyclerView.INVALID_TYPE;
        mBoundPosition = RecyclerView.NO_POSITION;
    }
}
