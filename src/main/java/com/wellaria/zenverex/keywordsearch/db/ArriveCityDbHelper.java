/*
 * Opens the city database at schema version 1 and, when the helper creates it, builds the one
 * table of id, version, type and content.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.MapLogger;

/**
 * Description: 城市配置数据缓存数据库
 */
public class ArriveCityDbHelper extends SQLiteOpenHelper {

    private static final String TAG = "CityDBHelper";
    public static final String TABLE_NAME = "city";
    public static final String CONTENT = "content";


    public ArriveCityDbHelper(String dbName) {
        super(AppContextHolder.getApplication(), dbName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS city(id integer primary key AutoIncrement, version integer, type integer," +
                "content text)");
        MapLogger.info("dbinit", "======db====" + db.getVersion());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MapLogger.debug(TAG, "City onUpgrade");
        // A version change drops the table and rebuilds it empty, so all cached content is lost on
        // upgrade.
        db.execSQL("DROP TABLE IF EXISTS city");
        onCreate(db);
    }
}
