/*
 * Reports to the web page, for the "getPermissionList" bridge action, whether five permission
 * groups are granted: location, contacts, photos, camera and microphone. handler always calls back
 * with a JSON string and returns true. getPermissionList fills the string from
 * EUserPermissionUtil.checkSelfPermission results, using the WebViewOwner's context.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.Manifest
import android.content.Context
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EUserPermissionUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class GetPermissionListJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("getPermissionList") { webViewOwner ->
            GetPermissionListJsBridge(webViewOwner)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val permissionList = getPermissionList(webViewOwner.context)
        callBack.onCallback(permissionList)
        return true
    }

    /**
     * 获取位置、联系人、相册、相机、麦克风权限是否授予
     */
    private fun getPermissionList(context: Context?): String {
        // All puts share one try block: if a check throws, the remaining keys are left out, the
        // error is logged, and the partial object is still returned.
        val jsonObject = JSONObject()
        try {
            // Location is judged by ACCESS_FINE_LOCATION alone.
            jsonObject.put("location_permission", EUserPermissionUtil.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
            jsonObject.put("contacts_permission", EUserPermissionUtil.checkSelfPermission(context, Manifest.permission.READ_CONTACTS))
            // Both storage permissions are passed in one call, so photo_permission is a single
            // value; how the two are combined is decided by checkSelfPermission.
            jsonObject.put("photo_permission", EUserPermissionUtil.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
            //相机
            jsonObject.put("camera_permission", EUserPermissionUtil.checkSelfPermission(context, Manifest.permission.CAMERA))
            //麦克风
            jsonObject.put("microphone_permission", EUserPermissionUtil.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO))
        } catch (e: Exception) {
            e.printStackTrace()
            HllLog.iOnline("getPermissionList:", "getPermissionList: " + e.message)
        }
        return jsonObject.toString()
    }

}
