/*
 * On success, shows a password-specific text and passes the constructor's phone number to the
 * shared success flow. It then warns the user, after a delay, if the entered password fails the
 * validity check. Loading is hidden before every dispatch, no response is treated as invalid, and
 * every response is monitored as pwd_login.
 */
package com.wellaria.zenverex.eclient.module_login.common

import app.res.StringIds
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils

/**
 * 密码登陆结果处理
 */
class PsdLoginResultHandler @JvmOverloads constructor(
    private val activity: LoginModuleBaseActivity<*>,
    private val phoneNum: String,
    private val psd: String,
    loginType: Int = LoginApiUtils.phoneLoginType
) : BaseLoginResultHandler(activity, loginType) {

    override fun monitorLoginBizCode(retCode: Int) {
        super.monitorLoginResult(retCode, "pwd_login", "this is passLogin")
    }

    override fun hideLoadingDialogIgnoreRet() {
        activity.hideLoadingDialog()
    }

    override fun onLoginResultInValid() {}

    override fun handleRetCode0(jsonObject: JsonObject, content: String, phone: String) {
        val str = activity.getString(StringIds.login_str_password_login_successful)
        // The phone argument is ignored in favour of the constructor's phoneNum, because accept
        // always passes an empty phone.
        super.handleRetCode0(jsonObject, str, phoneNum)
        if (!EStringUtil.isPasswordValid(psd)) {
            // The warning waits 2500 ms on a shared handler, so it appears after the success flow
            // has run.
            EHandlerUtil.getHandler().postDelayed({
                HllToast.showAlertToast("密码风险高，请在\"更多设置-我的账号\"重设密码")
            }, 2500)
        }
    }
}
