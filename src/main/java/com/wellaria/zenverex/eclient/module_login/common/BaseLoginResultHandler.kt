/*
 * Turns a login response JSON into UI actions. accept first lets a subclass reject the object,
 * then maps it onto HttpResult and hides loading through the subclass hook. It then dispatches on
 * ret, either to the handler for a known code or to handleDefault, and finally passes ret to
 * monitorLoginBizCode. Subclasses fill in the abstract hooks and may override the success, 110006
 * and default branches; the other branches are private. The activity and loginType given at
 * construction are shared by the branches that toast, finish the page or start verification.
 */
package com.wellaria.zenverex.eclient.module_login.common

import app.res.StringIds
import com.ellenia.wp.lib.unilog.UniLog
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.module_login.constants.LoginRetConstant
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginModuleBaseActivity
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * Implementing RxJava's Consumer lets an instance be passed directly as the consumer of a
 * JsonObject stream.
 */
abstract class BaseLoginResultHandler(
    private val activity: LoginModuleBaseActivity<*>,
    private val loginType: Int
) : Consumer<JsonObject> {

    /**
     * accept calls this last, with the parsed ret, for every response that passes the validity
     * check, success included.
     */
    abstract fun monitorLoginBizCode(retCode: Int)

    /** 隐藏loading，无论登录结果是否成功*/
    abstract fun hideLoadingDialogIgnoreRet()

    /** 登录返回不合法，处理逻辑*/
    abstract fun onLoginResultInValid()

    /** 判断登录返回的数据是否合法*/
    open fun checkLoginResultInValid(jsonObject: JsonObject?): Boolean {
        // By default every response counts as valid. Returning true makes accept skip parsing,
        // hiding the loading dialog, dispatch and monitoring.
        return false
    }

    open fun handleRetCode0(jsonObject: JsonObject, content: String, phoneNum: String) {
        // The raw object, the subclass-supplied success text and the phone number go to
        // LoginApiUtils. The callback posts the same object under the EventBus tag
        // action_new_login_success.
        LoginApiUtils.handleLoginResult(jsonObject, content, phoneNum) {
            EventBus.getDefault().post(jsonObject, "action_new_login_success")
        }
    }

    /** ret=20001：有手机号时提示并结束页面，否则提示msg*/
    private fun handleRetCode20001(activity: LoginModuleBaseActivity<*>, jsonObject: JsonObject) {
        val data = jsonObject.getAsJsonObject("data")
        // phone_no takes priority over msg. With a number, the toast is formatted from it, the
        // number is stored under userTel and the activity closes. Otherwise only msg is toasted,
        // and with neither key nothing is shown.
        if (data.has("phone_no")) {
            val phoneNum = data.getAsJsonPrimitive("phone_no").asString
            HllToast.showAlertToast(activity.getString(StringIds.toast_login, phoneNum))
            KVManager.getDefaultKV().put("userTel", phoneNum)
            activity.finish()
        } else if (jsonObject.has("msg")) {
            val msg = jsonObject.getAsJsonPrimitive("msg").asString
            HllToast.showAlertToast(msg)
        }
    }

    private fun handleRetCode20000(jsonObject: JsonObject) {
    }


    @Throws(JSONException::class)
    private fun handleRetCode100200(loginType: Int, jsonObject: JsonObject) {
        val loginVerContent = jsonObject.getAsJsonObject("data")
        // The Gson data object is serialized to text and reparsed as an org.json JSONObject for
        // startLannoVoVerify. That parse is why JSONException is declared.
        LoginApiUtils.startLannoVoVerify(loginType, JSONObject(loginVerContent.toString()))
    }

    open fun handleRetCode110006(jsonObject: JsonObject, ret: Int, msg: String) {
        handleDefault(activity, ret, msg)
    }

    private fun handleRetCode800001(loginType: Int, param: JsonObject) {
        val data = param.getAsJsonObject("data")
        // A retry event carrying the same loginType is posted only when data contains one_risk.
        if (data.has("one_risk")) {
            val oneRisk = data.getAsJsonPrimitive("one_risk").asString
            LoginApiUtils.postRetryLoginEvent(loginType, oneRisk)
        }
    }

    /** 其他错误*/
    open fun handleDefault(activity: LoginModuleBaseActivity<*>, ret: Int, msg: String) {
        // Every ret except 50001 toasts the server msg; 50001 shows nothing.
        if (ret != 50001) {
            HllToast.showAlertToast(msg)
        }
    }

    /**
     * The loginType here is an API action string such as pwd_login that goes into the query, not
     * the int login type.
     */
    fun monitorLoginResult(httpRetCode: Int, loginType: String, logMsg: String) {
        UniLog.monitorBizCode(
            "request_bizcode", "$httpRetCode", "https://api.example",
            "?_m=account&_a=$loginType", logMsg
        )
    }

    @Throws(JSONException::class)
    override fun accept(jsonObject: JsonObject) {
        if (checkLoginResultInValid(jsonObject)) {
            onLoginResultInValid()
            return
        }

        val httpResult =
            EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult::class.java)
        // Loading is hidden before any branch runs, so it is gone even when a branch finishes the
        // activity or navigates away.
        hideLoadingDialogIgnoreRet()

        when {
            httpResult.ret == LoginRetConstant.RET_CODE_0 ->
                handleRetCode0(jsonObject, "", "")
            httpResult.ret == LoginRetConstant.RET_CODE_20000 ->
                handleRetCode20000(jsonObject)
            httpResult.ret == LoginRetConstant.RET_CODE_20001 ->
                handleRetCode20001(activity, jsonObject)
            httpResult.ret == LoginRetConstant.RET_CODE_100200 ->
                handleRetCode100200(loginType, jsonObject)
            httpResult.ret == LoginRetConstant.RET_CODE_110006 ->
                handleRetCode110006(jsonObject, httpResult.ret, httpResult.msg)
            httpResult.ret == LoginRetConstant.RET_CODE_800001 ->
                handleRetCode800001(loginType, jsonObject)
            else -> handleDefault(activity, httpResult.ret, httpResult.msg)
        }

        // This runs after the when block, so a branch that throws, such as the JSONException path
        // for 100200, skips monitoring.
        monitorLoginBizCode(httpResult.ret)
    }

}
