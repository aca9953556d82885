/*
 * Stores strings, booleans and ints by key in a WPFMMKV store named by name, opened lazily on
 * first use; when the store is null, writes do nothing and reads fall back.
 */
package com.ellenia.wp.argus.android.utilities

import android.content.Context
import com.ellenia.wp.foundation.Foundation
import com.ellenia.wp.foundation.storage.WPFMMKV

/**
 * A key-value store wrapper backed by WPFMMKV.
 */
internal abstract class ArgusSharedPreferences(val context: Context, val name: String) {

    /**
     * Lazy caches whatever the first call returns, so a null store stays null for this instance.
     */
    private val wpfmmkv: WPFMMKV? by lazy {
        Foundation.mmkvWithID(name, true)
    }

    fun putString(key: String, value: String?) {
        wpfmmkv?.encode(String::class.java, key, value)
    }

    /**
     * Unlike the Boolean and Int getters, this returns null rather than defaultValue when the
     * store is null.
     */
    fun getString(key: String, defaultValue: String?): String? =
        wpfmmkv?.decode(String::class.java, key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        wpfmmkv?.encode(Boolean::class.java, key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        wpfmmkv?.decode(Boolean::class.java, key, defaultValue) ?: defaultValue

    fun putInt(key: String, value: Int) {
        wpfmmkv?.encode(Int::class.java, key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int =
        wpfmmkv?.decode(Int::class.java, key, defaultValue) ?: defaultValue
}
