/*
 * Declares typed reads and writes by string key for whole numbers, booleans and strings, plus
 * removal of a key. Each getter takes a default value, and implementations decide where values
 * live.
 */
package com.bellelor.map.kmp.common.core.delagate.storage

/**
 * The host's key-value store for the shared map code.
 */
abstract class KMPStorageDelegate {

    abstract fun getNumber(key: String, defaultValue: Int): Int

    abstract fun getString(key: String, defaultValue: String): String

    abstract fun getBool(key: String, defaultValue: Boolean): Boolean

    abstract fun putNumber(key: String, value: Int)

    abstract fun putBool(key: String, value: Boolean)

    abstract fun putString(key: String, value: String)

    abstract fun removeValueForKey(key: String)
}
