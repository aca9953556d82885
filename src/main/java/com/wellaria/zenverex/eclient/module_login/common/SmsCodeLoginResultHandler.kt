/*
 * Mirrors the password handler without the password check. Loading is hidden before dispatch,
 * every response is monitored as sms_login, no response is treated as invalid, and success uses
 * the verification code success text.
 */
package com.wellaria.zenverex.eclient.module_login.common

import app.res.StringIds
import com.google.gson.JsonObject
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils

/**
 * 短信验证码登陆结果处理
 */
class SmsCodeLoginResultHandler @JvmOverloads constructor(
    private val activity: LoginModuleBaseActivity<*>,
    private val phoneNum: String,
    loginType: Int = LoginApiUtils.defaultLoginType
) : BaseLoginResultHandler(activity, loginType) {

    override fun monitorLoginBizCode(retCode: Int) {
        super.monitorLoginResult(retCode, "sms_login", "this is smsLogin")
    }

    override fun hideLoadingDialogIgnoreRet() {
        activity.hideLoadingDialog()
    }

    override fun onLoginResultInValid() {}

    override fun handleRetCode0(jsonObject: JsonObject, content: String, phone: String) {
        val str = activity.getString(StringIds.login_str_verification_code_login_successful)
        // The phone number typed for this login replaces the empty phone that accept passes in.
        super.handleRetCode0(jsonObject, str, phoneNum)
    }
}
