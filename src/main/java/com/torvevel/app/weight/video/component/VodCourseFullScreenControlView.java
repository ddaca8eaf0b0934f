package com.torvevel.app.weight.video.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom bar of an on-demand course in full screen. Besides the playback controls it has the speed
 * and definition buttons, and, when enabled, the episode and danmu buttons; their taps go to the
 * host controller. On the landscape course page (initFinishStatus) it is the only bar, so it shows
 * outside full screen as well and has no full-screen button.
 */
public class VodCourseFullScreenControlView extends VodCourseControlView {

    private final TextView mSpeed;
    private final TextView mDefinition;
    private final TextView mSelectNumber;
    private final TextView mDanmu;
    private VodCourseFullScreenControlViewController mController;

    public VodCourseFullScreenControlView(Context context) {
        this(context, null);
    }

    public VodCourseFullScreenControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodCourseFullScreenControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowInNormal = false;
        mShowInFullScreen = true;

        mDanmu = addButton(context, "弹幕开");
        mDanmu.setVisibility(GONE);
        mDanmu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mController != null) {
                    mController.danmuStatus();
                }
            }
        });
        mSpeed = addButton(context, "倍速");
        mSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mController != null) {
                    mController.speedCourse();
                }
            }
        });
        mDefinition = addButton(context, "清晰度");
        mDefinition.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mController != null) {
                    mController.definitionCourse();
                }
            }
        });
        mSelectNumber = addButton(context, "选集");
        mSelectNumber.setVisibility(GONE);
        mSelectNumber.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mController != null) {
                    mController.selectCourse();
                }
            }
        });
    }

    private TextView addButton(Context context, String text) {
        TextView button = createText(context);
        button.setText(text);
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        mExtraContainer.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void initController(VodCourseFullScreenControlViewController controller) {
        mController = controller;
    }

    /**
     * finish true: the page itself is the full-screen player, so the bar is also used outside full
     * screen and offers no full-screen button.
     */
    public void initFinishStatus(boolean finish) {
        mShowInNormal = finish;
        mFullScreen.setVisibility(finish ? GONE : VISIBLE);
    }

    public void setDefinitionStatus(String definition) {
        mDefinition.setText(TextUtils.isEmpty(definition) ? "清晰度" : definition);
    }

    public void setSpeedStatus(String speed) {
        mSpeed.setText(speed);
    }

    /**
     * Shows the episode button.
     */
    public void setSelectNumberFunction(boolean select) {
        mSelectNumber.setVisibility(select ? VISIBLE : GONE);
    }

    /**
     * hide false shows the danmu button (there is danmu to switch); it is hidden by default.
     */
    public void setDanmuVisible(boolean hide) {
        mDanmu.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * isClose true: the danmu has been switched off.
     */
    public void setDanmuStatus(boolean isClose) {
        mDanmu.setText(isClose ? "弹幕关" : "弹幕开");
    }
}
