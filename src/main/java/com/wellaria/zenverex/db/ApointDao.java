/*
 * Keeps a short history of points in the apoints table. insert removes an earlier row with the
 * same name, adds the new one, then trims one row once the table exceeds ten. getAllApoints
 * returns rows in reverse of query order. Each method opens the database through the shared
 * helper.
 */
package com.wellaria.zenverex.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.wellaria.zenverex.model.SearchItem;
import com.wellaria.zenverex.utils.HllLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 陆点历史记录的dao。
 */
public class ApointDao {
	private ApointDBHelper dbHelper;
	public ApointDao(){
		dbHelper = new ApointDBHelper();
	}
	
	public long insert(String city_name,String name,String address,String house_number,String contact_name,String phone,double lat,double lng){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		// Duplicates are matched on name only, and just the first match's id (column 0) is
		// removed.
		Cursor cursor = db.rawQuery("select * from " + ApointDBHelper.TABLE_NAME +" where " + ApointDBHelper.NAME + "=?", new String[]{name});
		
		//查询有重复的则先删除重复的
		if(cursor.moveToNext()){
			HllLog.i("aaaa", "insert lat="+lat+"    lng="+lng);
			// deleteById asks the same helper for a writable database, which gives back the
			// instance already open here.
			deleteById(cursor.getString(0));
		}
		
		ContentValues values = new ContentValues();
		values.put(ApointDBHelper.CITY, city_name);
		values.put(ApointDBHelper.NAME, name);
		values.put(ApointDBHelper.ADDRESS, address);
		values.put(ApointDBHelper.HOUSE_NUMBER, house_number);
		values.put(ApointDBHelper.CONTACT_NAME, contact_name);
		values.put(ApointDBHelper.PHONE, phone);
		values.put(ApointDBHelper.LAT, lat);
		values.put(ApointDBHelper.LNG, lng);
		
		// SQLiteDatabase.insert returns the new row id, or -1 on failure.
		long ret = db.insert(ApointDBHelper.TABLE_NAME, null, values);

		cursor.close();
		
		//如果超过10条就进行删除更早的
		cursor = db.query(ApointDBHelper.TABLE_NAME, null, null, null, null, null, null);
		if(cursor.moveToNext()){
			if(cursor.getCount()>10){
				String id = cursor.getString(0);
				deleteById(id);
			}
		}
		cursor.close();
		db.close();
		return ret;
	}
	

	/**
	 * Leaves the database open for the caller that is still using it.
	 */
	private int deleteById(String id){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int ret = db.delete(ApointDBHelper.TABLE_NAME, ApointDBHelper.ID+"=?", new String[]{id});
		return ret;
	}

	public List<SearchItem> getAllApoints(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.query(ApointDBHelper.TABLE_NAME, null, null, null, null, null, null);
		List<SearchItem> items = new ArrayList<SearchItem>();
		while(c.moveToNext()){
			SearchItem item = new SearchItem();
			item.setId(c.getInt(0));
			item.setCity_name(c.getString(1));
			item.setName(c.getString(2));
			item.setAddress(c.getString(3));
			item.setHouseNumber(c.getString(4));
			item.setContact_name(c.getString(5));
			item.setContact_phone_no(c.getString(6));
			item.setLat(c.getDouble(7));
			item.setLon(c.getDouble(8));
			item.setHistory(true);
			items.add(item);
		}
		c.close();
		db.close();
		// Reversing puts the rows read last first.
		Collections.reverse(items);
		return items;
	}


	public void clearAll() {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from "+ApointDBHelper.TABLE_NAME);
		db.close();
	}


	/**
	 * Counts by loading every row, and the database is left open.
	 */
	public int getCount() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("select * from "+ApointDBHelper.TABLE_NAME,null);
		int count = c.getCount();
		c.close();
		return count;
	}
}
