/*
 * LinearLayout whose second child can be dragged anywhere inside the padded area through a
 * ViewDragHelper. On release, the child slides to a margin near the left or right screen edge.
 * Touch events go to the helper, computeScroll drives the slide, and onLayout reapplies the stored
 * position so a relayout does not send the child back. A press that moves less than 10 px before
 * lifting is reported as a click through ViewDragClick.
 */
package com.torvevel.app.weight;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.torvevel.app.utils.DensityUtil;

public class ViewDragHelperLayout extends LinearLayout {

    /**
     * Last settled position of the drag view; (0,0) means none yet, and onLayout then leaves the
     * child where LinearLayout placed it.
     */
    public Point mAutoBackOriginPos = new Point();
    public ViewDragClick viewDragClick;

    private View mDragView;

    /**
     * Multiplier for the right-edge margin only; the left margin is always 20dp.
     */
    public int scaleData = 1;

    float downX = 0;
    float downY = 0;
    float upX = 0;
    float upY = 0;

    int mDragViewWidth = 0;

    /**
     * Field initialisers run after the super constructor, so getContext is already usable here;
     * this value is the display width, not the layout width, and it is read once.
     */
    int width =((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

    public void setScaleData(int value){
        scaleData = value;
    }

    private ViewDragHelper mDragger = ViewDragHelper.create(ViewDragHelperLayout.this, 1f,new ViewDragHelper.Callback() {

        /**
         * 在边界拖动时回调
         */
        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
        }

        /**
         * 尝试捕获子View，return true则表示支持拖动
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the child found in onFinishInflate can be dragged.
            return child == mDragView;
        }


        /**
         * 控制child在水平方向的移动
         *
         * @param child
         * @param left  ViewDragHelper帮我们计算好的 可以移动到的组件最新的left值
         * @param dx    状态改变的量
         */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // Uses the width measured in onFinishInflate rather than the child's current width.
            final int rightBound = getWidth() - mDragViewWidth - getPaddingRight();

            final int newLeft = Math.min(Math.max(left, leftBound), rightBound);

            return newLeft;
        }

        /**
         * 控制child在垂直方向的移动
         */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();
            final int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();

            final int newTop = Math.min(Math.max(top, topBound), bottomBound);

            return newTop;
        }

        /**
         * 手指释放的时候回调
         */
        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // 释放后吸附到屏幕较近的一侧
            if (child == mDragView) {

                mAutoBackOriginPos.x = mDragView.getLeft();
                mAutoBackOriginPos.y = mDragView.getTop();

                // Snaps by comparing the child's centre with half the display width. Example:
                // display 1080 px, child 200 px, 20dp as 60 px. A left of 300 gives a centre of
                // 400 < 540, so the child settles at x 60. A left of 700 gives a centre of 800, so
                // it settles at 1080 - 200 - 60 = 820 with scaleData 1.
                if (width / 2 > mAutoBackOriginPos.x + mDragViewWidth / 2){
                    mDragger.settleCapturedViewAt(DensityUtil.dip2px(getContext(), 20) , mAutoBackOriginPos.y);
                    mAutoBackOriginPos.x = DensityUtil.dip2px(getContext(),20);
                    ViewCompat.postInvalidateOnAnimation(ViewDragHelperLayout.this);
                }else{
                    mDragger.settleCapturedViewAt(width - mDragViewWidth - scaleData * DensityUtil.dip2px(getContext(), 20) , mAutoBackOriginPos.y);
                    mAutoBackOriginPos.x = width - mDragViewWidth - scaleData * DensityUtil.dip2px(getContext(),20);
                    ViewCompat.postInvalidateOnAnimation(ViewDragHelperLayout.this);
                }
            }
        }
    });

    public ViewDragHelperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 将触摸事件交给dragger，dragger会根据内部条件判断是否拦截
        return mDragger.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from the helper are ignored, so the click check and the return value below
        // still run.
        try {
            mDragger.processTouchEvent(ev);
        }catch (Exception e){

        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downX = ev.getRawX();
            downY = ev.getRawY();
        }else if (ev.getAction() == MotionEvent.ACTION_UP){
            upX = ev.getRawX();
            upY = ev.getRawY();
            // Uses raw screen coordinates; both axes must move less than 10 px between down and
            // up.
            if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10){
                if (viewDragClick != null){
                    viewDragClick.onItemClick();
                }
            }
        }

        final float x = ev.getX();
        final float y = ev.getY();
        // Returns true only when the touch lies over the drag view, so later events of the gesture
        // come here only in that case.
        boolean isHeaderViewUnder = mDragger.isViewUnder(mDragView, (int) x, (int) y);
        return isHeaderViewUnder;
    }


    @Override
    public void computeScroll() {
        //判断mDragger是否已经彻底结束(释放手指后的效果滚动)
        if (mDragger.continueSettling(true)) {
            // Keeps requesting frames until the helper reports that the slide has finished.
            invalidate();
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //需要的是父组件在初始化之后child组件取到真实的坐标，在此处赋给默认的坐标
        if (mAutoBackOriginPos.x != 0 || mAutoBackOriginPos.y != 0) {
            // Repositions the drag view at its stored place after LinearLayout's own layout,
            // keeping its current size.
            mDragView.layout(mAutoBackOriginPos.x, mAutoBackOriginPos.y,
                    mAutoBackOriginPos.x + mDragView.getWidth(), mAutoBackOriginPos.y + mDragView.getHeight());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires at least two children; index 1 is the draggable one.
        mDragView = getChildAt(1);
        mDragViewWidth = mDragView.getWidth();
        // Measured with UNSPECIFIED specs because no layout has happened yet, which gives the
        // child's natural width for clamping and snapping; getLeft and getTop are still 0 here, so
        // mAutoBackOriginPos starts at (0,0).
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mDragView.measure(w, h);
        mDragViewWidth = mDragView.getMeasuredWidth();
        mAutoBackOriginPos.x = mDragView.getLeft();
        mAutoBackOriginPos.y = mDragView.getTop();
    }

    public void setViewDragClickListener(ViewDragClick listener){
        viewDragClick = listener;
    }


    public interface ViewDragClick{
        void onItemClick();
    }
}
