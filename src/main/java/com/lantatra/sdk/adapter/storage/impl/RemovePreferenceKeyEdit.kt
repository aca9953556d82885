/*
 * Provides an edit lambda that removes the entry named key from MutablePreferences, for passing to
 * a suspending edit call; if the key is absent, the preferences stay unchanged.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.wp.apm.evilMethod.core.AppMethodBeat

internal class RemovePreferenceKeyEdit(private val key: String) :
        suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        AppMethodBeat.i(1159049018)
        preferences.remove(key = stringPreferencesKey(key))
        AppMethodBeat.o(1159049018)
    }
}
