/*
 * Maps a possibly null URL to a rewritten, possibly null URL.
 */
package com.ellenia.enhancements.webview.core

interface IEnhWebUrlInterceptor {
    fun rewriteUrl(currentUrl: String?): String?
}
