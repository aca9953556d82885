/*
 * Defines the schema of the table of recently queried remote points, along with helpers that
 * inspect or extend it. onCreate builds the full table with the Baidu coordinate, contact, region
 * and json columns already present. The private column-adding methods each confirm that the table
 * exists and then issue ALTER TABLE statements. RemoteApointDao reads rows by column position, so
 * the column order in the create statement has to stay as it is.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

/**
 * 代表 远程查询点表
 */
public class RemoteApointDBHelper extends SQLiteOpenHelper {


    public static final String DBNAME = "HLLMapSdkSearchPoint.db";
    public final static String TABLE_REMOTE_ORDER_POINTS = "remoteorderpoints";
    public final static String POID = "poid";
    public final static String BAIDU_LAT = "baidu_lat";
    public final static String BAIDU_LNG = "baidu_lng";
    public final static String CONTACT_NAME = "contact_name";
    public final static String CONTACT_PHONE = "contact_phone";
    public final static String CONTACT_FLOOR = "contact_floor";
    public final static String REGION = "region";
    public final static String JSON = "json";

    public RemoteApointDBHelper(Context context) {
        super(context, DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createRemotePointsTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Counts sqlite_master entries of type table with the trimmed name. Returns true only for a
     * count above zero, and false for a null name or when the query throws, because the exception
     * is swallowed.
     */
    public boolean tabbleIsExist(SQLiteDatabase db, String tableName) {
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        boolean result = false;
        try {
            //查询sqlite的表文件
            StringBuilder sb = new StringBuilder();
            sb.append("select count(*) as c from Sqlite_master ");
            sb.append(" where type ='table' and name =? ");
            String sql = sb.toString();
            cursor = db.rawQuery(sql, new String[]{tableName.trim()});
            //如果当前表存在
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }

        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * 删除表
     */
    private void dropTable(SQLiteDatabase db, String tabName) {
        // An empty or null name is ignored; a table that does not exist is not an error because of
        // IF EXISTS.
        if (TextUtils.isEmpty(tabName)) {
            return;
        }
        db.execSQL("drop table if exists " + tabName);
    }

    /**
     * 创建缓存点表
     */
    private void createRemotePointsTable(SQLiteDatabase db) {

        // Column positions: id 0, poid 1, city 2, name 3, address 4, lat 5, lng 6, updatetime 7,
        // baidu_lat 8, baidu_lng 9, contact_name 10, contact_phone 11, contact_floor 12, region
        // 13, json 14.
        db.execSQL("CREATE TABLE IF NOT EXISTS remoteorderpoints(id integer primary key AutoIncrement," +
                "poid varchar(10) ,city varchar(10) ,name varchar(10),address varchar(100)," +
                "lat double,lng double,updatetime integer,baidu_lat double,baidu_lng double," +
                "contact_name TEXT,contact_phone TEXT,contact_floor TEXT,region TEXT,json TEXT" +
                ")");
    }

    /**
     * 增加百度坐标两列
     */
    private void addBaiduLocationColumn(SQLiteDatabase db, String tabName) {
        // Needs a table that lacks these columns: SQLite rejects ADD COLUMN for a name that is
        // already present, and the create statement above already includes both.
        if (!tabbleIsExist(db, tabName)) {
            return;
        }
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + BAIDU_LAT + " double");
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + BAIDU_LNG + " double");
    }

    /**
     * 增加联系人字段
     */
    private void addContactColumn(SQLiteDatabase db, String tabName) {
        // Adds the three TEXT columns one statement at a time, because an SQLite ALTER TABLE
        // statement adds a single column.
        if (!tabbleIsExist(db, tabName)) {
            return;
        }
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + CONTACT_NAME + " TEXT");
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + CONTACT_PHONE + " TEXT");
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + CONTACT_FLOOR + " TEXT");
    }

    /**
     * 增加region字段
     */
    private void addRegionColumn(SQLiteDatabase db, String tabName) {
        if (!tabbleIsExist(db, tabName)) {
            return;
        }
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + REGION + " TEXT");
    }

    /**
     * 增加json字段
     */
    private void addJsonColumn(SQLiteDatabase db, String tabName) {
        if (!tabbleIsExist(db, tabName)) {
            return;
        }
        db.execSQL("ALTER TABLE " + tabName + " ADD COLUMN " + JSON + " TEXT");
    }

}
