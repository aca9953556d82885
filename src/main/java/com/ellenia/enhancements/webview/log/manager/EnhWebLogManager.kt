package com.ellenia.enhancements.webview.log.manager

import android.content.Context

import app.valrotix.OfflineLogSink

import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig

/**
 * Holds the log sink and the debug flag that EnhWebLog reads on every call, and the application
 * context for the offline downloads.
 */
class EnhWebLogManager private constructor() {
    var isDebug: Boolean = false
        private set
    var logger: OfflineLogSink? = null
        private set
    var context: Context? = null
        private set

    fun init(context: Context, config: EnhancementsWebParamsConfig) {
        isDebug = config.mIsDebug
        logger = config.mLogger
        this.context = context.applicationContext
    }

    object Holder {
        val holder: EnhWebLogManager = EnhWebLogManager()
    }

    companion object {
        @JvmStatic
        val instance: EnhWebLogManager = Holder.holder
    }
}
