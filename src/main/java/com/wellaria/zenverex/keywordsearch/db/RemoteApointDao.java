/*
 * Stores recently chosen remote search points, one row per poid, and returns them newest first.
 * insert replaces any earlier row with the same poid, then trims the table once it grows past 20
 * rows. getAllApoints rebuilds SearchItem objects from fixed column positions, converts
 * coordinates to fill in a missing Baidu pair, and pulls POI report fields from the stored json.
 * Every method is synchronized on the singleton, so insert can call the private deleteByPoid while
 * already holding the lock.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 代表 管理 最近 查询的 远程点
 */
public class RemoteApointDao {
    private final RemoteApointDBHelper dbHelper;

    private static RemoteApointDao instance;

    /**
     * The first null check skips the lock once the instance exists; the second stops two threads
     * that both saw null from each building an instance.
     */
    public static RemoteApointDao getInstance() {
        if (instance == null) {
            synchronized (RemoteApointDao.class) {
                if (instance == null) {
                    instance = new RemoteApointDao();
                }
            }
        }
        return instance;
    }

    private RemoteApointDao() {
        dbHelper = new RemoteApointDBHelper(AppContextHolder.getApplication());
    }

    private synchronized int deleteByPoid(String poid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String SQL_DELETE_SQL = RemoteApointDBHelper.POID + "=?";
        // Deletes every row with this poid, not just one, and returns how many were removed.
        int id = db.delete(RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS, SQL_DELETE_SQL, new String[]{poid});
        return id;
    }

    public synchronized void clearAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from " + RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS);
        db.close();
    }

    public synchronized List<SearchItem> getAllApoints() {
        Gson gson = new Gson();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS, null, null, null, null, null, null);
        if (cursor == null) {
            return new ArrayList<>();
        }
        List<SearchItem> nearSearchList = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchItem item = new SearchItem();
            item.setPoid(cursor.getString(1));
            item.setCity(cursor.getString(2));
            item.setName(cursor.getString(3));
            item.setAddress(cursor.getString(4));
            double latD = cursor.getDouble(5);
            double lngD = cursor.getDouble(6);
            double latBd = cursor.getDouble(8);
            double lngBd = cursor.getDouble(9);
            // A coordinate pair counts only when both values are above zero. Example: a Baidu pair
            // of 0,0 with lat 31.2 and lng 121.4 takes the second branch, which derives the Baidu
            // pair. A row where neither pair qualifies, such as lat -33.9 and lng 151.2 with no
            // Baidu pair, is skipped.
            if (latBd > 0 && lngBd > 0) {
                item.setBaiduLat(latBd);
                item.setBaiduLng(lngBd);
                if (latD > 0 && lngD > 0) {
                    item.setLat(latD);
                    item.setLng(lngD);
                }
            } else if (latD > 0 && lngD > 0) {
                item.setLat(latD);
                item.setLng(lngD);
                // If the conversion returns null, the item keeps only the stored pair and gets no
                // Baidu coordinates.
                Location point = SpLocationUtils.wgs84ToBd09(latD,lngD);
                if (point != null) {
                    item.setBaiduLat(point.getLatitude());
                    item.setBaiduLng(point.getLongitude());
                }
            } else {
                continue;
            }
            item.setContactName(cursor.getString(10));
            item.setContactPhone(cursor.getString(11));
            item.setFloor(cursor.getString(12));
            item.setRegion(cursor.getString(13));
            String json = cursor.getString(14);
            AddrInfo addrInfo = null;
            try {
                // For a null json column Gson returns null, and malformed json is only logged, so
                // in both cases the report fields stay unset.
                addrInfo = gson.fromJson(json, AddrInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (addrInfo != null) {
                ReportPoi reportPoi = addrInfo.getReport_poi();
                if (reportPoi != null) {
                    item.setTypecode(reportPoi.getTypecode());
                    item.setType(reportPoi.getType());
                    item.setAdcode(reportPoi.getAdcode());
                    item.setPoi_source(reportPoi.getPoi_source());
                    item.setLocation_source(reportPoi.getLocation_source());
                    item.setWgs_source(reportPoi.getWgs_source());
                }
            }
            nearSearchList.add(item);
        }
        cursor.close();
        db.close();
        // The query has no ORDER BY. Reversing turns the insertion order the table normally yields
        // into newest first. With 25 usable rows, the last 20 read are returned as a subList view.
        Collections.reverse(nearSearchList);
        if (nearSearchList.size() > 20) {
            return nearSearchList.subList(0, 20);
        } else {
            return nearSearchList;
        }
    }

    public synchronized int getCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from " + RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS, null);
        // Counts every row, including those getAllApoints skips for lacking coordinates, so the
        // result can be larger than that list.
        int i = cursor.getCount();
        cursor.close();
        return i;
    }

    public synchronized long insert(String poid, String cityCode, String name, String address, double lat, double lng,
                                    double lat_bd,double lng_bd,String contactName, String contactPhone, String contactFloor,
                                    String region,String json) {
        // Returns -1 for an empty poid or a failed lookup; otherwise it returns the result of
        // SQLiteDatabase.insert, which is the new row id or -1 on failure.
        if (TextUtils.isEmpty(poid)) {
            return -1;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String SQL_OLDE_SQL = "select * from " + RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS + " where " + RemoteApointDBHelper.POID + "=?";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(SQL_OLDE_SQL, new String[]{poid});
        } catch (Exception e) {
            return -1;
        }
        if (cursor == null) {
            return -1;
        }
        // Deleting the earlier row first gives the point a new, higher AUTOINCREMENT id, so
        // picking it again moves it to the front of getAllApoints.
        if (cursor.moveToNext()) {
            deleteByPoid(poid);
        }
        ContentValues values = new ContentValues();
        values.put(RemoteApointDBHelper.POID, poid);
        values.put("city", cityCode);
        values.put("name", name);
        values.put("address", address);
        values.put("lat", lat);
        values.put("lng", lng);
        values.put(RemoteApointDBHelper.BAIDU_LAT,lat_bd);
        values.put(RemoteApointDBHelper.BAIDU_LNG, lng_bd);
        values.put(RemoteApointDBHelper.CONTACT_NAME, contactName);
        values.put(RemoteApointDBHelper.CONTACT_PHONE, contactPhone);
        values.put(RemoteApointDBHelper.CONTACT_FLOOR, contactFloor);
        values.put(RemoteApointDBHelper.REGION, region);
        values.put(RemoteApointDBHelper.JSON, json);

        long resultid = db.insert(RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS, null, values);
        cursor.close();
        //END:查询已存在的记录
        //查询大于20条的记录
        Cursor cursorAll = db.query(RemoteApointDBHelper.TABLE_REMOTE_ORDER_POINTS, null, null, null, null, null, null);
        // Trims at most one poid per call. With 20 rows, a new poid makes 21, and deleting the
        // poid of the first row returned brings the count back to 20.
        if (cursorAll.moveToNext()) {
            if (cursorAll.getCount() > 20) {
                // 删除最早的一条记录（第1列为poid）
                deleteByPoid(cursorAll.getString(1));
            }
        }
        cursorAll.close();
        //END:查询大于20条的记录

        db.close();
        return resultid;
    }
}
