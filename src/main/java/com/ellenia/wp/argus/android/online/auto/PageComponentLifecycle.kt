/*
 * Holds a component name and a lifecycle name; equality compares both.
 */
package com.ellenia.wp.argus.android.online.auto

internal data class PageComponentLifecycle(private val componentName: String, private val lifecycleName: String)
