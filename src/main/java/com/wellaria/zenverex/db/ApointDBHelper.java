/*
 * Opens HLLApoints1.db at version 2 and creates the apoints table of saved points. Both the DAO
 * and the upgrade read its columns by position. A version-1 database is upgraded in place: every
 * row is read, its coordinates are passed through LatlngUtils.wgs84ToBd09, the table is emptied
 * and the rows are re-inserted.
 */
package com.wellaria.zenverex.db;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import com.wellaria.zenverex.model.SearchItem;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.common.utils.LatlngUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史陆点的数据库
 */
public class ApointDBHelper extends SQLiteOpenHelper{

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade for existing databases.
	 */
	private static final int DATABASE_VERSION = 2;
	public static final String TABLE_NAME = "apoints";
	public static final String ID = "id";
	public static final String CITY = "city";
	public static final String NAME = "name";
	public static final String ADDRESS = "address";
	public static final String HOUSE_NUMBER = "house_number";
	public static final String CONTACT_NAME = "contact_name";
	public static final String PHONE = "phone";
	public static final String LAT = "lat"; //纬度
	public static final String LNG = "lng"; //经度
	
	/**
	 * Takes the app-wide context from ZenverexUtils, so callers need none.
	 */
	public ApointDBHelper() {
		super(ZenverexUtils.getContext(), "HLLApoints1.db", null, DATABASE_VERSION);
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order is a contract: readers use indices 0 to 8 (id, city, name, address,
		// house_number, contact_name, phone, lat, lng). updatetime sits at index 9 and is never
		// put by the inserts here, so it stays null.
		StringBuilder str = new StringBuilder();
		str.append("create table ");
		str.append(TABLE_NAME);
		str.append("(");
		str.append(ID);
		str.append(" integer primary key autoincrement,");
		str.append(CITY);
		str.append(" varchar(10),");
		str.append(NAME);
		str.append(" varchar(10),");
		str.append(ADDRESS);
		str.append(" varchar(100),");
		str.append(HOUSE_NUMBER);
		str.append(" varchar(20),");
		str.append(CONTACT_NAME);
		str.append(" varchar(10),");
		str.append(PHONE);
		str.append(" varchar(12),");
		str.append(LAT);
		str.append(" double,");
		str.append(LNG);
		str.append(" double,");
		str.append("updatetime integer");
		str.append(")");
		db.execSQL(str.toString());		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		HllLog.i("onUpgrade", "oldVersion="+oldVersion+"newVersion="+newVersion);
		//数据库版本更新了，进行缓存的转换
		if(oldVersion == 1 && newVersion >= 2){
			Cursor c = db.query(TABLE_NAME, null, null, null, null, null, null);
			List<SearchItem> items = new ArrayList<SearchItem>();
			while(c.moveToNext()){
				HllLog.i("onUpgrade", "查询出来的数据"+c.toString());
				SearchItem item = new SearchItem();
				item.setId(c.getInt(0));
				item.setCity_name(c.getString(1));
				item.setName(c.getString(2));
				item.setAddress(c.getString(3));
				item.setHouseNumber(c.getString(4));
				item.setContact_name(c.getString(5));
				item.setContact_phone_no(c.getString(6));
				// Column 7 (lat) is passed first and column 8 (lng) second, and the converted
				// Location supplies both values back.
				Location location = LatlngUtils.wgs84ToBd09(c.getDouble(7), c.getDouble(8));
				item.setLat(location.getLatitude());
				item.setLon(location.getLongitude());
				item.setHistory(true);
				items.add(item);
			}
			c.close();
			//清空原来的数据
			db.execSQL("delete from "+TABLE_NAME);
			for (int i = 0; i < items.size(); i++) {
				SearchItem item = items.get(i);
				HllLog.i("onUpgrade", "添加的数据"+item.toString());
		        ContentValues values = new ContentValues();
		        values.put(ApointDBHelper.CITY, item.getCity_name());
		        values.put(ApointDBHelper.NAME, item.getName());
		        values.put(ApointDBHelper.ADDRESS, item.getAddress());
		        values.put(ApointDBHelper.HOUSE_NUMBER, item.getHouseNumber());
		        values.put(ApointDBHelper.CONTACT_NAME, item.getContact_name());
		        values.put(ApointDBHelper.PHONE, item.getContact_phone_no());
		        values.put(ApointDBHelper.LAT, item.getLat());
		        values.put(ApointDBHelper.LNG, item.getLon());
		        db.insert(TABLE_NAME, null, values);
			}
		}
	}

}
