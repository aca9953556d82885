/*
 * Both notifications only write a debug log line through EnhWebLog; the passed context is never
 * read.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.helper

import android.content.Context
import com.ellenia.enhancements.webview.log.EnhWebLog

object NotifyHelper {
    private const val TAG = "NotifyHelper"
    fun openPaintedEggshellNotify(appContext: Context) {
        EnhWebLog.d(TAG, "the current page has opened the egg")
    }

    fun closePaintedEggshellNotify(appContext: Context) {
        EnhWebLog.d(TAG, "the current page is closed")
    }
}
