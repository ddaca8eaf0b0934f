/*
 * Reads its color and direction once, in the constructor, from the TriangleView attributes; the
 * shown code has no setter, so both are fixed afterwards. Each onDraw rebuilds the path from the
 * current width and height, so the triangle follows any resize.
 */
package com.torvevel.widget.triangle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torvevel.app.R;

/**
 * Filled triangle filling the view, used as the arrow of a popup. It points up by default
 * (app:triangleDirection) and is drawn in app:triangleColor, white when not given.
 */
public class TriangleView extends View {

    /**
     * These values are compared with the triangleDirection attribute; any other value draws the
     * upward default.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mDirection;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
        // Opaque white is used when triangleColor is absent.
        mPaint.setColor(a.getColor(R.styleable.TriangleView_triangleColor, 0xFFFFFFFF));
        mDirection = a.getInt(R.styleable.TriangleView_triangleDirection, TOP);
        // The TypedArray is released once both values are read.
        a.recycle();
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        mPath.reset();
        // Each case puts the base along one edge and the tip at the middle of the opposite edge;
        // for BOTTOM with w 20 and h 10 the points are (0, 0), (20, 0) and (10, 10).
        switch (mDirection) {
            case BOTTOM:
                mPath.moveTo(0, 0);
                mPath.lineTo(w, 0);
                mPath.lineTo(w / 2, h);
                break;
            case LEFT:
                mPath.moveTo(w, 0);
                mPath.lineTo(w, h);
                mPath.lineTo(0, h / 2);
                break;
            case RIGHT:
                mPath.moveTo(0, 0);
                mPath.lineTo(0, h);
                mPath.lineTo(w, h / 2);
                break;
            default:
                mPath.moveTo(0, h);
                mPath.lineTo(w, h);
                mPath.lineTo(w / 2, 0);
                break;
        }
        // Closing joins the tip back to the first corner so the fill covers the whole triangle.
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
