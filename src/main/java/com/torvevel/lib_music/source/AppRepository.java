/*
 * Stores playlists and their songs in two SQLite tables and maps rows to PlayList and Song
 * objects. A single instance, built from the context that Injection provides, owns the helper,
 * which creates the schema and a default playlist when the database is first made. Reads load all
 * playlist rows first and then each list's songs by position. Every write runs in a transaction,
 * and update replaces all of a playlist's song rows, so song ids change on each save.
 */
package com.torvevel.lib_music.source;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvevel.lib_music.Injection;
import com.torvevel.lib_music.model.PlayList;
import com.torvevel.lib_music.model.Song;
import com.torvevel.lib_music.utils.DBUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 播放列表数据源：保存在应用自己的 SQLite 数据库（music.db）中
 */
public class AppRepository {

    private static final String DATABASE_NAME = "music.db";
    /**
     * Raising this number makes the helper call onUpgrade, which is empty, so existing tables
     * would stay as they are.
     */
    private static final int VERSION = 1;

    private static final String TABLE_PLAY_LIST = "play_list";
    private static final String TABLE_SONG = "song";

    private static AppRepository sInstance;

    private final MusicDBHelper mHelper;

    private AppRepository(Context context) {
        mHelper = new MusicDBHelper(context.getApplicationContext());
    }

    public static synchronized AppRepository getInstance() {
        if (sInstance == null) {
            sInstance = new AppRepository(Injection.provideContext());
        }
        return sInstance;
    }

    /**
     * 全部播放列表，默认列表在前，其余按创建先后
     */
    public List<PlayList> playLists() {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        List<PlayList> playLists = new ArrayList<>();
        // favorite DESC puts rows with favorite = 1 first; the rest follow by id, which
        // AUTOINCREMENT hands out in creation order.
        Cursor cursor = db.query(TABLE_PLAY_LIST, null, null, null, null, null, "favorite DESC, id ASC");
        try {
            while (cursor.moveToNext()) {
                PlayList playList = new PlayList();
                playList.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                playList.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                playList.setNumOfSongs(cursor.getInt(cursor.getColumnIndexOrThrow("num_of_songs")));
                playList.setFavorite(cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) == 1);
                playList.setCreatedAt(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("created_at"))));
                playList.setUpdatedAt(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("updated_at"))));
                // playMode has no column, so every loaded list keeps PlayMode's default.
                playList.setPlayingIndex(cursor.getInt(cursor.getColumnIndexOrThrow("playing_index")));
                playLists.add(playList);
            }
        } finally {
            cursor.close();
        }
        // Songs are fetched after the playlist cursor is closed, with one query per playlist.
        for (PlayList playList : playLists) {
            playList.setSongs(songs(db, playList.getId()));
        }
        return playLists;
    }

    /**
     * 新建播放列表，写回新 id
     */
    public PlayList create(PlayList playList) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        // The transaction makes the playlist row and all its song rows commit together. If any
        // insertOrThrow throws, endTransaction runs without setTransactionSuccessful and rolls
        // everything back.
        db.beginTransaction();
        try {
            insertPlayList(db, playList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return playList;
    }

    /**
     * 保存播放列表：歌曲按当前顺序整体重写
     */
    public PlayList update(PlayList playList) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // The new time is set on the caller's object before writing, so the caller sees the
            // same value that was stored.
            playList.setUpdatedAt(new Date());
            db.update(TABLE_PLAY_LIST, playListValues(playList), "id = ?", new String[]{String.valueOf(playList.getId())});
            // Old song rows are deleted and the current list is reinserted at positions 0 to n-1,
            // so reordering, adding and removing songs all come down to this one rewrite.
            db.delete(TABLE_SONG, "play_list_id = ?", new String[]{String.valueOf(playList.getId())});
            insertSongs(db, playList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return playList;
    }

    public PlayList delete(PlayList playList) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            // Song rows are removed before the playlist row, and both deletes commit together in
            // one transaction.
            db.delete(TABLE_SONG, "play_list_id = ?", new String[]{String.valueOf(playList.getId())});
            db.delete(TABLE_PLAY_LIST, "id = ?", new String[]{String.valueOf(playList.getId())});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return playList;
    }

    private static void insertPlayList(SQLiteDatabase db, PlayList playList) {
        Date now = new Date();
        // Timestamps already set are kept; a missing one is set to the same moment as the other.
        if (playList.getCreatedAt() == null) playList.setCreatedAt(now);
        if (playList.getUpdatedAt() == null) playList.setUpdatedAt(now);
        long id = db.insertOrThrow(TABLE_PLAY_LIST, null, playListValues(playList));
        // The id has to be set before insertSongs, which copies it into each song's play_list_id.
        playList.setId((int) id);
        insertSongs(db, playList);
    }

    private static ContentValues playListValues(PlayList playList) {
        ContentValues values = new ContentValues();
        values.put("name", playList.getName());
        values.put("num_of_songs", playList.getNumOfSongs());
        values.put("favorite", playList.isFavorite() ? 1 : 0);
        // A null date is stored as 0 and reads back as the epoch, not as null.
        values.put("created_at", playList.getCreatedAt() == null ? 0L : playList.getCreatedAt().getTime());
        values.put("updated_at", playList.getUpdatedAt() == null ? 0L : playList.getUpdatedAt().getTime());
        values.put("playing_index", playList.getPlayingIndex());
        return values;
    }

    private static void insertSongs(SQLiteDatabase db, PlayList playList) {
        // A null song list writes no rows, the same as an empty one.
        if (playList.getSongs() == null) return;
        for (int i = 0; i < playList.getSongs().size(); i++) {
            Song song = playList.getSongs().get(i);
            ContentValues values = new ContentValues();
            values.put("play_list_id", playList.getId());
            // The list index becomes position, which the ORDER BY in songs uses to restore the
            // order.
            values.put("position", i);
            values.put("music_id", song.getMusicId());
            values.put("title", song.getTitle());
            values.put("display_name", song.getDisplayName());
            values.put("artist", song.getArtist());
            values.put("album", song.getAlbum());
            values.put("path", song.getPath());
            values.put("duration", song.getDuration());
            values.put("size", song.getSize());
            values.put("favorite", song.isFavorite() ? 1 : 0);
            // Each new row id is written back to the song object.
            song.setId((int) db.insertOrThrow(TABLE_SONG, null, values));
        }
    }

    private static List<Song> songs(SQLiteDatabase db, int playListId) {
        List<Song> songs = new ArrayList<>();
        Cursor cursor = db.query(TABLE_SONG, null, "play_list_id = ?", new String[]{String.valueOf(playListId)}, null, null, "position ASC");
        try {
            while (cursor.moveToNext()) {
                Song song = new Song();
                song.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                song.setMusicId(cursor.getInt(cursor.getColumnIndexOrThrow("music_id")));
                song.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                song.setDisplayName(cursor.getString(cursor.getColumnIndexOrThrow("display_name")));
                song.setArtist(cursor.getString(cursor.getColumnIndexOrThrow("artist")));
                song.setAlbum(cursor.getString(cursor.getColumnIndexOrThrow("album")));
                song.setPath(cursor.getString(cursor.getColumnIndexOrThrow("path")));
                song.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow("duration")));
                song.setSize(cursor.getInt(cursor.getColumnIndexOrThrow("size")));
                song.setFavorite(cursor.getInt(cursor.getColumnIndexOrThrow("favorite")) == 1);
                songs.add(song);
            }
        } finally {
            cursor.close();
        }
        return songs;
    }

    private static class MusicDBHelper extends SQLiteOpenHelper {

        MusicDBHelper(Context context) {
            super(context, DATABASE_NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when music.db does not yet exist. The default playlist is inserted through
            // the database passed in here, because the helper is still in the middle of opening
            // it.
            db.execSQL("CREATE TABLE " + TABLE_PLAY_LIST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                    + " num_of_songs INTEGER, favorite INTEGER, created_at INTEGER, updated_at INTEGER, playing_index INTEGER)");
            db.execSQL("CREATE TABLE " + TABLE_SONG + " (id INTEGER PRIMARY KEY AUTOINCREMENT, play_list_id INTEGER,"
                    + " position INTEGER, music_id INTEGER, title TEXT, display_name TEXT, artist TEXT, album TEXT, path TEXT,"
                    + " duration INTEGER, size INTEGER, favorite INTEGER)");
            // 首次使用时建立默认播放列表
            insertPlayList(db, DBUtils.generateFavoritePlayList());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
