/*
 * Stores Int and nullable String values by key in one private SharedPreferences file, which is
 * opened lazily on the first load or save.
 */
package com.belrador.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

internal class KVStoreSpImpl(val context: Context) : HRNKVStore {

    private val sp : SharedPreferences by lazy {
        context.getSharedPreferences("hrn.KV_STORE_FILE_NAME", Context.MODE_PRIVATE)
    }

    override fun load(key: String, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    override fun load(key: String, defaultValue: String?): String? {
        return sp.getString(key, defaultValue)
    }

    override fun save(key: String, value: Int) {
        // commit = true writes to disk synchronously on the calling thread instead of queuing the
        // write as apply does.
        sp.edit(commit = true) {
            putInt(key, value)
        }
    }

    override fun save(key: String, value: String?) {
        sp.edit(commit = true) {
            putString(key, value)
        }
    }
}
