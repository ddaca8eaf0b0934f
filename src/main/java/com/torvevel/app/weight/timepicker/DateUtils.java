/*
 * Converts between millisecond timestamps and local-time text in the "yyyy-MM-dd HH:mm:ss" shape.
 * Each call builds its own SimpleDateFormat with the default locale. Both parsing methods go
 * through one private helper that turns null or unreadable text into null, and each public caller
 * maps that null to its own fallback.
 */
package com.torvevel.app.weight.timepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间字符串（yyyy-MM-dd HH:mm:ss）与时间戳的转换
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 时间戳（毫秒）转为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTimeData(long millis) {
        // SimpleDateFormat uses the device's default time zone, so the same millis give different
        // text on devices set to different zones.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 时间戳（毫秒）转为 HH:mm:ss
     */
    public static String formatTimeSecond(long millis) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为时间戳（毫秒），无法解析时为 0
     */
    public static long getTimestamp(String time) {
        Date date = parse(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为日期，无法解析时为 1970-01-01 00:00:00 UTC
     */
    public static Date parseDate(String time) {
        Date date = parse(time);
        return date == null ? new Date(0) : date;
    }

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls into
     * the next year instead of failing. parse(String) may also stop before the end of the text and
     * ignore what follows.
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
