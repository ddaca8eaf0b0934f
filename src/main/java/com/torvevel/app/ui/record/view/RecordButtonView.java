/*
 * Draws a circular record button: a filled background disc, a stroked outer ring, a red centre
 * shape whose corners can shrink from round to nearly square, and a progress arc swept clockwise
 * from the top. XML attributes are read into fields first, and the paints are then built from
 * those fields. onDraw renders all four layers from shared state: `currentAngle` for the arc, and
 * `defaultCircleCenterWidth` and `animRadius` for the centre shape. `startAnimation` drives the
 * centre shape. `setCountdownTime` must run before `startCountDownTime`, which starts a linear arc
 * animation and a per-second timer that updates `textDesc` and reports the remaining milliseconds.
 */
package com.torvevel.app.ui.record.view;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.torvevel.app.R;
import com.torvevel.app.utils.CustomCountDownTimer;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class RecordButtonView extends View {
    /**
     * 默认圆圈中心的颜色
     */
    private static int defaultCircleCenterColor = Color.argb(0xff, 0xd1, 0x46, 0x46);
    /**
     * 默认圆圈的填充颜色
     */
    private int defaultCircleSolideColor = Color.BLUE;

    /**
     * 默认圆圈的颜色
     */
    private int defaultCircleStrokeColor = Color.argb(0x4d, 0xff, 0xff, 0xff);

    /**
     * 默认圆圈的线条宽度
     */
    private int defaultCircleStrokeWidth = 10;

    /**
     * 默认 圆圈的半径
     */
    private int defaultCircleRadius = 60;

    /**
     * 背景的颜色
     */
    private int progressColor = Color.TRANSPARENT;

    /**
     * 背景进度的宽度
     */
    private int progressWidth = 11;

    /**
     * 小的圆圈的中心颜色
     */
    private int smallCircleSolideColor = Color.BLACK;

    /**
     * 小的圆圈的颜色
     */
    private int smallCircleStrokeColor = Color.WHITE;

    /**
     * 小的圆圈的大小
     */
    private float smallCircleStrokeWidth = 8;

    /**
     * 小的圆圈的半径
     */
    private float smallCircleRadius = 30;

    /**
     * 开始转动的度数
     */
    private static int mStartSweepValue = -90;

    /**
     * 跳过的文字颜色
     */

    private int textColor = Color.WHITE;

    private float textSize = 30;


    /**
     * 默认圆圈的画笔
     */
    private Paint defaultCriclePaint;
    /**
     * 中心圆圈的画笔
     */
    private Paint centerCirclePaint;

    /**
     * progress画笔
     */
    private Paint progressPaint;
    /**
     * 画文字
     */
    private Paint textPaint;
    /**
     * 背景画笔
     */
    private Paint backgroundPaint;
    /**
     * 中心圆角矩形的尺寸参考值
     */
    private int defaultCircleCenterWidth = 10;
    /**
     * 中心的矩形
     */
    private RectF rectF = new RectF();
    /**
     * 当前的角度
     */
    private float currentAngle;

    private static final String PROPERTY_RADIUS = "property_radius";
    private static final String PROPERTY_ROTATE = "property_rotate";

    /**
     * Factor on the centre shape's corner radius (outer radius times this); 1 gives the roundest
     * corners and startAnimation lowers it.
     */
    private float animRadius = 1;

    public ValueAnimator animatorBtn;
    public ValueAnimator animator;
    public CustomCountDownTimer timer;
    /**
     * Label text set by setCountdownTime and rewritten on every timer tick.
     */
    public String textDesc;
    /**
     * Countdown length in milliseconds; setCountdownTime stores it with 1000 added, and each tick
     * subtracts 1000.
     */
    public long countdownTime;

    /**
     * Skips initStyle, so every field keeps its coded default.
     */
    public RecordButtonView(Context context) {
        super(context);
        setPaint();
    }

    /**
     * initStyle must run before setPaint, because the paints copy the field values only when they
     * are created.
     */
    public RecordButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(attrs);
        setPaint();
    }

    public RecordButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(attrs);
        setPaint();
    }

    /**
     * 初始化属性
     */
    private void initStyle(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RecordButtonView);
        // getIndexCount covers only the attributes actually set, so unset ones keep their field
        // defaults.
        int n = typedArray.getIndexCount();
        int attr;
        for (int i = 0; i < n; i++) {
            attr = typedArray.getIndex(i);
            switch (attr) {
                //大圆的半径
                case R.styleable.RecordButtonView_defaultCircleRadius:
                    // getDimension returns pixels. The cast truncates, and the fallback is the
                    // current field value.
                    defaultCircleRadius = (int) (typedArray.getDimension(attr, defaultCircleRadius));
                    // Keeps the centre shape's reference size equal to the new radius, so drawing
                    // starts from the full-size shape.
                    defaultCircleCenterWidth = defaultCircleRadius;
                    break;
                //大圆中心的背景颜色
                case R.styleable.RecordButtonView_defaultCircleSolideColor:
                    defaultCircleSolideColor = typedArray.getColor(attr, defaultCircleSolideColor);
                    break;
                //大圆的颜色
                case R.styleable.RecordButtonView_defaultCircleStrokeColor:
                    defaultCircleStrokeColor = typedArray.getColor(attr, defaultCircleStrokeColor);
                    break;
                //大圆的宽度
                case R.styleable.RecordButtonView_defaultCircleStrokeWidth:
                    defaultCircleStrokeWidth = (int) (typedArray.getDimension(attr, defaultCircleStrokeWidth));
                    break;
                //背景进度的颜色
                case R.styleable.RecordButtonView_progressColor:
                    progressColor = typedArray.getColor(attr, progressColor);
                    break;
                //背景进度的宽度
                case R.styleable.RecordButtonView_progressWidth:
                    progressWidth = (int) (typedArray.getDimension(attr, progressWidth));
                    break;
                //小圆的半径
                case R.styleable.RecordButtonView_smallCircleRadius:
                    smallCircleRadius = (int) (typedArray.getDimension(attr, smallCircleRadius));
                    break;
                //小圆的中心的颜色
                case R.styleable.RecordButtonView_smallCircleSolideColor:
                    smallCircleSolideColor = typedArray.getColor(attr, smallCircleSolideColor);
                    break;
                //小圆圈的颜色
                case R.styleable.RecordButtonView_smallCircleStrokeColor:
                    smallCircleStrokeColor = typedArray.getColor(attr, smallCircleStrokeColor);
                    break;
                //小圆圈的宽度
                case R.styleable.RecordButtonView_smallCircleStrokeWidth:
                    smallCircleStrokeWidth = (int) (typedArray.getDimension(attr, smallCircleStrokeWidth));
                    break;
                //文字的颜色
                case R.styleable.RecordButtonView_textColor:
                    textColor = typedArray.getColor(attr, textColor);
                    break;
                //文字的大小
                case R.styleable.RecordButtonView_textSize:
                    // The cast drops the fraction, so the text size is whole pixels.
                    textSize = (int) (typedArray.getDimension(attr, textSize));
                    break;

                default:
                    break;
            }

        }
        // Returns the TypedArray for reuse; it must not be read after this.
        typedArray.recycle();
    }

    /**
     * 设置画笔
     */
    private void setPaint() {
        //大圆的画笔
        defaultCriclePaint = new Paint();
        defaultCriclePaint.setAntiAlias(true);
        defaultCriclePaint.setDither(true);
        defaultCriclePaint.setStyle(Paint.Style.STROKE);
        defaultCriclePaint.setStrokeWidth(defaultCircleStrokeWidth);
        defaultCriclePaint.setColor(defaultCircleStrokeColor);
        //中心的画笔
        centerCirclePaint = new Paint();
        centerCirclePaint.setAntiAlias(true);
        centerCirclePaint.setDither(true);
        centerCirclePaint.setStyle(Paint.Style.FILL);
        centerCirclePaint.setColor(defaultCircleCenterColor);
        //进度的画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        // The arc takes its colour from smallCircleStrokeColor, not from progressColor.
        progressPaint.setColor(smallCircleStrokeColor);
        //画笔的绘制策略
        progressPaint.setStrokeCap(Paint.Cap.SQUARE);

        //画笔文字的样式

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        //背景的画笔
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setStrokeWidth(defaultCircleStrokeWidth);
        // progressColor fills the background disc and is transparent by default.
        backgroundPaint.setColor(progressColor);

    }

    /**
     * Layers are painted in order: background, ring, centre shape, then the arc on the ring's own
     * circle, so the arc lies over the ring.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Drawing is done in padded coordinates offset by half the widest stroke, with the circle
        // centered at (radius, radius).
        float halfBorder = Math.max(defaultCircleStrokeWidth, progressWidth) / 2f;
        canvas.translate(getPaddingLeft() + halfBorder, getPaddingTop() + halfBorder);
        //画背景
        canvas.drawCircle(defaultCircleRadius, defaultCircleRadius, defaultCircleRadius, backgroundPaint);
        //画大圆圈:绘制的时候考虑偏移量，否则可能导致绘制不完整
        canvas.drawCircle(defaultCircleRadius, defaultCircleRadius, defaultCircleRadius, defaultCriclePaint);
        //测量中心小圆的四个角的坐标，相对于大圆的中心，先求出四个角距离大圆中心的宽度和高度
        int differ = defaultCircleCenterWidth - defaultCircleStrokeWidth - 5;
        //计算出四个角的坐标
        int left = defaultCircleRadius - differ;
        // The centre square spans radius±differ on both axes. With radius 60 and stroke 10, differ
        // is 60-10-5=45 and the square runs from 15 to 105, inside the ring's inner edge at 55
        // from the centre.
        int top = defaultCircleRadius - differ;
        int right = differ + defaultCircleRadius;
        int bottom = differ + defaultCircleRadius;

        // The float-coordinate drawRoundRect overload exists only from API 21; older devices use
        // the reused rectF instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(left, top, right, bottom, defaultCircleRadius * animRadius, defaultCircleRadius * animRadius, centerCirclePaint);
        } else {
            rectF.set(left, top, right, bottom);
            canvas.drawRoundRect(rectF, defaultCircleRadius * animRadius, defaultCircleRadius * animRadius, centerCirclePaint);
        }
        // 画进度弧
        canvas.drawArc(new RectF(0, 0, defaultCircleRadius * 2, defaultCircleRadius * 2), mStartSweepValue, currentAngle * 360, false, progressPaint);
        // Pairs with the earlier save, so the translate does not carry into later drawing.
        canvas.restore();
    }

    /**
     * 初始化动画半径
     */
    public void initAnimRadius() {
        // Puts the centre shape back in its pre-animation state; it does not invalidate, so the
        // change shows at the next redraw.
        animRadius = 1;
        defaultCircleCenterWidth = defaultCircleRadius;
    }

    /**
     * 初始化角度
     */
    public void initCurrentAngle() {
        // Empties the arc and redraws at once.
        currentAngle = 0;
        invalidate();
    }

    public void startAnimation() {
        // The centre reference shrinks over 500 ms. With radius 60 and stroke 10 the end value is
        // (60-10-5)*2/3 = 30 in integer math, so differ goes from 45 to 15.
        PropertyValuesHolder propertyValuesHolderRadius = PropertyValuesHolder.ofInt(PROPERTY_RADIUS, defaultCircleRadius, (defaultCircleRadius - defaultCircleStrokeWidth - 5) * 2 / 3);
        PropertyValuesHolder propertyValuesHolderColor = PropertyValuesHolder.ofInt(PROPERTY_ROTATE, 0, 360);

        animatorBtn = new ValueAnimator();
        animatorBtn.setValues(propertyValuesHolderRadius, propertyValuesHolderColor);
        animatorBtn.setDuration(500);
        animatorBtn.addUpdateListener((animator) -> {
            defaultCircleCenterWidth = (int) animator.getAnimatedValue(PROPERTY_RADIUS);
            // Skips the first frame, where the width still equals the radius, leaving animRadius
            // as it is.
            if (defaultCircleRadius != defaultCircleCenterWidth) {
                // Fraction of the shrink done so far. With radius 60 and an end of 30 the
                // denominator is 30, so a width of 45 gives 0.5 and animRadius 0.5.
                float value = (defaultCircleRadius - defaultCircleCenterWidth) * 1.0f / (defaultCircleRadius - (defaultCircleRadius - defaultCircleStrokeWidth - 5) * 2 / 3);
                // Updates stop once the fraction reaches 0.9, so animRadius stays above 0.1 and
                // the corners never become fully square (above 6 px at radius 60).
                if (!(value >= 0.9)) {
                    animRadius = 1.0f - (defaultCircleRadius - defaultCircleCenterWidth) * 1.0f / (defaultCircleRadius - (defaultCircleRadius - defaultCircleStrokeWidth - 5) * 2 / 3);
                }
            }
            invalidate();
        });
        animatorBtn.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMode holds the width spec's mode and governs the width; widthmode does the same
        // for the height.
        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthmode = MeasureSpec.getMode(heightMeasureSpec);
        int maxBorder = Math.max(defaultCircleStrokeWidth, progressWidth);

        // Diameter plus the widest stroke plus padding. With radius 60, stroke 10 and progress 11
        // this is 131 px before padding.
        int viewWidth = defaultCircleRadius * 2 + maxBorder + getPaddingLeft() + getPaddingRight();
        int viewHeight = defaultCircleRadius * 2 + maxBorder + getPaddingTop() + getPaddingBottom();
        //处理padding的问题
        if (heightMode != MeasureSpec.EXACTLY) {
            // Only an EXACTLY size from the parent is kept; wrap_content or an unspecified size is
            // replaced by the computed size.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        }
        if (widthmode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 开始倒计时
     */
    public void startCountDownTime(OnCountdownFinishListener countdownFinishListener) {
        //可点击
        setClickable(true);
        //设置倒计时时间
        animator = ValueAnimator.ofFloat(0, 1);
        // Runs for the full stored time, including the extra 1000 ms that setCountdownTime adds.
        animator.setDuration(countdownTime);
        //设置插值器 此为线性变化
        animator.setInterpolator(new LinearInterpolator());
        //设置重复次数
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前旋转角度
                currentAngle = (float) animation.getAnimatedValue();
                //通知组件重绘
                invalidate();
            }
        });
        animator.start();
        // Added after start(), so the empty onAnimationStart is never the hook that matters; only
        // the end callback is used.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when the animator is cancelled or ended early, since ValueAnimator
                // reports onAnimationEnd in those cases too.
                if (countdownFinishListener != null)
                    countdownFinishListener.countdownFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Runs beside the arc animation: the arc moves smoothly, while the timer steps the text
        // once per second.
        countdownMethod();
    }

    /**
     * Receives the remaining milliseconds after each tick; null means nothing is reported.
     */
    OnNetSuccessCallBack callBack;

    private void countdownMethod() {
        // Given whole seconds; integer division drops the remainder, so 6500 ms becomes 6.
        timer = new CustomCountDownTimer((int) ((countdownTime) / 1000)) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This changes countdownTime, so a later start without setCountdownTime
                // begins from the reduced value. From 6000 the first tick gives 5000 and "跳过(5)".
                countdownTime -= 1000;
                textDesc = "跳过" + "(" + countdownTime / 1000 + ")";
                if (RecordButtonView.this.callBack != null) {
                    // The value passed is countdownTime after this tick's subtraction.
                    RecordButtonView.this.callBack.callBack(countdownTime);
                }
                RecordButtonView.this.invalidate();
            }

            @Override
            public void finish() {
            }
        };
        timer.start();
    }

    /**
     * Notified when the arc animation ends.
     */
    public interface OnCountdownFinishListener {
        void countdownFinished();
    }

    /**
     * Replaces any earlier callback; ticks read the field each time, so a change made
     * mid-countdown applies from the next tick.
     */
    public void setTimerCallBack(OnNetSuccessCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCountdownTime(long countdownTime) {
        // setCountdownTime(5000) stores 6000 and sets textDesc to "5″"; startCountDownTime reads
        // the stored value, so this must be called first.
        this.countdownTime = countdownTime + 1000;
        this.textDesc = countdownTime / 1000 + "″";
    }
}
