package com.wp.apmCommon.utils

import com.ellenia.wp.foundation.Foundation
import kotlin.jvm.JvmField

object EnvUtil {
    const val PRD = "prd"
    /**
     * %s takes the environment suffix. It is empty for production, otherwise "-" plus env.
     */
    @JvmField
    var LAUNCH_HOST_SERVER = "https://mdap%s.${String(TmUtil.h2c)}"

    @JvmField
    var APM_HOST_SERVER = "https://${String(TmUtil.h)}-" +
            "mcv-crash-gateway%s.${String(TmUtil.h2c)}"

    @JvmField
    var env: String = ""

    /**
     * Overwrites env as a side effect.
     */
    fun getApmHostWithEnv(): String {
        env = Foundation.getWPFUserData().env
        return apiHost()
    }

    fun getLaunchHostWithEnv(): String {
        env = Foundation.getWPFUserData().env
        return apiHost()
    }

    /**
     * The SDK's servers are the app's API address, the setting zenverex.api.baseurl (this machine
     * by default), in every environment, so that no run calls a fixed host; without its last "/".
     */
    private fun apiHost(): String =
        System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").trimEnd('/')
}
