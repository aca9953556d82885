/*
 * Exposes a key-value store to bridge callers under the names store, retrieve, remove and
 * removeAll. Each method fetches the storage adapter from NetworkClientProvider on every call, and
 * all but removeAll read the key from the "key" field.
 */
package com.lantatra.sdk.module

import bridge.BridgeMethod
import bridge.BridgeModuleName
import network.NetworkClientProvider
import pldhost.PldHost
import org.json.JSONObject

/**
 * 本地缓存接口
 */
@BridgeModuleName(name = "storage")
class PLDStorageModule(host: PldHost) : PLDBridgeModule(host) {

    companion object {
        private const val STORAGE_KEY: String = "key"
        private const val STORAGE_VALUE: String = "value"
    }

    /**
     * 本地存储
     */
    @BridgeMethod(name = "store")
    fun set(params: JSONObject) {
        val storage = NetworkClientProvider.getStorageAdapter()
        val key = params.optString(STORAGE_KEY)
        val value = params.optString(STORAGE_VALUE)
        storage.set(key, value)
    }

    /**
     * 本地读取
     */
    @BridgeMethod(name = "retrieve")
    fun get(params: JSONObject): String {
        val storage = NetworkClientProvider.getStorageAdapter()
        val key = params.optString(STORAGE_KEY)
        // A missing key field is passed on as "", and a null from the adapter comes back as "", so
        // callers cannot tell an absent entry from an empty stored value.
        return storage.get(key) ?: ""
    }

    /**
     * 本地删除
     */
    @BridgeMethod(name = "remove")
    fun remove(params: JSONObject) {
        val storage = NetworkClientProvider.getStorageAdapter()
        val key = params.optString(STORAGE_KEY)
        storage.remove(key)
    }

    /**
     * 清空本地存储
     */
    @BridgeMethod(name = "removeAll")
    fun removeAll() {
        val storage = NetworkClientProvider.getStorageAdapter()
        storage.removeAll()
    }
}
