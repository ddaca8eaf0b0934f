/*
 * Text view that chooses its background from its text, its text color and the current StyleManager
 * style. When inflated from XML it runs the check once. Callers can call judgeTheme again after
 * changing the text or color to re-apply the choice. In the shown code, a background is set only
 * under YELLOW, and only for the verification-code and sign-in strings.
 */
package com.torvevel.app.manager.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torvevel.app.R;
import com.torvevel.app.manager.StyleManager;

public class TextViewTheme extends AppCompatTextView {
    /**
     * Assigned only in init, so it stays null when the one-argument constructor is used.
     */
    private Context context;

    /**
     * Skips init, so no theme check runs and the context field stays null.
     */
    public TextViewTheme(Context context) {
        super(context);
    }

    public TextViewTheme(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TextViewTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        judgeTheme(getText().toString(), getCurrentTextColor());
    }

    /**
     * Empty text returns early without changing the color or the background. A differing color is
     * applied before the background is chosen, so the view and the chosen drawable agree.
     */
    public void judgeTheme(String currentText, int currentColor) {
        if (TextUtils.isEmpty(currentText)) return;

        if (currentColor != this.getCurrentTextColor()) {
            this.setTextColor(currentColor);
        }
        int style = StyleManager.getInstance().getCurrentStyle();
        // Each case forwards the constant it matched; any other style value sets nothing.
        switch (style) {
            case StyleManager.YELLOW:
                setBackgroundInfoDrawable(currentText, currentColor, StyleManager.YELLOW);
                break;
            case StyleManager.RED:
                setBackgroundInfoDrawable(currentText, currentColor, StyleManager.RED);
                break;
        }

    }

    private void setBackgroundInfoDrawable(String currentText, int currentColor, int style) {
        // Matches by exact equality with the resource string in the current locale, so any other
        // text leaves the background unchanged.
        if (currentText.equals(getResources().getString(R.string.get_verification_code))) {
            if (style == StyleManager.YELLOW) {
                // Example: verification-code text in the login_btn_text color gets
                // shape_login_btn. In the login_btn_with_out_number_text color it gets the
                // without-number shape. Any other color keeps the existing background.
                if (currentColor == getResources().getColor(R.color.login_btn_text)) {
                    this.setBackground(context.getResources().getDrawable(R.drawable.shape_login_btn));
                } else if (currentColor == getResources().getColor(R.color.login_btn_with_out_number_text)) {
                    this.setBackground(context.getResources().getDrawable(R.drawable.shape_login_with_out_number_btn));
                }
            }
        } else if (currentText.equals(getResources().getString(R.string.sign_in))) {
            if (style == StyleManager.YELLOW) {
                this.setBackground(context.getResources().getDrawable(R.drawable.shape_mine_button));
            }
        }
    }
}
