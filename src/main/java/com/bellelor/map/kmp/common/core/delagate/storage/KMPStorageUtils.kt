/*
 * Static wrappers that forward typed key-value reads, writes and removals to the storage delegate
 * held in KMP.options. Every method first rejects an empty key by logging an error and returning
 * early. Reads fall back to the caller's default when options or the delegate is null. Each body
 * is bracketed by AppMethodBeat.i and AppMethodBeat.o with one id per method.
 */
package com.bellelor.map.kmp.common.core.delagate.storage

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPStorageUtils {
    companion object {
        /**
         * Example: with no delegate configured, getBool("k", true) returns true; with a delegate,
         * its answer is used unless that is null.
         */
        fun getBool(key: String, defaultValue: Boolean): Boolean {
            AppMethodBeat.i(4483514)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "get bool fail, key is empty")
                // Calling o before the early return keeps the i/o pair matched on this exit path
                // too, as in every method below.
                AppMethodBeat.o(4483514)
                return defaultValue
            }
            // The default goes to the delegate and also to the elvis operator, so missing options,
            // a missing delegate or a null result all yield it.
            val result = KMP.options?.storageDelegate?.getBool(key, defaultValue) ?: defaultValue
            AppMethodBeat.o(4483514)
            return result
        }

        fun getNumber(key: String, defaultValue: Int): Int {
            AppMethodBeat.i(4469383)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "get number fail, key is empty")
                AppMethodBeat.o(4469383)
                return defaultValue
            }
            val result = KMP.options?.storageDelegate?.getNumber(key, defaultValue) ?: defaultValue
            AppMethodBeat.o(4469383)
            return result
        }

        fun getString(key: String, defaultValue: String): String {
            AppMethodBeat.i(4547647)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "get string fail, key is empty")
                AppMethodBeat.o(4547647)
                return defaultValue
            }
            val result = KMP.options?.storageDelegate?.getString(key, defaultValue) ?: defaultValue
            AppMethodBeat.o(4547647)
            return result
        }

        /**
         * When options or the delegate is null the write is dropped with no log; only the
         * empty-key case is logged.
         */
        fun putBool(key: String, value: Boolean) {
            AppMethodBeat.i(4485712)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "put bool fail, key is empty")
                AppMethodBeat.o(4485712)
                return
            }
            KMP.options?.storageDelegate?.putBool(key, value)
            AppMethodBeat.o(4485712)
        }

        fun putNumber(key: String, value: Int) {
            AppMethodBeat.i(603614094)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "put number fail, key is empty")
                AppMethodBeat.o(603614094)
                return
            }
            KMP.options?.storageDelegate?.putNumber(key, value)
            AppMethodBeat.o(603614094)
        }

        fun putString(key: String, value: String) {
            AppMethodBeat.i(4774259)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "put string fail, key is empty")
                AppMethodBeat.o(4774259)
                return
            }
            KMP.options?.storageDelegate?.putString(key, value)
            AppMethodBeat.o(4774259)
        }

        /**
         * An empty key never reaches the delegate.
         */
        fun removeValueForKey(key: String) {
            AppMethodBeat.i(4447716)
            if (key.isEmpty()) {
                KMPLogUtils.error("KMPStorageUtils", "remove value fail, key is empty")
                AppMethodBeat.o(4447716)
                return
            }
            KMP.options?.storageDelegate?.removeValueForKey(key)
            AppMethodBeat.o(4447716)
        }
    }
}
