/*
 * Converts between the "H:M:S" strings used by cast devices and whole seconds.
 */
package com.torvevel.lib_screen.utils;

/**
 * 投屏设备的时间字符串
 */
public class VMDate {

    /**
     * "时:分:秒[.小数]" 转为秒数，如 "01:02:03.500" 为 3723；无法解析（如 "NOT_IMPLEMENTED"）时为 0
     */
    public static long fromTimeString(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            return 0;
        }
        try {
            long hours = Long.parseLong(parts[0]);
            long minutes = Long.parseLong(parts[1]);
            // The cast to long truncates fractional seconds, so "00:00:03.999" counts as 3. A
            // non-numeric hour or minute part makes the method return 0.
            long seconds = (long) Double.parseDouble(parts[2]);
            return hours * 3600 + minutes * 60 + seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 秒数转为 "时:分:秒"，如 3723 为 "01:02:03"
     */
    public static String toTimeString(long seconds) {
        // Hours are not wrapped at 24: 90000 seconds gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
