/*
 * A refresh header for SmartRefreshLayout whose visible content comes from its child views; it
 * only supplies a background color and a spinner style. The pull, release and state callbacks do
 * nothing, so the children are never driven by pull progress. The color is kept in
 * mBackgroundColor. If no kernel is attached yet, onInitialized applies it later; otherwise
 * setPrimaryColor pushes it at once.
 */
package com.torvevel.lib_react_native.smart_refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 内容由 JS 提供（子控件）的刷新头部，自身只负责背景色与 SpinnerStyle
 */
public class AnyHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Stays 0 until setPrimaryColor is called, so onInitialized requests color 0 when no color was
     * set.
     */
    protected int mBackgroundColor;
    /**
     * Null until onInitialized, which is why setPrimaryColor checks it before drawing.
     */
    protected RefreshKernel mRefreshKernel;
    /**
     * Defaults to Translate; getSpinnerStyle reports whatever setSpinnerStyle last stored.
     */
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    public AnyHeader(Context context) {
        super(context);
    }

    public AnyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        mRefreshKernel = kernel;
        // 应用在 kernel 出现之前设置的颜色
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
    public void onReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Returning 0 asks for no extra time before the header closes after a refresh finishes.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public AnyHeader setPrimaryColor(int primaryColor) {
        mBackgroundColor = primaryColor;
        if (mRefreshKernel != null) {
            mRefreshKernel.requestDrawBackgroundForHeader(primaryColor);
        }
        return this;
    }

    public AnyHeader setSpinnerStyle(SpinnerStyle spinnerStyle) {
        mSpinnerStyle = spinnerStyle;
        return this;
    }
}
