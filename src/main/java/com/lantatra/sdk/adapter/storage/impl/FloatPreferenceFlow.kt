/*
 * Exposes a Preferences flow as a Flow<Float>. Each collect call subscribes to upstream through a
 * new FloatPreferenceCollector built from key and defaultValue.
 */
package com.lantatra.sdk.adapter.storage.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

internal class FloatPreferenceFlow(
	private val upstream: Flow<Preferences>,
	private val key: String,
	private val defaultValue: Float
) : Flow<Float> {
	override suspend fun collect(collector: FlowCollector<Float>) {
		upstream.collect(FloatPreferenceCollector(collector, key, defaultValue))
	}
}
