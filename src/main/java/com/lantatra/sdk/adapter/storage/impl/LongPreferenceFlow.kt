/*
 * Exposes a Flow of Preferences as a Flow of Long by collecting upstream through a
 * LongPreferenceCollector; each snapshot yields one Long, and collect returns only when upstream
 * completes.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(
        private val flow: Flow<Preferences>,
        private val key: String,
        private val default: Long
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        AppMethodBeat.i(995795983)
        flow.collect(LongPreferenceCollector(collector, key, default))
        AppMethodBeat.o(995795983)
    }
}
