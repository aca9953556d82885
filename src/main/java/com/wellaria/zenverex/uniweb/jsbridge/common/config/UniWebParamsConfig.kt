/*
 * Carries the settings read by UniWebGlobalConfig: two hosts, an OkHttp client, a debug flag, a
 * thread pool, a Gson instance and a log callback. Values are set only through the nested Build,
 * whose chained setters record them and whose build copies them into a fresh instance; the private
 * setters keep the properties read-only to other code.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.config

import com.google.gson.Gson
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient

/**
 * The private constructor means only code inside this class, here Build.build, can create an
 * instance.
 */
class UniWebParamsConfig private constructor() {

    var uimgHost: String? = null
        private set
    var lunaHost: String? = null
        private set
    var okhttpClient: OkHttpClient? = null
        private set
    var isDebug: Boolean = false
        private set
    var threadPool: ExecutorService? = null
        private set
    var gson: Gson? = null
        private set
    var logCallBack: WebLogger.LoggerCallback? = null
        private set

    /**
     * Every setter returns the same Build, so calls chain; anything never set stays null, or false
     * for isDebug, in the built config.
     */
    class Build {

        private var uimgHost: String? = null
        private var lunaHost: String? = null
        private var okhttpClient: OkHttpClient? = null
        private var isDebug: Boolean = false
        private var threadPool: ExecutorService? = null
        private var gson: Gson? = null
        private var logCallBack: WebLogger.LoggerCallback? = null

        fun uimgHost(host: String?): Build {
            uimgHost = host
            return this
        }

        fun lunaHost(host: String?): Build {
            lunaHost = host
            return this
        }

        fun threadPool(threadPool: ExecutorService?): Build {
            this.threadPool = threadPool
            return this
        }

        fun gson(gson: Gson?): Build {
            this.gson = gson
            return this
        }

        fun logCallBack(logCallBack: WebLogger.LoggerCallback?): Build {
            this.logCallBack = logCallBack
            return this
        }

        fun okhttpClient(okhttpClient: OkHttpClient?): Build {
            this.okhttpClient = okhttpClient
            return this
        }

        fun isDebug(isDebug: Boolean): Build {
            this.isDebug = isDebug
            return this
        }

        fun build(): UniWebParamsConfig {
            // Each build call returns a new config, so one Build can yield several configs, and
            // later setter calls do not alter configs already built.
            val config = UniWebParamsConfig()
            config.uimgHost = uimgHost
            config.lunaHost = lunaHost
            config.okhttpClient = okhttpClient
            config.isDebug = isDebug
            config.threadPool = threadPool
            config.gson = gson
            config.logCallBack = logCallBack
            return config
        }
    }
}
