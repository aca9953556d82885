/*
 * Exposes a Preferences flow as a Flow<Double>. Each collect call subscribes to upstream through a
 * new DoublePreferenceCollector built from key and defaultValue.
 */
package com.lantatra.sdk.adapter.storage.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

internal class DoublePreferenceFlow(
	private val upstream: Flow<Preferences>,
	private val key: String,
	private val defaultValue: Double
) : Flow<Double> {
	override suspend fun collect(collector: FlowCollector<Double>) {
		upstream.collect(DoublePreferenceCollector(collector, key, defaultValue))
	}
}
