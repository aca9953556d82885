package com.wellaria.zenverex.uniweb.web

import android.content.Context

import com.wellaria.zenverex.uniweb.web.ui.HllWebViewActivity

/**
 * Opens a url in HllWebViewActivity: set the url (and a title), then startWeb. Each start uses up
 * what was set.
 */
object HllWebStart {
    private var url: String? = null
    private var title: String? = null

    fun setUrl(url: String): HllWebStart {
        this.url = url
        return this
    }

    fun setTitle(title: String?): HllWebStart {
        this.title = title
        return this
    }

    fun startWeb(context: Context) {
        val url = this.url ?: return
        HllWebViewActivity.start(context, url, title)
        this.url = null
        this.title = null
    }
}
