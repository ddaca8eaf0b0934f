/*
 * Event carrying an updated playlist; unlike the other events, its field is package-private.
 */
package com.torvevel.lib_music.event;

import com.torvevel.lib_music.model.PlayList;

public class PlayListUpdatedEvent {

    PlayList playList;

    public PlayListUpdatedEvent(PlayList playlist)
    {
        this.playList = playlist;
    }
}
