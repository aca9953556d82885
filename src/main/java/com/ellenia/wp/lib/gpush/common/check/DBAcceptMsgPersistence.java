/*
 * Records which push messages were already accepted, in a SQLite table keyed by topic, business
 * tag and message id, so a repeat delivery can be detected. put inserts a key with a timestamp,
 * contains looks the key up, and removeInvalid deletes rows older than a fixed window. Each call
 * opens the database through the nested helper and stores it in db, which close later closes.
 * Without a Context the helper is never created and every operation does nothing, contains
 * returning false. Errors are logged and swallowed rather than thrown.
 */
package com.ellenia.wp.lib.gpush.common.check;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.utils.NtpUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DBAcceptMsgPersistence implements AcceptMsgPersistence
{
    private final static String ACCEPT_MESSAGE_TABLE_NAME = "MqttAcceptMessageTable";
    private final static String ACCEPT_MESSAGE_KEY = "msgKey";
    private final static String ACCEPT_MESSAGE_TIME = "msgTime";

    /**
     * Last handle returned by getWritableDatabase; reassigned on every operation and null until
     * the first one, in which case close does nothing.
     */
    private SQLiteDatabase db = null;
    private DBAcceptMsgPersistenceHelper mqttDb = null;

    public DBAcceptMsgPersistence(Context context) {
        AppMethodBeat.i(4850830);
        // A null context leaves mqttDb null; the SQLiteOpenHelper constructor does not open the
        // file, so opening errors surface later inside each method's catch.
        if (context != null) {
            mqttDb = new DBAcceptMsgPersistenceHelper(context);
        }

        if (mqttDb == null) {
            GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence() open dbhelper failed..");
        }
        AppMethodBeat.o(4850830);
    }

    @Override
    public void close() {
        AppMethodBeat.i(4463031);
        if (db != null) {
            db.close();
        }
        AppMethodBeat.o(4463031);
    }

    @Override
    public boolean contains(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(4821930);
        boolean ret = false;
        Cursor cursor = null;
        // bizTag is not checked, so it may be empty; an empty topic or msgId, or a missing helper,
        // yields false without touching the database.
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId) && mqttDb != null) {
            try {
                // Same key format that put writes, e.g. topic t, bizTag b and msgId 7 give t_b_7.
                String msgKey = TextUtils.join("_", new String[]{topic, bizTag, msgId});
                String selection = ACCEPT_MESSAGE_KEY + "=?";
                String selectionArgs[] = new String[] {msgKey};
                db = mqttDb.getWritableDatabase();
                cursor = db.query(ACCEPT_MESSAGE_TABLE_NAME, null,
                        selection, selectionArgs, null, null, null);
                int count = 0;
                // msgKey is the primary key, so at most one row can match; the loop over further
                // rows only logs them.
                if (cursor != null && cursor.moveToFirst()) {
                    count = cursor.getCount();
                    String keyValue = cursor.getString(cursor.getColumnIndex(ACCEPT_MESSAGE_KEY));
                    long timeValue = cursor.getLong(cursor.getColumnIndex(ACCEPT_MESSAGE_TIME));
                    GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence contains() find msgKey=" + keyValue + ",msgTime=" + timeValue);
                    while (cursor.moveToNext()) {
                        keyValue = cursor.getString(cursor.getColumnIndex(ACCEPT_MESSAGE_KEY));
                        timeValue = cursor.getLong(cursor.getColumnIndex(ACCEPT_MESSAGE_TIME));
                        GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence contains() find msgKey=" + keyValue + ",msgTime=" + timeValue);
                    }
                }
                // Any exception skips this line and leaves ret false, so a failed lookup reports
                // the message as new.
                ret = count > 0;
            }catch (Throwable t) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence contains() error=" + t.getMessage());
            }finally {
                // Only the cursor is closed here; the database handle stays open in db until
                // close.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        AppMethodBeat.o(4821930);
        return ret;
    }

    @Override
    public void put(String topic, String bizTag, String msgId) {
        AppMethodBeat.i(4600877);
        // An empty topic or msgId, or no helper, makes put a no-op.
        if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(msgId)) {
            if (mqttDb == null) {
                AppMethodBeat.o(4600877);
                return;
            }
            try {
                db = mqttDb.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(ACCEPT_MESSAGE_KEY, TextUtils.join("_", new String[]{topic, bizTag, msgId}));
                // Time is stored as aerialNow()/1000, the same unit removeInvalid computes its
                // cutoff in.
                values.put(ACCEPT_MESSAGE_TIME, NtpUtil.aerialNow() / 1000);
                // insertOrThrow raises a constraint error for a key already present; the catch
                // logs it, so the first timestamp is kept and never refreshed.
                db.insertOrThrow(ACCEPT_MESSAGE_TABLE_NAME, null, values);
            }catch (Throwable t) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence put() error=" + t.getMessage());
            }
        }
        AppMethodBeat.o(4600877);
    }

    @Override
    public void removeInvalid() {
        AppMethodBeat.i(4462045);
        // 默认3天前的需要移除
        if (mqttDb == null) {
            AppMethodBeat.o(4462045);
            return;
        }
        try {
            db = mqttDb.getWritableDatabase();
            long aerialNow = NtpUtil.aerialNow() / 1000;
            // Subtracts 259200 (3*24*3600), three days when the stored time is in seconds; a row
            // stamped exactly at the cutoff is deleted because the clause uses <=.
            long nowMsgTime = aerialNow  - (3 * 24 * 3600);
            String whereClause = ACCEPT_MESSAGE_TIME + "<=?";
            // The cutoff is bound as a selection argument rather than concatenated into the
            // clause.
            String whereArgs[] = new String[] {nowMsgTime + ""};
            int count = db.delete(ACCEPT_MESSAGE_TABLE_NAME, whereClause, whereArgs);
            GPushCommonManager.getInstance().logInDebug("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence removeInvalid() removeCount=" + count);
        }catch (Throwable t) {
            GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistence removeInvalid() error=" + t.getMessage());
        }
        AppMethodBeat.o(4462045);
    }

    /**
     * Opens or creates mqttAcceptMsg.db on first use and owns the table schema at version 1.
     */
    public static class DBAcceptMsgPersistenceHelper extends SQLiteOpenHelper{
        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "mqttAcceptMsg.db";
        private static final String TAG = "DBAcceptMsgPersistenceHelper";

        public DBAcceptMsgPersistenceHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            AppMethodBeat.i(4799789);
            try {
                // 创建table
                StringBuilder sb = new StringBuilder();
                // Builds CREATE TABLE MqttAcceptMessageTable(msgKey TEXT PRIMARY KEY, msgTime
                // INTEGER); the primary key is what makes a duplicate put fail.
                sb.append("CREATE TABLE " + ACCEPT_MESSAGE_TABLE_NAME + "(");
                sb.append(ACCEPT_MESSAGE_KEY + " TEXT PRIMARY KEY, ");
                sb.append(ACCEPT_MESSAGE_TIME + " INTEGER");
                sb.append(");");
                db.execSQL(sb.toString());
            }catch (SQLException ex) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistenceHelper onCreate() error=" + ex.getMessage());
            }
            AppMethodBeat.o(4799789);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AppMethodBeat.i(23975477);
            try {
                // 删除旧table
                String query = "DROP TABLE IF EXISTS " + ACCEPT_MESSAGE_TABLE_NAME;
                // Dropping and recreating means a version change discards every recorded key, so
                // earlier messages are no longer recognised as accepted.
                db.execSQL(query);
            }catch (SQLException ex) {
                GPushCommonManager.getInstance().log("gpush", LogLevel.middle, null, "DBAcceptMsgPersistenceHelper onCreate() error=" + ex.getMessage());
            }
            // 重新创建table
            onCreate(db);
            AppMethodBeat.o(23975477);
        }
    }
}
