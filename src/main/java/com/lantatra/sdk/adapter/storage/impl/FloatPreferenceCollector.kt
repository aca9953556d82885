/*
 * Turns each Preferences snapshot from upstream into one Float for the downstream collector: the
 * value stored under key, or defaultValue when that key is absent.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey

import kotlinx.coroutines.flow.FlowCollector

internal class FloatPreferenceCollector(
	private val collector: FlowCollector<Float>,
	private val key: String,
	private val defaultValue: Float
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[floatPreferencesKey(key)] ?: defaultValue)
	}
}
