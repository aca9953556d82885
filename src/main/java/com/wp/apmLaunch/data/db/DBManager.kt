/*
 * Keeps launch events in a local SQLite table, saving each string map as JSON text together with
 * the current time, and lets callers list the events, delete one by row id or clear them all.
 * Every method goes through one DBHelper that is created lazily on first use, so the Foundation
 * application context must exist by then. Insert, delete and clear print any exception and carry
 * on, and insert returns -1 when it fails.
 */
package com.wp.apmLaunch.data.db

import android.content.ContentValues
import com.ellenia.wp.foundation.Foundation
import com.google.gson.Gson
import com.wp.apmCommon.utils.TimeUtil
import com.wp.apmLaunch.data.db.helper.DBHelper

object DBManager {
    private val dbHelper: DBHelper by lazy {
        DBHelper(Foundation.getWPFApplication().applicationContext!!)
    }

    /**
     * 插入数据到数据库
     * @param data 启动事件数据，以json字符串保存
     *
     * @return 插入数据的行ID
     */
    fun insertStartEvent(data: Map<String, String>): Long {
        return try {
            val db = dbHelper.writableDatabase
            val values = ContentValues().apply {
                // Gson turns a map such as a to 1 into the JSON text {"a":"1"}, which
                // getAllStartEvents hands back without parsing.
                put(DBHelper.COLUMN_DATA, Gson().toJson(data))
                put(DBHelper.COLUMN_TIME, TimeUtil.getCurrentTime())
            }
            // Returns the new row id, which is the same value deleteStartEventById takes.
            db.insert(DBHelper.TABLE_NAME, null, values)
        } catch (e: Exception) {
            e.printStackTrace()
            -1 // 插入失败返回-1
        }
    }

    /**
     * 根据ID删除数据
     * @param id 数据的ID
     */
    fun deleteStartEventById(id: Long) {
        // Negative ids, such as the -1 from a failed insert, delete nothing.
        if (id < 0 || dbHelper == null) {
            return
        }
        try {
            val db = dbHelper.writableDatabase
            db.delete(DBHelper.TABLE_NAME, "${DBHelper.COLUMN_ID} = ?", arrayOf(id.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 清空所有数据
     */
    fun clearAllStartEvents() {
        try {
            val db = dbHelper.writableDatabase
            db.delete(DBHelper.TABLE_NAME, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取所有数据
     * @return 所有数据的列表（ID, 时间, 数据）
     */
    fun getAllStartEvents(): List<Triple<Long, Long, String>> {
        val dataList = mutableListOf<Triple<Long, Long, String>>()
        val db = dbHelper.readableDatabase
        val cursor = db.rawQuery("SELECT * FROM ${DBHelper.TABLE_NAME}", null)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndexOrThrow(DBHelper.COLUMN_ID))
            val content = cursor.getString(cursor.getColumnIndexOrThrow(DBHelper.COLUMN_DATA))
            val time = cursor.getLong(cursor.getColumnIndexOrThrow(DBHelper.COLUMN_TIME))
            // The Triple order is id, time, data, which differs from the column order.
            dataList.add(Triple(id, time, content))
        }
        cursor.close()
        return dataList
    }
}
