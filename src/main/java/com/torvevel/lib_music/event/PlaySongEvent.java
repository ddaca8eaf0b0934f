/*
 * Event carrying the song to play, in a public field.
 */
package com.torvevel.lib_music.event;

import com.torvevel.lib_music.model.Song;

public class PlaySongEvent {
    public Song song;
    public PlaySongEvent(Song _song)
    {
       this.song=_song;
    }
}
