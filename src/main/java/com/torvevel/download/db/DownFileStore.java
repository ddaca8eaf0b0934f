/*
 * Reads and writes download task rows in one SQLite table, converting each DownloadDBEntity to
 * ContentValues and back column by column. A single instance is shared through getInstance. Each
 * data method asks DBHelper's instance for the database on every call, while the schema hooks work
 * on the database passed to them. The data methods are synchronized on the store, so calls from
 * the download thread and from other callers run one at a time.
 */
package com.torvevel.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvevel.download.bean.DownloadDBEntity;
import com.torvevel.download.task.DownloadStatus;

import java.util.ArrayList;

/**
 * 下载任务记录表（download.db 中的 download_file）
 */
public class DownFileStore {

    private static final String TABLE = "download_file";

    /**
     * Created on first use; getInstance stores the application context, not the caller's, so an
     * Activity passed in is not held by this static field.
     */
    private static DownFileStore sInstance;

    private final Context mContext;

    private DownFileStore(Context context) {
        mContext = context;
    }

    public static synchronized DownFileStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownFileStore(context.getApplicationContext());
        }
        return sInstance;
    }

    public void onCreate(SQLiteDatabase db) {
        // download_id is the primary key, which is what lets insert replace an existing row with
        // the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (download_id TEXT PRIMARY KEY, total_size INTEGER,"
                + " completed_size INTEGER, url TEXT, save_dir_path TEXT, file_name TEXT, artist_name TEXT,"
                + " download_status INTEGER)");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change, up or down, drops the table and recreates it empty, so all stored
        // task rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * 新增或覆盖一条任务记录
     */
    public synchronized void insert(DownloadDBEntity entity) {
        SQLiteDatabase db = DBHelper.getInstance(mContext).getWritableDatabase();
        // CONFLICT_REPLACE removes a row with the same download_id before inserting, so adding the
        // same url again resets its sizes and status in the table.
        db.insertWithOnConflict(TABLE, null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void update(DownloadDBEntity entity) {
        SQLiteDatabase db = DBHelper.getInstance(mContext).getWritableDatabase();
        // Rows are matched by id only; if no row matches, for example after deleteTask, nothing is
        // written.
        db.update(TABLE, values(entity), "download_id = ?", new String[]{entity.getDownloadId()});
    }

    public synchronized void deleteTask(String downloadId) {
        SQLiteDatabase db = DBHelper.getInstance(mContext).getWritableDatabase();
        db.delete(TABLE, "download_id = ?", new String[]{downloadId});
    }

    /**
     * 尚未下载完成的任务
     */
    public synchronized ArrayList<DownloadDBEntity> getDownLoadedListAllDowning() {
        SQLiteDatabase db = DBHelper.getInstance(mContext).getReadableDatabase();
        ArrayList<DownloadDBEntity> list = new ArrayList<>();
        // Matches every row whose status is not the completed value, so queued, started and
        // downloading tasks are all included. No ORDER BY is given, so row order is not fixed.
        Cursor cursor = db.query(TABLE, null, "download_status != ?",
                new String[]{String.valueOf(DownloadStatus.DOWNLOAD_STATUS_COMPLETED)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                list.add(new DownloadDBEntity(
                        cursor.getString(cursor.getColumnIndexOrThrow("download_id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("total_size")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("completed_size")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("save_dir_path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("file_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("artist_name")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("download_status"))));
            }
        } finally {
            // Closed in finally so that a missing column, which makes getColumnIndexOrThrow throw,
            // does not leave the cursor open.
            cursor.close();
        }
        return list;
    }

    private static ContentValues values(DownloadDBEntity entity) {
        ContentValues values = new ContentValues();
        values.put("download_id", entity.getDownloadId());
        values.put("total_size", entity.getTotalSize());
        values.put("completed_size", entity.getCompletedSize());
        values.put("url", entity.getUrl());
        values.put("save_dir_path", entity.getSaveDirPath());
        values.put("file_name", entity.getFileName());
        values.put("artist_name", entity.getArtistName());
        values.put("download_status", entity.getDownloadStatus());
        return values;
    }
}
