/*
 * Keeps the last chosen play mode as its enum name in a private SharedPreferences file, so it can
 * be read back after a restart.
 */
package com.torvevel.lib_music.source;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvevel.lib_music.player.PlayMode;

/**
 * 保存用户最后选择的播放模式，重启程序后仍按该模式显示和播放
 */
public class PreferenceManager {

    private static final String PREFS_NAME = "music_player";
    private static final String KEY_PLAY_MODE = "play_mode";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存过时为默认模式
     */
    public static PlayMode lastPlayMode(Context context) {
        String name = preferences(context).getString(KEY_PLAY_MODE, null);
        if (name == null) {
            return PlayMode.getDefault();
        }
        // valueOf throws IllegalArgumentException if the stored text matches no PlayMode constant.
        return PlayMode.valueOf(name);
    }

    public static void setPlayMode(Context context, PlayMode playMode) {
        // apply writes to disk in the background, but the next read in this process already sees
        // the new value.
        preferences(context).edit().putString(KEY_PLAY_MODE, playMode.name()).apply();
    }
}
