package com.torvevel.lib_photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Zoomable picture (see PhotoViewAttacher) that can also be dragged away to close the screen it
 * is on. The owner moves the picture while it is dragged (OnViewDragListener, usually scrollBy and
 * getAttacher().setScale); when the finger is lifted the picture either leaves, if it was pulled
 * far enough and an exit listener is set, or springs back and OnViewFingerUpL.up() is called.
 * exit() flies the picture back to the thumbnail it was opened from (setExitLocation on screen,
 * setImgSize) while the root view's background fades out, then calls OnExitListener.exit().
 */
public class PhotoView extends AppCompatImageView {

    public interface OnExitListener {
        void exit();
    }

    public interface OnExitBeforeListener {
        void exitBefore();
    }

    public interface OnViewFingerUpL {
        void up();
    }

    private static final int ANIMATION_DURATION = 300;

    private PhotoViewAttacher attacher;
    private OnExitListener exitListener;
    private OnExitBeforeListener exitBeforeListener;
    private OnViewFingerUpL fingerUpListener;
    private int[] exitLocation;
    private int[] imgSize;
    private boolean centerCropThumb;
    private LinearLayout parentView;
    private View rootView;
    private boolean exiting;
    private ValueAnimator animator;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
        super.setScaleType(ScaleType.MATRIX);
        attacher.setOnViewFingerUpListener(new OnViewFingerUpListener() {
            @Override
            public void onViewFingerUp() {
                onDragReleased();
            }
        });
        attacher.update();
    }

    public PhotoViewAttacher getAttacher() {
        return attacher;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The attacher draws through the image matrix; other scale types are ignored.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed && attacher != null) {
            attacher.update();
        }
        return changed;
    }

    /**
     * A single tap on the picture (the attacher handles the touches).
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        attacher.setOnClickListener(l);
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        attacher.setOnViewDragListener(listener);
    }

    public void setOnViewFingerUpListener(OnViewFingerUpL listener) {
        fingerUpListener = listener;
    }

    public void setExitListener(OnExitListener listener) {
        exitListener = listener;
    }

    public void setExitBeforeListener(OnExitBeforeListener listener) {
        exitBeforeListener = listener;
    }

    /**
     * Top left corner of the thumbnail on screen, [x, y].
     */
    public void setExitLocation(int[] exitLocation) {
        this.exitLocation = exitLocation;
    }

    /**
     * Size of the thumbnail, [width, height].
     */
    public void setImgSize(int[] imgSize) {
        this.imgSize = imgSize;
    }

    /**
     * true when the thumbnail shows the picture cropped to fill it (square avatar cells), false
     * when it shows the whole picture; the exit animation ends in the same shape.
     */
    public void setImageViewManager(boolean centerCropThumb) {
        this.centerCropThumb = centerCropThumb;
    }

    /**
     * The container the picture sits in; it keeps the touches of a drag away from its pager.
     */
    public void setParentView(LinearLayout parentView) {
        this.parentView = parentView;
    }

    /**
     * The screen's root, whose background is faded out on exit and back in when a drag springs
     * back.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    private void onDragReleased() {
        float distance = (float) Math.hypot(getScrollX(), getScrollY());
        if (exitListener != null && distance > getHeight() / 6f) {
            exit();
            return;
        }
        springBack();
        if (fingerUpListener != null) {
            fingerUpListener.up();
        }
    }

    private void springBack() {
        cancelAnimation();
        final int startScrollX = getScrollX();
        final int startScrollY = getScrollY();
        final float startScale = attacher.getScale();
        final Drawable background = rootBackground();
        final int startAlpha = background != null ? background.getAlpha() : 255;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                scrollTo(Math.round(startScrollX * (1 - f)), Math.round(startScrollY * (1 - f)));
                attacher.setScale(startScale + (1f - startScale) * f);
                if (background != null) {
                    background.setAlpha(Math.round(startAlpha + (255 - startAlpha) * f));
                }
            }
        });
        animator.start();
    }

    /**
     * Leaves with an animation and then calls the exit listener. With a thumbnail location and
     * size the picture shrinks into the thumbnail; without them it fades out where it is.
     */
    public void exit() {
        if (exiting) {
            return;
        }
        exiting = true;
        cancelAnimation();
        if (exitBeforeListener != null) {
            exitBeforeListener.exitBefore();
        }
        if (parentView != null) {
            parentView.requestDisallowInterceptTouchEvent(true);
        }
        final Drawable drawable = getDrawable();
        final Drawable background = rootBackground();
        final int startAlpha = background != null ? background.getAlpha() : 0;
        final RectF displayRect = attacher.getDisplayRect();
        boolean toThumbnail = exitLocation != null && exitLocation.length >= 2 && imgSize != null && imgSize.length >= 2
                && drawable != null && displayRect != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        if (toThumbnail) {
            final RectF start = new RectF(displayRect);
            start.offset(-getScrollX(), -getScrollY());
            int[] location = new int[2];
            getLocationOnScreen(location);
            final RectF target = new RectF(exitLocation[0] - location[0], exitLocation[1] - location[1],
                    exitLocation[0] - location[0] + imgSize[0], exitLocation[1] - location[1] + imgSize[1]);
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            float scale = centerCropThumb ? Math.max(target.width() / dw, target.height() / dh)
                    : Math.min(target.width() / dw, target.height() / dh);
            final RectF end = new RectF(target.centerX() - dw * scale / 2, target.centerY() - dh * scale / 2,
                    target.centerX() + dw * scale / 2, target.centerY() + dh * scale / 2);
            final RectF src = new RectF(0, 0, dw, dh);
            final RectF current = new RectF();
            final Matrix matrix = new Matrix();
            final Rect clip = new Rect();
            final int width = getWidth();
            final int height = getHeight();
            scrollTo(0, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    current.set(lerp(start.left, end.left, f), lerp(start.top, end.top, f),
                            lerp(start.right, end.right, f), lerp(start.bottom, end.bottom, f));
                    matrix.setRectToRect(src, current, Matrix.ScaleToFit.FILL);
                    setImageMatrix(matrix);
                    clip.set(Math.round(lerp(0, target.left, f)), Math.round(lerp(0, target.top, f)),
                            Math.round(lerp(width, target.right, f)), Math.round(lerp(height, target.bottom, f)));
                    setClipBounds(clip);
                    if (background != null) {
                        background.setAlpha(Math.round(startAlpha * (1 - f)));
                    }
                }
            });
        } else {
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float f = (float) animation.getAnimatedValue();
                    setAlpha(1 - f);
                    setScaleX(1 - 0.2f * f);
                    setScaleY(1 - 0.2f * f);
                    if (background != null) {
                        background.setAlpha(Math.round(startAlpha * (1 - f)));
                    }
                }
            });
        }
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && exitListener != null) {
                    exitListener.exit();
                }
            }
        });
        animator.start();
    }

    private Drawable rootBackground() {
        return rootView != null ? rootView.getBackground() : null;
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private static float lerp(float from, float to, float f) {
        return from + (to - from) * f;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
