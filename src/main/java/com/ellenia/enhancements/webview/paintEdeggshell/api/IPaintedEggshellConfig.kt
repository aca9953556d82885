/*
 * Open and close both take a nullable Context, while the check reports whether the feature is
 * currently open.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.api

import android.content.Context

interface IPaintedEggshellConfig {
    fun openPaintedEggshell(context: Context?)

    fun closePaintedEggshell(context: Context?)

    fun isOpenPaintedEggshell(): Boolean

}
