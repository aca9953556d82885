/*
 * Keeps one shared manager that stores the IEnhWebMonitor taken from the web params config and
 * copies the config's monitor JSON into EnhWebMarsGlobalConfig. The single object is built by the
 * nested Holder and reached through the companion's instance getter. monitor stays null until init
 * runs.
 */
package com.ellenia.enhancements.webview.monitor.manager

import android.content.Context
import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.monitor.base.IEnhWebMonitor
import com.wp.apm.evilMethod.core.AppMethodBeat

class EnhWebMonitorManager private constructor() {
    var monitor: IEnhWebMonitor? = null

    // 获取 具体IEnhWebMonitor 监听实现类
    fun init(context: Context, config: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4488163)
        // Each init call overwrites both the monitor and the global JSON, so the last config
        // passed wins.
        monitor = config.mMonitor
        EnhWebMarsGlobalConfig.marsWebMonitorConfigJson = config.mMarsWebMonitorConfigJson
        AppMethodBeat.o(4488163)
    }

    companion object {
        private val sharedManager: EnhWebMonitorManager = Holder.holder
        val instance: EnhWebMonitorManager
            get() {
                AppMethodBeat.i(4490177)
                val enhWebMonitorManager = sharedManager
                AppMethodBeat.o(4490177)
                return enhWebMonitorManager
            }
    }
    private fun readResolve(): Any {
        return instance
    }
    object Holder {
        val holder: EnhWebMonitorManager = EnhWebMonitorManager()
    }
}
