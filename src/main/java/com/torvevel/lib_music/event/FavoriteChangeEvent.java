/*
 * Event object carrying the song whose favorite state changed, in a public field.
 */
package com.torvevel.lib_music.event;

import com.torvevel.lib_music.model.Song;

public class FavoriteChangeEvent {
    public Song song;
    public FavoriteChangeEvent(Song _song)
    {
        this.song=_song;
    }
}
