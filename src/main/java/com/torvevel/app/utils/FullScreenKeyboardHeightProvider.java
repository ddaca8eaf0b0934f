package com.torvevel.app.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;

/**
 * 软键盘高度提供者
 */

public class FullScreenKeyboardHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    private Activity mActivity;
    private HeightListener mHeightListener;

    private int mHeightMax;
    private View mRootView;
    private int mKeyboardHeight;
    private ValueAnimator mAnimator;

    public FullScreenKeyboardHeightProvider(Activity activity) {
        super(activity);
        this.mActivity = activity;

        mRootView = new View(activity);
        setContentView(mRootView);

        // listen to its layout
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // transparent background
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // set width to 0 and height to fill_parent
        setWidth(0);
        // -1 is MATCH_PARENT.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // set input mode. INPUT_METHOD_NEEDED tells this popup sibling focusing
        // enabled, so that the editText(or whatever input widget) can request focus
        // also, PopupWindow's onKeyDown will enable to accept up/down/back key
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    /**
     * Showing is posted because the decor view has no window token during onCreate.
     */
    public FullScreenKeyboardHeightProvider init() {
        if (!isShowing()) {
            // requires to be post(in case it is invoked on "onCreate")
            final View view = mActivity.getWindow().getDecorView();
            view.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    public FullScreenKeyboardHeightProvider setHeightListener(HeightListener listener){
        this.mHeightListener = listener;
        return this;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);

        // The largest bottom seen is taken as the keyboard-hidden bottom and never decreases. For
        // example, a max of 2340 with a bottom of 1500 gives 840.
        if (rect.bottom > mHeightMax) {
            mHeightMax = rect.bottom;
        }

        // 软键盘高度
        final int keyboardHeight = mHeightMax - rect.bottom;
        if (keyboardHeight == mKeyboardHeight) {
            return;
        }

        if (mHeightListener != null){
            int startHeight = mKeyboardHeight;
            if (mAnimator != null && mAnimator.isRunning()) {
                startHeight = (int) mAnimator.getAnimatedValue();
                mAnimator.cancel();
            }
            // 高度做动画显示
            ValueAnimator animator=ValueAnimator.ofInt(startHeight,keyboardHeight);
            mAnimator = animator;
            mKeyboardHeight = keyboardHeight;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height=(int) animation.getAnimatedValue();
                    mHeightListener.onHeightChanged(height);
                }});
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // mKeyboardHeight is updated when the animation starts. Layouts during
                    // it animate from the currently shown height.
                    if (mAnimator == animation) {
                        mAnimator = null;
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // The listener first gets the starting height, then animated steps.
            mHeightListener.onHeightChanged(startHeight);
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());//减速
            animator.start();//开始播放动画
        }
    }

    public interface HeightListener{
        /**
         * The height change
         * @param height current keyboard height in pixels, 0 when the keyboard is hidden
         */
        void onHeightChanged(int height);
    }
}
