/*
 * Draws a pull-to-refresh header for SmartRefreshLayout: an inflated layout with one image that
 * spins while the user pulls down. The refresh layout calls onInitialized with its kernel, which
 * the header keeps so that a later setPrimaryColor repaints the background at once. A color set
 * before that is only stored, and it is drawn when onInitialized runs. onStateChanged starts the
 * rotation on PullDownToRefresh and stops it on PullDownCanceled, and onFinish stops it when
 * refreshing ends. The drag and release callbacks do nothing.
 */
package com.torvevel.lib_react_native.smart_refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvevel.lib_react_native.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class DefaultHeader extends RelativeLayout implements RefreshHeader {

    protected int mBackgroundColor;
    protected int mAccentColor;
    protected RefreshKernel mRefreshKernel;
    private ImageView mImage;
    /**
     * Loaded once per header in initView and reused for every pull.
     */
    Animation rotateAnimation;


    public DefaultHeader(Context context) {
        super(context);
        initView(context);
    }

    public DefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DefaultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        RelativeLayout view = (RelativeLayout) View.inflate(context, R.layout.rn_refresh_header, this);
        mImage = (ImageView) view.findViewById(R.id.iv_refresh_header);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rn_anim_rotate);
        // Keeps the image at the animation's end transform instead of snapping back when it ends.
        rotateAnimation.setFillAfter(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // mBackgroundColor is still 0, which is transparent, unless setPrimaryColor ran before the
        // kernel arrived.
        mRefreshKernel.requestDrawBackgroundForHeader(mBackgroundColor);
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // 刷新结束，停止旋转动画
        if (mImage != null) {
            mImage.clearAnimation();
        }
        // Returns 0, so the layout adds no extra delay before it closes the header.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mImage.startAnimation(rotateAnimation);
                break;
            case PullDownCanceled:
                if (mImage != null) {
                    mImage.clearAnimation();
                }
                break;
            case Refreshing:

                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    public DefaultHeader setPrimaryColor(int primaryColor) {
        mBackgroundColor = primaryColor;
        // Before onInitialized there is no kernel, so the color is only kept for onInitialized to
        // apply.
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundForHeader(primaryColor);
        }
        return this;
    }

    public DefaultHeader setAccentColor(int accentColor) {
        mAccentColor = accentColor;
        return this;
    }
}
