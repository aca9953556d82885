/*
 * Holds one IOfflineStorage shared across threads; registerImpl must run before impl is read.
 */
package com.ellenia.wp.argus.common

import android.content.Context

object OfflineStorage {
    @Volatile
    lateinit var impl: IOfflineStorage
    fun registerImpl(context: Context) {
        impl = OfflineStorageSpImpl(context)
    }
}
