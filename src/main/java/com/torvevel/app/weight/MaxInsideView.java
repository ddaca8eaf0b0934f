/*
 * Scroll container that caps either its height or its width from two style attributes, and keeps
 * its parents from intercepting its touch events.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.torvevel.app.R;

public class MaxInsideView extends NestedScrollView {
    private int         mMaxHeight;
    private int         mMaxWidth;

    public MaxInsideView(Context context) {
        super(context);
    }

    public MaxInsideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxInsideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxScrollView);
        // Indices 0 and 1 of the styleable give the height and width caps; a missing attribute
        // leaves its cap at 0.
        mMaxHeight =  typedArray.getLayoutDimension(0, mMaxHeight);
        mMaxWidth =  typedArray.getLayoutDimension(1, mMaxWidth);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec = widthMeasureSpec;
        int newHeightMeasureSpec = heightMeasureSpec;
        // Only one cap applies at a time: height when only height is set, width when only width is
        // set; with both set, neither applies. Example: height 300 px and width 0 gives AT_MOST
        // 300 for the height.
        if (mMaxHeight > 0 && mMaxWidth == 0) {
            newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        if (mMaxHeight == 0 && mMaxWidth > 0) {
            newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Sent on every intercept check, so ancestors cannot take over a gesture that begins here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }
}
