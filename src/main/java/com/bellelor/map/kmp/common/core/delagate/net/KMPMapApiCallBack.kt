package com.bellelor.map.kmp.common.core.delagate.net

/**
 * The answer of a [KMPMapApi] request: the decoded data (null when the answer carried none) or
 * the failure's code and message, each with the raw answer.
 */
abstract class KMPMapApiCallBack<T> {
    abstract fun onSuccess(result: T?, originData: String?)

    abstract fun onFail(ret: Int, msg: String, originData: String?)
}
