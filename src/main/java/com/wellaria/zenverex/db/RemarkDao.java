/*
 * Stores recent remarks, at most six after each insert. Re-inserting a remark deletes its old
 * copy, so it moves to the end. Past six, the first row is deleted by its text, and clearAll also
 * resets the id counter.
 */
package com.wellaria.zenverex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 备注历史记录的dao。
 */
public class RemarkDao {
	private RemarkDBHelper dbHelper;
	public RemarkDao(){
		dbHelper = new RemarkDBHelper();
	}
	
	public long insert(String content){
		long ret = -1;
		// Empty content returns -1 without opening the database.
		if (StringUtils.isEmpty(content)) {
			return ret;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		Cursor cursor = db.rawQuery("select * from " + RemarkDBHelper.TABLE_NAME +" where " + RemarkDBHelper.CONTENT + "=?", new String[]{content});
		
		//查询有重复的则先删除重复的
		if(cursor.moveToNext()){
			// Deleting by content removes every copy, which keeps contents unique.
			deleteByContent(content);
		}
		cursor.close();
		
		ContentValues values = new ContentValues();
		values.put(RemarkDBHelper.CONTENT, content);

		ret = db.insert(RemarkDBHelper.TABLE_NAME, null, values);

		
		//如果超过6条就进行删除更早的
		cursor = db.query(RemarkDBHelper.TABLE_NAME, null, null, null, null, null, null);
		if(cursor.moveToNext()){
			if(cursor.getCount()>6){
				String tmpContent = cursor.getString(1);
				deleteByContent(tmpContent);
			}
		}
		cursor.close();
		db.close();
		return ret;
	}
	
	
	public long deleteByContent(String content){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long ret = db.delete(RemarkDBHelper.TABLE_NAME, RemarkDBHelper.CONTENT+"=?", new String[]{content});
		return ret;
	}
	
	
	public List<String> getAllRemarks(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.query(RemarkDBHelper.TABLE_NAME, null, null, null, null, null, null);
		List<String> remarks = new ArrayList<String>();
		while(c.moveToNext()){
			// Remarks come back in query order, without the reversal ApointDao applies.
			remarks.add(c.getString(1));
		}
		c.close();
		db.close();
		return remarks;
	}
	
	
	public void clearAll() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
	    db.execSQL("delete from "+RemarkDBHelper.TABLE_NAME);
	    // Clearing the sqlite_sequence entry makes autoincrement ids start over after the table is
	    // emptied.
	    db.execSQL("delete from sqlite_sequence where name=?", new String[]{RemarkDBHelper.TABLE_NAME});
		db.close();
	}
	

	public int getCount(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("select * from "+RemarkDBHelper.TABLE_NAME,null);
		int count = c.getCount();
		c.close();
		return count;
	}

}
