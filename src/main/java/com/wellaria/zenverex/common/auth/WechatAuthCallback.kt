/*
 * Result sink for one WeChat authorization: a code, or an error.
 */
package com.wellaria.zenverex.common.auth

interface WechatAuthCallback {
    fun onAuthSuccess(code: String)
    fun onAuthFail(errorCode: Int?, errorMsg: String?)
}
