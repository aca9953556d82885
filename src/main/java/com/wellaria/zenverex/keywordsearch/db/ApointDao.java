/*
 * Keeps separate history lists of start points and end points in two SQLite tables, where type 1
 * selects "startpoints" and type 2 selects "endpoints". Callers reach it through the lazily
 * created singleton, and every public method except getInstance either holds the instance lock or
 * hands its work to code that takes it. insert replaces any row with the same poid and then trims
 * the table by one row once it holds more than 20. getAllApoints turns rows into SearchItem
 * objects, filling in coordinates and parsed AddrInfo fields. The is_common flag is changed on
 * background threads through the updateCommonState, updateCommonStateWithList and updateDataBase
 * paths.
 */
package com.wellaria.zenverex.keywordsearch.db;

import android.annotation.SuppressLint;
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
import com.wellaria.zenverex.map.common.util.MapLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApointDao {
    /**
     * Source of every SQLiteDatabase handle used below; most methods open a handle per call and
     * close it before returning.
     */
    private ApointDBHelper dbHelper;
    /**
     * Set once by getInstance and shared by all callers, so the synchronized methods all lock the
     * same object.
     */
    private static ApointDao instance;

    /**
     * Uses the application context from AppContextHolder, so the helper is not tied to any one
     * screen.
     */
    private ApointDao() {
        dbHelper = new ApointDBHelper(AppContextHolder.getApplication());
    }

    /**
     * Returns the number of rows removed for the poid; a type other than 1 or 2 touches no table
     * and returns 0. Callers already hold the lock, since both call sites are inside synchronized
     * methods.
     */
    private synchronized int deleteByPoid(int type, String poid) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int delete = 0;
        if (type == 1) {
            delete = db.delete("startpoints", "poid=?", new String[]{poid});
        } else if (type == 2) {
            delete = db.delete("endpoints", "poid=?", new String[]{poid});
        }
        return delete;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building a dao.
     */
    public static ApointDao getInstance() {
        if (instance == null) {
            synchronized (ApointDao.class) {
                if (instance == null) {
                    instance = new ApointDao();
                }
            }
        }
        return instance;
    }

    /**
     * 插入一条记录，已存在相同 poid 时先删除旧记录再插入
     *
     * @param type 1 起点 2 终点
     * @param poid 唯一id
     * @return 插入的行id，失败返回 -1
     */
    public synchronized long insert(int type, String poid, String city, String name, String
            address, double lat, double lng, int isCommon,
                                    double baidu_lat,
                                    double baidu_lng,
                                    String contact_name,
                                    String contact_phone,
                                    String contact_floor,
                                    String region,
                                    String json) {
        MapLogger.debug("ApointDao", "insert run poid = " + poid);
        // A null or empty poid returns -1 before the database is opened, so rows without an id are
        // never stored.
        if (TextUtils.isEmpty(poid)) {
            return -1;
        }
        // If a duplicate is found, this briefly holds the delete count, then the insert result
        // overwrites it for types 1 and 2.
        long addID = 0L;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = null;
        try {
            //查找当前插入的poid是否存在，存在则先删除，再添加
            if (type == 1) {
                cursor = db.rawQuery("select * from startpoints where poid=?", new String[]{poid});
            } else if (type == 2) {
                cursor = db.rawQuery("select * from endpoints where poid=?", new String[]{poid});
            }

        } catch (Exception e) {
            MapLogger.debug("ApointDao", "insert exception = " + e.getMessage());
            return -1;
        }

        // A type other than 1 or 2 leaves the cursor null, so the call returns -1 without writing
        // anything.
        if (cursor == null) {
            return -1;
        }
        // Removes every earlier row with this poid, so after the insert the poid appears only once
        // in the table.
        if (cursor.moveToNext()) {
            addID = deleteByPoid(type, poid);
        }
        // These keys must match the column names of the table created by the helper, or db.insert
        // fails and returns -1.
        ContentValues cv = new ContentValues();
        cv.put("poid", poid);
        cv.put("city", city);
        cv.put("name", name);
        cv.put("address", address);
        cv.put("lat", lat);
        cv.put("lng", lng);
        cv.put("baidu_lat", baidu_lat);
        cv.put("baidu_lng", baidu_lng);
        cv.put("contact_name", contact_name);
        cv.put("contact_phone", contact_phone);
        cv.put("contact_floor", contact_floor);
        cv.put("region", region);
        cv.put("json", json);
        //是否是常用地址
        cv.put("is_common", isCommon);

        if (type == 1) {
            addID = db.insert("startpoints", null, cv);
        } else if (type == 2) {
            addID = db.insert("endpoints", null, cv);
        }

        MapLogger.debug("ApointDao", "insert complete insert = " + addID);
        cursor.close();

        // 超过20个就删掉最早的一个
        boolean isNeedDelete = false;
        // Both branches set the flag, so trimming depends only on the row count.
        if (type == 1) {
            cursor = db.query("startpoints", null, null, null, null, null, null);
            isNeedDelete = true;
        } else if (type == 2) {
            isNeedDelete = true;
            cursor = db.query("endpoints", null, null, null, null, null, null);
        }

        if (cursor != null) {
            if (cursor.moveToNext()) {
                // This runs after the insert, so the count includes the new row. For example, 21
                // rows cause one deleteByPoid call, using the poid of the first row the unordered
                // query returns. At most one row is removed per insert.
                if (isNeedDelete && cursor.getCount() > 20) {
                    String oldId = cursor.getString(cursor.getColumnIndexOrThrow("poid"));
                    deleteByPoid(type, oldId);
                }
            }
            cursor.close();
        }
        // The handle is closed after each insert; the next call gets a fresh one from the helper.
        db.close();
        return addID;
    }

    //清空所有数据
    public synchronized void clearAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from startpoints");
        db.execSQL("delete from endpoints");
        db.close();
    }

    //清空指定类型的数据
    public synchronized void clearAll(int type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (type == 1) {
            db.execSQL("delete from startpoints");
        } else if (type == 2) {
            db.execSQL("delete from endpoints");
        }
        db.close();
    }

    //取得所有记录，最多20条
    public synchronized List<SearchItem> getAllApoints(int type) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        if (type == 1) {
            cursor = db.query("startpoints", null, null, null, null, null, null);
        } else if (type == 2) {
            cursor = db.query("endpoints", null, null, null, null, null, null);
        }
        // An unknown type yields an empty list rather than null.
        if (cursor == null) {
            return new ArrayList<>();
        }
        List<SearchItem> arrays = new ArrayList<>();
        while (cursor.moveToNext()) {
            SearchItem item = new SearchItem();
            item.setPoid(cursor.getString(1));
            item.setCity(cursor.getString(2));
            item.setName(cursor.getString(3));
            item.setAddress(cursor.getString(4));
            double lat =cursor.getDouble(5);
            double lng = cursor.getDouble(6);
            double baiduLat = cursor.getDouble(8);
            double baiduLng = cursor.getDouble(9);
            // Coordinate choice: with baidu 39.91/116.40 stored, those are used, and the WGS pair
            // is kept only if it is also positive. With baidu 0/0 and WGS 39.9/116.4, the WGS pair
            // is converted with wgs84ToBd09. With no positive pair, the row is skipped and never
            // returned.
            if(baiduLat>0&&baiduLng>0){
                item.setBaiduLat(baiduLat);
                item.setBaiduLng(baiduLng);
                if(lat>0&&lng>0){
                    item.setLat(lat);
                    item.setLng(lng);
                }
            }else if(lat>0&&lng>0){
                item.setLat(lat);
                item.setLng(lng);
                Location baidu=SpLocationUtils.wgs84ToBd09(lat,lng);
                if(baidu!=null){
                    item.setBaiduLat(baidu.getLatitude());
                    item.setBaiduLng(baidu.getLongitude());
                }
            }else {
                continue;
            }

            item.setContactName(cursor.getString(10));
            item.setContactPhone(cursor.getString(11));
            item.setFloor(cursor.getString(12));
            item.setRegion(cursor.getString(13));
            //将json转换成 addrinfo 对象
            String jsonData = cursor.getString(14);
            item.setIs_common_address(cursor.getInt(15));
            // json -> AddrInfo
            AddrInfo addrInfo = null;
            // Gson returns null for null JSON text. Malformed text throws JsonSyntaxException,
            // which is caught here, so the item is still added with no AddrInfo and no report
            // fields.
            try {
                Gson gson = new Gson();
                addrInfo = gson.fromJson(jsonData, AddrInfo.class);
                item.setAddrInfo(addrInfo);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
            if(addrInfo!=null) {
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
            arrays.add(item);
        }
        cursor.close();
        db.close();
        // The query has no ORDER BY, so rows are reversed from SQLite's return order and then
        // capped at 20. subList returns a view backed by this list.
        Collections.reverse(arrays);//翻转集合
        if(arrays.size()>20){
            return arrays.subList(0,20);
        }
        return arrays;
    }

    //取得记录数
    public synchronized int getCount(int type) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        if (type == 1) {
            String sql = "select * from startpoints";
            cursor = db.rawQuery(sql, null);
        } else if (type == 2) {
            String sql = "select * from endpoints";
            cursor = db.rawQuery(sql, null);
        }
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * @param type           起点还是终点，0 为起点
     * @param isCommon       是否常用地址
     */
    @SuppressLint("CheckResult")
    public void updateCommonState(final int type, final int isCommon, final String poid) {
        updateDataBase(isCommon, type == 0 ? 1 : 2, "poid=?",
                new String[]{poid});
    }

    @SuppressLint("CheckResult")
    public void updateCommonStateWithList(int isCommon , List<AddrInfo> selectedList) {
        if(selectedList==null||selectedList.size()==0){
            return;
        }
        // The database is opened on a new thread, where the loop runs under the instance lock.
        // The method returns before any row is updated.
        Observable.just(isCommon).observeOn(Schedulers.newThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                synchronized (ApointDao.this) {
                final SQLiteDatabase db = dbHelper.getReadableDatabase();
                int type;
                Cursor cursor = null;
                for(AddrInfo info : selectedList){
                    if (info!=null){
                        //查询这个地址点是起点?终点
                        if(info.getAddr_type()==2){
                            type = 1;
                        }else {
                            type = 2;
                        }
                        String whereStr = "poid=?";
                        String whereValue = info.getPoiid();
                        String whereArgs[] = new String[]{whereValue};
                        try{
                            // The cursor from the previous entry is closed before it is reused;
                            // the last one is closed after the loop.
                            if (cursor != null) {
                                cursor.close();
                            }
                            cursor = db.query(type == 1 ?
                                            "startpoints" : "endpoints",
                                    new String[]{"poid"},whereStr,
                                    whereArgs,null,null, null);
                            if (cursor == null || cursor.getCount() == 0) {
                                MapLogger.debug("ApointDao", "updateCommonStateWithList " + (cursor == null ? "cursor is null" : " cursor count is 0"));
                                continue;
                            }
                            ContentValues cv = new ContentValues();
                            // integer is the isCommon value passed through Observable.just.
                            cv.put("is_common", integer);
                            db.update(type == 1 ?
                                    "startpoints" : "endpoints",
                                    cv, whereStr, whereArgs);
                        }catch (Exception e){
                            MapLogger.debug("ApointDao", "updateCommonStateWithList " + "exception e = " + e.getMessage());
                            //查询异常
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
                }
            }
        });
    }

    /**
     * @param type           起点还是终点
     */
    @SuppressLint("CheckResult")
    public void updateDataBase(final int isCommon, final int type, final String selectionStr, final String[] selectionArgs) {

        // Hands the lookup to a new thread with no AddrInfo, so when the selection matches nothing
        // there is no fallback and no update.
        Observable.just(type).observeOn(Schedulers.newThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                queryAndUpdateDBCommonState(integer, isCommon, selectionStr, selectionArgs, null);
            }
        });
    }

    /**
     * @param type           起点还是终点
     * @param isCommon       是否常用地址
     */
    @SuppressLint("CheckResult")
    public void updateDataBase(final int isCommon, final int type, final String selectionStr, final String[] selectionArgs, final AddrInfo addrInfo) {

        // Same as the overload above, but the AddrInfo allows a second lookup by position and name
        // when the first selection matches nothing.
        Observable.just(type).observeOn(Schedulers.newThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                queryAndUpdateDBCommonState(integer, isCommon, selectionStr, selectionArgs, addrInfo);
            }
        });
    }
    /**
     * @param type           起点还是终点
     * @param isCommon       是否常用地址
     * @param whereStr       where 查询字段 字符串
     * @param whereValue     where 查询字段 值
     */
    private synchronized void queryAndUpdateDBCommonState(int type, int isCommon, String whereStr, String[]
            whereValue, AddrInfo addrInfo) {
        String whereArgs[] = whereValue;
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            cursor = db.query(type == 1 ? "startpoints" :
                            "endpoints",
                    new String[]{"poid"}, whereStr,
                    whereArgs, null, null, null);
            if (cursor == null) {
                MapLogger.debug("ApointDao", "queryAndUpdateDBCommonState cursor is null");
                return;
            }
            if (cursor.getCount() == 0) {
                MapLogger.debug("ApointDao", "queryAndUpdateDBCommonState according to " +
                        "selectionStr = " + whereStr + " query count is 0");

                if (addrInfo == null || addrInfo.getLat_lon() == null) {
                    MapLogger.debug("ApointDao", "queryAndUpdateDBCommonState addrInfo " + (addrInfo == null ? "null" : "not null"));
                    return;
                }
                // 按经纬度和名称再查一次
                whereStr = "lat=? and lng=? and name=?";
                whereArgs = new String[]{String.valueOf(addrInfo.getLat_lon().getLat()),
                        String.valueOf(addrInfo.getLat_lon().getLon()), addrInfo.getName()};
                cursor.close();
                cursor = db.query(type == 1 ? "startpoints" :
                                "endpoints",
                        new String[]{"poid"}, whereStr,
                        whereArgs, null, null, null);
                if (cursor == null || cursor.getCount() == 0) {
                    MapLogger.debug("ApointDao", "queryAndUpdateDBCommonState according to " +
                            "selectionStr = " + whereStr + (cursor == null ? "cursor is null" : " " +
                            "query count is 0"));
                    return;
                }
            }
            // Updates every row matching the current criteria, not just the first one found.
            ContentValues cv = new ContentValues();
            cv.put("is_common", isCommon);
            db.update(type == 1 ? "startpoints" :
                            "endpoints",
                    cv, whereStr, whereArgs);
        } catch (Exception e) {
            MapLogger.debug("ApointDao", "queryAndUpdateDBCommonState " + "exception e = " + e
                    .getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns 1 if at least one row matches and 0 otherwise, so it answers whether a match exists
     * rather than giving a count. Query errors also give 0. It is not synchronized.
     */
    private int queryCountForWhereArgs(int type, String whereStr, String[] whereValue) {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(type == 1 ? "startpoints" :
                            "endpoints",
                    new String[]{"poid"}, whereStr,
                    whereValue, null, null, null);
            if (cursor == null) {
                return 0;
            }
            if (cursor.moveToNext()) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            // 查询异常时按 0 处理
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
        return 0;
    }


    /**
     * @param type           起点还是终点
     * @param isCommon       是否常用地址
     * @param whereStr       where 查询字段 字符串
     * @param whereValue     where 查询字段 值
     */
    private void updateDBCommonState(int type, int isCommon, String whereStr, String[]
            whereValue) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put("is_common", isCommon);
            db.update(type == 1 ? "startpoints" :
                            "endpoints",
                    cv, whereStr, whereValue);
        } catch (Exception e) {
            MapLogger.debug("ApointDao", "updateDBCommonState Exception ");
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }


}
