/*
 * Result codes compared against KMPNetResult.ret. handleResult also uses PARAMS_ERROR for empty or
 * undecodable responses.
 */
package com.bellelor.map.kmp.common.core.delagate.net

/**
 * 网络请求返回code
 *
 */
class KMPNetRetCode {

    companion object {

        /**
         * 成功
         */
        const val SUCCESS: Int = 0

        /*参数错误*/
        const val PARAMS_ERROR: Int = -1

    }
}
