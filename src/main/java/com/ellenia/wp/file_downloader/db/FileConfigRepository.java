/*
 * Stores and reads per-download configuration records in the SQLite table hd_file_download_buffer
 * through a lazily created singleton. Every data method first calls ensureHelper, which falls back
 * to the Foundation application context and builds the helper once, then opens a writable
 * database. Reads map each row to a FileConfigBuffer through transDataByCursor, writes upsert
 * every field with INSERT OR REPLACE, and deletes filter by file type. The data methods are
 * synchronized on the singleton, so they run one at a time. Any failure is caught and logged
 * together with whether the database file exists, and the caller gets an empty or partial list,
 * null, or no change.
 */
package com.ellenia.wp.file_downloader.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ellenia.wp.file_downloader.FileConfigLogger;
import com.ellenia.wp.foundation.Foundation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileConfigRepository implements FileConfigDataSource {

    private final static String TAG = FileConfigRepository.class.getSimpleName();
    /**
     * Stays null until a context is available; volatile so a helper created through the
     * unsynchronized setContext is visible to the synchronized data methods.
     */
    private volatile FileConfigDBHelper helper;
    private volatile Context mContext;
    /**
     * Only used to report whether the database file exists when a failure is logged; the helper is
     * built here without it.
     */
    private static final String DB_NAME = "file_config.db";

    /**
     * Volatile is needed for the double-checked locking in getInstance, so a thread that skips the
     * lock never sees a partly constructed repository.
     */
    private static volatile FileConfigRepository instance;

    /**
     * setContext both stores the application context and creates the helper, so the first
     * getInstance call also prepares the database helper.
     */
    private FileConfigRepository() {
        setContext(Foundation.getWPFApplication().getApplicationContext());
    }

    /**
     * Each step runs only when its field is still null, so repeated calls do nothing once both are
     * set; if no context can be found, helper stays null.
     */
    private void ensureHelper() {
        if (mContext == null) {
            mContext = Foundation.getWPFApplication().getApplicationContext();
        }
        if (mContext != null && helper == null) {
            helper = new FileConfigDBHelper(mContext);
        }
    }

    public static FileConfigRepository getInstance(){
        if(instance == null){
            synchronized (FileConfigRepository.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a repository.
                if (instance == null) {
                    instance = new FileConfigRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the row the cursor currently points at without moving it; columns are found by name,
     * so the column order of SELECT * does not matter.
     */
    private FileConfigBuffer transDataByCursor(Cursor cursor){
        FileConfigBuffer fileConfigBuffer = new FileConfigBuffer();
        fileConfigBuffer.setDownloadUrl(cursor.getString(cursor.getColumnIndex("download_url")));
        fileConfigBuffer.setLastFileMd5(cursor.getString(cursor.getColumnIndex("last_file_md5")));
        fileConfigBuffer.setFileMd5(cursor.getString(cursor.getColumnIndex("file_md5")));
        fileConfigBuffer.setFilePath(cursor.getString(cursor.getColumnIndex("file_path")));
        fileConfigBuffer.setFileType(cursor.getString(cursor.getColumnIndex("file_type")));
        fileConfigBuffer.setFileVersion(cursor.getInt(cursor.getColumnIndex("file_version")));
        fileConfigBuffer.setOldFileVersion(cursor.getInt(cursor.getColumnIndex("old_file_version")));
        fileConfigBuffer.setLastModified(cursor.getLong(cursor.getColumnIndex("last_modified")));
        fileConfigBuffer.setFileId(cursor.getString(cursor.getColumnIndex("file_id")));
        fileConfigBuffer.setSize(cursor.getLong(cursor.getColumnIndex("size")));
        fileConfigBuffer.setUrgentStatus(cursor.getInt(cursor.getColumnIndex("urgent_status")));
        fileConfigBuffer.setEncryptStatus(cursor.getInt(cursor.getColumnIndex("encrypt_status")));
        fileConfigBuffer.setEncryptSize(cursor.getLong(cursor.getColumnIndex("encrypt_size")));
        fileConfigBuffer.setEncryptFileMd5(cursor.getString(cursor.getColumnIndex("encrypt_file_md5")));
        fileConfigBuffer.setDecryptKey(cursor.getString(cursor.getColumnIndex("decrypt_key")));
        return fileConfigBuffer;
    }

    @Override
    public synchronized List<FileConfigBuffer> getAllData() {
        ensureHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        List<FileConfigBuffer> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM hd_file_download_buffer", null);
            while (cursor.moveToNext()) {
                // Rows are added as they are read, so if a later row fails the method returns the
                // rows read before the failure.
                list.add(transDataByCursor(cursor));
            }
        } catch (Exception e) {
            // When no context is held the flag is reported as true rather than checked.
            boolean dbisexist = mContext != null ? mContext.getDatabasePath(DB_NAME).exists() : true;
            FileConfigLogger.log(TAG + " getAllData() e="+e.getMessage() + ";"+" databaseIsExist = "+dbisexist);
        } finally {
            // The cursor is still null here if rawQuery threw, and the helper's close is given it
            // anyway.
            helper.close(cursor);
        }
        return list;
    }

    @Override
    public synchronized List<FileConfigBuffer> getDataByDownloadUrl(String downloadUrl) {
        ensureHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        String selectionArgs[] = new String[]{downloadUrl};
        // A CopyOnWriteArrayList lets callers change the list while iterating it without a
        // ConcurrentModificationException.
        List<FileConfigBuffer> list = new CopyOnWriteArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM hd_file_download_buffer WHERE download_url=?", selectionArgs);
            while (cursor.moveToNext()) {
                list.add(transDataByCursor(cursor));
            }
        } catch (Exception e) {
            boolean dbisexist = mContext != null ? mContext.getDatabasePath(DB_NAME).exists() : true;
            FileConfigLogger.log(TAG + " getDataByDownloadUrl() e="+e.getMessage() + ";"+" databaseIsExist = "+dbisexist);
        } finally {
            helper.close(cursor);
        }
        return list;
    }

    @Override
    public synchronized void updateFileConfigBuffer(FileConfigBuffer fileConfigBuffer) {
        ensureHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            // A row that conflicts on a unique key is deleted and replaced; the array order must
            // match the column list, e.g. size is the eighth value and last_modified the
            // fifteenth.
            db.execSQL("INSERT OR REPLACE INTO hd_file_download_buffer(download_url,last_file_md5,file_md5,file_path,file_type,file_version,old_file_version,size,file_id,encrypt_size,urgent_status,encrypt_status,encrypt_file_md5,decrypt_key,last_modified)VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            fileConfigBuffer.getDownloadUrl(),
                            fileConfigBuffer.getLastFileMd5(),
                            fileConfigBuffer.getFileMd5(),
                            fileConfigBuffer.getFilePath(),
                            fileConfigBuffer.getFileType(),
                            fileConfigBuffer.getFileVersion(),
                            fileConfigBuffer.getOldFileVersion(),
                            fileConfigBuffer.getSize(),
                            fileConfigBuffer.getFileId(),
                            fileConfigBuffer.getEncryptSize(),
                            fileConfigBuffer.getUrgentStatus(),
                            fileConfigBuffer.getEncryptStatus(),
                            fileConfigBuffer.getEncryptFileMd5(),
                            fileConfigBuffer.getDecryptKey(),
                            fileConfigBuffer.getLastModified()
                    });
        } catch (Exception e) {
            boolean dbisexist = mContext != null ? mContext.getDatabasePath(DB_NAME).exists() : true;
            FileConfigLogger.log(TAG + " updateFileConfigBuffer() e="+e.getMessage() + ";"+" databaseIsExist = "+dbisexist);
        }
    }

    @Override
    public synchronized void clearDataByFileType(String fileType) {
        ensureHelper();
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            String whereClause = "file_type=?";
            // String.valueOf turns a null fileType into the text "null", so only rows whose type
            // is that literal text are deleted.
            String[] whereArgs = new String[]{ String.valueOf(fileType)};
            // Removes every row of that type; no matching row is not an error.
            db.delete("hd_file_download_buffer", whereClause, whereArgs);
        } catch (Exception e) {
            boolean dbisexist = mContext != null ? mContext.getDatabasePath(DB_NAME).exists() : true;
            FileConfigLogger.log(TAG + " clearDataByFileType() e="+e.getMessage() + ";"+" databaseIsExist = "+dbisexist);
        }
    }

    @Override
    public synchronized FileConfigBuffer getDataByFileType(String fileType) {
        ensureHelper();
        if (TextUtils.isEmpty(fileType)) {
            return null;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String selectionArgs[] = new String[]{fileType};
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM hd_file_download_buffer WHERE file_type=?", selectionArgs);
            if (null == cursor || !cursor.moveToFirst()){
                return null;
            }
            // The finally block still runs after this return, so the cursor is closed only once
            // the buffer has been built.
            return  transDataByCursor(cursor);
        } catch (Exception e) {
            boolean dbisexist = mContext != null ? mContext.getDatabasePath(DB_NAME).exists() : true;
            FileConfigLogger.log(TAG + " getDataByFileType() e="+e.getMessage() + ";"+" databaseIsExist = "+dbisexist);
        } finally {
            helper.close(cursor);
        }
        return null;
    }

    /**
     * Keeping the application context avoids holding on to an Activity; a null context keeps the
     * current one, and a helper already built keeps the context it was made with.
     */
    public void setContext(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        ensureHelper();
    }
}
