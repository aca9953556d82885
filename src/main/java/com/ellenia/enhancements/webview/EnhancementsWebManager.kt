/*
 * Provides one shared instance that starts the web-enhancement subsystems from an
 * `EnhancementsWebParamsConfig` and later applies config updates. `init` first validates the
 * config and then runs a fixed sequence: store the application context and config, then logger,
 * network, monitor, download, offline package and painted eggshell. `mInit` records the validation
 * result and gates `loadPreConfig` and `reBuild`. The stored context and config let offline setup
 * be retried without passing the config again. The offline manager is set up only when the offline
 * config JSON is non-empty and the demotion switch is open, and only if it is not already
 * initialized.
 */
package com.ellenia.enhancements.webview

import android.content.Context
import android.text.TextUtils

import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.download.DefaultOfflineDownloader
import com.ellenia.enhancements.webview.download.manager.EnhWebDownloadManager
import com.ellenia.enhancements.webview.log.manager.EnhWebLogManager
import com.ellenia.enhancements.webview.monitor.manager.EnhWebMonitorManager
import com.ellenia.enhancements.webview.network.manager.EnhWebNetworkManager
import com.ellenia.enhancements.webview.offline.OfflineDemotionConfig
import com.ellenia.enhancements.webview.offline.OfflinePreDownloadConfig
import com.ellenia.enhancements.webview.offline.flow.FlowDebuggerShowStrategy
import com.ellenia.enhancements.webview.offline.flow.FlowResultHandleStrategy
import com.ellenia.enhancements.webview.offline.interceptor.OfflineInterceptor
import com.ellenia.enhancements.webview.offline.provider.ExecutorServiceProvider
import com.ellenia.enhancements.webview.offline.provider.OkhttpClientProvider
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.wp.apm.evilMethod.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import app.offline.OfflineManager
import app.offline.ConfigBuilder

import webview.offline.OfflineDataUtil

class EnhancementsWebManager private constructor() {

    private val TAG = "EnhWeb_EnhancementsWebManager"
    /**
     * Saved by `initData`; read by `offlineAgainInit` and `reSetOfflineInit`, and both stay null
     * until a successful `init`.
     */
    private var config: EnhancementsWebParamsConfig? = null
    private var context: Context? = null
    /**
     * Written only by `checkConfig`, so it reflects the most recent `init` call's validation.
     */
    private var mInit: Boolean = false


    /**
     * Sets `mInit` to true first, then back to false when `mFetchCallback` is null. In debug mode
     * that case throws `IllegalArgumentException`; otherwise it is logged and false is returned. A
     * later failing `init` therefore clears an earlier success.
     */
    private fun checkConfig(config: EnhancementsWebParamsConfig): Boolean {
        AppMethodBeat.i(4354506)

        mInit = true
        if (config.mFetchCallback == null) {
            if (config.mIsDebug) {
                mInit = false
                val e = IllegalArgumentException("EnhancementsWebParamsConfig mFetchCallback can not be empty")
                AppMethodBeat.o(4354506)
                throw e
            } else {
                config.mLogger?.d(
                    TAG,
                    "EnhancementsWebParamsConfig mFetchCallback can not be empty"
                )
                mInit = false
            }


        }
        AppMethodBeat.o(4354506)
        return mInit
    }

    private fun initData(context: Context, config: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(337105655)
        this.config = config
        // Keeps the application context rather than the caller's, so this long-lived singleton
        // does not hold onto a shorter-lived context such as an Activity.
        this.context = context.applicationContext
        AppMethodBeat.o(337105655)
    }

    private fun loggerInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(1233323003)
        EnhWebLogManager.instance.apply {
            init(context, config)
        }
        AppMethodBeat.o(1233323003)
    }

    private fun networkInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4468461)
        EnhWebNetworkManager.instance.apply {
            init(context, config)
        }
        AppMethodBeat.o(4468461)
    }

    private fun monitorInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4518662)
        EnhWebMonitorManager.instance.apply {
            init(context, config)
        }
        AppMethodBeat.o(4518662)
    }



    /**
     * Combines fixed strategy objects with values copied from the config; the executor and HTTP
     * client providers receive the whole config.
     */
    private fun getOfflineParams(config: EnhancementsWebParamsConfig): ConfigBuilder {
        AppMethodBeat.i(1697612867)
        val builder = ConfigBuilder()
        builder.requestInterceptor = FlowDebuggerShowStrategy()
        builder.loader = FlowResultHandleStrategy()
        builder.matcher = OfflineInterceptor()
        builder.resourceCache = config.mMatcher
        builder.resourceSource = DefaultOfflineDownloader()
        builder.channel = config.mClientVersion
        builder.listener = config.mLogger
        builder.debug = config.mIsDebug
        builder.baseUrl = config.mBaseUrl
        builder.env = config.mEnv
        builder.executorProvider = ExecutorServiceProvider(config)
        builder.clientProvider = OkhttpClientProvider(config)
        AppMethodBeat.o(1697612867)
        return builder
    }

    /**
     * 离线包初始化
     */
    private fun offlineInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4502986)
        val str = config.mMarsOffwebpackConfigJson
        // An empty or null offline JSON skips offline setup entirely, leaving the offline manager
        // uninitialized until a retry.
        if (!TextUtils.isEmpty(str)) {
            // 监控 config 存储该值
            EnhWebMarsGlobalConfig.marsOffwebpackConfigJson = str
            realOfflineInit(context, config)
        }
        AppMethodBeat.o(4502986)
    }

    /**
     * 真正的离线初始化
     */
    private fun realOfflineInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4858132)
        // 是否开启离线开关
        if (OfflineDemotionConfig.isOpenSwitch()) {
            config.mLogger?.d(TAG, "offlineInit ---> open")
            // Guards against initializing the offline manager twice when this is reached again
            // from `init`, a retry or `reBuild`.
            if (!OfflineManager.getInstance().isInitialized) {
                OfflineManager.getInstance().init(context, getOfflineParams(config))
                config.mLogger?.d(TAG, "offlineInit ---> success")
            }
        } else {
            config.mLogger?.d(TAG, "offlineInit ---> off")
        }
        AppMethodBeat.o(4858132)
    }

    /**
     * 离线再次进行初始化 无需传递 config
     */
    private fun offlineAgainInit() {
        AppMethodBeat.i(4815045)
        config?.mLogger?.d(TAG, "offlineAgainInit ")
        // Before a successful `init` both fields are null, so the retry does nothing.
        if (context != null && config != null) {
            realOfflineInit(context!!, config!!)
        }
        AppMethodBeat.o(4815045)
    }

    private fun paintedEggshell(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4482993)
        EnhWebPaintedEggshellManager.instance.apply {
            init(context, config)
        }
        AppMethodBeat.o(4482993)
    }

    private fun downLoadInit(
        context: Context,
        config: EnhancementsWebParamsConfig
    ) {
        AppMethodBeat.i(4806480)
        EnhWebDownloadManager.instance.apply {
            init(context, config)
        }
        AppMethodBeat.o(4806480)
    }

    /**
     * None of the steps run when `checkConfig` returns false. Calling `init` again re-runs every
     * step, and only the offline manager is protected by its own initialized check.
     */
    fun init(context: Context, config: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4769601)
        if (checkConfig(config)) {
            // 初始化数据
            initData(context, config)

            // 日志初始化
            loggerInit(context, config)

            // 网络初始化
            networkInit(context, config)

            // 监控初始化
            monitorInit(context, config)

            // 离线下载初始化
            downLoadInit(context, config)

            // 离线包初始化
            offlineInit(context, config)

            // 开启画蛋
            paintedEggshell(context, config)
        }
        AppMethodBeat.o(4769601)
    }

    fun loadPreConfig() {
        AppMethodBeat.i(1819522887)
        // Does nothing until `init` has passed validation.
        if (isInit()) {
           loadOfflinePreConfig()
        }
        AppMethodBeat.o(1819522887)
    }

    /**
     * 离线 加载 pre 配置
     */
    private fun loadOfflinePreConfig() {
        AppMethodBeat.i(4829665)
        // 未初始化 -> 进行初始化
        if (!OfflineManager.getInstance().isInitialized) {
            // Retries offline setup with the saved context and config. The pre-download below runs
            // whether or not that retry succeeded.
            offlineAgainInit()
        }

        OfflinePreDownloadConfig.offlinePreDownload()
        AppMethodBeat.o(4829665)
    }


    private fun reSetOfflineInit(reConfig: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(826949521)
        // 更新监控的config
        val str = reConfig.mMarsOffwebpackConfigJson
        // An empty JSON leaves the stored global value unchanged and skips offline setup.
        // Otherwise setup runs with the context and config saved by `init`.
        if (!TextUtils.isEmpty(str)) {
            // 监控 config 存储该值
            EnhWebMarsGlobalConfig.marsOffwebpackConfigJson = str
            realOfflineInit(context!!, config!!)
        }
        AppMethodBeat.o(826949521)
    }

    private fun reSetWebMonitorInit(reConfig: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4769745)
        // 更新监控的config
        val str = reConfig.mMarsWebMonitorConfigJson
        // 监控 config 存储该值
        EnhWebMarsGlobalConfig.marsWebMonitorConfigJson = str
        AppMethodBeat.o(4769745)
    }

    /**
     * 重新编译配置参数
     */
    fun reBuild(reConfig: EnhancementsWebParamsConfig) {
        AppMethodBeat.i(4838758)
        // Updates are ignored until `init` has succeeded and saved its context and config.
        if (mInit && context != null && config != null) {
            // 离线 进行重新配置
            reSetOfflineInit(reConfig)

            // 更新监控
            reSetWebMonitorInit(reConfig)

            val baseUrl = reConfig.mBaseUrl

            // The new base URL reaches the offline manager only if it is initialized at this
            // point.
            if (OfflineManager.getInstance().isInitialized) {
                // 设置离线包
                OfflineManager.getInstance().setBaseUrl(baseUrl)
            }
        }
        AppMethodBeat.o(4838758)
    }

    fun clearOfflineData() {
        AppMethodBeat.i(4815457)
        // Runs regardless of whether `init` has succeeded.
        OfflineDataUtil.deleteOfflinePackage()
        AppMethodBeat.o(4815457)
    }

    // 保持单例
    private fun readResolve(): Any {
        // During Java deserialization, the shared instance is returned in place of the newly read
        // copy.
        return instance
    }

    companion object {

        /**
         * Exposed as a static for Java callers and backed by `Holder`, whose object is created on
         * its first access.
         */
        @JvmStatic
        /**
         * 单例
         */
        val instance: EnhancementsWebManager = Holder.holder
    }

    object Holder {
        val holder: EnhancementsWebManager = EnhancementsWebManager()
    }

    /**
     * 是否 init 成功
     */
    fun isInit(): Boolean {
        // Reports `mInit`, which is the result of the last `checkConfig` call, not of the offline
        // or other subsystem steps.
        return mInit
    }

}
