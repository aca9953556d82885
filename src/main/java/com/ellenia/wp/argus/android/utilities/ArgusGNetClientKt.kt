@file:JvmName("ArgusGNetClientKt")

package com.ellenia.wp.argus.android.utilities

/**
 * Package-wide log tag used here for client build failures.
 */
internal const val TAG = "ArgusGNetClient"
