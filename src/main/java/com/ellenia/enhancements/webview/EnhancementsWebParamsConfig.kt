/*
 * Holds the settings for the offline WebView layer. Outside code can only read them, because every
 * property has a private setter. The nested Build class collects values through chained calls and
 * copies them into a new instance in build(). The private constructor means Build is the only way
 * to create one. Nothing is validated: a setting left unset stays null, or false for the debug
 * flag.
 */
package com.ellenia.enhancements.webview

import app.valrotix.OfflineLogSink
import app.text.StringConverter
import com.ellenia.enhancements.webview.callback.IEnhWebFetchCallback
import com.ellenia.enhancements.webview.download.strategy.IEnhWebDownloadStrategy
import com.ellenia.enhancements.webview.monitor.base.IEnhWebMonitor
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * @description 离线化参数配置（具体参数信息参见 IEnhWebXXX 的各个具体接口）
 */
class EnhancementsWebParamsConfig private constructor()  {
    // WebView 环境
    var mEnv: String? = null
        private set

    // 基础地址
    var mBaseUrl: String? = null
        private set

    // 匹配器
    var mMatcher: StringConverter? = null
        private set

    // 日志
    var mLogger: OfflineLogSink? = null
        private set

    // 监控
    var mMonitor: IEnhWebMonitor? = null
        private set

    // 接口请求回调
    var mFetchCallback: IEnhWebFetchCallback? = null
        private set

    // 下载策略
    var mDownloadStrategy: IEnhWebDownloadStrategy? = null
        private set

    // 是否是Debug调试版
    var mIsDebug: Boolean = false
        private set

    // 客户端版本号
    var mClientVersion: String? = null
        private set

    // mars离线化参数配置
    var mMarsOffwebpackConfigJson: String? = null
        /**
         * Stored as raw JSON text; this class neither parses nor checks it.
         */
        private set

    // mars Web监控参数配置
    var mMarsWebMonitorConfigJson: String? = null
        private set

    /**
     * @description 离线化参数配置构建器
     */
    class Build {
        /**
         * These builder fields start with the same defaults as the config fields, so skipping a
         * setter leaves null or false in the built config.
         */
        private var baseUrl: String? = null
        private var clientVersion: String? = null
        private var downloadStrategy: IEnhWebDownloadStrategy? = null
        private var fetchCallback: IEnhWebFetchCallback? = null
        private var isDebug: Boolean = false
        private var logger: OfflineLogSink? = null
        private var matcher: StringConverter? = null
        private var monitor: IEnhWebMonitor? = null
        private var env: String? = null
        private var marsOffwebpackConfigJson: String? = null
        private var marsWebMonitorConfigJson: String? = null

        /**
         * Each setter stores its argument, null included, and returns this same Build so calls can
         * be chained; calling a setter twice keeps only the last value.
         */
        fun baseUrl(url: String?): Build {
            baseUrl = url
            return this
        }

        fun clientVersion(clientVersion: String?): Build {
            this.clientVersion = clientVersion
            return this
        }

        fun downloadStrategy(downloadStrategy: IEnhWebDownloadStrategy?): Build {
            this.downloadStrategy = downloadStrategy
            return this
        }

        fun fetchCallback(fetchCallback: IEnhWebFetchCallback?): Build {
            this.fetchCallback = fetchCallback
            return this
        }

        /**
         * The only non-null setting; it defaults to false when never set.
         */
        fun isDebug(isDebug: Boolean): Build {
            this.isDebug = isDebug
            return this
        }

        fun logger(logger: OfflineLogSink?): Build {
            this.logger = logger
            return this
        }

        fun matcher(matcher: StringConverter?): Build {
            this.matcher = matcher
            return this
        }

        fun monitor(monitor: IEnhWebMonitor?): Build {
            this.monitor = monitor
            return this
        }

        fun env(env: String?): Build {
            this.env = env
            return this
        }

        fun marsOffwebpackConfig(marsOffwebpackConfigJson: String?): Build {
            this.marsOffwebpackConfigJson = marsOffwebpackConfigJson
            return this
        }

        fun marsWebMonitorConfig(marsWebMonitorConfigJson: String?): Build {
            this.marsWebMonitorConfigJson = marsWebMonitorConfigJson
            return this
        }

        /**
         * Copies all eleven builder fields into a new config. Setter calls made on this Build
         * afterwards do not change configs already built, but object values such as the logger or
         * monitor are shared by reference, not cloned. Calling build() again gives a separate
         * instance.
         */
        fun build(): EnhancementsWebParamsConfig {
            // The i and o calls use the same id and enclose the whole body.
            AppMethodBeat.i(282736002)
            // This call is allowed because Build is nested inside the class, which lets it reach
            // the private constructor and the private setters.
            val instance = EnhancementsWebParamsConfig()
            instance.mBaseUrl = baseUrl
            instance.mLogger = logger
            instance.mFetchCallback = fetchCallback
            instance.mIsDebug = isDebug
            instance.mDownloadStrategy = downloadStrategy
            instance.mMatcher = matcher
            instance.mMonitor = monitor
            instance.mEnv = env
            instance.mClientVersion = clientVersion
            instance.mMarsOffwebpackConfigJson = marsOffwebpackConfigJson
            instance.mMarsWebMonitorConfigJson = marsWebMonitorConfigJson
            AppMethodBeat.o(282736002)
            return instance
        }
    }
}
