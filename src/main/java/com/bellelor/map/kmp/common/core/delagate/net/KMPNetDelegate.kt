package com.bellelor.map.kmp.common.core.delagate.net

/**
 * 网络请求代理类
 */
abstract class KMPNetDelegate {

    /**
     * Get 请求
     */
    abstract fun requestGet(options: KMPNetRequestOptions, callBack: KMPNetCallBack)

    /**
     * Post 请求
     */
    abstract fun requestPost(options: KMPNetRequestOptions, callBack: KMPNetCallBack)
}
