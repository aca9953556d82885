/*
 * Owns the SQLite database file_config.db that caches one row of download state per package type.
 * The outer class holds an UpgradeDBHelperWrapper, which creates the table on first open and
 * rebuilds it on upgrade. getWritableDatabase opens the database through that wrapper and
 * remembers the handle, so closeDB has nothing to close until getWritableDatabase has been called.
 */
package com.ellenia.wp.file_downloader.db;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ellenia.wp.file_downloader.FileConfigLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Closeable;

public class FileConfigDBHelper {

	private static final String DB_NAME = "file_config.db";//数据库
	/**
	 * Raising this above the stored version makes Android call onUpgrade on the next open; a
	 * stored version above it goes to onDowngrade.
	 */
	private static final int DB_VERSION = 3;

	/**
	 * file_type is the primary key, so the table holds at most one row per package type; a plain
	 * insert of a second row with the same type fails with a constraint error.
	 */
	private static final String SQL_CREATE_UPGRADE_BUFFER = "CREATE TABLE IF NOT EXISTS " +
			FileConfigPersistenceContract.FileConfigBufferEntry.TABLE_NAME + " (" +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_TYPE + " TEXT NOT NULL," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_MD5 + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_PATH + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_ID + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_DOWNLOAD_URL + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_LAST_FILE_MD5 + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_VERSION + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_OLD_FILE_VERSION + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_SIZE + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_URGENT_STATUS + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_ENCRYPT_STATUS + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_ENCRYPT_FILE_MD5 + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_ENCRYPT_SIZE + " INTEGER," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_DECRYPT_KEY + " TEXT," +
			FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_LAST_MODIFIED + " INTEGER," +
			"PRIMARY KEY(" + FileConfigPersistenceContract.FileConfigBufferEntry.COLUMN_NAME_FILE_TYPE + ")" +
			")";

	/**
	 * Set only by getWritableDatabase; stays null until the first call, which closeDB checks for.
	 */
	private SQLiteDatabase db;
	private SQLiteOpenHelper helper;

	public FileConfigDBHelper(Context context) {
		this(context, DB_NAME, null, DB_VERSION);
	}

	public FileConfigDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		this(context, name, factory, version, null);
	}

	/**
	 * Closes each non-null item and prints, not rethrows, any Throwable, so one failing close does
	 * not stop the rest; a call with no arguments does nothing.
	 */
	public void close(Closeable... closeables) {
		AppMethodBeat.i(4870493);
		for (Closeable closeable : closeables) {
			if (closeable != null) {
				try {
					closeable.close();
				} catch (Throwable th) {
					th.printStackTrace();
				}
			}
		}
		AppMethodBeat.o(4870493);
	}

	public void closeDB() {
		AppMethodBeat.i(4841292);
		SQLiteDatabase database = this.db;
		if (database != null) {
			close(database);
		}
		AppMethodBeat.o(4841292);
	}

	/**
	 * Synchronized so concurrent callers do not race on db; SQLiteOpenHelper returns the same open
	 * database on repeat calls and runs onCreate or onUpgrade only when it first opens it.
	 */
	public synchronized SQLiteDatabase getWritableDatabase() {
		AppMethodBeat.i(425476522);
		SQLiteDatabase writableDatabase = this.helper.getWritableDatabase();
		this.db = writableDatabase;
		AppMethodBeat.o(425476522);
		return writableDatabase;
	}

	public FileConfigDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version,
							  DatabaseErrorHandler errorHandler) {
		AppMethodBeat.i(4790156);
		this.helper = new UpgradeDBHelperWrapper(context, name, factory, version, errorHandler);
		AppMethodBeat.o(4790156);
	}

	public static class UpgradeDBHelperWrapper extends SQLiteOpenHelper {

		private UpgradeDBHelperWrapper(Context context, String name, SQLiteDatabase.CursorFactory factory,
									   int version, DatabaseErrorHandler errorHandler) {
			super(context, name, factory, version, errorHandler);
		}

		/**
		 * An exception from CREATE TABLE is logged through FileConfigLogger and not rethrown to
		 * the caller.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			AppMethodBeat.i(4822081);
			try {
				db.execSQL(FileConfigDBHelper.SQL_CREATE_UPGRADE_BUFFER);
			} catch (Exception e) {
				FileConfigLogger.log("FileConfigDBHelper onCreate() error=" + e.getMessage());
			}
			AppMethodBeat.o(4822081);
		}

		/**
		 * The super call throws SQLiteException, so a database with a version newer than
		 * DB_VERSION cannot be opened by this code.
		 */
		@Override
		public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			AppMethodBeat.i(4349739);
			super.onDowngrade(db, oldVersion, newVersion);
			AppMethodBeat.o(4349739);
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			AppMethodBeat.i(385549221);
			super.onOpen(db);
			AppMethodBeat.o(385549221);
		}

		/**
		 * Walks every version from oldVersion up to and including newVersion, and each step at 1
		 * or 2 drops the table and recreates it. With a stored version 1 opened at 3, steps 1 and
		 * 2 each drop and recreate and step 3 does nothing, so cached rows are lost and the table
		 * ends in the current schema.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			AppMethodBeat.i(4463476);
			for (; oldVersion <= newVersion; oldVersion++) {
				if (oldVersion == 1 || oldVersion == 2) {
					//数据库版本为1或2时，删除旧表并重新建表
					try {
						db.execSQL("DROP TABLE IF EXISTS hd_file_download_buffer");
					} catch (Exception e) {
						FileConfigLogger.log("FileConfigDBHelper onUpgrade() error=" + e.getMessage());
					}
					onCreate(db);
				}
			}
			AppMethodBeat.o(4463476);
		}
	}
}
