/*
 * Handles one-click login responses. On success and ret 110006 it reports a sensors event and
 * hands the raw object to a caller-supplied callback instead of using the base success flow. It
 * does no bizcode monitoring and hides no loading before dispatch; the dialog is hidden only for a
 * null response or in the default failure branch. Any other failure except 50001 shows a fixed
 * toast and switches to verification code login.
 */
package com.wellaria.zenverex.eclient.module_login.common

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils

class OneClickLoginResultHandler @JvmOverloads constructor(
    private val activity: LoginModuleBaseActivity<*>,
    private val callback: OneClickLoginResultCallback,
    loginType: Int = LoginApiUtils.pendingLoginType
) : BaseLoginResultHandler(activity, loginType) {

    /**
     * Both hooks are no-ops, so on success and 110006 the dialog stays up unless the callback
     * hides it.
     */
    override fun monitorLoginBizCode(retCode: Int) {}

    override fun hideLoadingDialogIgnoreRet() {}

    override fun onLoginResultInValid() {
        activity.hideLoadingDialog()
    }

    override fun checkLoginResultInValid(jsonObject: JsonObject?): Boolean {
        // Only a null object is rejected, which sends accept straight to onLoginResultInValid.
        return jsonObject == null
    }

    private fun reportSensorsData() {
        ESensorsDataUtil.reportSensorsData("login_page_act", HashMap<String, Any>().apply {
            put("act_type", "一键登陆按钮点击")
            put("is_registered", false)
        })
    }

    override fun handleDefault(activity: LoginModuleBaseActivity<*>, ret: Int, msg: String) {
        activity.hideLoadingDialog()
        // Unlike the base version, the server msg is only logged; the user sees a fixed toast
        // instead.
        HllLog.eOnline("NewLoginActivity", "oneLoginForMiaoYan:$msg")
        if (ret != 50001) {
            HllToast.showShortToast("登录失败，请使用其他方式登录")
            EOneKeyLoginUtil.getInstance(activity).go2VerificationCodeLogin()
        }
    }

    override fun handleRetCode0(jsonObject: JsonObject, content: String, phoneNum: String) {
        reportSensorsData()
        callback.onHandleRetCode0(jsonObject)
    }

    override fun handleRetCode110006(jsonObject: JsonObject, ret: Int, msg: String) {
        reportSensorsData()
        callback.onHandleRetCode10006(jsonObject)
    }

    /**
     * Receives the raw response for the two codes this handler does not resolve itself.
     */
    interface OneClickLoginResultCallback {
        fun onHandleRetCode0(jsonObject: JsonObject)
        fun onHandleRetCode10006(jsonObject: JsonObject)
    }

}
