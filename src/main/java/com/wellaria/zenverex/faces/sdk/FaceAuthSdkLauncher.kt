/*
 * Starts the vendor face SDK through LannoVoKit from a given activity and ignores a launch while
 * the kit reports that an auth is already running. An extra callback builds per-vendor parameters
 * from FaceAuthVendorStrategyRegistry, using the captured H5 params and config. It also routes the
 * SDK's permission requests through FaceCameraPermissionHelper. The SDK's final type, result and
 * extra JSON go unchanged to the caller's onFinish.
 */
package com.wellaria.zenverex.faces.sdk

import androidx.appcompat.app.AppCompatActivity

import android.app.Activity

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.faces.strategy.FaceAuthVendorStrategyRegistry
import com.wellaria.zenverex.faces.utils.FaceCameraPermissionHelper
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit
import com.wellaria.zenverex.lannovo.config.LannoVoType

import org.json.JSONObject

class FaceAuthSdkLauncher(
    private val activity: AppCompatActivity
) {

    companion object {
        private const val TAG = "FaceAuthSdkLauncher"
    }

    fun launch(
        h5: JsonObject,
        configJson: JSONObject,
        onFinish: (LannoVoType, JSONObject?, JSONObject?) -> Unit
    ): Boolean {
        val lannoVoKit = LannoVoKit(activity.applicationContext)
        // On a duplicate launch the method returns false and never calls onFinish, so the caller
        // must handle that path itself.
        if (lannoVoKit.isAuthing()) {
            HllLog.iOnline(TAG, "face auth already running, ignore duplicate call")
            return false
        }

        // Returning true only means the SDK was asked to start; the outcome arrives later through
        // onFinish, where either JSON may be null.
        lannoVoKit.startAuth(configJson, createExtraCallback(h5, configJson)) { authType, resultJson, extraJson ->
            onFinish(authType, resultJson, extraJson)
        }

        return true
    }

    private fun createExtraCallback(
        h5: JsonObject,
        configJson: JSONObject
    ): ILannoVoKit.HLLLannoVoExtraCallback {
        return object : ILannoVoKit.HLLLannoVoExtraCallback {
            /**
             * The SDK passes in the auth type, and the parameters are built for that type from the
             * h5 and configJson captured when launch was called.
             */
            override fun getNewParams(authType: LannoVoType): JSONObject {
                return FaceAuthVendorStrategyRegistry.buildExtraParams(authType, h5, configJson)
            }

            override fun requestPermissions(
                host: Activity,
                permissions: Array<out String>,
                permissionsCallback: ILannoVoKit.HLLLannoVoPermissionsCallback
            ) {
                // The permission helper needs an AppCompatActivity, so any other host fails at
                // once through onRequestFail.
                val appCompatActivity = host as? AppCompatActivity
                if (appCompatActivity == null) {
                    permissionsCallback.onRequestFail()
                    return
                }
                // The helper's granted and denied lambdas map directly onto the SDK's success and
                // fail callbacks.
                FaceCameraPermissionHelper.request(
                    appCompatActivity,
                    permissions,
                    { permissionsCallback.onRequestSuccess() },
                    { permissionsCallback.onRequestFail() }
                )
            }
        }
    }
}
