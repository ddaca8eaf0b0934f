/*
 * Opens download.db at schema version 4 through one process-wide instance. Creating, upgrading and
 * downgrading the tables is all handed to DownFileStore.
 */
package com.torvevel.download.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{

	  /**
	   * Raising this runs onUpgrade on existing databases, and lowering it runs onDowngrade.
	   */
	  private static final int VERSION = 4;
	
	  public static final String DATABASENAME = "download.db";
	  
	  private static DBHelper sInstance = null;
	  private final Context mContext;

	  public DBHelper(Context context) {
	    super(context, DATABASENAME, null, VERSION);
	    mContext = context;
	  }
	  
	  /**
	   * Synchronized, so concurrent first calls build only one helper.
	   */
	  public static final synchronized DBHelper getInstance(Context context) {
		    if (sInstance == null) {
		      sInstance = new DBHelper(context.getApplicationContext());
		    }
		    return sInstance;
		 }

	  @Override
	  public void onCreate(SQLiteDatabase db) {
	    DownFileStore.getInstance(mContext).onCreate(db);  
	  }

	  @Override
	  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		  DownFileStore.getInstance(mContext).onUpgrade(db, oldVersion, newVersion); 
	  }

	  @Override
	  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    DownFileStore.getInstance(mContext).onDowngrade(db, oldVersion, newVersion);
	  }
	 	  
}
