/*
 * Holds the shared HRNKVStore; impl throws if read before setupWithDefault.
 */
package com.belrador.core

import android.content.Context

/**
 * [InternalKVStorage] 内部数据缓存
 */
object InternalKVStorage {
    @Volatile
    lateinit var impl: HRNKVStore

    fun setupWithDefault(context: Context) {
        impl = KVStoreFdImpl()
    }
}
