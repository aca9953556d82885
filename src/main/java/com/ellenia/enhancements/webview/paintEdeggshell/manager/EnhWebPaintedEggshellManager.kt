/*
 * Singleton implementing IEggshellManager that gates the painted-eggshell feature on the config's
 * mIsDebug flag and delegates view work to ActivityHelper. init must run first: it stores the
 * application context used by the notifications and registers lifecycle tracking only when the
 * flag is on. openPaintedEggshell adds a view only for an activity that has none yet, and
 * closePaintedEggshell removes it. Page business name, URL and offline flag are stored for callers
 * to set and read.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.manager

import android.content.Context
import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.enhancements.webview.paintEdeggshell.api.IEggshellManager
import com.ellenia.enhancements.webview.paintEdeggshell.helper.ActivityHelper
import com.ellenia.enhancements.webview.paintEdeggshell.helper.NotifyHelper

class EnhWebPaintedEggshellManager : IEggshellManager {

    companion object {
        /**
         * ManagerHolder's single instance is created on first access through the JVM's class
         * initialization.
         */
        val instance: EnhWebPaintedEggshellManager
                = ManagerHolder.holder
    }

    object ManagerHolder {
        val holder: EnhWebPaintedEggshellManager = EnhWebPaintedEggshellManager()
    }

    private val TAG = "EnhWeb_EnhWebPaintedEggshellManager"

    private constructor() {}

    /**
     * Read only after isOpenPaintedEggshell returns true, which requires init, so it is set by
     * then.
     */
    private lateinit var mAppContext: Context

    /**
     * 是否显示彩蛋，取自配置的调试开关
     */
    private var mIsConfigOpen = false
    private var mParamsConfig: EnhancementsWebParamsConfig? = null
    var curShowPageBisName: String? = ""
        private set
    var curShowPageUrl: String? = ""
        private set
    var isOfflineCurUrl = false
        private set

    private fun readResolve(): Any {
        return instance
    }

    fun setBisName(bisName: String?) {
        curShowPageBisName = bisName
    }

    fun setCurPageUrl(url: String?) {
        curShowPageUrl = url
    }

    fun setIsOfflineCurUrl(isOfflineCurUrl: Boolean) {
        this.isOfflineCurUrl = isOfflineCurUrl
    }

    override fun init(application: Context, config: EnhancementsWebParamsConfig) {
        mParamsConfig = config
        mAppContext = application
        // The feature switch is the config's debug flag; when false, no lifecycle callbacks are
        // registered.
        mIsConfigOpen = config.mIsDebug
        if (mIsConfigOpen) {
            ActivityHelper.registerActivityLifecycleCallbacks(application)
        }
    }

    override fun openPaintedEggshell(context: Context?) {
        if (isOpenPaintedEggshell()) {
            // Prevents a second view for an activity that already has one.
            if (!ActivityHelper.isContainsActivity(context)) {
                NotifyHelper.openPaintedEggshellNotify(mAppContext)
                ActivityHelper.addPaintedEggshellView(context)
                EnhWebLog.d(TAG, "openPaintedEggshell open eggs ")
            }
        }
    }

    override fun closePaintedEggshell(context: Context?) {
        if (isOpenPaintedEggshell()) {
            NotifyHelper.closePaintedEggshellNotify(mAppContext)
            ActivityHelper.removePaintedEggshellView(context)
            EnhWebLog.d(TAG, "closePaintedEggshell close eggs")
        }
    }

    override fun isOpenPaintedEggshell(): Boolean {
        return mIsConfigOpen
    }
}
