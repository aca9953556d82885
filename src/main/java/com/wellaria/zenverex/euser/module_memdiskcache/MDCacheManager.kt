package com.wellaria.zenverex.euser.module_memdiskcache

import com.wellaria.zenverex.common.kv.mmkv.KVManager

/**
 * The app-wide key-value cache: get/put go to the default store, the *WithUser calls to the
 * logged-in user's own store.
 */
object MDCacheManager {

    fun <T> get(key: String, defaultValue: T): T = KVManager.getDefaultKV().get(key, defaultValue)

    fun <T> get(key: String, defaultValue: T?, clz: Class<T>): T? =
        KVManager.getDefaultKV().get(key, defaultValue, clz)

    fun <T> put(key: String, value: T): Boolean = KVManager.getDefaultKV().put(key, value)

    fun <T> getWithUser(key: String, defaultValue: T): T = KVManager.getUserKV().get(key, defaultValue)

    fun <T> putWithUser(key: String, value: T): Boolean = KVManager.getUserKV().put(key, value)
}
