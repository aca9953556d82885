package com.bellelor.map.kmp.common.core.delagate.net

/**
 * Answer of a request made through KMPNetDelegate: the response body, "" when there is none.
 */
interface KMPNetCallBack {

    fun onRequestFinish(data: String)
}
