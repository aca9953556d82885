/*
 * Implements the storage adapter by passing every read, write, single-key removal and full clear
 * straight to AppDataStore, and keeps no state of its own.
 */
package com.lantatra.sdk.adapter.storage.impl

import com.lantatra.sdk.adapter.storage.IStorageAdapter
import com.wp.apm.evilMethod.core.AppMethodBeat

class DefaultDSStorageAdapter : IStorageAdapter {

    override fun get(key: String): String {
        AppMethodBeat.i(4326846)
        // Unlike the SharedPreferences adapter, get is typed non-null here, so the value comes
        // straight from AppDataStore.getString.
        val string = AppDataStore.getString(key = key)
        AppMethodBeat.o(4326846)
        return string
    }

    @Throws(InterruptedException::class)
    override fun set(key: String, value: String) {
        AppMethodBeat.i(4463935)
        AppDataStore.putString(key, value)
        AppMethodBeat.o(4463935)
    }

    @Throws(InterruptedException::class)
    override fun remove(key: String) {
        AppMethodBeat.i(4815455)
        AppDataStore.remove(key)
        AppMethodBeat.o(4815455)
    }

    @Throws(InterruptedException::class)
    override fun removeAll() {
        AppMethodBeat.i(4445754)
        AppDataStore.clear()
        AppMethodBeat.o(4445754)
    }
}
