/*
 * Event carrying a newly created playlist in a public, mutable field.
 */
package com.torvevel.lib_music.event;

import com.torvevel.lib_music.model.PlayList;

public class PlayListCreatedEvent {
    public PlayList playList;

    public PlayListCreatedEvent(PlayList _playlist)
    {
        this.playList = _playlist;
    }
}
