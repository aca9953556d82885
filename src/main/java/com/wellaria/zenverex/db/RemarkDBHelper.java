/*
 * Opens remark.db at version 1 with one table of remark texts. The text sits at column index 1
 * after the autoincrement id.
 */
package com.wellaria.zenverex.db;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


/**
 * 备注数据库记录。
 */
public class RemarkDBHelper extends SQLiteOpenHelper{

	private static final int DATABASE_VERSION = 1;
	public static final String TABLE_NAME = "remark";
	public static final String CONTENT = "content";
	public RemarkDBHelper() {
		super(ZenverexUtils.getContext(), "remark.db", null, DATABASE_VERSION);
	}

	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS lets this run harmlessly against an existing table.
		db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_NAME+"(id integer primary key AutoIncrement,"+CONTENT+" text)");		
	}

	/**
	 * At version 1 there is nothing to migrate, so this stays empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
