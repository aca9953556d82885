/*
 * Typed read and write helpers over a Preferences DataStore, plus whole-store clear and
 * single-name remove. getData and putData pick one of the private per-type readers or writers from
 * the runtime type of the default or value passed in. The readers and the public writers wrap
 * their work in runBlocking, so they hold the calling thread until the DataStore read or edit
 * completes. Each function body opens with AppMethodBeat.i and closes with AppMethodBeat.o using
 * the same number on both calls.
 */
package com.lantatra.sdk.adapter.storage.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 写入各种类型数据
 */
private suspend fun DataStore<Preferences>.putString(key: String, value: String) {
    AppMethodBeat.i(1330527119)
    // edit suspends until the change is committed; these private writers are called only from
    // putData, which runs them inside runBlocking.
    edit { it[stringPreferencesKey(key)] = value }
    AppMethodBeat.o(1330527119)
}

private suspend fun DataStore<Preferences>.putInt(key: String, value: Int) {
    AppMethodBeat.i(4488560)
    edit { it[intPreferencesKey(key)] = value }
    AppMethodBeat.o(4488560)
}

private suspend fun DataStore<Preferences>.putLong(key: String, value: Long) {
    AppMethodBeat.i(4498615)
    edit { it[longPreferencesKey(key)] = value }
    AppMethodBeat.o(4498615)
}

private suspend fun DataStore<Preferences>.putFloat(key: String, value: Float) {
    AppMethodBeat.i(4496356)
    edit { it[floatPreferencesKey(key)] = value }
    AppMethodBeat.o(4496356)
}

private suspend fun DataStore<Preferences>.putBoolean(
    key: String, value: Boolean
) {
    AppMethodBeat.i(4606504)
    edit { it[booleanPreferencesKey(key)] = value }
    AppMethodBeat.o(4606504)
}

private suspend fun DataStore<Preferences>.putDouble(key: String, value: Double) {
    AppMethodBeat.i(1445753933)
    edit { it[doublePreferencesKey(key)] = value }
    AppMethodBeat.o(1445753933)
}

/**
 * 读取数据
 */
private fun DataStore<Preferences>.getString(key: String, default: String? = null): String =
    run {
        AppMethodBeat.i(4575189)
        val w = runBlocking {
            // first() takes the current snapshot and then stops collecting; if the key is missing
            // and default is null, the !! throws NullPointerException.
            this@getString.data.map { it[stringPreferencesKey(key)] ?: default }.first()!!
        }
        AppMethodBeat.o(4575189)
        w
    }

private fun DataStore<Preferences>.getInt(key: String, default: Int = 0): Int = run {
    AppMethodBeat.i(4823755)
    // runBlocking holds the calling thread until the first snapshot arrives, and first() ends
    // collection there, so later changes are not seen.
    val i = runBlocking {
        this@getInt.data.map { it[intPreferencesKey(key)] ?: default }.first()
    }
    AppMethodBeat.o(4823755)
    i
}

private fun DataStore<Preferences>.getLong(key: String, default: Long = 0L): Long =
    run {
        AppMethodBeat.i(4433983)
        val l = runBlocking {
            this@getLong.data.map { it[longPreferencesKey(key)] ?: default }.first()
        }
        AppMethodBeat.o(4433983)
        l
    }

private fun DataStore<Preferences>.getFloat(key: String, default: Float = 0f): Float =
    run {
        AppMethodBeat.i(4854165)
        val f = runBlocking {
            this@getFloat.data.map { it[floatPreferencesKey(key)] ?: default }.first()
        }
        AppMethodBeat.o(4854165)
        f
    }

private fun DataStore<Preferences>.getBoolean(key: String, default: Boolean = false): Boolean =
    run {
        AppMethodBeat.i(4797036)
        val b = runBlocking {
            this@getBoolean.data.map { it[booleanPreferencesKey(key)] ?: default }.first()
        }
        AppMethodBeat.o(4797036)
        b
    }

private fun DataStore<Preferences>.getDouble(key: String, default: Double = 0.0): Double =
    run {
        AppMethodBeat.i(4828965)
        val d = runBlocking {
            this@getDouble.data.map { it[doublePreferencesKey(key)] ?: default }.first()
        }
        AppMethodBeat.o(4828965)
        d
    }

fun DataStore<Preferences>.clear() = run {
    AppMethodBeat.i(4499150)
    val w = runBlocking {
        // Empties every key in one transaction; the Preferences that edit returns becomes the
        // result of clear.
        edit {
            it.clear()
        }
    }
    AppMethodBeat.o(4499150)
    w
}

fun DataStore<Preferences>.remove(key: String) = run {
    AppMethodBeat.i(4837782)
    val w = runBlocking {
        // The stored type of a name is not recorded, so the name is removed under all six key
        // types; removing an absent key changes nothing.
        edit {
            it.remove(stringPreferencesKey(key))
            it.remove(intPreferencesKey(key))
            it.remove(floatPreferencesKey(key))
            it.remove(longPreferencesKey(key))
            it.remove(booleanPreferencesKey(key))
            it.remove(doublePreferencesKey(key))
        }
    }
    AppMethodBeat.o(4837782)
    w
}

fun <T> DataStore<Preferences>.getData(key: String, defaultValue: T): T {
    AppMethodBeat.i(1914567275)
    // The branch follows defaultValue's runtime type, so the literal decides the key type:
    // getData("n", 0) reads intPreferencesKey("n") and returns 0 when it is missing, while
    // getData("n", 0L) reads a Long key. A null default reaches else and throws.
    val result: Any = when (defaultValue) {
        is String -> getString(key, defaultValue)
        is Int -> getInt(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Double -> getDouble(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        else -> {
            // Closes the AppMethodBeat pair before throwing, so i and o stay matched on this path
            // too.
            AppMethodBeat.o(1914567275)
            throw IllegalArgumentException("This type cannot be saved to the Data Store")
        }
    }

    AppMethodBeat.o(1914567275)
    // The cast is unchecked because T is erased at runtime; result already has the same class as
    // defaultValue.
    @Suppress("UNCHECKED_CAST") return result as T
}

fun <T> DataStore<Preferences>.putData(key: String, value: T) = run {
    AppMethodBeat.i(4822821)
    // runBlocking makes the write synchronous: putData returns only after edit has finished, and
    // its result is Unit on every branch.
    val w = runBlocking {
        // A null value also falls through to else, so nothing is written and no error is raised.
        when (value) {
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is Boolean -> putBoolean(key, value)
            // Unsupported types are silently ignored
            else -> Unit
        }
    }
    AppMethodBeat.o(4822821)
    w
}

// Edit block that removes every stored preference.
internal val clearPreferences: suspend (MutablePreferences) -> Unit = { preferences ->
    preferences.clear()
}
