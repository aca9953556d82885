/*
 * Opens one SQLite database for the downloader and shares it, holding a single table of buffer
 * records keyed by download URL. Callers obtain the database through getReadableDatabase or
 * getWritableDatabase and hand it back through close. An AtomicInteger counts the open users, and
 * the real database is closed only when that count returns to zero. The nested SQLiteOpenHelper
 * subclass creates the table on first open and migrates older schema versions one step at a time.
 */
package com.ellenia.wp.library.db;

import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_BUFFER_LENGTH;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_BUFFER_PART;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_DOWNLOAD_URL;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_EXPIRE_DATE;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_FILE_LENGTH;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_FILE_MD5;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_FILE_PATH;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_LAST_MODIFIED;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.COLUMN_NAME_ORIGIN_URL;
import static com.ellenia.wp.library.db.DownloadPersistenceContract.DownloadBufferEntry.TABLE_NAME;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadDBHelper {

  /**
   * Number of get calls not yet matched by a close; it is touched only in the constructor and in
   * synchronized methods.
   */
  private AtomicInteger lock;
  private SQLiteOpenHelper helper;
  /**
   * The single instance handed to every caller while the count is above zero.
   */
  private SQLiteDatabase db;
  /**
   * Raising this runs onUpgrade once for each version step in between; only steps 2 and 3 have
   * migrations.
   */
  private static final int DB_VERSION = 4;
  private static final String DB_NAME = "hd_downloader.db";
  /**
   * download_url is the primary key, so there is at most one row per URL. The parts list is kept
   * in a single TEXT column.
   */
  private static final String SQL_CREATE_UPGRADE_BUFFER = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
      COLUMN_NAME_DOWNLOAD_URL + " TEXT NOT NULL," +
      COLUMN_NAME_ORIGIN_URL + " TEXT," +
      COLUMN_NAME_FILE_MD5 + " TEXT," +
      COLUMN_NAME_FILE_PATH + " TEXT," +
      COLUMN_NAME_FILE_LENGTH + " INTEGER," +
      COLUMN_NAME_BUFFER_LENGTH + " INTEGER," +
      COLUMN_NAME_BUFFER_PART + " TEXT," +
      COLUMN_NAME_EXPIRE_DATE + " INTEGER," +
      COLUMN_NAME_LAST_MODIFIED + " INTEGER," +
      "PRIMARY KEY(" + COLUMN_NAME_DOWNLOAD_URL + "))";


  public DownloadDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
      int version) {
    this(context, name, factory, version, null);
  }

  public DownloadDBHelper(Context context) {
    this(context, DB_NAME, null, DB_VERSION);
  }

  public DownloadDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
      int version,
      DatabaseErrorHandler errorHandler) {
    AppMethodBeat.i(4780134);
    helper = new UpgradeDBHelperWrapper(context, name, factory, version, errorHandler);
    lock = new AtomicInteger();
    AppMethodBeat.o(4780134);
  }

  /**
   * Only the call that moves the count from 0 to 1 opens the database; later calls return that
   * same instance, whichever getter opened it. Example: two gets raise the count to 2. The first
   * close drops it to 1 and keeps the database open, and the second close drops it to 0 and closes
   * it.
   */
  public synchronized SQLiteDatabase getReadableDatabase() {
    AppMethodBeat.i(4512855);
    if (lock.getAndIncrement() == 0) {
      db = helper.getReadableDatabase();
    }
    SQLiteDatabase r = db;
    AppMethodBeat.o(4512855);
    return r;
  }

  public synchronized SQLiteDatabase getWritableDatabase() {
    AppMethodBeat.i(4497645);
    if (lock.getAndIncrement() == 0) {
      db = helper.getWritableDatabase();
    }
    SQLiteDatabase dbTemp = db;
    AppMethodBeat.o(4497645);
    return dbTemp;
  }

  /**
   * Closes the given database only when the last outstanding user releases it.
   */
  private synchronized void close(SQLiteDatabase db) {
    AppMethodBeat.i(1094351284);
    if (lock.decrementAndGet() == 0) {
      db.close();
    }
    AppMethodBeat.o(1094351284);
  }

  /**
   * Accepts any mix of a database, cursors or streams, and does nothing when given none. Null
   * entries are skipped and databases go through the reference count. An IOException from any
   * other closeable is printed and does not stop the rest from closing.
   */
  public void close(Closeable...closeables) {
    AppMethodBeat.i(4828987);
    for (Closeable closeable : closeables) {
      if (closeable != null) {
        if (closeable instanceof SQLiteDatabase) {
          close((SQLiteDatabase) closeable);
        } else {
          try {
            closeable.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    AppMethodBeat.o(4828987);
  }

  public static class UpgradeDBHelperWrapper extends SQLiteOpenHelper {

    /**
     * Private, so only the enclosing helper constructs it.
     */
    private UpgradeDBHelperWrapper(Context context, String name, SQLiteDatabase.CursorFactory factory,
        int version, DatabaseErrorHandler errorHandler) {
      super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      AppMethodBeat.i(4452053);
      db.execSQL(SQL_CREATE_UPGRADE_BUFFER);
      AppMethodBeat.o(4452053);
    }

    /**
     * Applies each step from oldVersion + 1 up to newVersion in turn. From 1 to 4, step 2 drops
     * and recreates the table and sets i to 4, so step 3 is skipped. From 2 to 4, step 3 adds
     * origin_url and step 4 has no case. Existing rows are dropped only by step 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      AppMethodBeat.i(4485470);
      //here, just deal with the update of buffer table

      for (int i = oldVersion + 1; i <= newVersion; i++) {
        switch (i) {
          case 2:
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
            // the recreated table already has the latest columns
            i = newVersion;
            break;
          case 3:
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMN_NAME_ORIGIN_URL + " TEXT");
            break;
        }
      }
      AppMethodBeat.o(4485470);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
      AppMethodBeat.i(4515557);
      super.onOpen(db);
      AppMethodBeat.o(4515557);
    }

    /**
     * Delegates to the SQLiteOpenHelper default, which throws, so opening a stored database with a
     * lower version fails.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      AppMethodBeat.i(242935406);
      super.onDowngrade(db, oldVersion, newVersion);
      AppMethodBeat.o(242935406);
    }
  }
}
