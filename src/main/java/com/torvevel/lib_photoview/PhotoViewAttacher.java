/*
 * Every change to the picture goes through mSuppMatrix: touch moves, the scale and gesture
 * detectors, the zoom animator and the fling runnable each post a scale or translation onto it.
 * checkAndDisplayMatrix then corrects it and gives base times supp to the ImageView. The base
 * matrix is recomputed only by update and by layout changes, while mHorizontalScrollEdge, written
 * by the bounds check, decides in handleMove whether the parent may intercept. setScale, update
 * and zoomTo stop any running zoom or fling before changing the matrix, and a new touch stops a
 * fling.
 */
package com.torvevel.lib_photoview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Zoom and pan for a PhotoView. The picture is fitted into the view (base matrix) and the user's
 * zoom and pan are kept in a second matrix: pinch or double tap zooms, dragging and flinging pan
 * a zoomed picture, and a picture at its edge lets the surrounding pager take the swipe. When a
 * drag listener is set, a mostly vertical drag on an unzoomed picture is not panned but reported
 * to that listener (drag to dismiss), and its release to the finger-up listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener, OnGestureListener {

    /**
     * Scales are factors of the supplementary matrix on top of the fit, so 1 means exactly fitted;
     * double tap toggles between MIN and MID, and pinching may grow only while below MAX, so one
     * step can pass it slightly.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;
    private static final int ZOOM_DURATION = 200;

    /**
     * Which horizontal edges of the picture rest on the view's sides; set by checkMatrixBounds and
     * read in handleMove to let the parent take swipes toward that edge.
     */
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    private final ImageView mImageView;
    /**
     * mBaseMatrix fits the picture into the view, mSuppMatrix holds the user's zoom and pan, and
     * mDrawMatrix is scratch for their product, overwritten by every getDrawMatrix call.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused scratch objects; getDisplayRect returns mDisplayRect itself, so a caller keeping the
     * rectangle must copy it, as PhotoView.exit does.
     */
    private final RectF mDisplayRect = new RectF();
    private final float[] mMatrixValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    /**
     * Finger travel in pixels below which a move is not yet a drag.
     */
    private final float mTouchSlop;

    private View.OnClickListener mOnClickListener;
    private OnViewDragListener mOnViewDragListener;
    private OnViewFingerUpListener mOnViewFingerUpListener;

    /**
     * Starts as EDGE_BOTH, so the parent may intercept until the first bounds check sets it.
     */
    private int mHorizontalScrollEdge = EDGE_BOTH;
    /**
     * mDown* is where the gesture started, used for the slop test and the drag direction; mLast*
     * is the previous position, used for each move's delta.
     */
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mIsDragging;
    private boolean mDismissDragging;
    private FlingRunnable mCurrentFlingRunnable;
    private ValueAnimator mZoomAnimator;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // Setting the touch listener replaces any earlier one, and a listener set on the view
        // later would replace the attacher.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mTouchSlop = ViewConfiguration.get(imageView.getContext()).getScaledTouchSlop();
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // A NaN or infinite factor would poison the matrix for good, since every later
                // post multiplies onto it.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                PhotoViewAttacher.this.onScale(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never also clicks.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mImageView);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Below 2x it zooms to 2x at the tap point, otherwise back to the fit; e.g. 1.5
                // goes to 2 and 2.4 goes to 1.
                if (scale < MID_SCALE) {
                    zoomTo(MID_SCALE, e.getX(), e.getY());
                } else {
                    zoomTo(MIN_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling at the end of a dismiss drag or a pinch is ignored; the dismiss release
                // is handled by the finger-up listener instead.
                if (mDismissDragging || mScaleDetector.isInProgress() || e2.getPointerCount() > 1) {
                    return false;
                }
                // Velocities are negated because the scroller works in scroll offset, which moves
                // opposite to the finger: a rightward fling lowers the offset and the picture
                // shifts right.
                PhotoViewAttacher.this.onFling(e2.getX(), e2.getY(), -velocityX, -velocityY);
                return true;
            }
        });
        // With long press off, a finger held still before moving can still end in a tap or a
        // fling.
        mGestureDetector.setIsLongpressEnabled(false);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        mOnViewDragListener = listener;
    }

    public void setOnViewFingerUpListener(OnViewFingerUpListener listener) {
        mOnViewFingerUpListener = listener;
    }

    /**
     * The matrix the picture is drawn with (fit times zoom and pan).
     */
    public Matrix getImageMatrix() {
        // Returns the shared mDrawMatrix, which the next recompute overwrites; copy it to keep it.
        return getDrawMatrix();
    }

    /**
     * The picture's rectangle in the view, or null without a picture.
     */
    public RectF getDisplayRect() {
        return getDisplayRect(getDrawMatrix());
    }

    public float getScale() {
        // Reads the zoom from the supplementary matrix only, so 1 means fitted whatever the base
        // fit is; sqrt(scaleX² + skewY²) is the length of the x axis, e.g. scaleX 2 and skewY 0
        // give 2.
        mSuppMatrix.getValues(mMatrixValues);
        float scaleX = mMatrixValues[Matrix.MSCALE_X];
        float skewY = mMatrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /**
     * Sets the zoom around the middle of the view at once. Values below 1 are allowed, so a
     * dragged picture can shrink while it is pulled away.
     */
    public void setScale(float scale) {
        // Zero or negative scales are ignored; zero would make the matrix singular.
        if (scale <= 0) {
            return;
        }
        cancelAnimations();
        // setScale replaces the whole supplementary matrix, so any pan is dropped and the bounds
        // check recentres a picture smaller than the view.
        mSuppMatrix.setScale(scale, scale, mImageView.getWidth() / 2f, mImageView.getHeight() / 2f);
        checkAndDisplayMatrix();
    }

    /**
     * Fits the current picture into the view again and drops any zoom and pan. Call it after the
     * picture or the view size changed.
     */
    public void update() {
        // Animations stop first so a running zoom or fling cannot post onto the matrix while it is
        // reset; the final bounds check also refreshes mHorizontalScrollEdge.
        cancelAnimations();
        updateBaseMatrix(mImageView.getDrawable());
        mSuppMatrix.reset();
        setImageViewMatrix(getDrawMatrix());
        checkMatrixBounds();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds refits the base; the zoom and pan in mSuppMatrix are kept,
        // unlike in update().
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(mImageView.getDrawable());
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Returning false lets the view handle the event itself when there is no picture.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        ViewParent parent = v.getParent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (parent != null) {
                    // Keeps the parent from taking the gesture until handleMove finds the picture
                    // at an edge.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // A new touch stops any fling so the picture stays under the finger.
                cancelFling();
                mDownX = mLastX = ev.getX();
                mDownY = mLastY = ev.getY();
                mIsDragging = false;
                mDismissDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The drag goes on from wherever the remaining finger is.
                int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                // Resetting mLast* to the finger still down avoids a jump in the next move's
                // delta.
                mLastX = ev.getX(remaining);
                mLastY = ev.getY(remaining);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(ev, parent);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A dismiss release goes to the finger-up listener; otherwise a picture pinched
                // below 1x, e.g. 0.8, is animated back to 1 around its own centre.
                if (mDismissDragging) {
                    if (mOnViewFingerUpListener != null) {
                        mOnViewFingerUpListener.onViewFingerUp();
                    }
                } else if (getScale() < MIN_SCALE) {
                    RectF rect = getDisplayRect();
                    if (rect != null) {
                        zoomTo(MIN_SCALE, rect.centerX(), rect.centerY());
                    }
                }
                mIsDragging = false;
                break;
        }
        // During a dismiss drag the scale detector gets no events, so a second finger cannot zoom
        // the picture being pulled.
        if (!mDismissDragging) {
            mScaleDetector.onTouchEvent(ev);
        }
        // The gesture detector sees every event, for taps, double taps and flings; onFling itself
        // checks mDismissDragging.
        mGestureDetector.onTouchEvent(ev);
        // Cleared only after both detectors ran, because onFling reads the flag during this same
        // up event.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            mDismissDragging = false;
        }
        // Always consuming the event bypasses the view's own click handling; clicks come through
        // onSingleTapConfirmed instead.
        return true;
    }

    private void handleMove(MotionEvent ev, ViewParent parent) {
        // While several fingers are down or a pinch runs, only the position is tracked so a pan
        // afterwards starts without a jump.
        if (ev.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
            mLastX = ev.getX();
            mLastY = ev.getY();
            return;
        }
        float x = ev.getX();
        float y = ev.getY();
        float dx = x - mLastX;
        float dy = y - mLastY;
        mLastX = x;
        mLastY = y;
        if (!mIsDragging) {
            float totalX = x - mDownX;
            float totalY = y - mDownY;
            if (Math.sqrt(totalX * totalX + totalY * totalY) < mTouchSlop) {
                return;
            }
            mIsDragging = true;
            // The first move past the slop fixes the mode for the whole gesture: a dismiss drag
            // needs a drag listener, an unzoomed picture (0.01 allows float error) and more
            // vertical than horizontal travel; e.g. a move of (5, 20) with slop 16 is a dismiss
            // drag.
            mDismissDragging = mOnViewDragListener != null && getScale() <= MIN_SCALE + 0.01f
                    && Math.abs(totalY) > Math.abs(totalX);
            // The whole travel since down is applied at once, so the slop distance is not lost.
            dx = totalX;
            dy = totalY;
        }
        if (mDismissDragging) {
            // The matrix is not changed during a dismiss drag; only the listener gets the deltas.
            mOnViewDragListener.onDrag(dx, dy);
        } else {
            onDrag(dx, dy);
            // At the edge the pager may take over the swipe.
            if (parent != null) {
                // The parent may intercept when the whole width fits, or when the picture rests on
                // its left edge and the finger moves right by at least a pixel, or on its right
                // edge and the finger moves left; e.g. at EDGE_LEFT a dx of -3 stays a pan.
                if (mHorizontalScrollEdge == EDGE_BOTH
                        || (mHorizontalScrollEdge == EDGE_LEFT && dx >= 1f)
                        || (mHorizontalScrollEdge == EDGE_RIGHT && dx <= -1f)) {
                    parent.requestDisallowInterceptTouchEvent(false);
                } else {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        // After the pan, the bounds check pulls the picture back so no gap opens at a zoomed
        // picture's edges.
        mSuppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        cancelFling();
        mCurrentFlingRunnable = new FlingRunnable();
        // A fling that cannot move on either axis is never posted.
        if (mCurrentFlingRunnable.start((int) velocityX, (int) velocityY)) {
            mImageView.postOnAnimation(mCurrentFlingRunnable);
        }
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Growing is allowed only below 3x and shrinking only above 0.75x, while the other
        // direction always works; e.g. at 3.1x a factor of 1.05 is dropped but 0.95 applies.
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE * 0.75f || scaleFactor > 1f)) {
            mSuppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    private void zoomTo(final float target, final float focusX, final float focusY) {
        // Stops a previous zoom or fling, which would otherwise post onto the matrix in the same
        // frames.
        cancelAnimations();
        final float start = getScale();
        mZoomAnimator = ValueAnimator.ofFloat(start, target);
        mZoomAnimator.setDuration(ZOOM_DURATION);
        mZoomAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mZoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The animator yields absolute scales but postScale is relative, so each frame
                // posts the ratio; e.g. current 1.5 and frame value 1.8 post 1.2.
                float factor = value / getScale();
                mSuppMatrix.postScale(factor, factor, focusX, focusY);
                checkAndDisplayMatrix();
            }
        });
        mZoomAnimator.start();
    }

    private void cancelAnimations() {
        cancelFling();
        if (mZoomAnimator != null) {
            mZoomAnimator.cancel();
            mZoomAnimator = null;
        }
    }

    private void cancelFling() {
        if (mCurrentFlingRunnable != null) {
            // forceFinished makes the next run() return at once, which ends the posted loop.
            mCurrentFlingRunnable.cancel();
            mCurrentFlingRunnable = null;
        }
    }

    private Matrix getDrawMatrix() {
        // Base is applied first and supp after it, so zoom and pan work in view coordinates on the
        // fitted picture.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect(Matrix matrix) {
        Drawable d = mImageView.getDrawable();
        if (d == null) {
            return null;
        }
        mDisplayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(mDisplayRect);
        return mDisplayRect;
    }

    private void checkAndDisplayMatrix() {
        // checkMatrixBounds returns false only without a drawable, and then nothing is shown.
        if (checkMatrixBounds()) {
            setImageViewMatrix(getDrawMatrix());
        }
    }

    private void setImageViewMatrix(Matrix matrix) {
        mImageView.setImageMatrix(matrix);
    }

    /**
     * Keeps a zoomed picture covering the view and centres a picture smaller than the view.
     */
    private boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0;
        float deltaY = 0;
        int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        // A picture no taller than the view is centred, a taller one is pulled so no gap shows at
        // top or bottom; e.g. view 1000, picture 800 with top 50 gives deltaY 100 - 50 = 50.
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            mHorizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            mHorizontalScrollEdge = EDGE_LEFT;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            mHorizontalScrollEdge = EDGE_RIGHT;
        } else if (Math.abs(rect.left) < 1f) {
            mHorizontalScrollEdge = EDGE_LEFT;
        } else if (Math.abs(rect.right - viewWidth) < 1f) {
            mHorizontalScrollEdge = EDGE_RIGHT;
        } else {
            mHorizontalScrollEdge = EDGE_NONE;
        }
        // Only mSuppMatrix changes here; showing it is up to the caller, as checkAndDisplayMatrix
        // does.
        mSuppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Fits the picture into the view, centred (like FIT_CENTER).
     */
    private void updateBaseMatrix(Drawable drawable) {
        // Reset first, so with no drawable or a zero size the base stays identity.
        mBaseMatrix.reset();
        if (drawable == null) {
            return;
        }
        float viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        float viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (viewWidth <= 0 || viewHeight <= 0 || drawableWidth <= 0 || drawableHeight <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
        // dst starts at 0,0 without the padding offset, since ImageView adds the padding when
        // drawing.
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // CENTER scales evenly: a 2000×1000 picture in a 1000×2000 view gets scale 0.5 and sits
        // 750 px down.
        mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
    }

    /**
     * Runs one fling in scroll-offset space, the distance of the view's left and top from the
     * picture's, posting each frame's change of offset onto mSuppMatrix.
     */
    private class FlingRunnable implements Runnable {

        private final OverScroller mScroller = new OverScroller(mImageView.getContext());
        private int mCurrentX, mCurrentY;

        boolean start(int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return false;
            }
            int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
            int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int minX, maxX, minY, maxY;
            // The range covers how far the picture overhangs the view, and an axis that fits is
            // pinned to its offset; e.g. 3000 wide in a 1000 view with left -500 gives start 500
            // and range 0 to 2000.
            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                minX = maxX = startX;
            }
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            mCurrentX = startX;
            mCurrentY = startY;
            // Nothing can move on either axis, so no fling starts.
            if (startX == maxX && startX == minX && startY == maxY && startY == minY) {
                return false;
            }
            // Overscroll is 0, so the fling stops exactly at the picture's edges.
            mScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            return true;
        }

        void cancel() {
            mScroller.forceFinished(true);
        }

        @Override
        public void run() {
            // Ends the loop after cancel() or once the fling has run out.
            if (mScroller.isFinished()) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                int newX = mScroller.getCurrX();
                int newY = mScroller.getCurrY();
                // The offset grows as the picture moves left, so the translation is old minus new;
                // e.g. offset 500 to 520 posts -20.
                mSuppMatrix.postTranslate(mCurrentX - newX, mCurrentY - newY);
                checkAndDisplayMatrix();
                mCurrentX = newX;
                mCurrentY = newY;
                // Posts itself again each animation frame until computeScrollOffset reports the
                // end.
                mImageView.postOnAnimation(this);
            }
        }
    }
}
