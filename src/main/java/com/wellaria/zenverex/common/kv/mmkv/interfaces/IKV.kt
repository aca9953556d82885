package com.wellaria.zenverex.common.kv.mmkv.interfaces

import com.tencent.mmkv.MMKV

/**
 * One key-value store: strings, numbers, booleans and byte arrays under string keys.
 */
interface IKV {
    fun name(): String

    operator fun <T> get(key: String, defaultValue: T): T

    fun <T> get(key: String, defaultValue: T?, clz: Class<T>): T?

    fun <T> put(key: String, value: T): Boolean

    fun clearAll()

    fun remove(key: String): IKV

    fun close()

    fun contains(key: String): Boolean

    fun getMMKV(): MMKV

    fun allKeys(): Array<String> = getMMKV().allKeys() ?: emptyArray()
}
