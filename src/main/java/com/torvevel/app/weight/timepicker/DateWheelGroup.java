/*
 * Keeps three wheels consistent with a start/end range. select() fills the years from startYear to
 * endYear, then fillMonths narrows the months when the chosen year is a boundary year, then
 * fillDays narrows the days by the month's real length and by the boundary days. A selection on a
 * wheel cascades the same way: a year refills months and days, a month refills days, and each
 * selection then reports the whole date to the listener. The lists years, months and days map a
 * wheel's selected index to its number, so each list must be refilled together with its wheel's
 * data. The range and label setters take effect only at the next select or refill.
 */
package com.torvevel.app.weight.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torvevel.app.weight.sexpicker.SexPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels kept inside a date range: the months offered depend on the year and
 * the days on the month (and on leap years). Months and days are 1-based.
 */
class DateWheelGroup {

    interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    final SexPicker yearWheel;
    final SexPicker monthWheel;
    final SexPicker dayWheel;

    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear, endMonth, endDay;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private boolean resetWhileWheel = true;
    private OnDateChangedListener listener;

    DateWheelGroup(Context context) {
        Calendar now = Calendar.getInstance();
        // Default end is the last day of the year 50 years from now. The default start comes from
        // the field initializers.
        endYear = now.get(Calendar.YEAR) + 50;
        endMonth = 12;
        endDay = 31;
        yearWheel = new SexPicker(context);
        monthWheel = new SexPicker(context);
        dayWheel = new SexPicker(context);
        yearWheel.setOnSelectListener(new SexPicker.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // With resetWhileWheel, month and day jump to the first allowed entry. Otherwise
                // getMonth() and getDay() read the old lists before they are refilled, so the
                // previous month and day are kept where the new range allows. Months must be
                // refilled before days, because fillDays reads getMonth().
                fillMonths(resetWhileWheel ? -1 : getMonth());
                fillDays(resetWhileWheel ? -1 : getDay());
                notifyChanged();
            }
        });
        monthWheel.setOnSelectListener(new SexPicker.onSelectListener() {
            @Override
            public void onSelect(String text) {
                fillDays(resetWhileWheel ? -1 : getDay());
                notifyChanged();
            }
        });
        dayWheel.setOnSelectListener(new SexPicker.onSelectListener() {
            @Override
            public void onSelect(String text) {
                notifyChanged();
            }
        });
    }

    /**
     * Adds the wheels side by side, each taking an equal share of the width.
     */
    void addTo(LinearLayout row, boolean showYear, boolean showMonth, boolean showDay) {
        addWheel(row, yearWheel, showYear);
        addWheel(row, monthWheel, showMonth);
        addWheel(row, dayWheel, showDay);
    }

    private void addWheel(LinearLayout row, SexPicker wheel, boolean show) {
        wheel.setVisibility(show ? View.VISIBLE : View.GONE);
        // Width 0 with weight 1 splits the row evenly. A GONE wheel takes no space, so the visible
        // wheels share the whole width.
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    void setLabels(String year, String month, String day) {
        // Null labels become empty strings, so a year shows as bare digits rather than digits
        // followed by "null".
        yearLabel = year == null ? "" : year;
        monthLabel = month == null ? "" : month;
        dayLabel = day == null ? "" : day;
    }

    void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    void setTextColor(int selectedColor, int normalColor) {
        yearWheel.setTextColor(selectedColor, normalColor);
        monthWheel.setTextColor(selectedColor, normalColor);
        dayWheel.setTextColor(selectedColor, normalColor);
    }

    void setDividerColor(int color) {
        yearWheel.setDividerColor(color);
        monthWheel.setDividerColor(color);
        dayWheel.setDividerColor(color);
    }

    /**
     * Moves the wheels to the date, clamped into the range, without notifying.
     */
    void select(int year, int month, int day) {
        years.clear();
        List<String> texts = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(y);
            texts.add(y + yearLabel);
        }
        yearWheel.setData(texts);
        // The year is clamped into the range before lookup, so a year below startYear selects
        // index 0. indexOf gives -1 only when the list is empty (startYear above endYear), and
        // Math.max turns that into 0.
        int yearIndex = years.indexOf(Math.max(startYear, Math.min(endYear, year)));
        yearWheel.setSelected(Math.max(0, yearIndex));
        fillMonths(month);
        fillDays(day);
    }

    int getYear() {
        // The fallbacks cover empty lists, where get(getSelected()) would have nothing to read.
        return years.isEmpty() ? startYear : years.get(yearWheel.getSelected());
    }

    int getMonth() {
        return months.isEmpty() ? 1 : months.get(monthWheel.getSelected());
    }

    int getDay() {
        return days.isEmpty() ? 1 : days.get(dayWheel.getSelected());
    }

    /**
     * @param keep month to stay on (clamped into what the year allows), or -1 for the first one
     */
    private void fillMonths(int keep) {
        int year = getYear();
        // In startYear the months begin at startMonth, and in endYear they stop at endMonth. When
        // both bounds fall in the same year, both limits apply.
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        months.clear();
        List<String> texts = new ArrayList<>();
        for (int m = from; m <= to; m++) {
            months.add(m);
            texts.add(twoDigits(m) + monthLabel);
        }
        monthWheel.setData(texts);
        // keep is capped at `to` and then turned into an index by subtracting `from`. With from=3,
        // to=12: keep=5 gives index 2 (month 5), and keep=1 gives max(0, -2)=0 (month 3).
        monthWheel.setSelected(keep < 0 ? 0 : Math.max(0, Math.min(keep, to) - from));
    }

    private void fillDays(int keep) {
        int year = getYear();
        int month = getMonth();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only year, month and day 1 are set. Calendar
        // months are 0-based, hence month - 1. getActualMaximum then gives 28 to 31, for example
        // 29 for February of a leap year.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = (year == startYear && month == startMonth) ? startDay : 1;
        // endDay is capped by the month's length, so the default endDay of 31 in a 30-day end
        // month stops at 30.
        int to = (year == endYear && month == endMonth) ? Math.min(endDay, max) : max;
        days.clear();
        List<String> texts = new ArrayList<>();
        for (int d = from; d <= to; d++) {
            days.add(d);
            texts.add(twoDigits(d) + dayLabel);
        }
        dayWheel.setData(texts);
        // Same clamp as for months: a kept day 31 moving into a 30-day month lands on day 30.
        dayWheel.setSelected(keep < 0 ? 0 : Math.max(0, Math.min(keep, to) - from));
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onDateChanged(getYear(), getMonth(), getDay());
        }
    }

    static String twoDigits(int value) {
        // Pads 1 to 9 as "01" to "09". Larger values are left as they are.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
