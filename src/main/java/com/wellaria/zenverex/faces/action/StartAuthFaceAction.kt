/*
 * Runs a face authentication request from an H5 page and sends the outcome back to the page as
 * JavaScript. It checks the JSON for a non-empty callback name, asks for camera permission, and
 * fetches a module config. It then either answers the page from that config or launches the SDK,
 * classifies its result and queries a final result. Results from the API client and the SDK are
 * moved back to the main thread before any state is read. The activity reference is dropped on
 * destroy, so each later step re-reads it and stops without replying when it is gone.
 */
package com.wellaria.zenverex.faces.action

import android.Manifest
import app.ui.nav.MainThreadHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.faces.callback.FaceAuthH5Callback
import com.wellaria.zenverex.faces.network.FaceAuthApiClient
import com.wellaria.zenverex.faces.sdk.FaceAuthSdkLauncher
import com.wellaria.zenverex.faces.utils.FaceCameraPermissionHelper
import com.wellaria.zenverex.lannovo.config.LannoVoType
import org.json.JSONObject

/**
 * 编排 startAuthFace：相机权限 → 拉配置 → 拉起 LannoVo → 上报结果 → JS 回调（[FaceAuthH5Callback]）。
 */
class StartAuthFaceAction private constructor(
    activity: AppCompatActivity,
    private val onExecuteJavaScript: (String) -> Unit,
    private val h5JsonObject: JsonObject?,
) : LifecycleEventObserver {

    @Suppress("ktlint:standard:property-naming")
    private val TAG = "StartAuthFace"

    /**
     * Nullable so ON_DESTROY can clear it; start and fetchConfigAndLaunchSdk read this field at
     * each step instead of keeping the constructor argument.
     */
    private var activity: AppCompatActivity? = activity
    private val h5Callback = FaceAuthH5Callback(onExecuteJavaScript)

    init {
        // Registered in the constructor so that a destroy event arriving during the async steps
        // clears the activity reference.
        activity.lifecycle.addObserver(this)
    }

    /** 释放 Activity 引用，避免泄漏 */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_DESTROY is acted on; every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity = null
        }
    }

    /**
     * 开始执行人脸识别流程：先申请相机权限，再拉配置并拉起 LannoVo。
     */
    private fun start() {
        val jsonObj = h5JsonObject
        // A null h5JsonObject, or one with no "callback" key, is only logged; the page gets no
        // reply because there is no function name to call.
        if (jsonObj?.has("callback") != true) {
            HllLog.eOnline(TAG, "params error ${h5JsonObject?.toString() ?: "h5JsonObject is null"}")
            return
        }
        val callback = jsonObj["callback"]?.asString
        // An empty or null callback value also ends the flow without any reply.
        if (callback.isNullOrEmpty()) {
            HllLog.eOnline(TAG, "callback is empty")
            return
        }
        // With the activity already destroyed, no permission request can be shown, so the flow
        // ends quietly after a log line.
        val currentActivity = activity ?: run {
            HllLog.iOnline(TAG, "activity is null, operation cancelled")
            return
        }

        requestCameraPermission(currentActivity, jsonObj, callback)
    }

    /**
     * 申请相机权限；授权后拉配置与拉起 SDK，拒绝时回调 [FaceAuthH5Callback.fail]。
     */
    private fun requestCameraPermission(currentActivity: AppCompatActivity, h5: JsonObject, callback: String) {
        HllLog.iOnline(TAG, "requestCameraPermission start")
        // Granting CAMERA continues to the config fetch; a denial answers the page with fail.
        FaceCameraPermissionHelper.request(
            activity = currentActivity,
            permissions = arrayOf(Manifest.permission.CAMERA),
            onAllGranted = {
                fetchConfigAndLaunchSdk(h5, callback)
            },
            onDenied = {
                HllLog.iOnline(TAG, "camera permission denied")
                h5Callback.fail(callback)
            },
        )
    }

    /**
     * 请求模块配置；配置为终态（无需 SDK）则直接 [FaceAuthH5Callback.success]，否则 [launchSdk]。
     * 结果经 [MainThreadHandler.runOnMainThread] 回主线程处理。
     */
    private fun fetchConfigAndLaunchSdk(h5: JsonObject, callback: String) {
        FaceAuthApiClient.fetchModuleConfig(h5) { configJson, err ->
            // 回主线程处理结果
            MainThreadHandler.runOnMainThread {
                // A null config means the request failed; err is only logged and the page gets
                // fail.
                if (configJson == null) {
                    HllLog.eOnline(TAG, "fetchModuleConfig failed: $err")
                    h5Callback.fail(callback)
                    return@runOnMainThread
                }
                // For a terminal config the page receives the "configuration" object itself and
                // the SDK is never launched; a terminal config without that object becomes fail.
                if (FaceAuthApiClient.isJudgeConfigTerminalNoSdk(configJson)) {
                    val cfg = configJson.optJSONObject("configuration")
                    if (cfg == null) {
                        h5Callback.fail(callback)
                        return@runOnMainThread
                    }
                    // The -1 default only appears in the log when the configuration has no code.
                    HllLog.iOnline(TAG, "fetchModuleConfig terminal, skip sdk code=${cfg.optInt("code", -1)}")
                    h5Callback.success(callback, cfg)
                    return@runOnMainThread
                }
                // Re-read here because the network call may finish after destroy; in that case
                // nothing is sent to the page.
                val liveActivity = activity ?: run {
                    HllLog.iOnline(TAG, "activity is null, sdk launch cancelled")
                    return@runOnMainThread
                }
                launchSdk(liveActivity, h5, callback, configJson)
            }
        }
    }

    /**
     * 拉起 LannoVo SDK，将 result/error 与 authType 交给 [onSdkFinished] 处理。
     */
    private fun launchSdk(currentActivity: AppCompatActivity, h5: JsonObject, callback: String, configJson: JSONObject) {
        HllLog.iOnline(TAG, "launchSdk componentName=${configJson.optString("componentName")}")
        val launcher = FaceAuthSdkLauncher(currentActivity)
        // The SDK callback is posted to the main thread before onSdkFinished classifies it.
        launcher.launch(h5, configJson) { authType, result, error ->
            MainThreadHandler.runOnMainThread {
                onSdkFinished(h5, callback, authType, result, error)
            }
        }
    }

    /**
     * 根据 SDK 回调结果分支：用户取消 → H5 -8888；超时 → 透传 code；否则查询 Judge 结果并回调。
     */
    private fun onSdkFinished(
        h5: JsonObject,
        callback: String,
        authType: LannoVoType,
        result: JSONObject?,
        error: JSONObject?,
    ) {
        // Checks run in a fixed order: cancel, then timeout, then the Judge query. For example, a
        // result_code of 6000 together with an error_code of 9000 is reported as a cancel.
        try {
            if (isSdkUserCancelFinish(result, error)) {
                HllLog.iOnline(TAG, "sdk user cancel -> H5 code=-8888")
                h5Callback.sdkUserCancel(callback)
                return
            }
            val timeoutCode = resolveSdkTimeoutCode(error)
            if (timeoutCode != null) {
                HllLog.iOnline(TAG, "sdk timeout -> H5 code=$timeoutCode")
                h5Callback.sdkTimeout(callback, timeoutCode)
                return
            }
            queryJudgeAndCallback(h5, callback, authType, result, error)
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "onSdkFinished error: ${e.message}")
            h5Callback.fail(callback)
        }
    }

    /**
     * 调用 Judge 接口查询最终结果并回调 H5，在主线程执行。
     */
    private fun queryJudgeAndCallback(
        h5: JsonObject,
        callback: String,
        authType: LannoVoType,
        sdkResult: JSONObject?,
        sdkError: JSONObject?,
    ) {
        // An SDK error that is neither a cancel nor a timeout still goes to this query, along with
        // the result and authType, rather than straight to fail.
        FaceAuthApiClient.queryFaceResult(h5, sdkResult, authType, sdkError = sdkError) { res, err ->
            MainThreadHandler.runOnMainThread {
                // A null response becomes fail; otherwise the response object is passed unchanged
                // to success.
                if (res == null) {
                    HllLog.eOnline(TAG, "queryFaceResult failed: $err")
                    h5Callback.fail(callback)
                } else {
                    h5Callback.success(callback, res)
                }
            }
        }
    }

    /**
     * 若 SDK 因超时返回，解析 error_code 并转为 H5 超时 code 回调。
     */
    private fun resolveSdkTimeoutCode(error: JSONObject?): Int? {
        if (error == null) return null
        // A missing or JSON-null error_code returns null, so that error falls through to the Judge
        // query.
        if (!error.has("error_code") || error.isNull("error_code")) return null
        // optInt also converts numeric strings: {"error_code":"9000"} yields 9000 and counts as a
        // timeout, while a non-numeric string yields 0, which is not in the list.
        val code = error.optInt("error_code")
        return if (isSdkTimeoutCode(code)) code else null
    }

    /**
     * 判断 SDK 返回的 result_code 是否为用户取消。
     */
    private fun isSdkUserCancelFinish(result: JSONObject?, error: JSONObject?): Boolean {
        // Only result is inspected; nothing in error can mark a cancel.
        if (result == null) return false
        if (result.has("result_code") && !result.isNull("result_code")) {
            val resultCode = result.optInt("result_code")
            if (isSdkUserCancelCode(resultCode)) return true
        }
        return false
    }

    /**
     * 是否为 SDK 超时相关错误码。
     */
    private fun isSdkTimeoutCode(code: Int): Boolean {
        // This is a membership test over a fixed list; a matching code is passed unchanged to
        // sdkTimeout.
        val arr = intArrayOf(-131074, 9000)
        for (c in arr) {
            if (c == code) return true
        }
        return false
    }

    /**
     * 是否为用户取消码。
     */
    private fun isSdkUserCancelCode(code: Int): Boolean {
        // A result_code found in this list sends the page to sdkUserCancel instead of the Judge
        // query.
        val arr = intArrayOf(-4, -11, 6000)
        for (c in arr) {
            if (c == code) return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun handle(
            activity: AppCompatActivity,
            h5JsonObject: JsonObject?,
            onExecuteJavaScript: (String) -> Unit,
        ) {
            // This is the public entry point, and the instance is not returned. The lifecycle
            // observer and the pending callbacks hold it during the async flow.
            StartAuthFaceAction(activity, onExecuteJavaScript, h5JsonObject).start()
        }
    }
}
