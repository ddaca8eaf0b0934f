/*
 * Draws a horizontal step track: a line with one icon per nodeList entry, spaced evenly across the
 * width, and a text label under each icon. Entries up to selectIndex get one icon. Later entries
 * get another icon with their integralList text drawn on top of it. setNodeList and
 * setIntegralList measure their strings once into mBounds and mIntegralBounds, which onDraw reuses
 * for centring. Both lists must therefore be set, with integralList at least as long as nodeList,
 * before any entry past selectIndex is drawn.
 */
package com.torvevel.app.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.torvevel.app.R;
import com.torvevel.app.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class LevelProgressBar extends View {
    private Paint bgPaint;
    private Paint forePaint;
    private Paint unselectPaint;
    private Paint selectPaint;
    private Paint textPaint;
    private Paint contentPaint;
    private Context mContext;
    private float mProgress;
    private int defaultHeight;
    private List<String> nodeList;
    private List<String> integralList;
    private int dividWidth;
    private int radius;
    private List<Rect> mBounds;
    private List<Rect> mIntegralBounds;
    private int marginTop;
    /**
     * Index of the last reached entry; it starts at 0, so the first entry counts as reached until
     * it is set otherwise.
     */
    private int selectIndex;
    private ValueAnimator animation;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        invalidate();
    }

    public LevelProgressBar(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public LevelProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        // radius (11dp) serves as the track's horizontal inset, its y position and the offset from
        // an icon's left edge to the point where texts are centred.
        radius = DensityUtil.dip2px(mContext, 11);
        defaultHeight = DensityUtil.dip2px(mContext, 30);
        marginTop = DensityUtil.dip2px(mContext, 8);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(ResourcesUtils.getColor(mContext, R.color.pd_deft));
        bgPaint.setStyle(Paint.Style.FILL);


        contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPaint.setColor(ResourcesUtils.getColor(mContext, R.color.white));
        contentPaint.setTextSize(DensityUtil.sp2px(mContext, 8));

        forePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        forePaint.setColor(ResourcesUtils.getColor(mContext, R.color.pd_deft));
        forePaint.setStyle(Paint.Style.FILL);


        unselectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectPaint.setColor(ResourcesUtils.getColor(mContext, R.color.select_progress));
        unselectPaint.setTextSize(DensityUtil.sp2px(mContext, 10));

        selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectPaint.setColor(ResourcesUtils.getColor(mContext, R.color.select_progress));
        selectPaint.setTextSize(DensityUtil.sp2px(mContext, 10));
    }



    /**
     * A null list keeps the previous list, but label bounds are still recomputed from it; unlike
     * setIntegralList, this does not call invalidate.
     */
    public void setNodeList(List<String> nodeList) {
        if (nodeList != null) {
            this.nodeList = nodeList;
        }
        measureText();
    }

    /**
     * Replaces the texts shown on unreached icons, remeasures them with contentPaint and requests
     * a redraw.
     */
    public void setIntegralList(List<String> integralList) {
        this.integralList = integralList;
        measureIntegralText();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (nodeList == null || nodeList.isEmpty()) {
            return;
        }

        bgPaint.setStrokeWidth(DensityUtil.dip2px(mContext, 1));

        canvas.drawLine(radius,
                radius,
                getWidth() - radius,
                radius,
                bgPaint);

        // Spacing between icon left edges. Example: if 11dp is 33 px, a width of 600 px with four
        // nodes gives (600 - 66) / 3 = 178, so icons start at 0, 178, 356 and 534; a single node
        // gives 0, which avoids dividing by zero.
        dividWidth = nodeList.size() > 1 ? (getWidth() - radius * 2) / (nodeList.size() - 1) : 0;

        forePaint.setStrokeWidth(radius / 2);
        for (int a = 0; a < nodeList.size(); a++) {
            // Reached entries get the sign-up icon only; unreached ones also show their
            // integralList text, centred at dividWidth * a + radius and lowered 3sp below the
            // track line.
            if (a <= selectIndex) {
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_user_sign_up).copy(Bitmap.Config.ARGB_8888, true);
                canvas.drawBitmap(bmp, dividWidth * a, 0, null);
            } else if (a > selectIndex) {
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_user_un_sign_up).copy(Bitmap.Config.ARGB_8888, true);
                canvas.drawBitmap(bmp, dividWidth * a, 0, null);
                // Reads mIntegralBounds and integralList at index a, so both need an element for
                // every unreached entry.
                int width = mIntegralBounds.get(a).width();
                String str = integralList.get(a);
                canvas.drawText(str,
                        dividWidth * a + radius - width / 2,
                        radius + DensityUtil.sp2px(mContext, 3),
                        contentPaint);
            }

        }


        // Labels sit below the track at baseline 2 * radius + marginTop plus half the label
        // height; bounds were measured with unselectPaint, which has the same 10sp size as the
        // selectPaint used here.
        for (int a = 0; a < nodeList.size(); a++) {

            int width = mBounds.get(a).width();
            if (a > 0) {
                String str = nodeList.get(a);
                canvas.drawText(str,
                        dividWidth * a + radius - width / 2,
                        radius * 2 + marginTop + mBounds.get(a).height() / 2,
                        selectPaint);
            } else {
                // The first label is left-aligned at 3sp instead of centred on its icon.
                canvas.drawText(nodeList.get(0),
                        DensityUtil.sp2px(mContext, 3),
                        radius * 2 + marginTop + mBounds.get(a).height() / 2,
                        selectPaint);
            }

        }

    }



    /**
     * Rebuilds one bound per nodeList entry in list order, so index i in mBounds matches label i.
     */
    private void measureText() {
        mBounds = new ArrayList<>();
        for (int i = 0; i < nodeList.size(); i++) {
            Rect rect = new Rect();
            unselectPaint.getTextBounds(nodeList.get(i), 0, nodeList.get(i).length(), rect);
            mBounds.add(rect);
        }
    }

    private void measureIntegralText() {
        mIntegralBounds = new ArrayList<>();
        for (int i = 0; i < integralList.size(); i++) {
            Rect rect = new Rect();
            contentPaint.getTextBounds(integralList.get(i), 0, integralList.get(i).length(), rect);
            mIntegralBounds.add(rect);
        }
    }
}
