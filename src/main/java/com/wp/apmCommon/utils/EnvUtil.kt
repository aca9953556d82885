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
     * Overwrites env as a side effect. An empty env, or one containing "prd", gets no suffix. For
     * example, env "stg" inserts "-stg" after the gateway name.
     */
    fun getApmHostWithEnv(): String {
        env = Foundation.getWPFUserData().env
        return if (Foundation.isEmpty(env) || env.contains(PRD)) String.format(APM_HOST_SERVER, "")
        else String.format(APM_HOST_SERVER, "-$env")
    }

    fun getLaunchHostWithEnv(): String {
        env = Foundation.getWPFUserData().env
        return if (Foundation.isEmpty(env) || env.contains(PRD)) String.format(LAUNCH_HOST_SERVER, "")
        else String.format(LAUNCH_HOST_SERVER, "-$env")
    }
}
