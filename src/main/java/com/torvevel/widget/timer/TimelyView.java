package com.torvevel.widget.timer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.security.InvalidParameterException;

/**
 * One digit drawn as a line figure that morphs into another digit. animate(from, to) returns an
 * ObjectAnimator (not started) that moves each point of the "from" figure to its place in the
 * "to" figure; -1 stands for no digit, a dot in the middle, so the first digit grows out of it.
 */
public class TimelyView extends View {

    /**
     * Every figure is a line through the same number of points, on a 1 x 1 grid (x, y pairs).
     * Shorter figures repeat their last point; lines may run back over themselves.
     */
    private static final int POINTS = 7;
    private static final float[][] DIGITS = {
            {0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0},              // 0
            {0.5f, 0, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1, 0.5f, 1}, // 1
            {0, 0, 1, 0, 1, 0.5f, 0, 0.5f, 0, 1, 1, 1, 1, 1},        // 2
            {0, 0, 1, 0, 1, 0.5f, 0, 0.5f, 1, 0.5f, 1, 1, 0, 1},     // 3
            {0, 0, 0, 0.5f, 1, 0.5f, 1, 0, 1, 1, 1, 1, 1, 1},        // 4
            {1, 0, 0, 0, 0, 0.5f, 1, 0.5f, 1, 1, 0, 1, 0, 1},        // 5
            {1, 0, 0, 0, 0, 1, 1, 1, 1, 0.5f, 0, 0.5f, 0, 0.5f},     // 6
            {0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1},              // 7
            {0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 0, 0.5f, 1, 0.5f},        // 8
            {1, 0.5f, 0, 0.5f, 0, 0, 1, 0, 1, 1, 0, 1, 0, 1},        // 9
    };
    private static final float[] NO_DIGIT = {0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float[] mFrom = NO_DIGIT;
    private float[] mTo = NO_DIGIT;
    private float mRatio = 1f;

    public TimelyView(Context context) {
        this(context, null);
    }

    public TimelyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /**
     * @param start digit shown now, -1 for none
     * @param end   digit to show, -1 for none
     * @throws InvalidParameterException for values outside -1..9
     */
    public ObjectAnimator animate(int start, int end) {
        mFrom = figure(start);
        mTo = figure(end);
        mRatio = 0f;
        invalidate();
        return ObjectAnimator.ofFloat(this, "ratio", 0f, 1f);
    }

    /**
     * Animated property: 0 shows the start figure, 1 the end figure.
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
        invalidate();
    }

    public float getRatio() {
        return mRatio;
    }

    private static float[] figure(int digit) {
        if (digit == -1) {
            return NO_DIGIT;
        }
        if (digit < 0 || digit > 9) {
            throw new InvalidParameterException("digit must be -1..9: " + digit);
        }
        return DIGITS[digit];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(1f, Math.min(getWidth(), getHeight()) / 10f);
        mPaint.setStrokeWidth(stroke);
        // The figure is half as wide as it is tall, centred, inside the stroke margin.
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke * 2;
        float width = Math.min(height / 2, getWidth() - getPaddingLeft() - getPaddingRight() - stroke * 2);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
        float top = getPaddingTop() + stroke;
        mPath.reset();
        for (int i = 0; i < POINTS; i++) {
            float x = mFrom[i * 2] + (mTo[i * 2] - mFrom[i * 2]) * mRatio;
            float y = mFrom[i * 2 + 1] + (mTo[i * 2 + 1] - mFrom[i * 2 + 1]) * mRatio;
            float px = left + x * width;
            float py = top + y * height;
            if (i == 0) {
                mPath.moveTo(px, py);
            } else {
                mPath.lineTo(px, py);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }
}
