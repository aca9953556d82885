package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.preferences.core.MutablePreferences

// Edit block that removes every stored preference.
internal val clearPreferences: suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.clear()
}
