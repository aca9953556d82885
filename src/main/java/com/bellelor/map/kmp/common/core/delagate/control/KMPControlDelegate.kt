package com.bellelor.map.kmp.common.core.delagate.control

/**
 * The host's remote switches for the shared map code, read by key with a default.
 */
abstract class KMPControlDelegate {

    abstract fun boolForKey(key: String, defaultValue: Boolean?): Boolean

    abstract fun integerForKey(key: String, defaultValue: Int?): Int

    abstract fun objectForKey(key: String, defaultValue: String?): String

    abstract fun stringForKey(key: String, defaultValue: String?): String
}
