/*
 * Keeps one cached driver location per transfer order, with its order status, index and update
 * time. The cache is a JSON-encoded list stored under a single storage key and mirrored in memory.
 * getCacheList loads the list lazily from storage on first use. clearInvalidCache and createCache
 * change the in-memory list and then call writeCacheList to persist it. queryCache only reads it.
 * onDestroy clears just the memory copy, so the next read loads from storage again.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.delagate.storage.KMPStorageUtils
import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import com.bellelor.map.kmp.common.core.model.KMPLatLng
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import com.bellelor.map.kmp.common.core.utils.KMPLatLonUtils
import com.bellelor.map.kmp.track.entry.order.model.KMPTransferLocationCacheData
import kotlinx.serialization.serializer

/**
 * 功能：中转订单地址切换缓存工具类
 */
class KMPTransferOrderLocationCacheUtils {

    private val TAG = "KMPTransferOrderLocationCacheUtils"

    private val cacheKey = "KMPTransferLocationCache"

    /**
     * A null value means "not loaded". It also stays null when storage is empty or decoding fails,
     * so every later call reads storage again until something is cached.
     */
    private var cacheListData: List<KMPTransferLocationCacheData>? = null

    /**
     * 获取订单缓存数据，内存中没有时从磁盘读取
     */
    private fun getCacheList(): List<KMPTransferLocationCacheData>? {
        return if (cacheListData == null) {
            // With an empty default, a missing key falls into the null branch below.
            val okCache = KMPStorageUtils.getString(cacheKey, "")
            val list: List<KMPTransferLocationCacheData>? =
                if (okCache.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        val json = KMPJsonUtils.json
                        json.decodeFromString(
                            json.serializersModule.serializer<List<KMPTransferLocationCacheData>?>(),
                            okCache
                        )
                    } catch (e: Exception) {
                        KMPLogUtils.offlineLog(
                            KMPJsonUtils.TAG,
                            "json decodeFromString Parsing exceptions" + e.message
                        )
                        // Corrupt JSON is treated as an empty cache. The bad stored value stays
                        // until the next successful write replaces it.
                        null
                    }
                }
            cacheListData = list
            KMPLogUtils.offlineLog(
                TAG,
                "[getCacheList]from disk cacheList:$cacheListData size:${cacheListData?.size}"
            )
            list
        } else {
            KMPLogUtils.offlineLog(
                TAG,
                "[getCacheList]from memory cacheList:$cacheListData size:${cacheListData?.size}"
            )
            cacheListData
        }
    }

    private fun writeCacheList() {
        KMPLogUtils.offlineLog(
            TAG,
            "[writeCacheList] cacheListData:" + cacheListData + ",size:" + cacheListData?.size
        )
        // An empty list deletes the key rather than storing an empty JSON array, so the next load
        // from storage returns null.
        if (cacheListData.isNullOrEmpty()) {
            // This literal is the same string as cacheKey.
            KMPStorageUtils.removeValueForKey("KMPTransferLocationCache")
        } else {
            val data = cacheListData
            val okCache = try {
                val json = KMPJsonUtils.json
                json.encodeToString(
                    json.serializersModule.serializer<List<KMPTransferLocationCacheData>?>(),
                    data
                )
            } catch (e: Exception) {
                KMPLogUtils.offlineLog(
                    KMPJsonUtils.TAG,
                    "json encodeToString Parsing exceptions" + e.message
                )
                null
            }
            // If encoding fails, the previously stored value is left in place.
            if (okCache != null) {
                KMPStorageUtils.putString(cacheKey, okCache)
            }
        }
    }

    /**
     * 清除无效缓存，超过20天的自动清除掉
     */
    fun clearInvalidCache() {
        KMPLogUtils.offlineLog(TAG, "[clearInvalidCache]")
        val list = getCacheList()
        if (list.isNullOrEmpty()) {
            return
        }
        val temp = mutableListOf<KMPTransferLocationCacheData>()
        list.forEach {
            val currentTime = KMPTimeUtils.currentTimeSecond()
            // An entry with no updateTime counts as updated now. Its age is therefore 0, and it is
            // never expired.
            val updateTime = it.updateTime ?: currentTime
            // The limit is 1,728,000 seconds. An entry exactly that old is not strictly below the
            // limit, so it is dropped.
            if (currentTime - updateTime < 20 * 24 * 60 * 60) {
                temp.add(it)
            }
        }
        // The filtered list is always kept in memory, but storage is only rewritten when at least
        // one entry was removed.
        cacheListData = temp
        if (temp.size != list.size) {
            writeCacheList()
        }
    }

    /**
     * 创建该订单的位置对应的缓存数据
     */
    fun createCache(
        orderId: String?,
        orderStatus: Int,
        index: Int,
        driverLocation: KMPLatLng?,
    ) {
        if (orderId.isNullOrEmpty() || driverLocation == null) {
            KMPLogUtils.offlineLog(TAG, "create transfer location fail, orderId or location is empty")
            return
        }
        KMPLogUtils.offlineLog(
            TAG,
            "[createCache] orderId:$orderId, orderStatus:$orderStatus, index:$index, driverLocation:$driverLocation"
        )
        val list = getCacheList()?.toMutableList() ?: mutableListOf()
        val cache = KMPTransferLocationCacheData()
        cache.orderId = orderId
        cache.orderStatus = orderStatus
        cache.index = index
        cache.driverLocation = driverLocation
        cache.updateTime = KMPTimeUtils.currentTimeSecond()
        // Entries are keyed by orderId. An existing entry is replaced in its current position, so
        // the list holds at most one entry per order.
        val position = list.indexOfFirst { it.orderId == orderId }
        if (position != -1) {
            list[position] = cache
        } else {
            list.add(cache)
        }
        // A read-only copy is stored so that later changes to the local list cannot leak into the
        // cache.
        cacheListData = list.toList()
        writeCacheList()
    }

    /**
     * 读取订单缓存数据
     */
    fun queryCache(
        orderId: String?,
        index: Int,
        orderStatus: Int,
    ): KMPTransferLocationCacheData? {
        KMPLogUtils.offlineLog(
            TAG,
            "[queryCache] start,orderId:$orderId, index:$index, orderStatus:$orderStatus"
        )
        val list = getCacheList()
        if (list.isNullOrEmpty() || orderId.isNullOrEmpty()) {
            return null
        }
        // Only the first entry with this orderId is considered.
        val cacheData = list.firstOrNull { it.orderId == orderId }
        val returnData = cacheData?.takeIf {
            //服务端返回的位置和上一次缓存下来的一样
            val driverLocation = it.driverLocation
            // If the entry exists but any field differs, the result is null. For example, a cached
            // index of 1 queried with index 2 returns null, as does a cached location with invalid
            // coordinates.
            it.index == index && it.orderStatus == orderStatus && KMPLatLonUtils.isValid(driverLocation?.latitude, driverLocation?.longitude)
        }
        KMPLogUtils.offlineLog(TAG, "[queryCache] result:$returnData")
        return returnData
    }

    fun onDestroy() {
        // Persisted data is untouched, so the next call reloads it from storage.
        cacheListData = null
    }
}
