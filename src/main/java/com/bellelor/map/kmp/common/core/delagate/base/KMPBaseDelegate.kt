/*
 * Abstract contract the host app implements to supply source, environment, token, user md5 and
 * host, read through KMPBaseDelegateUtils with defaults.
 */
package com.bellelor.map.kmp.common.core.delagate.base

abstract class KMPBaseDelegate() {

    /**
     * 应用来源
     */
    abstract fun getAppSource(): Int

    /**
     * 当前环境
     */
    abstract fun getAppEnv(): KMPEnv

    /**
     * 当前token
     */
    abstract fun getToken(): String?

    /**
     * 用户md5
     */
    abstract fun getUserMd5(): String?

    /**
     * host
     */
    abstract fun getAppHost(): String
}
