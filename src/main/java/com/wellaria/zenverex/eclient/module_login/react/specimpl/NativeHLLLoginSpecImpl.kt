/*
 * Gives JavaScript account actions: sending SMS codes, resetting or changing a password, leaving
 * the page for another-phone login, and logging out. Each network action wraps its fields as a
 * JSON string under the single key "args" and calls LoginApiService with RxUtil.retry2. The
 * request runs on the io scheduler, and the reply is handled on the main thread, where the Promise
 * is settled from ret == 0 or the server msg. A successful password change chains into logOut,
 * which clears stored session values, broadcasts over EventBus and opens the login page. Promises
 * are nullable, so side effects still run when no Promise is given.
 */
package com.wellaria.zenverex.eclient.module_login.react.specimpl

import router.RouteNavigator
import loginapi.LoginApiService
import android.app.Activity
import android.content.Intent
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.ApiContants
import com.wellaria.zenverex.common.core.RouteService
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.MD5
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.module_login.utils.LoginApiUtils
import com.wellaria.zenverex.eclient.react.specs.NativeHLLLoginBridgeSpec
import com.wellaria.zenverex.mb.login.LoginStatusChangeManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.simple.eventbus.EventBus

/**
 * 登录模块 Native 实现
 */
class NativeHLLLoginSpecImpl(reactContext: ReactApplicationContext) : NativeHLLLoginBridgeSpec(reactContext) {

    init {
        AppMethodBeat.i(4500118)
        AppMethodBeat.o(4500118)
    }

    /**
     * Shared by resetPassword and changePassword. Only the MD5 digest of the password's UTF-8
     * bytes is sent, as new_pwd_md5, never the plain text.
     */
    private fun getResetPasswordParams(phone: String, smsCode: String, password: String): MutableMap<String, Any> {
        AppMethodBeat.i(4518721)
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["phone_no"] = phone
        paramsMap["new_pwd_md5"] = MD5.getMessageDigest(password.toByteArray())
        paramsMap["sms_code"] = smsCode
        val params = HashMap<String, Any>()
        // The inner map is a HashMap, so key order in the JSON string follows hash iteration
        // rather than insertion order.
        params["args"] = Gson().toJson(paramsMap)
        AppMethodBeat.o(4518721)
        return params
    }

    /**
     * Builds the body for sendSmsCode, with the type number passed straight through.
     */
    private fun getSmsCodeParams(phone: String ,type: Int): Map<String, Any> {
        AppMethodBeat.i(4824089)
        val paramsMap = HashMap<String, Any>()
        // The random number is drawn once and used both in the sign and as the randomNum field, so
        // the two stay paired; drawing it separately for each would break that pairing.
        val randomNum = ENeedAbandonedUtil.getRandomNum()
        paramsMap[ApiContants.SIGN] = ENeedAbandonedUtil.getSignString(phone, randomNum)
        paramsMap["phone_no"] = phone
        paramsMap["randomNum"] = randomNum
        paramsMap["type"] = type
        // Device fields are added to paramsMap before it is serialised; adding them after the
        // toJson call would leave them out of "args".
        LoginApiUtils.addDeviceParams(paramsMap)
        val params = HashMap<String, Any>()
        params["args"] = Gson().toJson(paramsMap)
        AppMethodBeat.o(4824089)
        return params
    }

    /**
     * 发送短信验证码
     */
    override fun sendSmsCode(phone: String?,type: Double, promise: Promise?) {
        AppMethodBeat.i(4858585)
        // Only the phone is checked; the sign and type are not validated here.
        if (phone.isNullOrEmpty()) {
            promise?.reject("ERROR", "手机号不能为空")
            AppMethodBeat.o(4858585)
            return
        }

        // JavaScript numbers arrive as Double, and toInt truncates toward zero: 2.0 becomes 2, and
        // 1.9 becomes 1.
        val params = getSmsCodeParams(phone,type.toInt())
        // The retries run before the scheduler switch. subscribeOn keeps the request off the
        // caller's thread, and observeOn makes the Promise and any Activity calls run on the main
        // thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService::class.java)
            .sendSmsCode(params)
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(4821334)
                    AppMethodBeat.o(4821334)
                }

                override fun onNext(jsonObject: JsonObject) {
                    AppMethodBeat.i(1463262351)
                    val httpResult = EGsonUtil.getEmptyGson()
                        .fromJson(jsonObject, HttpResult::class.java)

                    // ret == 0 is the only success case; any other code rejects with the server
                    // msg.
                    if (httpResult.ret == 0) {
                        promise?.resolve(true)
                    } else {
                        // When msg is null or empty, the fixed text for a failed code send is used
                        // instead.
                        val errorMsg = if (EStringUtil.isEmpty(httpResult.msg)) "发送验证码失败" else httpResult.msg
                        promise?.reject("ERROR", errorMsg)
                    }
                    AppMethodBeat.o(1463262351)
                }

                // Reached after the retries give up; the Throwable is not forwarded, so JavaScript
                // always sees the same network-error text.
                override fun onError(t: Throwable) {
                    AppMethodBeat.i(4614341)
                    promise?.reject("ERROR", "网络错误")
                    AppMethodBeat.o(4614341)
                }

                override fun onComplete() {
                }
            })
        // Returns as soon as the request is subscribed; the Promise is settled later by the
        // observer.
        AppMethodBeat.o(4858585)
    }

    override fun resetPassword(phone: String?, smsCode: String?, password: String?, promise: Promise?) {
        AppMethodBeat.i(4454845)
        // All three values are required before any request is made.
        if (phone.isNullOrEmpty() || smsCode.isNullOrEmpty() || password.isNullOrEmpty() ) {
            promise?.reject("ERROR", "参数不能为空")
            AppMethodBeat.o(4454845)
            return
        }
        val params = getResetPasswordParams(phone,smsCode,password)
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService::class.java)
            .resetPassword(params)
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(1103327411)
                    AppMethodBeat.o(1103327411)
                }

                override fun onNext(jsonObject: JsonObject) {
                    AppMethodBeat.i(1732710140)
                    val httpResult = EGsonUtil.getEmptyGson().fromJson(jsonObject, HttpResult::class.java)

                    if (httpResult.ret == 0) {
                        // 密码重置成功
                        KVManager.getDefaultKV().put("tempUserPhone", phone)
                        // The phone goes back to the opening Activity as a RESULT_OK extra, and is
                        // also stored under tempUserPhone. setResult must come before finish, or
                        // the result is not delivered. If currentActivity is null, both calls are
                        // skipped, but the Promise still resolves.
                        val intent = Intent()
                        intent.putExtra("phone", phone)
                        currentActivity?.setResult(Activity.RESULT_OK, intent)
                        currentActivity?.finish()
                        promise?.resolve(true)
                    } else {
                        // Unlike sendSmsCode, an empty server msg falls back to the network-error
                        // text, even though the server did answer.
                        val errorMsg = if (EStringUtil.isEmpty(httpResult.msg)) "网络错误" else httpResult.msg
                        promise?.reject("ERROR", errorMsg)
                    }
                    AppMethodBeat.o(1732710140)
                }

                override fun onError(t: Throwable) {
                    AppMethodBeat.i(174781787)
                    // 处理网络错误
                    promise?.reject("ERROR", "网络错误")
                    AppMethodBeat.o(174781787)
                }

                override fun onComplete() {
                }
            })
        AppMethodBeat.o(4454845)
    }

    /**
     * 修改密码
     */
    override fun changePassword(phone: String?, smsCode: String?, password: String?, promise: Promise?) {
        // Uses the same body as resetPassword but calls the changePassword endpoint. On success it
        // ends the session rather than returning a result to an Activity.
        AppMethodBeat.i(4860960)
        // 参数验证
        if (phone.isNullOrEmpty() || smsCode.isNullOrEmpty() || password.isNullOrEmpty()) {
            promise?.reject("ERROR", "参数不能为空")
            AppMethodBeat.o(4860960)
            return
        }

        // 构建网络请求参数（使用重置密码的参数格式）
        val params = getResetPasswordParams(phone,smsCode,password)
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService::class.java)
            .changePassword(params)
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(1184978842)
                    AppMethodBeat.o(1184978842)
                }

                override fun onNext(jsonObject: JsonObject) {
                    AppMethodBeat.i(4585937)
                    val httpResult = EGsonUtil.getEmptyGson()
                        .fromJson(jsonObject, HttpResult::class.java)

                    if (httpResult.ret == 0) {
                        // 密码修改成功
                        promise?.resolve(true)
                        // The Promise is resolved first. The "finishEditPassword" event is then
                        // posted with an empty payload, so listeners react to the tag alone.
                        EventBus.getDefault().post("", "finishEditPassword")
                        // Called with null, so the outcome of the follow-up logout request never
                        // reaches JavaScript; on failure there, the user stays logged in.
                        logOut(null)
                    } else {
                        // 处理错误情况
                        val errorMsg = if (EStringUtil.isEmpty(httpResult.msg)) "网络错误" else httpResult.msg
                        promise?.reject("ERROR", errorMsg)
                    }
                    AppMethodBeat.o(4585937)
                }

                override fun onError(t: Throwable) {
                    AppMethodBeat.i(1738465809)
                    // 处理网络错误
                    promise?.reject("ERROR", "网络错误")
                    AppMethodBeat.o(1738465809)
                }

                override fun onComplete() {
                }
            })
        AppMethodBeat.o(4860960)
    }

    /**
     * Takes no Promise. The "action_new_login_finish_page" event goes out before the current
     * Activity finishes, so other subscribers hear it even if currentActivity is null.
     */
    override fun jumpToOtherPhoneLogin() {
        AppMethodBeat.i(1644766208)
        // 关闭当前页面
        EventBus.getDefault().post("", "action_new_login_finish_page")
        currentActivity?.finish()
        AppMethodBeat.o(1644766208)
    }

    /**
     * Called from JavaScript-facing code with or without a Promise; changePassword passes null.
     * Local data is cleared only after the server confirms with ret == 0; on a server error or
     * network failure, nothing is cleared.
     */
    internal fun logOut(promise: Promise?) {
        AppMethodBeat.i(492987517)
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(LoginApiService::class.java)
            .logout()
            .compose(RxUtil.retry2())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(d: Disposable) {
                    AppMethodBeat.i(4505453)
                    AppMethodBeat.o(4505453)
                }

                override fun onNext(jsonObject: JsonObject) {
                    AppMethodBeat.i(4799103)
                    val httpResult = EGsonUtil.getEmptyGson()
                        .fromJson(jsonObject, HttpResult::class.java)

                    // The token, user ids and test flag are overwritten with empty or false
                    // values, and order info is cleared before anyone is notified, so listeners
                    // see a signed-out state.
                    if (httpResult.ret == 0) {
                        // 登出成功
                        // 清除用户数据
                        KVManager.getDefaultKV().put("TOKEN", "")
                        KVManager.getDefaultKV().put("USER_ID", "")
                        KVManager.getDefaultKV().put("USER_FID", "")
                        KVManager.getDefaultKV().put("test_user", false)
                        ESharedUtil.clearOrderInfo(true)

                        // 通知 IM 聊天服务
                        try {
                            // If the route lookup returns something that is not a RouteService,
                            // chatService is null and the call is skipped. Any exception is
                            // swallowed so that the rest of the logout still runs.
                            val provider = RouteNavigator.getInstance().build("/im/chatrouteservice")
                                .navigation()
                            val chatService = if (provider is RouteService) provider else null
                            chatService?.set(arrayOf(-1))
                        } catch (e: Exception) {
                        }

                        // 发送登出成功通知
                        EventBus.getDefault().post("", "action_logout_success")
                        // 跳转到登录页
                        val oneKeyLogin = EOneKeyLoginUtil.getInstance(currentActivity)
                        // The progress dialog and navigation use the application context from
                        // ZenverexUtils, while the helper instance is looked up with
                        // currentActivity, which may be null.
                        oneKeyLogin.jumpToLogin(null, HllLibProgressDialog(ZenverexUtils.getContext()), ZenverexUtils.getContext())
                        // 发送登录状态改变通知
                        LoginStatusChangeManager.getInstance().onLoginStatusChange(false)

                        // Resolved only after every local side effect above has run.
                        promise?.resolve(true)
                    } else {
                        // A non-zero ret rejects with an empty message, so callers cannot tell the
                        // server's reason.
                        promise?.reject("ERROR", "")
                    }
                    AppMethodBeat.o(4799103)
                }

                override fun onError(t: Throwable) {
                    AppMethodBeat.i(4782213)
                    // 处理网络错误
                    promise?.reject("ERROR", "网络错误")
                    AppMethodBeat.o(4782213)
                }

                override fun onComplete() {
                }
            })
        AppMethodBeat.o(492987517)
    }
}
