/*
 * Formats a millisecond duration as minutes and seconds. Minutes are not wrapped into hours, so
 * 3725000 gives 62:05.
 */
package com.torvevel.app.utils;

import java.util.Locale;

/**
 * 播放时长显示
 */
public class TimeUtils {

    /**
     * 毫秒显示为 分:秒，如 125000 -> 02:05
     */
    public static String formatDuration(int duration) {
        int seconds = duration / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
