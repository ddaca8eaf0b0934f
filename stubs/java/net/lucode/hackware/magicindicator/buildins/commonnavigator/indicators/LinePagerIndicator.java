// Replacement for MagicIndicator LinePagerIndicator: a rounded line under the selected title that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** Line as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** Line as wide as the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** Line of the width given by setLineWidth. */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;
    private List<Integer> mColors;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private ViewGroup mTitleContainer;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onTitleContainerProvide(ViewGroup titleContainer) {
        mTitleContainer = titleContainer;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleContainer == null || mTitleContainer.getChildCount() == 0) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        int current = Math.max(0, Math.min(mPosition, count - 1));
        int next = Math.min(current + 1, count - 1);
        float[] from = lineOf(mTitleContainer.getChildAt(current));
        float[] to = lineOf(mTitleContainer.getChildAt(next));
        float left = from[0] + (to[0] - from[0]) * mPositionOffset;
        float right = from[1] + (to[1] - from[1]) * mPositionOffset;
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        if (mColors != null && !mColors.isEmpty()) {
            // Takes only the current title's color. The library's LinePagerIndicator blends the
            // current and next colors by positionOffset while the pager scrolls.
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    /**
     * Left and right end of the line under one title.
     */
    private float[] lineOf(View title) {
        float center = title.getLeft() + title.getWidth() / 2f;
        switch (mMode) {
            case MODE_EXACTLY:
                return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
            case MODE_WRAP_CONTENT:
                // The library's wrap mode reads text edges from titles that report their content
                // bounds. Here a TextView's measured text is used, and any other view falls back
                // to its full width.
                float width = title.getWidth();
                if (title instanceof TextView) {
                    TextView text = (TextView) title;
                    width = text.getPaint().measureText(text.getText().toString());
                }
                return new float[]{center - width / 2 + mXOffset, center + width / 2 - mXOffset};
            default:
                return new float[]{title.getLeft() + mXOffset, title.getRight() - mXOffset};
        }
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
