/*
 * Caps the height that RecyclerView measures with. The cap is the maxHeight attribute, or half the
 * display height when that is missing or not positive. Only the height spec is rewritten before
 * normal measuring.
 */
package com.torvevel.app.weight.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;

/**
 * RecyclerView that grows with its items up to a maximum height and scrolls beyond it. The cap is
 * app:maxHeight, or half the screen height when the layout gives none.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Returns 0 when the attribute is absent, which sends the constructor to the half-screen
        // fallback.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        a.recycle();
        if (mMaxHeight <= 0) {
            mMaxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // With a cap of 800, UNSPECIFIED or AT_MOST 1200 becomes AT_MOST 800, and EXACTLY 1200
        // becomes EXACTLY 800. Specs at or under the cap, such as AT_MOST 600, pass through
        // unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight,
                    mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
