/*
 * Bridges permission calls from JavaScript to Android runtime permissions: JS sends string codes,
 * mapToAndroidPermission turns each into a manifest permission name, and hasPermission or
 * requestPermission checks or requests it against the React current activity. requestPermission
 * moves itself onto the main thread if needed. It finds the activity again on each call and
 * answers "granted" without prompting when every requested permission is already held. Results go
 * back to JS as one status string: "granted", "denied", "deniedForever", "cancel" or "exception".
 * Every exit path calls AppMethodBeat.o with the same id as the matching AppMethodBeat.i.
 */
package com.wellaria.zenverex.common.react.specimpl.common.permission

import android.Manifest
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.permission.PermissionHelper
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker
import com.wellaria.zenverex.eclient.react.specs.NativeHLLPermissionBridgeSpec
import com.wellaria.zenverex.map.common.util.ThreadUtils2
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.ArrayList

class NativeHLLPermissionSpecImpl(reactContext: ReactApplicationContext) :
    NativeHLLPermissionBridgeSpec(reactContext) {

    /**
     * Set once in init and passed to RNContextUtil on every call to find the activity that
     * permissions are checked and requested against.
     */
    private var reactContext: ReactApplicationContext?

    init {
        AppMethodBeat.i(390728749)
        this.reactContext = reactContext
        AppMethodBeat.o(390728749)
    }

    // Maps the permission codes sent from JS to Android permission names; unknown codes give "".
    private fun mapToAndroidPermission(permission: String?): String {
        AppMethodBeat.i(4358336)
        val result = when (permission) {
            READ_STORAGE -> Manifest.permission.READ_EXTERNAL_STORAGE
            WRITE_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
            CAMERA -> Manifest.permission.CAMERA
            READ_CONTACTS -> Manifest.permission.READ_CONTACTS
            FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
            COARSE_LOCATION -> Manifest.permission.ACCESS_COARSE_LOCATION
            CALL_PHONE -> Manifest.permission.CALL_PHONE
            READ_PHONE_STATUS -> Manifest.permission.READ_PHONE_STATE
            WIFI_STATUS -> Manifest.permission.ACCESS_WIFI_STATE
            NETWORK_STATUS -> Manifest.permission.ACCESS_NETWORK_STATE
            else -> ""
        }
        AppMethodBeat.o(4358336)
        return result
    }

    /**
     * An unknown code returns false before any activity lookup; for example "4" maps to CAMERA,
     * which is then checked against the current activity.
     */
    override fun hasPermission(permission: String?): Boolean {
        AppMethodBeat.i(915540717)
        val androidPermission = mapToAndroidPermission(permission)
        if (TextUtils.isEmpty(androidPermission)) {
            AppMethodBeat.o(915540717)
            return false
        }
        val hasPerm = PermissionHelper.checkPermission(
            RNContextUtil.getReactCurrentActivity(reactContext),
            androidPermission
        )
        AppMethodBeat.o(915540717)
        return hasPerm
    }

    override fun requestPermission(permissions: ReadableArray?, callback: Callback?) {
        AppMethodBeat.i(124883605)
        // Permission requests must be made from the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The re-posted call runs the whole method again on the main thread, so the callback
            // is invoked later from there while this call returns at once.
            ThreadUtils2.runOnMainThread {
                requestPermission(permissions, callback)
            }
            AppMethodBeat.o(124883605)
            return
        }
        // Unknown codes are dropped, so ["4", "99", "6"] becomes [CAMERA, ACCESS_FINE_LOCATION]; a
        // null array leaves the list empty.
        val reqList = ArrayList<String>()
        permissions?.let {
            for (i in 0 until it.size()) {
                mapToAndroidPermission(it.getString(i)).takeUnless { TextUtils.isEmpty(it) }?.also { reqList.add(it) }
            }
        }
        val reqArr = reqList.toTypedArray()
        val rctx = RNContextUtil.getReactCurrentActivity(reactContext)
        // With no usable activity the method reports "exception" and never checks or requests
        // anything.
        if (!RNContextUtil.isValidActivity(rctx)) {
            callback?.invoke("exception")
            AppMethodBeat.o(124883605)
            return
        }
        // The loop stops at the first missing permission. If the list is empty, as for a null
        // array or only unknown codes, the loop never runs and the callback gets "granted".
        var isAllGranted = true
        for (permission in reqArr) {
            if (!PermissionHelper.checkPermission(rctx, permission)) {
                isAllGranted = false
                break
            }
        }
        if (isAllGranted) {
            callback?.invoke("granted")
            AppMethodBeat.o(124883605)
            return
        }
        try {
            // If the activity is not an AppCompatActivity this cast throws, and the catch below
            // turns that into "exception".
            val appCompatActivity = rctx as AppCompatActivity
            HllRxPermissionsChecker.getInstance(appCompatActivity)
                .requestPermissions(object :
                    HllRxPermissionsCheckerListener.OnRequestPermissionsCallback {
                    override fun onRequestCancel() {
                        AppMethodBeat.i(177179138)
                        HllLog.d("ERN.Permissions", "requestPermissionSingle onRequestCancel()")
                        callback?.invoke("cancel")
                        AppMethodBeat.o(177179138)
                    }

                    override fun onRequestResult(
                        isAllGranted: Boolean,
                        granted: List<String>,
                        deniedForever: List<String>,
                        denied: List<String>
                    ) {
                        AppMethodBeat.i(4618146)
                        HllLog.d(
                            "ERN.Permissions",
                            "requestPermissionSingle onRequestResult():$isAllGranted"
                        )
                        // This uses the checker's isAllGranted parameter, which shadows the local
                        // flag computed above.
                        if (isAllGranted) {
                            callback?.invoke("granted")
                        } else {
                            // When not everything is granted, a single permission denied forever
                            // outweighs ordinary denials; for example one granted and one denied
                            // forever gives "deniedForever".
                            if (deniedForever.size > 0) {
                                callback?.invoke("deniedForever")
                            } else {
                                callback?.invoke("denied")
                            }
                        }
                        AppMethodBeat.o(4618146)
                    }
                }, *reqList.toTypedArray())
        } catch (e: Exception) {
            HllLog.e("ERN.Permissions", "requestPermissionSingle error: " + e.message)
            callback?.invoke("exception")
        }
        AppMethodBeat.o(124883605)
    }

    /**
     * The codes are the strings "1" to "11" and are compared as strings. A new code also needs its
     * own branch in mapToAndroidPermission, or it maps to "" and is ignored.
     */
    companion object {
        internal val READ_STORAGE = "1"
        internal val WRITE_STORAGE = "2"
        internal val RECORD_AUDIO = "3"
        internal val CAMERA = "4"
        internal val READ_CONTACTS = "5"
        internal val FINE_LOCATION = "6"
        internal val COARSE_LOCATION = "7"
        internal val CALL_PHONE = "8"
        internal val READ_PHONE_STATUS = "9"
        internal val WIFI_STATUS = "10"
        internal val NETWORK_STATUS = "11"
    }
}
