/*
 * Wraps one Song from the music library so it can be passed around as a single event object.
 */
package com.torvevel.app.ui.music.entity;

import com.torvevel.lib_music.model.Song;

public class PlaySongEvent {
    public Song song;

    public PlaySongEvent(Song song) {
        this.song = song;
    }
}
