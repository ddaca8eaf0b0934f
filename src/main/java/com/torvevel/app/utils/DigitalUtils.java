/*
 * Formatting helpers for counts, timestamps and durations. Counts are parsed with BigDecimal, so
 * non-numeric text can be returned unchanged. Date strings are parsed with the format5 pattern and
 * printed again in shorter patterns. Each call builds its own SimpleDateFormat in the default
 * locale and time zone.
 */
package com.torvevel.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 数字和时间的显示格式
 */
public class DigitalUtils {

    /**
     * 年-月-日 时:分:秒，如 2021-03-05 08:30:00
     */
    public static final String format5 = "yyyy-MM-dd HH:mm:ss";
    /**
     * 年.月.日，如 2021.03.05
     */
    public static final String format12 = "yyyy.MM.dd";

    /**
     * Pattern used by the single-argument formatDateTimeYMD.
     */
    private static final String formatDay = "yyyy-MM-dd";

    /**
     * 数量显示：一万以上显示为 "1.2w"；kBool 为 true 时一千以上显示为 "1.2k"。
     * 不是数字时原样返回
     */
    public static String formatNum(String num, boolean kBool) {
        // Null or empty input counts as zero.
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        BigDecimal tenThousand = new BigDecimal(10000);
        BigDecimal thousand = new BigDecimal(1000);
        if (value.compareTo(tenThousand) >= 0) {
            // ROUND_DOWN truncates to one decimal: 15678 gives 1.5 and shows "1.5w", while 20000
            // gives 2.0, which is trimmed to "2w".
            return trimZero(value.divide(tenThousand, 1, BigDecimal.ROUND_DOWN)) + "w";
        }
        if (kBool && value.compareTo(thousand) >= 0) {
            // With kBool set, 1999 shows "1.9k"; without it, numbers under 10000 print in full.
            return trimZero(value.divide(thousand, 1, BigDecimal.ROUND_DOWN)) + "k";
        }
        // stripTrailingZeros turns "12.50" into "12.5", and toPlainString prints 100 as "100"
        // instead of "1E+2".
        return value.stripTrailingZeros().toPlainString();
    }

    private static String trimZero(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * 按给定格式显示时间戳（毫秒）
     */
    public static String formatDateTimeYMD(String format, long millis) {
        // The default time zone is used, so the same millis can give a different date on another
        // device.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 时间戳（毫秒）所在的日期，如 2021-03-05
     */
    public static String formatDateTimeYMD(long millis) {
        return formatDateTimeYMD(formatDay, millis);
    }

    /**
     * 两个时间（format5 格式）之差，返回 {天, 时, 分, 秒}，不分先后。无法解析时全为 0
     */
    public static long[] getDistanceTimes(String startTime, String endTime) {
        SimpleDateFormat df = new SimpleDateFormat(format5, Locale.getDefault());
        try {
            // The difference is taken as an absolute value, so argument order does not matter. A
            // null argument makes parse throw NullPointerException, which is caught below.
            long diff = Math.abs(df.parse(endTime).getTime() - df.parse(startTime).getTime());
            // For example, 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = diff / (60 * 60 * 1000) - day * 24;
            long min = diff / (60 * 1000) - day * 24 * 60 - hour * 60;
            long sec = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            return new long[]{day, hour, min, sec};
        } catch (ParseException | NullPointerException e) {
            return new long[]{0, 0, 0, 0};
        }
    }

    /**
     * 秒数显示为 时:分:秒，如 3725 -> 01:02:05
     */
    public static String getTime(int seconds) {
        // Hours are not capped at 24, so 90000 seconds shows 25:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * 时长（秒）显示，不足一小时为 分:秒，如 125 -> 02:05；否则为 时:分:秒
     */
    public static String formatDuration(int seconds) {
        if (seconds >= 3600) {
            return getTime(seconds);
        }
        // For example, 3599 seconds shows 59:59.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * format5 格式的时间显示为 年.月.日 时:分，如 2021.03.05 08:30；
     * 为空时返回 defaultValue，无法解析时原样返回
     */
    public static String convertTimeFormat(String time, String defaultValue) {
        if (TextUtils.isEmpty(time)) {
            return defaultValue;
        }
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over instead of failing.
            Date date = new SimpleDateFormat(format5, Locale.getDefault()).parse(time);
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 开始、结束时间（format5 格式）合成日期区间，如 2021.03.05-2021.03.07；
     * 同一天只显示一个日期，缺结束时间时只显示开始日期
     */
    public static String getRestructureTime(String startTime, String endTime) {
        String start = toDay(startTime);
        String end = toDay(endTime);
        // Dates are compared after reformatting, so two times on the same day collapse into one
        // date. A missing end returns start, even when start is itself empty.
        if (TextUtils.isEmpty(end) || end.equals(start)) {
            return start;
        }
        // Reached only when end is present, so a missing start gives just the end date.
        if (TextUtils.isEmpty(start)) {
            return end;
        }
        return start + "-" + end;
    }

    private static String toDay(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(format5, Locale.getDefault()).parse(time);
            return new SimpleDateFormat(format12, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            // Unparseable input is returned as-is and shows up unchanged in the range.
            return time;
        }
    }
}
