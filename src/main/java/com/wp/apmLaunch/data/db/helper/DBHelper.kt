/*
 * Opens the app_start_reports.db SQLite file and creates the single table that DBManager uses,
 * with an autoincrement id, JSON text and a time column.
 */
package com.wp.apmLaunch.data.db.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelper(context: Context) : SQLiteOpenHelper(
    context, DATABASE_NAME, null, DATABASE_VERSION
) {

    /**
     * AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // 创建表结构
        val createTable = """
            CREATE TABLE $TABLE_NAME (
                $COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_DATA TEXT NOT NULL,
                $COLUMN_TIME INTEGER
            )
            """
        db?.execSQL(createTable)
    }

    /**
     * Any version change drops the table and rebuilds it empty, so stored events are lost.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        db?.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "app_start_reports.db"
        private const val DATABASE_VERSION = 1
        const val TABLE_NAME = "start_events"
        const val COLUMN_ID = "id"
        const val COLUMN_DATA = "data"
        const val COLUMN_TIME = "time"
    }
}
