/*
 * Fills its whole area with a two-stop linear gradient from startColor to a zero-alpha color. The
 * gradient runs bottom to top when asc is true and top to bottom otherwise.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.torvevel.app.R;

public class Shadow202124View extends View{
    private Drawable mDrawable;
    private boolean asc;
    private int startColor;


    /**
     * This constructor skips initialize, which leaves asc false and startColor 0, so the gradient
     * runs top to bottom.
     */
    public Shadow202124View(Context context) {
        super(context, null);
    }

    public Shadow202124View(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initialize(context, attrs);
    }

    public Shadow202124View(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        asc = typedArray.getBoolean(0, true);
        // Attribute index 1 of ShadowView; 0xCC202124 is used when the attribute is absent.
        startColor = typedArray.getInt(1,0xCC202124);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The drawable is created once, on the first draw, so asc and startColor are read only
        // then; its bounds are reset from the measured size on every draw.
        if (mDrawable == null){
            int[] drawableValue = new int[2];

            drawableValue[0] = startColor;
            drawableValue[1] = 0x00000000;
            mDrawable = new GradientDrawable(asc ? GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.TOP_BOTTOM, drawableValue);
        }
        mDrawable.setBounds(0,0,getMeasuredWidth(), getMeasuredHeight());
        mDrawable.draw(canvas);
    }
}
