/*
 * Static helper that builds the favorite play list in memory; saving it is left to the caller.
 */
package com.torvevel.lib_music.utils;

import com.torvevel.lib_music.model.PlayList;

import java.util.ArrayList;
import java.util.Date;

/**
 * 播放列表数据库的辅助方法
 */
public class DBUtils {

    public static final String FAVORITE_PLAY_LIST_NAME = "默认播放列表";

    /**
     * 默认播放列表：空列表，没有当前歌曲，尚未存入数据库（id 为 0）
     */
    public static PlayList generateFavoritePlayList() {
        PlayList playList = new PlayList();
        playList.setFavorite(true);
        playList.setName(FAVORITE_PLAY_LIST_NAME);
        // A new ArrayList, not an immutable empty list, so songs can be added to it later.
        playList.setSongs(new ArrayList<>());
        playList.setNumOfSongs(0);
        // One Date feeds both timestamps, so created and updated times are equal.
        Date now = new Date();
        playList.setCreatedAt(now);
        playList.setUpdatedAt(now);
        return playList;
    }
}
