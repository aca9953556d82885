/*
 * Hands out one cached persistence DAO per table name. registerObjects must run first: it stores
 * the application context that new DAOs are built with and adds the table names that getPersistDao
 * checks, so an unregistered name throws and an empty name returns null. Cached DAOs stay in a
 * synchronized table until removePersistDao drops them, after which the next request builds a
 * fresh one.
 */
package com.wellaria.maplib.uploader.persist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.List;

/********************************************
 * 持久化中心
 *******************************************/
public class ObjectPersistCenter {

    // 静态域
    @SuppressLint("StaticFieldLeak")
    private static Context sContext = null;

    // 缓存Dao(线程安全)
    private static final Hashtable<String, IPersistDao> hashMap = new Hashtable<String, IPersistDao>(8);

    private ObjectPersistCenter() {
    }

    /**
     * 获取数据操作Dao
     *
     * @param tableName 欲操作的表名
     * @param sceneName 场景名
     * @return IPersistDao 的实现
     */
    public static IPersistDao getPersistDao(String tableName, String sceneName) {
        if (TextUtils.isEmpty(tableName)) {
            return null;
        }
        if (!PersistDatabase.isRegistered(tableName)) {
            throw new IllegalArgumentException("please call registerObjects before use.");
        }
        // The cache is keyed by table name alone, so a later call with a different sceneName still
        // gets the DAO built with the first scene.
        if (hashMap.containsKey(tableName)) {
            return hashMap.get(tableName);
        }

        PersistDaoImp dao = new PersistDaoImp(sContext, tableName, sceneName);
        hashMap.put(tableName, dao);
        return dao;
    }


    /**
     * 注册实体对象
     *
     * @param context 上下文
     * @param table   表名
     */
    public static void registerObjects(Context context, List<String> table) {
        sContext = context.getApplicationContext();
        PersistDatabase.registerTableName(table);
    }


    public static void removePersistDao(String tableName) {
        hashMap.remove(tableName);
    }


}
