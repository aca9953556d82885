/*
 * Turns each Preferences snapshot into a String. It reads the string entry under key and emits it
 * downstream, or emits default when the entry is missing; for example, an absent key with default
 * "none" emits "none".
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceCollector(
        private val collector: FlowCollector<String>,
        private val key: String,
        private val default: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        AppMethodBeat.i(4450803)
        collector.emit(value[stringPreferencesKey(key)] ?: default)
        AppMethodBeat.o(4450803)
    }
}
