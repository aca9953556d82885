/*
 * Lets a web page open a custom card-photo camera and get the result back through a JavaScript
 * callback. The companion `handle` creates an instance tied to the activity's lifecycle, asks for
 * camera permission, and calls `start` only if it is granted. `start` checks the request JSON and
 * the callback name, reads a remote card AI config, builds a camera config and launches the camera
 * SDK. Image results become JSON and are passed to the named callback as a `javascript:` URL
 * through `onExecuteJavaScript`. On ON_DESTROY the activity is cleared and the camera manager is
 * released, so a later `start` stops early.
 */
package com.wellaria.zenverex.camera.smart.action

import android.Manifest
import android.annotation.SuppressLint
import android.widget.Toast
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.wellaria.zenverex.camera.smart.entity.CardPhotoCameraConfig
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2BizInfo
import com.wellaria.zenverex.camera.smart.listener.CustomCameraInternalLoggerCallback
import com.wellaria.zenverex.camera.smart.listener.IImageListener
import com.wellaria.zenverex.camera.smart.manager.CustomCameraManager
import com.wellaria.zenverex.camera.smart.manager.SmartCameraConfig
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.faces.network.FaceAuthApiClient
import com.tbruyelle.rxpermissions2.RxPermissions
import app.ui.nav.MainThreadHandler
import toastlib.ToastHelper

/**
 * The private constructor means instances come only from `handle`, and the init block registers
 * each one as an observer of the given activity's lifecycle.
 */
class ShootWithHLLCameraAction private constructor(
    activity: AppCompatActivity,
    private val onExecuteJavaScript: (String) -> Unit,
    private val h5JsonObject: JsonObject?,
) : LifecycleEventObserver {

    /**
     * Nullable so that `onStateChanged` can drop it on destroy; `start` reads it once into a local
     * variable.
     */
    private var activity: AppCompatActivity? = activity
    private val KEY_CARD_AI_CONFIG = "card_ai_config"

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * An unset key gives an empty string, which like any malformed value makes `start` pass a null
     * model to `CardPhotoV2BizInfo`.
     */
    private fun getCardAiConfig(): String {
        return EUpgradeManager.getStringValue(KEY_CARD_AI_CONFIG, "")
    }

    @WorkerThread
    private fun start() {
        val currentActivity = activity
        // Without a "callback" key there is no name to reply to, so the problem is only logged and
        // the page gets no answer.
        if (h5JsonObject == null || !h5JsonObject.has("callback")) {
            HllLog.eOnline(TAG, "params error " + if (h5JsonObject != null) h5JsonObject.toString() ?: "h5JsonObject is null" else "h5JsonObject is null")
            return
        }
        if (currentActivity == null) {
            HllLog.iOnline(TAG, "activity is null, operation cancelled")
            return
        }
        val callback: String = h5JsonObject.get("callback")?.asString ?: ""
        if (callback.isEmpty()) {
            HllLog.eOnline(TAG, " scene or callback is empty")
            return
        }
        // The name is put straight into a `javascript:` URL, so only dotted identifier chains such
        // as "app.onPhoto" pass, while "f(1)" or "a b" are rejected.
        if (!CALLBACK_NAME_PATTERN.matches(callback)) {
            HllLog.eOnline(TAG, "callback is not a valid function name")
            return
        }
        val cardAiConfig = getCardAiConfig()
        // A parse failure of any kind is swallowed and gives null.
        val cardAiConfigModel = try {
            EGsonUtil.fromJson(cardAiConfig, CardPhotoCameraConfig::class.java)
        } catch (t: Throwable) {
            null
        }
        val cameraConfig = SmartCameraConfig.Builder()
            .setPageTag(h5JsonObject.toString())
            .setBizInfo(CardPhotoV2BizInfo(cardAiConfigModel))
            .setLogger(object : CustomCameraInternalLoggerCallback {
                override fun log(logModel: Int, message: String) {
                    HllLog.iOnline(TAG, message)
                }
            })
            .build()
        // Both listener methods reuse the checked callback name, and `onSuccess` falls back to
        // `onFail` when conversion gives null or empty, so the page gets either image JSON or the
        // fail payload.
        CustomCameraManager.startCameraSdk(currentActivity, cameraConfig, object : IImageListener {
            override fun onSuccess(imageDataList: List<Any>?) {
                val json: String? = imageDataListToH5CallbackJson(imageDataList)
                if (json.isNullOrEmpty()) {
                    onFail("to json error")
                    return
                }
                onExecuteJavaScript("javascript:$callback($json)")
            }

            override fun onFail(errMessage: String?) {
                HllLog.iOnline(TAG, "callbackToWeb " + (errMessage ?: "unknown error"))
                // Every error sends the same fail payload to the page, and `errMessage` only
                // reaches the log.
                onExecuteJavaScript("javascript:$callback(${FaceAuthApiClient.h5NativeFailJudgeResultJson()})")
            }
        })
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // After destroy, `activity` is null, so any `start` still pending returns without
        // launching the camera.
        if (event == Lifecycle.Event.ON_DESTROY) {
            activity = null
            CustomCameraManager.release()
        }
    }

    companion object {
        private const val TAG = "cardCamera"
        /**
         * Matches one or more identifiers joined by dots, each starting with a letter, underscore
         * or $ and followed by word characters or $.
         */
        private val CALLBACK_NAME_PATTERN = Regex("""^[A-Za-z_$][\w$]*(\.[A-Za-z_$][\w$]*)*$""")

        @JvmStatic
        @SuppressLint("CheckResult")
        fun handle(
            activity: AppCompatActivity,
            h5JsonObject: JsonObject?,
            onExecuteJavaScript: (String) -> Unit,
        ) {
            val action = ShootWithHLLCameraAction(activity, onExecuteJavaScript, h5JsonObject)
            RxPermissions(activity).request(Manifest.permission.CAMERA)
                .subscribe { permission ->
                    HllLog.iOnline(TAG, "permission = $permission")
                    // On denial a long toast is shown on the main thread, and no JavaScript
                    // callback is sent.
                    if (!permission) {
                        MainThreadHandler.runOnMainThread {
                            ToastHelper.show(ZenverexUtils.getContext(), "请打开相机权限", Toast.LENGTH_LONG)
                        }
                    } else {
                        action.start()
                    }
                }
        }
    }
}
