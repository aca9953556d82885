/*
 * Adapts an MMKV instance to IKV by sending typed reads and writes to MMKV's per-type decode and
 * encode calls. get chooses the decode call from the runtime type of the default value. The
 * class-based get falls back to the given Class when the default is null. put chooses the encode
 * call from the value's runtime type. Unsupported types are not stored: reads return the default
 * or null, and writes return false. remove, clearAll, contains and close pass straight through to
 * the wrapped instance.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.kv.impls

import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV
import com.tencent.mmkv.MMKV

/**
 * 基于mmkv的封装
 */
open class MMKVImpl(open val mmkv: MMKV) : IKV {
    override fun name(): String {
        return mmkv.mmapID()
    }

    /**
     * 支持的基础基础类型（byte数组，字符串，数字，boolean），不支持对象类型，如果需要存储对象类型，需要序列化为单个的值进去mmkv
     */
    override fun <T> get(key: String, defaultValue: T): T {
        // Because the branch is chosen by the default's type, a default of 0 reads the key as Int,
        // so the default must match the type the value was written with.
        return when (defaultValue) {
            is String -> mmkv.decodeString(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            is Double -> mmkv.decodeDouble(key, defaultValue)
            is ByteArray -> mmkv.decodeBytes(key, defaultValue)
            else -> defaultValue
        } as T
    }

    /**
     * 默认值为空时，按clz的类型直接get
     */
    override fun <T> get(key: String, defaultValue: T?, clz: Class<T>): T? {
        if (defaultValue != null) {
            return get(key, defaultValue)
        }
        // Primitive and boxed names are both matched because a Class<T> may be either, e.g.
        // Int::class.java is int while Int::class.javaObjectType is java.lang.Integer.
        return when (clz.name) {
            String::class.java.name -> mmkv.decodeString(key, defaultValue as? String)
            Boolean::class.java.name, Boolean::class.javaObjectType.name -> mmkv.decodeBool(key, defaultValue as? Boolean ?: false)
            Int::class.java.name, Int::class.javaObjectType.name -> mmkv.decodeInt(key, defaultValue as? Int ?: 0)
            Long::class.java.name, Long::class.javaObjectType.name -> mmkv.decodeLong(key, defaultValue as? Long ?: 0)
            Float::class.java.name, Float::class.javaObjectType.name -> mmkv.decodeFloat(key, defaultValue as? Float ?: 0f)
            Double::class.java.name, Double::class.javaObjectType.name -> mmkv.decodeDouble(key, defaultValue as? Double ?: 0.0)
            else -> null
        } as T
    }

    /**
     * 支持的基础基础类型（byte数组，字符串，数字，boolean），其他类型返回false
     */
    override fun <T> put(key: String, value: T): Boolean {
        // A null value removes the key, and the when below then reaches else, so put returns false
        // after the removal.
        value ?: let {
            mmkv.remove(key)
        }
        return when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            else -> false
        }
    }

    override fun clearAll() = mmkv.clearAll()

    /**
     * Returns this so calls can be chained.
     */
    override fun remove(key: String): IKV = this.apply {
        mmkv.remove(key)
    }

    override fun close() = mmkv.close()

    override fun contains(key: String) = mmkv.contains(key)

    override fun getMMKV() = this.mmkv
}
