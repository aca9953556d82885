/*
 * Single SQLiteOpenHelper for the upload database, holding the static set of table names read by
 * the DAO checks and by the create and upgrade steps. Names must be registered before the database
 * file is first created, since onCreate builds tables only for names in the set at that moment;
 * later names get tables only when onUpgrade runs.
 */
package com.wellaria.maplib.uploader.persist;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.maplib.uploader.utils.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PersistDatabase extends SQLiteOpenHelper {

    private static final String TAG = "PersistDatabase";
    // 数据库版本
    private static final int DB_VERSION = 3;
    // 数据库名称
    private static final String DB_NAME = "map_lib_common_upload.db";
    private static PersistDatabase sDatabaseHelper = null;
    private static final Set<String> registered = new HashSet<String>(8);

    private PersistDatabase(@Nullable Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The first context wins; later calls return the same helper whatever context they pass.
     */
    public synchronized static PersistDatabase getInstance(@NonNull Context context) {
        if (sDatabaseHelper == null) {
            sDatabaseHelper = new PersistDatabase(context);
        }
        return sDatabaseHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : registered) {
            // IF NOT EXISTS lets onUpgrade call this again without failing on tables that already
            // exist.
            String sql = String.format("CREATE TABLE IF NOT EXISTS %s(_id integer primary key autoincrement,content text,time INTEGER);", table);
            db.execSQL(sql);
            LogUtils.i(TAG, "onCreate: sql = " + sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.i(TAG, "onUpgrade: oldVersion = " + oldVersion);

        if (oldVersion < 3) {
            //低于3版本升级3版本，单独处理
            for (String table : registered) {
                // Each ALTER is caught separately, so a table that already has the time column, or
                // does not exist yet, does not stop the others.
                try {
                    String sql = "ALTER TABLE " + table + " ADD COLUMN time INTEGER;";
                    db.execSQL(sql);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Creates any registered table still missing after the upgrade.
        onCreate(db);
    }

    public static boolean isRegistered(String classType) {
        return registered.contains(classType);
    }

    public static void registerTableName(List<String> tableName) {
        // A null or empty list throws; duplicate names are absorbed by the set.
        if (tableName == null || tableName.size() == 0) {
            throw new IllegalArgumentException("register table name is null");
        }
        registered.addAll(tableName);

        for (int i = 0; i < tableName.size(); i++) {
            LogUtils.i(TAG, "registerTableName: " + tableName.get(i));
        }
    }
}
