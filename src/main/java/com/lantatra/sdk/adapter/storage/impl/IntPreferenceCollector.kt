/*
 * Turns each Preferences snapshot from upstream into one Int for the downstream collector; a
 * missing key yields defaultValue, so downstream never receives null.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

internal class IntPreferenceCollector(
	private val collector: FlowCollector<Int>,
	private val key: String,
	private val defaultValue: Int
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
        collector.emit(value[intPreferencesKey(key)] ?: defaultValue)
	}
}
