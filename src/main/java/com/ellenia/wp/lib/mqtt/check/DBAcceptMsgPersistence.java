/*
 * Records which messages have already been accepted, one SQLite row per message, so that repeats
 * can be spotted. Each call builds the row key from accountId, networkConnId and msgId joined with
 * underscores. put inserts that key with a timestamp from NtpUtil.aerialNow()/1000, contains looks
 * the key up, and removeInvalid deletes rows whose timestamp is 72*60*60 units or more behind the
 * current one. The nested helper creates the table on first open and rebuilds it empty on a
 * version change. Every data method refreshes the shared db field from the helper, and close
 * closes whichever handle was fetched last.
 */
package com.ellenia.wp.lib.mqtt.check;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.ellenia.wp.lib.mqtt.MqttLogger;
import com.ellenia.wp.lib.mqtt.log.LogLevel;
import com.ellenia.wp.lib.mqtt.utils.NtpUtil;

/**
 * msgId persistence backed by a SQLite table.
 */
public class DBAcceptMsgPersistence implements AcceptMsgPersistence {
    public static final String ACCEPT_MESSAGE_TABLE_NAME = "MqttAcceptMessageTable";

    /**
     * Primary key column, so each account, connection and message triple is stored at most once.
     */
    public static final String ACCEPT_MESSAGE_KEY = "msgKey";

    /**
     * Stored as NtpUtil.aerialNow()/1000; removeInvalid compares against the same scale.
     */
    public static final String ACCEPT_MESSAGE_TIME = "msgTime";

    /**
     * Null when the constructor got a null Context; every data method then returns at once, and
     * contains answers false.
     */
    public DBAcceptMsgPersistenceHelper mqttDb;
    /**
     * Holds the handle from the latest getWritableDatabase call; close acts on this one only, and
     * a later data call fetches a handle again from the helper.
     */
    public SQLiteDatabase db = null;

    public DBAcceptMsgPersistence(Context context) {
        mqttDb = null;
        if (context != null) {
            mqttDb = new DBAcceptMsgPersistenceHelper(context);
        }
        if (mqttDb == null) {
            MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistence() open dbhelper failed..");
        }
    }

    @Override
    public void close() {
        if (db != null) {
            db.close();
        }
    }

    @Override
    public boolean contains(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)
                || mqttDb == null) {
            return false;
        }
        // account_connId_msgId
        String key = accountId + "_" + networkConnId + "_" + msgId;
        String[] selectionArgs = {key};
        Cursor cursor = null;
        int count = 0;
        db = mqttDb.getWritableDatabase();
        try {
            cursor = db.query(ACCEPT_MESSAGE_TABLE_NAME
                    , null
                    , ACCEPT_MESSAGE_KEY + "=?"
                    , selectionArgs, null, null, null
            );
            // Since msgKey is the primary key, at most one row matches, so count is 0 or 1; the
            // rest of this block only logs what was found.
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getCount();
                // debug log
                String msgKey = cursor.getString(cursor.getColumnIndex(ACCEPT_MESSAGE_KEY));
                long time = cursor.getLong(cursor.getColumnIndex(ACCEPT_MESSAGE_TIME));
                MqttLogger.d(LogLevel.middle, "DBAcceptMsgPersistence contains() find msgKey=" + msgKey + ",msgTime=" + time);

                while (cursor.moveToNext()) {
                    msgKey = cursor.getString(cursor.getColumnIndex(ACCEPT_MESSAGE_KEY));
                    time = cursor.getLong(cursor.getColumnIndex(ACCEPT_MESSAGE_TIME));
                    MqttLogger.d(LogLevel.middle, "DBAcceptMsgPersistence contains() find msgKey=" + msgKey + ",msgTime=" + time);
                }
            }
        } catch (SQLException ex) {
            MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistence contains() error=" + ex.getMessage());
            // A failed query counts as not seen, so the caller treats the message as new.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }

    @Override
    public void put(String accountId, String networkConnId, String msgId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(networkConnId) || TextUtils.isEmpty(msgId)
                || mqttDb == null) {
            return;
        }
        db = mqttDb.getWritableDatabase();
        String key = accountId + "_" + networkConnId + "_" + msgId;
        ContentValues values = new ContentValues();
        values.put(ACCEPT_MESSAGE_KEY, key);
        values.put(ACCEPT_MESSAGE_TIME, NtpUtil.aerialNow() / 1000L);
        try {
            // A repeated key breaks the primary key; the SQLiteConstraintException this raises is
            // a SQLException, so it is only logged here and the first stored time is kept.
            db.insertOrThrow(ACCEPT_MESSAGE_TABLE_NAME, null, values);
        } catch (SQLException ex) {
            MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistence put() error=" + ex.getMessage());
        }
    }

    @Override
    public void removeInvalid() {
        if (mqttDb == null) {
            return;
        }
        db = mqttDb.getWritableDatabase();
        String whereString = ACCEPT_MESSAGE_TIME + "<=?";
        long now = NtpUtil.aerialNow() / 1000L;
        // entries older than 72 hours
        long before2d = now - 72 * 60 * 60;
        String whereArgs[] = {before2d + ""};
        try {
            int count = db.delete(ACCEPT_MESSAGE_TABLE_NAME, whereString, whereArgs);
            MqttLogger.d(LogLevel.middle,
                    "DBAcceptMsgPersistence removeInvalid() removeCount=" + count);
        } catch (SQLException ex) {
            MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistence removeInvalid() error=" + ex.getMessage());
        }
    }

    /**
     * msgId Persistence DB Helper
     */
    public static class DBAcceptMsgPersistenceHelper extends SQLiteOpenHelper {
        public static final String TAG = "DBAcceptMsgPersistenceHelper";

        public static final String DATABASE_NAME = "mqttAcceptMsg.db";

        /**
         * Raising this makes onUpgrade run on existing databases, which discards every stored key.
         */
        public static final int DATABASE_VERSION = 1;

        public DBAcceptMsgPersistenceHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StringBuilder createString = new StringBuilder();
            // TABLE
            createString.append("CREATE TABLE ")
                    .append(ACCEPT_MESSAGE_TABLE_NAME)
                    .append("(")
                    .append(ACCEPT_MESSAGE_KEY).append(" TEXT PRIMARY KEY, ")
                    .append(ACCEPT_MESSAGE_TIME).append(" INTEGER);");

            try {
                // If this fails the error is only logged; later queries on the missing table then
                // throw SQLException, which the data methods catch.
                db.execSQL(createString.toString());
            } catch (SQLException ex) {
                MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistenceHelper onCreate() error=" + ex.getMessage());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            /* drop table */
            StringBuilder dropString = new StringBuilder("DROP TABLE IF EXISTS ");
            try {
                dropString.append(ACCEPT_MESSAGE_TABLE_NAME);
                db.execSQL(dropString.toString());
            } catch (SQLException ex) {
                MqttLogger.e(LogLevel.middle, "DBAcceptMsgPersistenceHelper onCreate() error=" + ex.getMessage());
            }
            // Recreates the table empty after the drop.
            onCreate(db);
        }
    }

}
