// Replacement for Android-PickerView view.TimePickerView: year/month/day/hour/minute/second wheels within a date range.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Shows one wheel for each field switched on in the type array. Each wheel offers only the values
 * that keep the date inside the range; changing a wheel narrows the wheels after it.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /**
     * Each wheel is a platform NumberPicker whose indices run from 0 to max minus min, so minOf
     * keeps the offset that turns an index back into a field value. Android-PickerView draws its
     * own wheel view instead.
     */
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];
    private final int[] minOf = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar startDate = options.startDate;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar endDate = options.endDate;
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, 11, 31, 23, 59, 59);
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            start[i] = startDate.get(FIELDS[i]);
            end[i] = endDate.get(FIELDS[i]);
            values[i] = date.get(FIELDS[i]);
        }
        // 早于起始日期时从起始日期开始，晚于终止日期时从终止日期开始
        if (compare(values, start) < 0) {
            System.arraycopy(start, 0, values, 0, 6);
        } else if (compare(values, end) > 0) {
            System.arraycopy(end, 0, values, 0, 6);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[index] = minOf[index] + newVal;
                    applyRanges();
                }
            });
            if (options.isCenterLabel && options.labels != null) {
                TextView label = new TextView(context);
                label.setText(options.labels[i]);
                label.setTextColor(options.textColorCenter);
                label.setGravity(Gravity.CENTER_VERTICAL);
                wheelsView.addView(label);
            }
        }
        applyRanges();
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }

    /**
     * Clamps every field into what the range allows given the fields before it, and refreshes the wheels.
     */
    private void applyRanges() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : fieldMin(i);
            int max = atEnd ? end[i] : fieldMax(i);
            values[i] = Math.max(min, Math.min(values[i], max));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            minOf[i] = min;
            if (wheels[i] != null) {
                String[] shown = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    shown[v - min] = text(i, v);
                }
                NumberPicker wheel = wheels[i];
                wheel.setDisplayedValues(null);
                wheel.setMinValue(0);
                wheel.setMaxValue(shown.length - 1);
                wheel.setDisplayedValues(shown);
                wheel.setValue(values[i] - min);
                wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
            }
        }
    }

    private String text(int field, int value) {
        // 月份从0开始计，显示时加1
        String number = String.valueOf(field == 1 ? value + 1 : value);
        if (!mPickerOptions.isCenterLabel && mPickerOptions.labels != null) {
            return number + mPickerOptions.labels[field];
        }
        return number;
    }

    private int fieldMin(int field) {
        return field == 2 ? 1 : (field == 0 ? 1 : 0);
    }

    private int fieldMax(int field) {
        switch (field) {
            case 0:
                return 9999;
            case 1:
                return 11;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }
}
