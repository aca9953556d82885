/*
 * Holds only a file-private log tag under a fixed JVM class name.
 */
@file:JvmName("ArgusInternalLoggerKt")

package com.ellenia.wp.argus.android.utilities

private const val TAG = "Argus"
