/*
 * Turns each Preferences snapshot from upstream into one Double for the downstream collector: the
 * value stored under key, or defaultValue when that key is absent.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey

import kotlinx.coroutines.flow.FlowCollector

internal class DoublePreferenceCollector(
	private val collector: FlowCollector<Double>,
	private val key: String,
	private val defaultValue: Double
) : FlowCollector<Preferences> {
	override suspend fun emit(value: Preferences) {
		collector.emit(value[doublePreferencesKey(key)] ?: defaultValue)
	}
}
