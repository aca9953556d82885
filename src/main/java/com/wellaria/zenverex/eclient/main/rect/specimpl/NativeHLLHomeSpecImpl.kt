/*
 * Implements the native side of the HLLHomeBridge spec called from the React Native home screen.
 * Most methods are one-way: they report tracking events, open screens through the router, or store
 * values in key-value storage. The AI entry reads the cached user info to choose between opening
 * the AI assistant page directly and first showing an agreement popup. The two promise-based
 * methods delegate to a routed HomeLtlRouteService and turn its callback into a resolve or reject
 * on the JS promise.
 */
package com.wellaria.zenverex.eclient.main.rect.specimpl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.ep.api.EpServiceApi
import router.RouteNavigator
import app.startup.alpha.AlphaStarter
import app.util2.HomeSensorsTracker

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.wellaria.zenverex.common.entity.UserInfoMdel
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager
import com.wellaria.zenverex.common.react.utils.ReactJsonConvert
import com.wellaria.zenverex.common.service.HomeLtlRouteService
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.RxUtil
import com.wellaria.zenverex.eclient.main.customview.AIAgreementPop
import com.wellaria.zenverex.eclient.react.specs.NativeHLLHomeBridgeSpec
import com.wp.apm.evilMethod.core.AppMethodBeat
import com.wp.apmSdk.HadesApm

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject
import org.simple.eventbus.EventBus

import java.util.HashMap

internal class NativeHLLHomeSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLHomeBridgeSpec(reactContext) {

    override fun clickMessageCenter() {
        AppMethodBeat.i(837263670)
        val map = HashMap<String, Any?>()
        map["button_name"] = "邮件icon"
        // The click is reported before navigating, so it is tracked even if navigation fails.
        ESensorsDataUtil.reportSensorsData("ep_homepage_notice_click", map)
        val b = Bundle()
        // Navigates with the application context, not an activity; SINGLE_TOP reuses the message
        // screen if it is already on top.
        RouteNavigator.getInstance().build("/main/MessageActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(b).navigation(
                    HllApplicationContext.context
            )
        AppMethodBeat.o(837263670)
    }

    override fun clickCityName() {
        AppMethodBeat.i(4463630)
        RouteNavigator.getInstance().build("/main/SelectCityActivity")
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(
                    HllApplicationContext.context
            )
        AppMethodBeat.o(4463630)
    }

    override fun clickAiTips() {
        AppMethodBeat.i(1056582644)
        handleAiClick()
        AppMethodBeat.o(1056582644)
    }

    override fun reportTTFD() {
        AppMethodBeat.i(409876360)
        // Submits the fully drawn time to the APM SDK, then starts the startup-info report
        // asynchronously.
        HadesApm.submitFullyTime()
        AlphaStarter.reportStartInfoAsync()
        AppMethodBeat.o(409876360)
    }

    override fun getLogisticsPushWebUrl(url: String?): String {
        AppMethodBeat.i(889527368)
        val context = HllApplicationContext.context
        // The replace step runs first, and its output is the URL the add step receives.
        val res: String = ENeedAbandonedUtil.ltlH5UrladdBaseParams(
                context,
                ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, url)
        )
        AppMethodBeat.o(889527368)
        return res
    }

    override fun getNumberMessagesInInbox() {
        AppMethodBeat.i(4465480)
        // Returns no count; it posts an empty-string event tagged action_refresh_inbox_number, and
        // any subscriber to that tag does the refresh.
        EventBus.getDefault().post("", "action_refresh_inbox_number")
        AppMethodBeat.o(4465480)
    }

    private fun handleAiClick() {
        AppMethodBeat.i(1670539908)
        try {
            // Any failure in reading or parsing the cached user is caught below and only logged,
            // so the click then does nothing.
            val userInfo = KVManager.getUserKV()["euser_info", ""]
            val user = EGsonUtil.getGson().fromJson(userInfo, UserInfoMdel::class.java)
            val useAi = user.useAi
            val agree = user.aiAgreement == 1
            // A useAi of zero or less ignores the click. A positive value is passed on to
            // toAIActivity, where 1 marks a new customer and any other positive value an existing
            // one.
            if (useAi > 0) {
                if (!agree) {
                    // The popup is built and shown on the UI thread, because bridge methods may be
                    // called off it.
                    EHandlerUtil.runOnUiThread {
                        AppMethodBeat.i(4591898)
                        val context = HllApplicationContext.context
                        val popupWindow = AIAgreementPop(context).setListener(object : AIAgreementPop.OnAgreementListener {
                            override fun onAgree() {
                                AppMethodBeat.i(4822577)
                                val apiService = EGNetUtil.gNetOrOkHttpObtainRetrofitService(
                                    EpServiceApi::class.java
                                )
                                // The accept request is fire-and-forget: its errors are only
                                // logged, and the flag below is saved and the AI page opened
                                // without waiting for the server.
                                apiService.acceptAiAgreement()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(RxUtil.retry2())
                                    .subscribe({ }, { t ->
                                        HllLog.e("NativeHLLHomeSpecImpl", "acceptAiAgreement error=" + t.message)
                                    })
                                // Saving aiAgreement = 1 back into the cached user JSON makes
                                // later clicks skip the popup and open the AI page directly.
                                user.aiAgreement = 1
                                KVManager.getUserKV().put(
                                    "euser_info",
                                    EGsonUtil.getGson().toJson(user)
                                )

                                toAIActivity(useAi)

                                HomeSensorsTracker.reportAiLicensePopupClick(useAi, "同意授权")
                                AppMethodBeat.o(4822577)
                            }

                            override fun disAgreed() {
                                AppMethodBeat.i(4814907)
                                // Declining is only tracked; the stored flag is unchanged, so the
                                // next click shows the popup again.
                                HomeSensorsTracker.reportAiLicensePopupClick(useAi, "不同意授权")
                                AppMethodBeat.o(4814907)
                            }
                        })
                        popupWindow.showPopupWindow()
                        HomeSensorsTracker.reportAiLicensePopupExpo(useAi)
                        AppMethodBeat.o(4591898)
                    }
                } else {
                    //跳转AI页面
                    toAIActivity(useAi)
                }
            }
        } catch (t: Exception) {
            HllLog.e("NativeHLLHomeSpecImpl", "aiClick error=" + t.message)
        }
        AppMethodBeat.o(1670539908)
    }

    /**
     * 跳转AI助手页面
     */
    private fun toAIActivity(useAi: Int = 1) {
        AppMethodBeat.i(4463828)
        val data: WritableMap = WritableNativeMap()
        // For example, useAi = 1 sends 新客 (new customer), while useAi = 3 sends 老客 (existing
        // customer).
        data.putString("user_identity", if (useAi == 1) "新客" else "老客")
        val context = HllApplicationContext.context
        // Opens the React Native page AiAssistantPage with user_identity as its only parameter.
        RNNavigatorManager.jumpToRNActivity(
            context, "AiAssistantPage", data
        )
        AppMethodBeat.o(4463828)
    }

    override fun openCargoInfo(paramsJson: String?, promise: Promise?) {
        AppMethodBeat.i(1709804754)
        invokeHomeLtlService(promise) { service, context, callback ->
            AppMethodBeat.i(1341724118)
            // paramsJson is passed to the service unchanged; the result reaches JS through the
            // callback built in invokeHomeLtlService.
            service.openCargoInfo(context, paramsJson, callback)
            AppMethodBeat.o(1341724118)
        }
        AppMethodBeat.o(1709804754)
    }

    override fun openVehicleLengthType(paramsJson: String?, promise: Promise?) {
        AppMethodBeat.i(4785595)
        invokeHomeLtlService(promise) { service, context, callback ->
            AppMethodBeat.i(1967617556)
            service.openVehicleLengthType(context, paramsJson, callback)
            AppMethodBeat.o(1967617556)
        }
        AppMethodBeat.o(4785595)
    }

    override fun reportHomeCouponPosition(y: Double) {
        AppMethodBeat.i(4807258)
        // The y offset is truncated to an Int before storing, so 123.9 is saved as 123.
        KVManager.getDefaultKV().put("rn_home_coupon_position", y.toInt())
        AppMethodBeat.o(4807258)
    }

    /**
     * 通过路由获取 HomeLtlRouteService 并执行操作
     */
    private fun invokeHomeLtlService(
        promise: Promise?,
        action: (HomeLtlRouteService, Context, HomeLtlRouteService.Callback) -> Unit
    ) {
        AppMethodBeat.i(4597233)
        // With no promise, nothing can receive a result, so the service is never looked up or
        // called.
        if (promise == null) {
            AppMethodBeat.o(4597233)
            return
        }
        // A lookup exception is logged and treated like a missing service, so JS receives
        // SERVICE_UNAVAILABLE instead of an exception.
        val service = try {
            RouteNavigator.getInstance().getService(HomeLtlRouteService::class.java)
        } catch (t: Exception) {
            HllLog.e("NativeHLLHomeSpecImpl", "HomeLtlRouteService navigation error=" + t.message)
            null
        }
        if (service == null) {
            promise.reject("SERVICE_UNAVAILABLE", "HomeLtlRouteService not found")
            AppMethodBeat.o(4597233)
            return
        }
        // The current activity is preferred, with the application context as fallback; NO_CONTEXT
        // is rejected only when both are null.
        val context = currentActivity ?: HllApplicationContext.context
        if (context == null) {
            promise.reject("NO_CONTEXT", "Activity/Context is null")
            AppMethodBeat.o(4597233)
            return
        }
        // The callback is how the action settles the promise: onSuccess resolves it and onCancel
        // rejects it.
        action(service, context, object : HomeLtlRouteService.Callback {
            override fun onSuccess(resultJson: String?) {
                AppMethodBeat.i(4460860)
                try {
                    // A null result becomes an empty JSON object, so JS receives an empty map,
                    // while malformed JSON is rejected as PARSE_FAILED.
                    val writableMap = ReactJsonConvert.jsonToReact(JSONObject(resultJson ?: "{}"))
                    promise.resolve(writableMap)
                } catch (e: Exception) {
                    HllLog.e("NativeHLLHomeSpecImpl", "parse resultJson error=" + e.message)
                    promise.reject("PARSE_FAILED", e.message, e)
                }
                AppMethodBeat.o(4460860)
            }

            override fun onCancel(reason: String?) {
                AppMethodBeat.i(4478970)
                // The reason is used as both code and message, and a null reason becomes
                // USER_CANCEL for both.
                val code = reason ?: "USER_CANCEL"
                promise.reject(code, code)
                AppMethodBeat.o(4478970)
            }
        })
        AppMethodBeat.o(4597233)
    }
}
