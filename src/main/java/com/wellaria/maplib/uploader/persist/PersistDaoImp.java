/*
 * Stores text rows in a named SQLite table and reads, counts and deletes them, one instance per
 * table. Every operation takes the class-wide S_LOCK, so all instances share one lock over the
 * single PersistDatabase helper. Every operation catches any exception and prints it instead of
 * throwing. Each row gets an autoincrement _id and an insert time in seconds. Most operations
 * report success as 1 or 0 to HllUploadAnalyManager, tagged with the scene name and an operation
 * label; queryCount and queryRecent send nothing.
 */
package com.wellaria.maplib.uploader.persist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.wellaria.maplib.uploader.HllUploadAnalyManager;

import java.util.ArrayList;
import java.util.List;

/********************************************
 * 持久化的具体实现
 * <p>
 *******************************************/
class PersistDaoImp implements IPersistDao {

    public static final String KEY_ID = "_id";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_TIME = "time";
    /**
     * Static, so DAOs for different tables still run one at a time against the shared database.
     */
    public static final Object S_LOCK = new Object();
    private static final String TAG = PersistDaoImp.class.getSimpleName();
    private final String mSceneName;
    protected final PersistDatabase mDatabase;
    protected final String mTableName;

    public PersistDaoImp(@NonNull Context context, @NonNull String tableName, String sceneName) {
        mTableName = tableName;
        mDatabase = PersistDatabase.getInstance(context);
        mSceneName = sceneName;
        boolean dbCreate = null != mDatabase;
        // Reports 1 when the shared helper was obtained and 0 otherwise.
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "dbCreate", dbCreate ? 1 : 0);
    }


    @Override
    public void save(@NonNull String jsonObject) {
        boolean result = false;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                final ContentValues cv = new ContentValues();
                cv.put(KEY_CONTENT, jsonObject);
                // Stored in seconds cast to int; deleteTimeoutRecode divides its millisecond
                // cutoff by 1000 so both sides compare in seconds.
                cv.put(KEY_TIME, (int) (System.currentTimeMillis() / 1000));
                db.insert(mTableName, null, cv);
                // Set only if insert returns without throwing, so the report sends 0 on any
                // exception.
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "save", result ? 1 : 0);

    }

    @Override
    @NonNull
    public List<PersistInfo> queryAll() {

        final List<PersistInfo> persistInfo = new ArrayList<>();
        boolean result = false;
        Cursor cursor = null;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                // No selection or order is given, so every row comes back in the order SQLite
                // returns them.
                cursor = db.query(mTableName, new String[]{KEY_ID, KEY_CONTENT, KEY_TIME}, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndex(KEY_ID));
                    String jsonObject = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                    int time = cursor.getInt(cursor.getColumnIndex(KEY_TIME));
                    persistInfo.add(new PersistInfo(String.valueOf(id), jsonObject, time));
                }
                // Closed here and again in finally; the second close covers the path where an
                // exception skips this line.
                cursor.close();
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // On failure the list may still hold the rows read before the exception, and it is
        // returned anyway.
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "queryAll", result ? 1 : 0);
        return persistInfo;
    }

    @Override
    public int queryCount() {
        Cursor cursor = null;
        int count = 0;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                cursor = db.query(mTableName, new String[]{KEY_ID}, null, null, null, null, null);
                // An empty table fails moveToFirst, leaving count at 0, the same value returned
                // when the query throws.
                if (cursor.moveToFirst()) {
                    count = cursor.getCount();
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    @Override
    @NonNull
    public List<PersistInfo> queryRecent(int length) {
        Cursor cursor = null;
        List<PersistInfo> persistInfo = new ArrayList<PersistInfo>();
        try {
            synchronized (S_LOCK) {
                // queryCount takes S_LOCK again; Java monitors are reentrant, so the nested lock
                // does not block.
                int count = queryCount();
                final SQLiteDatabase db = mDatabase.getReadableDatabase();
                cursor = db.query(mTableName, new String[]{KEY_ID, KEY_CONTENT, KEY_TIME}, null, null, null, null, null);
                // Rows whose index is above count - length - 1 are kept, which is the last length
                // rows in cursor order. For count 10 and length 3, limit is 6 and indices 7, 8 and
                // 9 are returned; length 0 returns none, and when length is at least count the
                // limit is negative and every row is returned.
                int limit = count - length - 1;
                int index = 0;
                while (cursor.moveToNext()) {
                    // 只读取最后 length 条数据
                    if (index > limit) {
                        int id = cursor.getInt(cursor.getColumnIndex(KEY_ID));
                        String jsonObject = cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
                        int time = cursor.getInt(cursor.getColumnIndex(KEY_TIME));
                        persistInfo.add(new PersistInfo(String.valueOf(id), jsonObject, time));
                    }
                    index++;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return persistInfo;
    }

    @Override
    public void deleteByIds(@NonNull String[] id) {
        boolean result = false;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                for (String itemId : id) {
                    // One delete per id, each bound as a parameter; an id with no matching row
                    // deletes nothing and does not fail.
                    db.delete(mTableName, KEY_ID + " = ?", new String[]{itemId});
                }
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "deleteByIds", result ? 1 : 0);
    }

    @Override
    public void deleteTimeoutRecode(long timeout) {
        boolean result = false;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                // timeout is compared directly with the stored time, so it acts as an absolute
                // cutoff in milliseconds: 90500 becomes 90 and rows saved before second 90 are
                // removed.
                long time = timeout / 1000;
                db.delete(mTableName, KEY_TIME + " < ?", new String[]{String.valueOf(time)});
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "deleteTimeoutRecode", result ? 1 : 0);
    }


    @Override
    public void deleteAll() {
        boolean result = false;
        try {
            synchronized (S_LOCK) {
                final SQLiteDatabase db = mDatabase.getWritableDatabase();
                // A null where clause removes every row but keeps the table.
                db.delete(mTableName, null, null);
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HllUploadAnalyManager.getInstance().sendDbSensorData(mSceneName, "deleteAll", result ? 1 : 0);
    }


}
