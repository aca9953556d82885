/*
 * Backs the shared key-value storage with MmkvCache, mapping each get, put and remove one-to-one
 * onto it, with numbers kept as Int.
 */
package com.bellelor.kmp.common.delagate

import com.bellelor.map.kmp.common.core.delagate.storage.KMPStorageDelegate
import com.wellaria.zenverex.map.common.util.MmkvCache

class KMPStorageDelegateImpl : KMPStorageDelegate() {
    override fun getNumber(key: String, defaultValue: Int): Int {
        return MmkvCache.getIntOr(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        // The elvis fallback means a null from getStringOr still yields defaultValue, so callers
        // never see null.
        return MmkvCache.getStringOr(key, defaultValue) ?: defaultValue
    }

    override fun getBool(key: String, defaultValue: Boolean): Boolean {
       return MmkvCache.getBoolOr(key, defaultValue)
    }

    override fun putNumber(key: String, value: Int) {
        MmkvCache.putInt(key, value)
    }

    override fun putBool(key: String, value: Boolean) {
        MmkvCache.putBool(key, value)
    }

    override fun putString(key: String, value: String) {
        MmkvCache.putString(key, value)
    }

    override fun removeValueForKey(key: String) {
        // Removing a key makes later getters return their defaultValue for it.
        MmkvCache.remove(key)
    }

}
