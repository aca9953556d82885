/*
 * String constants naming the login or binding flow that starts a WeChat authorization, one per
 * entry point.
 */
package com.wellaria.zenverex.common.auth

object WeChatScene {
    /**
     * 一键登录的微信授权登录
     */
    const val ONE_KEY_LOGIN_WX = "one_key_login_wx"

    /**
     * 短信登录的微信授权登录
     */
    const val SMS_LOGIN_WX = "sms_login_wx"

    /**
     * 密码登录的微信授权登录
     */
    const val PWD_LOGIN_WX = "pwd_login_wx"

    /**
     * 绑定/解绑微信的微信授权登录
     */
    const val BIND_OR_UNBIND_WX = "account_login_bind_wx"
}
