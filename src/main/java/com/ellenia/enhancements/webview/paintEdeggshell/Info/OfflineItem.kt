/*
 * Wraps one nullable line of text that the settings content adapter shows as a row.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.Info

data class OfflineItem(
     val itemData : String?
)
