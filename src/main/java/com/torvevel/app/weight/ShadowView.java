/*
 * Paints its full area with a three-stop linear gradient whose direction comes from the asc
 * attribute, running bottom to top by default.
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

public class ShadowView extends View{
    private Drawable mDrawable;
    private boolean asc;

    /**
     * Skips initialize, so asc stays false and the gradient runs top to bottom.
     */
    public ShadowView(Context context) {
        super(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initialize(context, attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        // Index 0 of the ShadowView styleable; the value is true when the attribute is absent.
        asc = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Built lazily on the first draw and reused afterwards, so asc is read only once.
        if (mDrawable == null){
            int[] drawableValue = new int[3];

            drawableValue[0] = 0x80000000;
            drawableValue[1] = 0x40000000;
            drawableValue[2] = 0x00000000;
            mDrawable = new GradientDrawable(asc ? GradientDrawable.Orientation.BOTTOM_TOP : GradientDrawable.Orientation.TOP_BOTTOM, drawableValue);
        }
        // Bounds follow the measured size on every draw, so a resized view is still fully covered.
        mDrawable.setBounds(0,0,getMeasuredWidth(), getMeasuredHeight());
        mDrawable.draw(canvas);
    }
}
