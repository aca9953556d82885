/*
 * Turns each Preferences snapshot from upstream into one Boolean for the downstream collector: the
 * value stored under key, or defaultValue when that key is absent.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPreferenceCollector(
	private val collector: FlowCollector<Boolean>,
	private val key: String,
	private val defaultValue: Boolean
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[booleanPreferencesKey(key)] ?: defaultValue)
	}
}
