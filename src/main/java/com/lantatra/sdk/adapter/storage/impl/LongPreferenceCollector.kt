/*
 * Turns each Preferences snapshot into a Long. It reads the long entry under key and passes it
 * downstream, or passes default when the entry is absent; for example, a missing key with default
 * 0 emits 0.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector(
        private val collector: FlowCollector<Long>,
        private val key: String,
        private val default: Long
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        AppMethodBeat.i(4555868)
        collector.emit(value[longPreferencesKey(key)] ?: default)
        AppMethodBeat.o(4555868)
    }
}
