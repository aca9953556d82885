/*
 * Exposes a Flow of Preferences as a Flow of String by collecting upstream through a
 * StringPreferenceCollector, so each snapshot yields one String and collect returns only when
 * upstream completes.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val default: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        AppMethodBeat.i(2013921178)
        flow.collect(StringPreferenceCollector(collector, key, default))
        AppMethodBeat.o(2013921178)
    }
}
