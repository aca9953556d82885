/*
 * Keeps small cached configuration strings in a single-table SQLite database, holding one content
 * string and version per integer type. Before every open, init copies a bundled asset of the same
 * name into the app's databases directory if no file exists there yet. Each public call is
 * synchronized on the singleton, opens the database through getDb, does one read or write and
 * closes it again. insert calls query and update while already holding the lock, which works
 * because Java monitors are reentrant.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.MapLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: 城市配置数据缓存数据库管理类
 */
public class ArriveCityDao {

    private static final String TAG = "ArriveCityDao";
    private static final String DB_NAME_CITY = "city.db";
    private final ArriveCityDbHelper mCityDbHelper;

    /**
     * Holder class whose static field the JVM initializes on first access, so the one instance is
     * built lazily and only once, even when threads call getInstance at the same time.
     */
    public static class SingleHolder {
        static ArriveCityDao INSTANCE = new ArriveCityDao();

        private SingleHolder() {
        }
    }

    private ArriveCityDao() {
        mCityDbHelper = new ArriveCityDbHelper(DB_NAME_CITY);
    }

    public static ArriveCityDao getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Runs init first so the asset copy exists at its path before the helper opens the database by
     * name. If opening fails, it logs whether the file and its folder exist, their read and write
     * flags and both storage permissions, then rethrows the same exception.
     */
    private synchronized SQLiteDatabase getDb() {
        String dbPath = init();
        SQLiteDatabase db;
        try {
            db = mCityDbHelper.getWritableDatabase();
        } catch (Exception e) {
            File file = new File(dbPath);
            String permissionInfo = "WRITE_EXTERNAL_STORAGE:" +
                    (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) +
                    " READ_EXTERNAL_STORAGE:" +
                    (ContextCompat.checkSelfPermission(AppContextHolder.getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
            MapLogger.info(TAG, "file.exists:" + file.exists() + " file.parent.exists:" + file.getParentFile().exists() +
                    " file.canRead:" + file.canRead() + " file.canWrite():" + file.canWrite() + " " + permissionInfo);
            throw e;
        }
        return db;
    }

    /**
     * 更新数据
     */
    private synchronized void update(int version, int type, String content) {
        MapLogger.info(TAG, "update version = [" + version + "], type = [" + type + "], content = [" + content + "]");
        SQLiteDatabase db = getDb();
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put(ArriveCityDbHelper.CONTENT, content);
        // Changes version and content of every row whose type matches and leaves the type column
        // as is; when no row matches, nothing is created.
        db.update(ArriveCityDbHelper.TABLE_NAME, values, "type = ?", new String[]{type + ""});
        db.close();
    }

    /**
     * 获取对应type的版本
     *
     * @param type 类型
     * @return 版本
     */
    public synchronized int getVersion(int type) {
        MapLogger.info(TAG, "getVersion type = " + type);
        int version = 0;
        SQLiteDatabase db = getDb();
        Cursor cursor = db.rawQuery("select * from " + ArriveCityDbHelper.TABLE_NAME + " where type=" + type, null);
        // Reads column 1 of the first matching row, which is version given the column order id,
        // version, type, content; returns 0 when no row has this type.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            version = cursor.getInt(1);
        }
        cursor.close();
        db.close();
        return version;
    }

    /**
     * 拷贝assets文件到包名目录下
     */
    public String init() {
        MapLogger.debug(TAG, "init this = " + this);
        InputStream is = null;
        FileOutputStream fos = null;
        // The path is the parent of filesDir plus /databases/city.db, the place the asset copy is
        // written to and the file getDb reports on when opening fails.
        String dbPath = AppContextHolder.getApplication().getFilesDir().getParent() + "/databases/" + DB_NAME_CITY;
        File file = new File(dbPath);
        // Copies only when the file is absent, so an existing database, including rows written by
        // insert, is never replaced by the asset.
        if (!file.exists()) {
            if (file.getParentFile() != null) {
                if (!file.getParentFile().exists()) {
                    boolean status = file.getParentFile().mkdirs();
                    MapLogger.info(TAG, "mkdir status = " + status);
                }
                try {
                    // Copy errors are printed and the partial file is deleted; the path is returned either way.
                    fos = new FileOutputStream(dbPath);
                    is = AppContextHolder.getApplication().getAssets().open(DB_NAME_CITY);
                    // Reads the asset in 8 KB chunks; passing count to write means the last,
                    // partly filled buffer adds only the bytes actually read.
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    is.close();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return dbPath;
    }

    /**
     * 插入数据，如果有值则更新数据
     */
    public synchronized void insert(int version, int type, String content) {
        MapLogger.info(TAG, "insert version = [" + version + "], type = [" + type + "], content = [" + content + "]");
        // Null or empty content is dropped without any write.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Whether a row exists is judged by non-empty stored content. A hit is updated in place;
        // otherwise a new row is inserted with the given type.
        String old = query(type);
        if (!TextUtils.isEmpty(old)) {
            update(version, type, content);
            return;
        }
        SQLiteDatabase db = getDb();
        ContentValues values = new ContentValues();
        values.put("version", version);
        values.put("type", type);
        values.put(ArriveCityDbHelper.CONTENT, content);
        db.insert(ArriveCityDbHelper.TABLE_NAME, null, values);
        db.close();
    }

    /**
     * 获取对应type的内容
     */
    public synchronized String query(int type) {
        MapLogger.info(TAG, "query type = " + type);
        SQLiteDatabase db = getDb();
        String content = "";
        Cursor cursor = db.rawQuery("select * from " + ArriveCityDbHelper.TABLE_NAME + " where type=" + type, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Column 3 is content. Returns an empty string when no row matches, which insert
            // treats the same as having no row.
            content = cursor.getString(3);
        }
        cursor.close();
        db.close();
        return content;
    }

}
