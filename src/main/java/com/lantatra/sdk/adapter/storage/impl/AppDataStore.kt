/*
 * Keeps app-wide string key-value pairs in a Preferences DataStore, exposing reads, writes,
 * removal and clearing through one object whose store is bound once to the application context.
 */
package com.lantatra.sdk.adapter.storage.impl

import config.ApmConfig
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal object AppDataStore {
    private const val STORAGE_NAME = "paladin_storage"

    private val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = STORAGE_NAME)

    /**
     * Evaluated when the object is first accessed, so ApmConfig must already hold the application
     * context by then.
     */
    private val dataStore: DataStore<Preferences> = ApmConfig.getAppContext().appDataStore


    private inline fun <reified T> getData(key: String, value: T): T {
        return dataStore.getData(key, value)
    }

    @Throws(InterruptedException::class)
    private inline fun <reified T> putData(key: String, value: T) {
        return dataStore.putData(key, value)
    }

    @Throws(InterruptedException::class)
    fun clear() {
        dataStore.clear()
    }

    /**
     * Passes an empty string as the default value argument alongside the key.
     */
    fun getString(key: String): String {
        return dataStore.getData(key, "")
    }

    @Throws(InterruptedException::class)
    fun putString(key: String, value: String) {
        dataStore.putData(key, value)
    }

    @Throws(InterruptedException::class)
    fun remove(key: String) {
        dataStore.remove(key)
    }

}
