/*
 * Vertical scroll container whose measured height is capped by a maxHeight style attribute. It
 * also stops its parents from intercepting touches, so it keeps scrolling when nested inside
 * another scroller.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.torvevel.app.R;

public class MaxHeightInsideView extends NestedScrollView {

    private int         mMaxHeight;

    /**
     * Built without attributes, mMaxHeight stays 0 and no cap is applied.
     */
    public MaxHeightInsideView(Context context) {
        super(context);
    }

    public MaxHeightInsideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightInsideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 0 of the styleable; wrap_content and match_parent yield negative values, which
        // onMeasure treats the same as no cap.
        mMaxHeight =  typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightMeasureSpec = heightMeasureSpec;
        if (mMaxHeight > 0) {
            // Replaces the parent's height spec entirely with AT_MOST the cap.
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Sent on every intercept check, so ancestors cannot take over a gesture that begins here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }
}
