/*
 * Keeps one process-wide download strategy and application context behind a singleton reached
 * through instance. init copies the strategy from the params config and keeps the application
 * context rather than the one passed in. Each later read of downLoadStrategy rechecks the global
 * download-type config and may replace the stored value.
 */
package com.ellenia.enhancements.webview.download.manager

import android.content.Context

import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.download.strategy.DefaultDownloadStrategy
import com.ellenia.enhancements.webview.download.strategy.IEnhWebDownloadStrategy
import com.wp.apm.evilMethod.core.AppMethodBeat

class EnhWebDownloadManager private constructor() {
    object Holder {
        val holder = EnhWebDownloadManager()
    }

    var downLoadStrategy: IEnhWebDownloadStrategy? = null
        get() {
            AppMethodBeat.i(4786801)
            val downloadTypeConfig = EnhWebMarsGlobalConfig.getDownloadTypeConfig()
            if ("0" == downloadTypeConfig) {
                if (field == null) {
                    field = DefaultDownloadStrategy()
                }
            } else if ("1" == downloadTypeConfig) {
                field = DefaultDownloadStrategy()
            }
            AppMethodBeat.o(4786801)
            return field
        }
        private set

    var context: Context? = null


    companion object {
        val instance: EnhWebDownloadManager = Holder.holder
    }

    /**
     * 解决单例序列化破坏问题：
     * 忽略readObject() 返回INSTANCE;
     */
    private fun readResolve(): Any {
        return instance
    }

    fun init(context: Context, config: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4824522)
        downLoadStrategy = config.mDownloadStrategy
        this.context = context.applicationContext
        AppMethodBeat.o(4824522)
    }
}
