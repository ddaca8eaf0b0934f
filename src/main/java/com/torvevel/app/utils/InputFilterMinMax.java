/*
 * An InputFilter that builds the text an edit would produce, rejects the edit by returning "" when
 * that text is above max or below min, and accepts it by returning null. A bound that cannot be
 * parsed falls back to minus or plus Double.MAX_VALUE, which leaves that side unlimited.
 */
package com.torvevel.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 数字输入框的取值范围，输入后超出 [min, max] 的内容不接受
 */
public class InputFilterMinMax implements InputFilter {

    private double min;
    private double max;

    public InputFilterMinMax(String min, String max) {
        this.min = parse(min, -Double.MAX_VALUE);
        this.max = parse(max, Double.MAX_VALUE);
    }

    private static double parse(String value, double defaultValue) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Splices the replacement into the current text; with dest "12" and "5" typed at position
        // 2, the result is "125".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // 删空或只输入了负号时先放行
        if (result.isEmpty() || result.equals("-")) {
            return null;
        }
        try {
            double input = Double.parseDouble(result);
            if (input > max) {
                return "";
            }
            // 小于最小值时，只要位数还没到最小值的位数（还在输入中，如最小值 18 时的 "1"）就先放行
            if (input >= min || (input >= 0 && result.length() < String.valueOf((long) min).length())) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        // Text that Double cannot parse, such as "1.2.3", is rejected as well.
        return "";
    }
}
