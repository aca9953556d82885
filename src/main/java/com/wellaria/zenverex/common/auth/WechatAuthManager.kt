/*
 * Wraps one WeChat SDK API instance and a table of pending authorization callbacks keyed by state
 * text. weChatAuthLogin initializes the API lazily, stores the callback weakly under the given
 * state, checks that WeChat is installed and sends a SendAuth request carrying that state. When
 * WeChat answers, handleAuthResponse or handleAuthResponseFail read the state from the result map,
 * find the callback, report a code or an error, and remove the entry. A response reaches a caller
 * only if it carries the same state and the callback has not been collected. isShowWxLogin
 * combines a remote flag with a package check.
 */
package com.wellaria.zenverex.common.auth

import android.content.Context
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.sharesdk.utils.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import toastlib.ToastHelper

object WechatAuthManager {

    /**
     * Read on first access from the shared meta config, so that config must be ready before init
     * runs.
     */
    private val APP_ID: String by lazy {
        ESharedUtil.getMeta().wechat.appid
    }

    /**
     * Null until init; weChatAuthLogin calls init when it is still null.
     */
    private var wxApi: IWXAPI? = null

    // 错误码定义
    const val ERR_CODE_WECHAT_SDK_INIT_FAIL = -1
    const val ERR_CODE_UNINSTALLED = -3

    /**
     * Weak values keep a finished screen from being held here; if its callback is collected, the
     * response for that state is dropped.
     */
    private val callbackMap = mutableMapOf<String, WeakReference<WechatAuthCallback>>()

    @JvmStatic
    fun isShowWxLogin(context:Context): Boolean {
        AppMethodBeat.i(290249521)
        // The remote flag defaults to true, so when it is absent only the installed check decides.
        val abUpgrade = EUpgradeManager.getBooleanValue("use_wx_login", true)
        // 如果 AB 为 true 且 wx 安装了
        val wxInstalled =  wxInstalled(context) && abUpgrade
        AppMethodBeat.o(290249521)
        return wxInstalled
    }

    fun getWxApi(): IWXAPI?{
        return wxApi
    }

    private fun removeCallback(state: String){
        AppMethodBeat.i(1907571348)
        if (callbackMap.containsKey(state)) {
            callbackMap.remove(state)
        }
        AppMethodBeat.o(1907571348)
    }

    /**
     * 处理微信授权回调
     */
    fun handleAuthResponse(map: Map<String, Any>) {
        AppMethodBeat.i(250721773)
        // 提前拦截无效 state
        val state = map["state"] as? String ?: run {
            AppMethodBeat.o(250721773)
            return
        }
        val weakCallback = callbackMap[state] ?: run {
            AppMethodBeat.o(250721773)
            return
        }
        val callback = weakCallback.get() ?: run {
            AppMethodBeat.o(250721773)
            return
        }

        // A code key means success; any other result is reported as a user cancel with the map's
        // errCode, which may be null.
        if (map.isNotEmpty() && map.containsKey("code")) {
            val code = map["code"]
            callback.onAuthSuccess(code as String)
        } else {
            val errCode = map["errCode"] as Int?
            val errStr = map["errStr"] as String?
            val code = errCode
            val msg = "用户取消了授权申请"
            callback.onAuthFail(code, msg)
        }
        // Removing the entry after notifying makes each state deliver at most once; a second
        // response with the same state finds nothing.
        removeCallback(state)
        AppMethodBeat.o(250721773)
    }

    /**
     * 处理微信授权失败回调
     */
    fun handleAuthResponseFail(map: Map<String, Any>) {
        AppMethodBeat.i(1683965205)
        val state = map["state"] as? String ?: run {
            AppMethodBeat.o(1683965205)
            return
        }
        val weakCallback = callbackMap[state] ?: run {
            AppMethodBeat.o(1683965205)
            return
        }
        val callback = weakCallback.get() ?: run {
            AppMethodBeat.o(1683965205)
            return
        }
        
        val code = map["errCode"] as Int?
        val msg = "用户取消了授权申请"
        callback.onAuthFail(code, msg)
        removeCallback(state)
        AppMethodBeat.o(1683965205)
    }

    fun init() {
        AppMethodBeat.i(4371668)
        // Each call creates and registers a new API instance and replaces the stored one.
        val api = WXAPIFactory.createWXAPI(ZenverexUtils.getContext(), APP_ID)
        api.registerApp(APP_ID)
        wxApi = api
        AppMethodBeat.o(4371668)
    }
    
    /**
     * 微信授权登录
     */
    fun weChatAuthLogin(stateTxt: String, callback: WechatAuthCallback) {
        AppMethodBeat.i(4463779)
        if (wxApi == null) {
            init()
        }

        // Registered before the install check; the failure branches below remove it again, while a
        // sent request leaves it for the response handlers.
        callbackMap[stateTxt] = WeakReference(callback)

        if (wxApi != null) {
            // 检查微信是否安装
            if (!wxApi!!.isWXAppInstalled) {
                callback.onAuthFail(ERR_CODE_UNINSTALLED, "请先安装微信客户端")
                removeCallback(stateTxt)
                AppMethodBeat.o(4463779)
                return
            }
            // 微信授权登录
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The state round-trips through WeChat and is how the handlers find this callback;
            // reusing a pending state replaces its callback.
            req.state = stateTxt
            wxApi!!.sendReq(req)
        } else {
            // 显示微信SDK初始化失败的错误信息
            ToastHelper.showToast(ZenverexUtils.getContext(), "微信SDK初始化失败")
            removeCallback(stateTxt)
        }
        AppMethodBeat.o(4463779)
    }

    @JvmStatic
    private fun wxInstalled(context: Context): Boolean {
        AppMethodBeat.i(4811775)
        // Checks by package name, independent of the API instance.
        val installed = AppUtils.isAPPAvilible(context, "com.tencent.mm")
        AppMethodBeat.o(4811775)
        return installed
    }
}
