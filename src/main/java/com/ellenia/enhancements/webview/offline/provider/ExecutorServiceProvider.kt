/*
 * Supplies the ExecutorServiceProvider2 interface with an executor by reading it from the
 * EnhWebNetworkManager singleton on each get call, so callers share that manager's executor rather
 * than one owned here.
 */
package com.ellenia.enhancements.webview.offline.provider

import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.network.manager.EnhWebNetworkManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import network.provider.ExecutorServiceProvider2
import java.util.concurrent.ExecutorService

class ExecutorServiceProvider(var config: EnhancementsWebParamsConfig) : ExecutorServiceProvider2 {
    override fun get(): ExecutorService? {
        AppMethodBeat.i(4466056)
        val executorService = EnhWebNetworkManager.instance.executorService
        AppMethodBeat.o(4466056)
        return executorService
    }
}
