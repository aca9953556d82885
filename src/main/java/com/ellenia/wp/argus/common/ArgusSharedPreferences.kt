package com.ellenia.wp.argus.common

import android.content.Context
import com.ellenia.wp.foundation.Foundation
import com.ellenia.wp.foundation.storage.WPFMMKV

/**
 * Typed Shared Preferences.
 * This class provides decoding and encoding of basic Java types.
 * This is wrapper of Foundation.mmkvWithID(name, TRUE).
 *
 * @param name is ID of the SharedPreferences.
 */
abstract class ArgusSharedPreferences(private val context: Context, private val name: String) {

    /**
     * Opened on first access. If mmkvWithID returns null, getBoolean and getInt return
     * defaultValue, getString returns null, and puts do nothing.
     */
    private val wpfmmkv: WPFMMKV? by lazy { Foundation.mmkvWithID(name, true) }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean{
        return wpfmmkv?.decode(Boolean::class.java, key, defaultValue) ?: defaultValue
    }

    fun getInt(key: String, defaultValue: Int): Int{
        return wpfmmkv?.decode(Int::class.java, key, defaultValue) ?: defaultValue
    }

    fun getString(key: String, defaultValue: String?): String? {
        return wpfmmkv?.decode(String::class.java, key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        wpfmmkv?.encode(Boolean::class.java, key, value)
    }

    fun putInt(key: String, value: Int) {
        wpfmmkv?.encode(Int::class.java, key, value)
    }

    fun putString(key: String,value: String?) {
        wpfmmkv?.encode(String::class.java, key, value)
    }
}
