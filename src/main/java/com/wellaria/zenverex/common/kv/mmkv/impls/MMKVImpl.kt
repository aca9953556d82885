/*
 * Adapts IKV onto one MMKV store by picking the typed decode or encode call from the runtime type
 * of the default or of the value. The two-argument get relies on the default's type, while the
 * class-taking get covers a null default by switching on the class name. put with null removes the
 * key. Any other type does no storing: get returns the default unchanged and put returns false
 * without writing.
 */
package com.wellaria.zenverex.common.kv.mmkv.impls

import com.tencent.mmkv.MMKV
import com.wellaria.zenverex.common.kv.mmkv.interfaces.IKV

/**
 * IKV over one MMKV store. Only strings, numbers, booleans and byte arrays are kept.
 */
open class MMKVImpl(open val mmkv: MMKV) : IKV {
    override fun name(): String = mmkv.mmapID()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T): T {
        // For get("n", 5) the Int branch calls decodeInt; a Set default falls to else and is
        // returned as passed.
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
     * With a null default the type comes from clz: null for String, 0 for numbers, false for Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String, defaultValue: T?, clz: Class<T>): T? {
        // A non-null default goes to the first get, so its type wins over clz.
        if (defaultValue != null) {
            return get(key, defaultValue)
        }
        // Names are compared because Kotlin's Boolean::class.java is the primitive class and
        // javaObjectType the boxed one, so callers passing either match. ByteArray has no branch
        // here and yields null.
        return when (clz.name) {
            String::class.java.name -> mmkv.decodeString(key, null)
            Boolean::class.java.name, Boolean::class.javaObjectType.name -> mmkv.decodeBool(key, false)
            Int::class.java.name, Int::class.javaObjectType.name -> mmkv.decodeInt(key, 0)
            Long::class.java.name, Long::class.javaObjectType.name -> mmkv.decodeLong(key, 0)
            Float::class.java.name, Float::class.javaObjectType.name -> mmkv.decodeFloat(key, 0f)
            Double::class.java.name, Double::class.javaObjectType.name -> mmkv.decodeDouble(key, 0.0)
            else -> null
        } as T?
    }

    /**
     * A null value removes the key and returns false.
     */
    override fun <T> put(key: String, value: T): Boolean {
        return when (value) {
            null -> {
                mmkv.remove(key)
                false
            }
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
    override fun remove(key: String): IKV = this.apply { mmkv.remove(key) }

    override fun close() = mmkv.close()

    override fun contains(key: String) = mmkv.contains(key)

    /**
     * Backs the default allKeys in IKV.
     */
    override fun getMMKV() = this.mmkv
}
