/*
 * Holds one process-wide IOnlineStorage, backed by OnlineStorageSpImpl once registerImpl has run.
 */
package com.ellenia.wp.argus.android.online

import android.content.Context

internal object OnlineStorage {

    @Volatile
    lateinit var impl: IOnlineStorage

    fun registerImpl(context: Context) {
        impl = OnlineStorageSpImpl(context)
    }
}
