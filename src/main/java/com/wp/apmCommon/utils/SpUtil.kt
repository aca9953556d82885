/*
 * Keeps APM key-value data in one WPFMMKV store named hades_apm_sp, opened lazily on first use.
 * When that store is null, writes are skipped and reads return null.
 */
package com.wp.apmCommon.utils

import android.content.Context
import com.ellenia.wp.foundation.storage.WPFMMKV

object SpUtil {
    private const val APM_SP_NAME = "hades_apm_sp"

    private val wpfmmkv: WPFMMKV? by lazy {
        WPFMMKV.mmkvWithID(APM_SP_NAME, true)
    }

    operator fun set(context: Context, key: String, value: String) {
        wpfmmkv?.encode(String::class.java, key, value)
    }

    fun setLong(context: Context, key: String, value: Long) {
        wpfmmkv?.encode(Long::class.java, key, value)
    }

    /**
     * Reads give decode a default to fall back on, an empty string here and 0L in getLong.
     */
    operator fun get(context: Context?, key: String?): String? {
        return wpfmmkv?.decode<String>(String::class.java, key, "")
    }

    fun getLong(context: Context?, key: String?): Long? {
        return wpfmmkv?.decode<Long?>(Long::class.java, key, 0L)
    }

    fun remove(context: Context?, key: String?) {
        wpfmmkv?.removeValueForKey(key)
    }
}
