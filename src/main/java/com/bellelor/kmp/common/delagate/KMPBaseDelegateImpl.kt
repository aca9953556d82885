/*
 * Answers the shared code's questions about the running app: environment comes from
 * KMPConvertUtil.envToKmp, while host, source, token and user hash are read from the ApiConfig
 * singleton on each call, with nothing cached here.
 */
package com.bellelor.kmp.common.delagate

import apiconfig.ApiConfig
import com.bellelor.map.kmp.base.util.KMPConvertUtil
import com.bellelor.map.kmp.common.core.delagate.base.KMPBaseDelegate
import com.bellelor.map.kmp.common.core.delagate.base.KMPEnv

class KMPBaseDelegateImpl:KMPBaseDelegate() {
    override fun getAppEnv(): KMPEnv {
        return KMPConvertUtil.envToKmp()
    }

    override fun getAppHost():String {
        return ApiConfig.getInstance().apiUrl
    }

    override fun getAppSource(): Int {
        return ApiConfig.getInstance().appSource
    }

    /**
     * Unlike the other getters, this one can return null and passes it through unchanged.
     */
    override fun getToken(): String? {
        return ApiConfig.getInstance().token
    }

    override fun getUserMd5(): String {
        return ApiConfig.getInstance().userMd5
    }

}
