/*
 * Draws a full faint track and, on top of it, a white arc whose sweep is proportional to
 * mProgress. setProgress changes mProgress either immediately or through a linear ValueAnimator,
 * whose updates invalidate the view so onDraw redraws the arc. Only one animation is active at a
 * time. Both a new setProgress call and detaching from the window cancel the running animation,
 * which leaves the ring where it stopped.
 */
package com.torvevel.app.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ring that shows a 0..100 progress. setProgress animates the arc from the value shown now to the
 * new one over the given time, so a long duration makes the ring creep forward.
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Current shown value in 0..100; it is written by setProgress and the animator and read by
     * onDraw.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4dp converted to pixels, e.g. 12px at density 3.0; both paints share it so the arc lies
        // exactly on the track.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(strokeWidth);
        // White at alpha 0x33, roughly 20% opacity, for the unfilled track.
        mBackPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setColor(Color.WHITE);
    }

    /**
     * @param progress target value, clamped to 0..100
     * @param duration animation time in ms; 0 or less jumps at once
     */
    public void setProgress(int progress, long duration) {
        // Clamps to the range, e.g. 150 becomes 100 and -5 becomes 0.
        float target = Math.max(0, Math.min(100, progress));
        if (mAnimator != null) {
            // Cancelling leaves mProgress at the value reached so far, so the next animation
            // starts from the ring's current position rather than jumping.
            mAnimator.cancel();
        }
        if (duration <= 0) {
            mProgress = target;
            invalidate();
            return;
        }
        // Starts from the currently shown value; for example, 40 to 70 over 3000 ms grows the arc
        // by 10 points per second with the linear interpolator.
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from invalidating a view that is no longer in a window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centered on the rect's edge, so insetting by half its width keeps the
        // whole ring inside the padded area, e.g. 6px for a 12px stroke.
        float half = mProgressPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // The full 360-degree track is drawn first so the progress arc sits on top; at progress 50
        // the sweep is 180 degrees.
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Starts at 12 o'clock and runs clockwise.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100f, false, mProgressPaint);
    }
}
