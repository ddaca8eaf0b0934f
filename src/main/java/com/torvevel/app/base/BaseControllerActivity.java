/*
 * Base activity for a control view that fades out on its own. initViewContent stores the anchor
 * view and builds 300 ms fade-in and fade-out animations. show tells the subclass through
 * onVisibilityChanged and then posts mFadeOut on the anchor, which calls hide after
 * mDefaultTimeout. hide cancels any pending post. initViewContent must run first, or nothing is
 * ever posted.
 */
package com.torvevel.app.base;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import com.torvevel.app.utils.comment.HandlerComment;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 具有控制 view 隐藏放下的Activigty的基类
 */
public abstract class BaseControllerActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseAppActivity<V, VM> {
    public HandlerComment handlerComment = new HandlerComment();
    private View view;

    private Animation mShowAnim;
    private Animation mHideAnim;

    protected boolean mShowing = true;
    /**
     * Delay in milliseconds before an auto-hide.
     */
    protected int mDefaultTimeout = 4000;

    public void initViewContent(View anchor) {
        view = anchor;

        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);

        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
    }

    /**
     * The base does nothing, so without an override only mShowing changes.
     */
    protected void onVisibilityChanged(boolean visible, Animation anim) {
    }

    public void startFadeOut() {
        // Removing the pending post first keeps a single countdown. Calls at 0 ms and 3000 ms hide
        // at 7000 ms.
        stopFadeOut();

        if (view != null) {
            view.postDelayed(mFadeOut, mDefaultTimeout);
        }
    }

    public void stopFadeOut() {
        if (view == null) {
            return;
        }
        view.removeCallbacks(mFadeOut);
    }

    protected final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public void hide() {
        // The mShowing guard makes repeated hide or show calls no-ops, so the subclass hears each
        // transition once.
        if (mShowing) {
            stopFadeOut();
            onVisibilityChanged(false, mHideAnim);
            mShowing = false;
        }
    }

    public void show() {
        if (!mShowing) {
            onVisibilityChanged(true, mShowAnim);
            startFadeOut();
            mShowing = true;
        }
    }
}
