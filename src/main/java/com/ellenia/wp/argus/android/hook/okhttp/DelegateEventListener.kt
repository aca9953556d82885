package com.ellenia.wp.argus.android.hook.okhttp

/**
 * File-private, so other files in this package can declare their own TAG.
 */
private const val TAG = "DelegateEventListener"
