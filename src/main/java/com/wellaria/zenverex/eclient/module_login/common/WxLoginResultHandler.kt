/*
 * Splits WeChat login success on data.isBind. When isBind is 1, it reads phone_no if that is a
 * JSON primitive and runs the shared success flow. Any other isBind value stores unionid, openid
 * and accessToken in EUserInfoManager and opens phone binding instead of completing the login.
 * Without data or isBind, the shared success flow runs with an empty phone. Other codes use the
 * base handling, with loading hidden first and monitoring as wx_login.
 */
package com.wellaria.zenverex.eclient.module_login.common

import app.res.StringIds
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.managers.EUserInfoManager
import com.wellaria.zenverex.common.utils.ResUtil
import com.wellaria.zenverex.eclient.module_login.constants.ELoginType
import com.wellaria.zenverex.eclient.module_login.manager.LoginNavigation
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity

class WxLoginResultHandler @JvmOverloads constructor(
    private val activity: LoginModuleBaseActivity<*>,
    loginType: Int = ELoginType.WEIXIN.value,
) : BaseLoginResultHandler(activity, loginType) {

    override fun monitorLoginBizCode(retCode: Int) {
        super.monitorLoginResult(retCode, "wx_login", "this is wxLogin")
    }

    override fun hideLoadingDialogIgnoreRet() {
        activity.hideLoadingDialog()
    }

    override fun onLoginResultInValid() {}

    override fun handleRetCode0(jsonObject: JsonObject, content: String, phone: String) {
        val data = jsonObject.getAsJsonObject("data")
        var phoneNum = ""
        // A missing data object falls through to the else branch; isBind must be numeric for asInt
        // to succeed.
        if (data != null && data.has("isBind")) {
            val isBind = data.getAsJsonPrimitive("isBind").asInt
            if (isBind == 1) {//手机号已经绑定
                val phoneNoJson = data.get("phone_no")
                // phone_no is read only when it is a primitive, so a JSON null or an object leaves
                // phoneNum empty instead of throwing.
                if (phoneNoJson != null && phoneNoJson.isJsonPrimitive) {
                    phoneNum = data.getAsJsonPrimitive("phone_no").asString
                }
                val str = ResUtil.getString(StringIds.login_str_wx_login_successful)
                super.handleRetCode0(jsonObject, str, phoneNum)
            } else {//手机号未绑定
                // Each credential is written only if its key is present; this call does not write
                // the fields for absent keys.
                if (data.has("unionid")) {
                    val unionId = data.getAsJsonPrimitive("unionid").asString
                    EUserInfoManager.unionId = unionId
                }
                if (data.has("openid")) {
                    val openId = data.getAsJsonPrimitive("openid").asString
                    EUserInfoManager.openId = openId
                }
                if (data.has("accessToken")) {
                    val accessToken = data.getAsJsonPrimitive("accessToken").asString
                    EUserInfoManager.accessToken = accessToken
                }
                // Navigation happens without the shared success flow, so this branch posts no
                // login success event.
                LoginNavigation.jumpPhoneBindActivity("")
            }
        } else {
            val str = ResUtil.getString(StringIds.login_str_wx_login_successful)
            super.handleRetCode0(jsonObject, str, "")
        }
    }

}
