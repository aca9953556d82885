/*
 * Settings for one request, which KMPMapApi hands unchanged to the net delegate. By default
 * signing is on, every encryption flag is off, and headers and URL params start as empty maps.
 */
package com.bellelor.map.kmp.common.core.delagate.net

import com.bellelor.map.kmp.common.core.type.KMPMap

class KMPNetRequestOptions {

    /**
     * 完整的Url，需要先把path拼上去
     */
    var url: String = ""

    /**
     * 签名开关
     */
    var signatureEnable: Boolean = true

    /**
     * Header
     */
    var headers: KMPMap<String, String> = KMPMap()

    /**
     * POST请求参数
     */
    var postBodyParams: String? = null

    /**
     * Url的参数
     */
    var urlParams: KMPMap<String, String> = KMPMap()

    /**
     * Api请求入参是否需要加密
     */
    var isRequestNeedEncrypt: Boolean = false

    /**
     * Api请求出参是否需要解密
     */
    var isResponseNeedEncrypt: Boolean = false

    /**
     * Post请求body的请求参数是否需要加密
     */
    var isNeedPostBodyEncrypt: Boolean = false
}
