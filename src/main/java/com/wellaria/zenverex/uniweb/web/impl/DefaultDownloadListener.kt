package com.wellaria.zenverex.uniweb.web.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

/**
 * A download the page starts is handed to the system (browser or download app) by its url.
 */
class DefaultDownloadListener(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            WebLogger.online("no app to download: $url")
        }
    }
}
