/*
 * Draws the items of mData around a fractional position mPosition, fading them and shrinking their
 * text with distance from the middle. Touches drag mPosition directly. On release, a fling
 * distance or a tapped row chooses a target index, and settleTo animates to it. Only a settle that
 * runs to the end updates mSelected and calls the listener. setSelected and setData jump without
 * animation and stop any settle in progress.
 */
package com.torvevel.app.weight.sexpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle is the selection, drawn larger and
 * brighter; the others fade with their distance. Drag or fling to scroll, it always comes to
 * rest on an item and then reports that item's text through onSelectListener.
 */
public class SexPicker extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    /**
     * The number of rows that share the view's height, which also sets the default measured
     * height.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mListener;
    /**
     * Changes only through setSelected and at the end of a settle that is not cancelled.
     */
    private int mSelected;
    /**
     * Position of the wheel in items: the item at this (fractional) index sits in the middle.
     */
    private float mPosition;
    /**
     * Text size of the middle item, shrinking toward mMinTextSize with distance from the middle.
     */
    private float mMaxTextSize;
    private float mMinTextSize;
    private int mSelectedColor = Color.WHITE;
    private int mNormalColor = 0xFF999999;
    private int mDividerColor;
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    /**
     * Minimum finger travel, in pixels, before a touch counts as a drag and not a tap.
     */
    private final int mTouchSlop;
    private boolean mDragging;
    private float mDownY;

    public SexPicker(Context context) {
        this(context, null);
    }

    public SexPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        // In scaled pixels, so the sizes follow the user's font scale.
        mMaxTextSize = 20 * sp;
        mMinTextSize = 14 * sp;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Keeps the old selection where it still fits. For example, a selection of 4 with 3 new
        // items becomes 2, and an empty list becomes 0.
        setSelected(Math.min(mSelected, Math.max(0, mData.size() - 1)));
    }

    /**
     * Moves to the item without animation and without calling the listener.
     */
    public void setSelected(int index) {
        // A running settle is cancelled, so it can neither overwrite the new position nor report
        // its own target.
        stopAnimation();
        if (mData.isEmpty()) {
            mSelected = 0;
        } else {
            mSelected = Math.max(0, Math.min(index, mData.size() - 1));
        }
        mPosition = mSelected;
        invalidate();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setOnSelectListener(onSelectListener listener) {
        mListener = listener;
    }

    public void setTextColor(int selectedColor, int normalColor) {
        mSelectedColor = selectedColor;
        mNormalColor = normalColor;
        invalidate();
    }

    /**
     * Draws two lines around the middle item in this colour; 0 draws none.
     */
    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, 500 px of content height gives rows of 100 px. Before layout the height is
        // 0, so rows of 2.2 times the largest text size are used.
        return h > 0 ? h / (float) VISIBLE_ITEMS : mMaxTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows of 2.2 times the largest text. For example, 20 sp at a scaled density of 2 is
        // 40 px, giving 440 px plus padding. resolveSize still honours an exact or at-most spec
        // from the parent.
        int defHeight = (int) (mMaxTextSize * 2.2f * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int defWidth = (int) (mMaxTextSize * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(defWidth, widthMeasureSpec), resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (mDividerColor != 0) {
            mDividerPaint.setColor(mDividerColor);
            mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            // The lines sit half a row above and below the centre, framing the middle row.
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mDividerPaint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mDividerPaint);
        }
        // One extra item on each side covers rows only partly in view. For example, at position
        // 3.4 with 10 items, the indices run from 0 to 7.
        int first = Math.max(0, (int) Math.floor(mPosition - VISIBLE_ITEMS / 2f) - 1);
        int last = Math.min(mData.size() - 1, (int) Math.ceil(mPosition + VISIBLE_ITEMS / 2f) + 1);
        for (int i = first; i <= last; i++) {
            float distance = Math.abs(i - mPosition);
            // 1 in the middle, 0 at the edge of the wheel.
            float scale = Math.max(0, 1 - distance / (VISIBLE_ITEMS / 2f + 0.5f));
            // For example, at a distance of 1 the scale is 1 - 1 / 3 ≈ 0.67, so the text is about
            // 18 sp and the alpha is about 195. At a distance of 3 or more the text is 14 sp and
            // the alpha is 76.
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // Only the item within half a row of the centre takes the selected colour.
            mPaint.setColor(distance < 0.5f ? mSelectedColor : mNormalColor);
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            float y = centerY + (i - mPosition) * itemHeight;
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Moves the baseline so the text's vertical midpoint lands on y.
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mData.get(i), centerX, baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Created lazily on the first touch and recycled on up or cancel, so each gesture starts
        // with fresh velocity data.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mLastY = event.getY();
                mDownY = mLastY;
                mDragging = false;
                // Keeps a scrolling parent from taking over the vertical drag until the finger
                // lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Moving the finger down lowers the position, which brings earlier items
                    // toward the middle.
                    mPosition -= (y - mLastY) / itemHeight();
                    // The position may run half a row past either end during a drag, and the
                    // settle pulls it back.
                    mPosition = Math.max(-0.5f, Math.min(mData.size() - 0.5f, mPosition));
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // In pixels per second.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                float target;
                if (mDragging) {
                    // A fling runs on until friction stops it: v^2 / (2 * deceleration).
                    float deceleration = 4000 * getResources().getDisplayMetrics().density;
                    // Keeps the sign of the velocity. For example, at density 2 the deceleration
                    // is 8000, so 4000 px/s gives 1000 px, which is 10 rows of 100 px toward
                    // earlier items.
                    float distance = velocity * Math.abs(velocity) / (2 * deceleration);
                    target = Math.round(mPosition - distance / itemHeight());
                } else {
                    // A tap above or below the middle moves to the tapped item.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // For example, a tap 100 px below the centre with rows of 100 px moves one
                    // item forward.
                    target = Math.round(mPosition + (event.getY() - centerY) / itemHeight());
                }
                settleTo((int) target);
                releaseTracker();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest item.
                settleTo(Math.round(mPosition));
                releaseTracker();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void settleTo(int index) {
        // The target is clamped into the list, so a long fling stops at the first or last item.
        final int target = Math.max(0, Math.min(index, mData.size() - 1));
        stopAnimation();
        // About 80 ms per row on top of 120 ms, capped at 600. For example, 3 rows take 360 ms,
        // and the cap is reached at 6 rows.
        long duration = (long) Math.min(600, 120 + 80 * Math.abs(target - mPosition));
        mAnimator = ValueAnimator.ofFloat(mPosition, target);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also calls onAnimationEnd, so this flag keeps a cancelled settle from
            // committing its target or notifying the listener.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                mPosition = target;
                mSelected = target;
                invalidate();
                if (mListener != null) {
                    mListener.onSelect(mData.get(target));
                }
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a settle that would otherwise keep animating and notify after the view is gone.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
