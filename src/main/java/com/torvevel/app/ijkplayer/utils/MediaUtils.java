/*
 * Takes or gives up transient audio focus on the music stream, and returns true only when the
 * system reports the request as granted.
 */
package com.torvevel.app.ijkplayer.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaUtils {
    private MediaUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static boolean muteAudioFocus(Context context, boolean bMute) {
        boolean result = false;
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (bMute) {
            // With a null listener, this code is never told when another app takes focus away or
            // gives it back.
            result = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT));
        } else {
            result = (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == am.abandonAudioFocus(null));
        }
        return result;
    }
}
