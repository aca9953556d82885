/*
 * Exposes a Preferences flow as a Flow<Int>. Each collect call subscribes to upstream through a
 * new IntPreferenceCollector built from key and defaultValue.
 */
package com.lantatra.sdk.adapter.storage.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

internal class IntPreferenceFlow(
	private val upstream: Flow<Preferences>,
	private val key: String,
	private val defaultValue: Int
) : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) {
		upstream.collect(IntPreferenceCollector(collector, key, defaultValue))
	}
}
