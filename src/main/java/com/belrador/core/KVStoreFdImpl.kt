/*
 * Stores strings and ints in one WPFMMKV store opened by ID. Each load or save is forwarded to
 * decode or encode with the value's class.
 */
package com.belrador.core

import com.ellenia.wp.foundation.Foundation
import com.ellenia.wp.foundation.storage.WPFMMKV

/**
 * 基于 [WPFMMKV] 的 [HRNKVStore] 实现
 */
internal class KVStoreFdImpl : HRNKVStore {
    /**
     * Lazy, so the store is opened on the first load or save, not at construction.
     */
    private val delegate: WPFMMKV by lazy {
        Foundation.mmkvWithID("hrn.KV_STORE_FILE_NAME", true)
    }

    override fun load(key: String, defaultValue: String?): String? {
        return delegate.decode(String::class.java, key, defaultValue)
    }
    override fun save(key: String, value: String?) {
        delegate.encode(String::class.java, key, value)
    }

    /**
     * Int::class.java is the primitive int class.
     */
    override fun load(key: String, defaultValue: Int): Int {
        return delegate.decode(Int::class.java, key, defaultValue)
    }

    override fun save(key: String, value: Int) {
        delegate.encode(Int::class.java, key, value)
    }
}
