/*
 * Keeps one shared manager that holds a Context and the IEnhWebFetchCallback from the web params
 * config, and hands out networking resources through them. The executorService and okhttpClient
 * getters ask the callback on every read. When the callback or its answer is null, they fall back
 * to IoExecutor's executor or HttpClientFactory.createClient(). Before init runs, the callback is
 * null, so both getters take the fallback path.
 */
package com.ellenia.enhancements.webview.network.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ellenia.enhancements.webview.EnhancementsWebParamsConfig
import com.ellenia.enhancements.webview.callback.IEnhWebFetchCallback
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.ExecutorService
import net.HttpClientFactory
import net.IoExecutor
import okhttp3.OkHttpClient

class EnhWebNetworkManager private constructor() {
    private val TAG = "EnhWeb_EnhWebNetworkManager"
    private var context: Context? = null
    private var mFetchCallback: IEnhWebFetchCallback? = null

    /**
     * android main thread
     */
    val mainHandle: Handler = Handler(Looper.getMainLooper())

    fun getContext(): Context? {
        return context
    }

    /**
     * Stores the given Context as is, unlike init, which keeps only the application context. An
     * Activity passed here stays referenced by the singleton.
     */
    fun setContext(context: Context?) {
        this.context = context
    }

    val executorService: ExecutorService
        get(){
            AppMethodBeat . i (4581699)
            var executorService: ExecutorService? = null
            if (mFetchCallback == null) {
                executorService = null
            } else {
                executorService = mFetchCallback?.getExecutorService()
            }
            if (executorService != null) {
                AppMethodBeat . o (4581699)
                return executorService
            } else {
                EnhWebLog.d(TAG, "config ExecutorService is null")
                AppMethodBeat . o (4581699)
                return IoExecutor.getInstance().getExecutor()
            }
        }

    /**
     * Nothing is cached: every read calls the callback again, and on the fallback path every read
     * calls createClient.
     */
    val okhttpClient: OkHttpClient
        get() {
            AppMethodBeat.i(4775195)
            var client: OkHttpClient? = null
            if (mFetchCallback == null) {
                client = null
            } else {
                client = mFetchCallback?.getOkhttpClient()
            }
            if (client != null) {
                AppMethodBeat.o(4775195)
                return client
            } else {
                EnhWebLog.d(TAG, "config okhttpclient is null")
                AppMethodBeat.o(4775195)
                return HttpClientFactory.createClient()
            }
        }

    // 获取 公共配置参数
    fun init(context: Context, config: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4622678)
        // Uses the application context so the long-lived singleton does not hold on to the
        // caller's Activity or Service.
        this.context = context.applicationContext
        mFetchCallback = config.mFetchCallback
        AppMethodBeat.o(4622678)
    }
    object Holder {
        val holder: EnhWebNetworkManager = EnhWebNetworkManager()
    }

    companion object {
        private val sharedManager: EnhWebNetworkManager = Holder.holder
        val instance: EnhWebNetworkManager
            get() {
                AppMethodBeat.i(1325873240)
                val enhWebDnsManager = sharedManager
                AppMethodBeat.o(1325873240)
                return enhWebDnsManager
            }
    }
    private fun readResolve(): Any {
        return instance
    }
}
