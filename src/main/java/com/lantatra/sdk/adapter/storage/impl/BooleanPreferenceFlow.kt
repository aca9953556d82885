/*
 * Exposes a Preferences flow as a Flow<Boolean>. Each collect call subscribes to upstream through
 * a new BooleanPreferenceCollector built from key and defaultValue.
 */
package com.lantatra.sdk.adapter.storage.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import androidx.datastore.preferences.core.Preferences

internal class BooleanPreferenceFlow(
	private val upstream: Flow<Preferences>,
	private val key: String,
	private val defaultValue: Boolean
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(BooleanPreferenceCollector(collector, key, defaultValue))
	}
}
