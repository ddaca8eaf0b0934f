/*
 * Clips all of the view's drawing to a circle or a rounded rectangle. The constructor reads the
 * shape type and radius from attributes. draw rebuilds the clip path from the current size on
 * every pass, clips the canvas, and runs the normal ImageView drawing inside it, so background and
 * image are clipped together.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvevel.app.R;

/**
 * ImageView drawn inside a round shape: rounded corners by default (app:roundRadius, 6dp when not
 * given), or a circle with app:roundType="circle". Works with any drawable, so Glide can load
 * straight into it.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Values read from the roundType attribute; any type other than TYPE_CIRCLE is drawn as a
     * rounded rectangle.
     */
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int mType = TYPE_ROUND;
    private float mRadius;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defRadius = 6 * getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mType = a.getInt(R.styleable.RoundImageView_roundType, TYPE_ROUND);
        mRadius = a.getDimension(R.styleable.RoundImageView_roundRadius, defRadius);
        a.recycle();
        // Only the default FIT_CENTER is replaced; any other scale type set in XML is kept.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            // Round shapes are filled edge to edge.
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, so the view draws unclipped instead of building an empty
        // path.
        if (w == 0 || h == 0) {
            super.draw(canvas);
            return;
        }
        mClipPath.reset();
        if (mType == TYPE_CIRCLE) {
            // The circle uses the shorter side; for example, a 200x120 view gets a radius-60
            // circle centered at (100, 60), so the ends of the longer side are cut off.
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mRect.set(0, 0, w, h);
            // The rectangle covers the whole view, padding included, and the radius is in pixels.
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // Restoring to the saved count undoes the clip after this view draws, so nothing drawn
        // later on the canvas is clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
