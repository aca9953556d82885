/*
 * Single teardown hook, onDestroy, for web containers that hold resources.
 */
package com.ellenia.enhancements.webview.core

interface IEnhWebContainerLifecycle {
    fun onDestroy()
}
