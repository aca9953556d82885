/*
 * Manages a SQLite database that keeps two tables of saved points, startpoints and endpoints,
 * which share one column layout. On first open onCreate builds both tables. On a version change
 * onUpgrade either drops and rebuilds them or walks the stored version forward one step at a time,
 * adding the columns each later version introduced. Every method brackets its body with paired
 * AppMethodBeat.i and AppMethodBeat.o calls carrying the same number, and each early return makes
 * the o call first.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ApointDBHelper extends SQLiteOpenHelper {
    private static final String TAG = "ApointDBHelper";
    /**
     * onUpgrade passes these table names to the helpers, which build SQL by string concatenation.
     */
    public static final String TABLE_START_POINTS = "startpoints";
    public static final String TABLE_END_POINTS = "endpoints";

    /**
     * Column name constants matching the columns in both CREATE statements, except id and
     * updatetime, which have no constant here.
     */
    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String CITY = "city";
    public static final String REGION = "region";
    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public static final String BAIDU_LAT = "baidu_lat";
    public static final String BAIDU_LNG = "baidu_lng";
    public static final String POID = "poid";

    public static final String JSON = "json";
    public static final String IS_COMMON = "is_common";

    public static final String CONTACT_NAME = "contact_name";
    public static final String CONTACT_PHONE = "contact_phone";
    public static final String CONTACT_FLOOR = "contact_floor";

    public static final String dbName = "HLLMapSdkEApoints1.db";

    public ApointDBHelper(Context context) {
        // The schema version is 6, and the onUpgrade step chain must end at this same number or
        // its mismatch log fires.
        super(context, dbName, null, 6);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppMethodBeat.i(460229572);
        createStartPointsTable(db);
        createEndPointsTable(db);
        AppMethodBeat.o(460229572);
    }

    private void createStartPointsTable(SQLiteDatabase sqLiteDatabase) {
        AppMethodBeat.i(632860645);
        // This column list must match createEndPointsTable and the columns the upgrade steps add,
        // so a fresh install and an upgraded one end with the same layout. IF NOT EXISTS makes the
        // call a no-op when the table is already present.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS startpoints(id integer primary key AutoIncrement," +
                "poid varchar(10)," +
                "city varchar(10)," +
                "name varchar(10)," +
                "address varchar(100)," +
                "lat double," +
                "lng double," +
                "updatetime integer," +
                "baidu_lat double," +
                "baidu_lng double," +
                "contact_name TEXT," +
                "contact_phone TEXT," +
                "contact_floor TEXT," +
                "region TEXT," +
                "json TEXT," +
                "is_common integer" +
                ")");
        AppMethodBeat.o(632860645);
    }

    private void createEndPointsTable(SQLiteDatabase sqLiteDatabase) {
        AppMethodBeat.i(4840252);
        // Same columns as startpoints, in the same order.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS endpoints(id integer primary key AutoIncrement" +
                ",poid varchar(10) " +
                ",city varchar(10) " +
                ",name varchar(10)" +
                ",address varchar(100)" +
                ",lat double" +
                ",lng double" +
                ",updatetime integer" +
                ",baidu_lat double" +
                ",baidu_lng double" +
                ",contact_name TEXT" +
                ",contact_phone TEXT" +
                ",contact_floor TEXT" +
                ",region TEXT" +
                ",json TEXT" +
                ",is_common integer" +
                ")");
        AppMethodBeat.o(4840252);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppMethodBeat.i(4800511);
        Log.i(TAG,"oldVersion="+oldVersion+"======newVersion="+newVersion);
        // Example traces with newVersion 6: from 3, region, json and is_common are added and
        // version reaches 6. From 2, the Baidu and contact columns are added first, then the same
        // three steps run.
        int version = oldVersion;
        // Dropping the tables loses any saved rows. Version jumps straight to newVersion, so none
        // of the later steps match afterwards.
        if (version < 2) {
            // very old schema: recreate both tables with the current layout
            dropTable(db, TABLE_START_POINTS);
            dropTable(db, TABLE_END_POINTS);
            createStartPointsTable(db);
            createEndPointsTable(db);
            version = newVersion;
        } else if (version == 2) {
            addBaiduLocationColumn(db, TABLE_START_POINTS);
            addBaiduLocationColumn(db, TABLE_END_POINTS);
            addContactColumn(db, TABLE_START_POINTS);
            addContactColumn(db, TABLE_END_POINTS);
            version++;
        }
        // These are separate ifs rather than else-ifs, so each step falls through to the next one
        // until the version is current.
        if (version == 3) {
            addRegionColumn(db, TABLE_START_POINTS);
            addRegionColumn(db, TABLE_END_POINTS);
            version++;
        }
        if (version == 4) {
            addJsonColumn(db, TABLE_START_POINTS);
            addJsonColumn(db, TABLE_END_POINTS);
            version++;
        }
        if (version == 5) {
            addIsCommonColumn(db, TABLE_START_POINTS);
            addIsCommonColumn(db, TABLE_END_POINTS);
            version++;
        }

        // Only logs when the chain did not reach newVersion, for example if the version were
        // raised without a matching step. No exception is thrown, and the database opens with
        // whatever columns exist.
        if (version != newVersion) {
            Log.e(TAG, "failed to upgrade version " +
                    version + " to version " + newVersion);
        }
        AppMethodBeat.o(4800511);
    }

    private void dropTable(SQLiteDatabase db, String table) {
        AppMethodBeat.i(4757814);
        // A null or empty name makes the method return without running any SQL.
        if (TextUtils.isEmpty(table)) {
            AppMethodBeat.o(4757814);
            return;
        }

        String dropStartTable = "drop table if exists " + table;
        db.execSQL(dropStartTable);
        AppMethodBeat.o(4757814);
    }

    private void addBaiduLocationColumn(SQLiteDatabase db, String table) {
        AppMethodBeat.i(2136242680);
        // ADD COLUMN fails in SQLite if the column already exists, so each step must run only
        // once, which the version chain in onUpgrade ensures.
        if (!tabbleIsExist(db,table)) {
            AppMethodBeat.o(2136242680);
            return;//数据库中不存在该表,跳出方法
        }
        String dropStartTable_baidu_lat = "ALTER TABLE " + table + " ADD COLUMN baidu_lat double";
        String dropStartTable_baidu_lng = "ALTER TABLE " + table + " ADD COLUMN baidu_lng double";
        // SQLite's ALTER TABLE adds one column per statement, so each column needs its own execSQL
        // call. Existing rows get NULL in the new columns.
        db.execSQL(dropStartTable_baidu_lat);
        db.execSQL(dropStartTable_baidu_lng);
        AppMethodBeat.o(2136242680);
    }

    private void addContactColumn(SQLiteDatabase db, String table) {
        AppMethodBeat.i(1660770408);
        if (!tabbleIsExist(db,table)) {
            AppMethodBeat.o(1660770408);
            return;//数据库中不存在该表,跳出方法
        }
        // Adds the three contact columns as part of the version 2 step.
        String dropStartTable_contact_name =
                "ALTER TABLE " + table + " ADD COLUMN contact_name TEXT";
        db.execSQL(dropStartTable_contact_name);

        String dropStartTable_contact_phone =
                "ALTER TABLE " + table + " ADD COLUMN contact_phone TEXT";
        db.execSQL(dropStartTable_contact_phone);

        String dropStartTable_contact_floor =
                "ALTER TABLE " + table + " ADD COLUMN contact_floor TEXT";
        db.execSQL(dropStartTable_contact_floor);
        AppMethodBeat.o(1660770408);
    }

    private void addRegionColumn(SQLiteDatabase db, String table) {
        AppMethodBeat.i(306165091);
        if (!tabbleIsExist(db,table)) {
            AppMethodBeat.o(306165091);
            return;//数据库中不存在该表,跳出方法
        }
        String dropStartTable_contact_name =
                "ALTER TABLE " + table + " ADD COLUMN region TEXT";
        // Runs in the step from version 3 to 4.
        db.execSQL(dropStartTable_contact_name);
        AppMethodBeat.o(306165091);
    }

    private void addJsonColumn(SQLiteDatabase db, String table) {
        AppMethodBeat.i(4502234);
        if (!tabbleIsExist(db,table)) {
            AppMethodBeat.o(4502234);
            return;//数据库中不存在该表,跳出方法
        }
        String dropStartTable_contact_name =
                "ALTER TABLE " + table + " ADD COLUMN json TEXT";
        // Runs in the step from version 4 to 5.
        db.execSQL(dropStartTable_contact_name);
        AppMethodBeat.o(4502234);
    }

    private void addIsCommonColumn(SQLiteDatabase db, String table) {
        AppMethodBeat.i(57895931);
        if (!tabbleIsExist(db,table)) {
            AppMethodBeat.o(57895931);
            return;//数据库中不存在该表,跳出方法
        }
        String dropStartTable_contact_name =
                "ALTER TABLE " + table + " ADD COLUMN is_common integer";
        // Runs in the final step from version 5 to 6. Rows that already exist read is_common as
        // NULL rather than 0.
        db.execSQL(dropStartTable_contact_name);
        AppMethodBeat.o(57895931);
    }

    /**
     * 检查数据库中是否已经存在这个表。
     */
    public boolean tabbleIsExist(SQLiteDatabase db,String tableName)
    {
        AppMethodBeat.i(707568946);
        boolean result = false;
        // A null name counts as absent. Any other name is trimmed before the lookup.
        if (tableName == null) {
            AppMethodBeat.o(707568946);
            return false;
        }
        Cursor cursor = null;
        try {
            // count(*) always returns exactly one row, so the value is 0 when no table of that
            // name is listed in sqlite_master.
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name =? ";
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            if(cursor.moveToNext()){
                int count = cursor.getInt(0);
                if(count>0){
                    result = true;
                }
            }
            Log.i("tabbleIsExist","=========="+result);
        } catch (Exception e) {
        }  finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        AppMethodBeat.o(707568946);
        return result;
    }
}
