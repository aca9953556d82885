/*
 * Handles a web page's "disagreePrivacy" bridge action by reporting two analytics events and
 * showing a two-button retention dialog. Cancel reports its click and dismisses the dialog.
 * Confirm reports its click, clears cached session and consent values, tells FlyVerify the policy
 * was refused, closes the web view and every activity, then relaunches MainActivity in a new task
 * and kills the process. The companion factory ties the action name to a new handler built around
 * a WebViewOwner.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color

import cn.peldevo.verify.FlyVerify

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.core.RouteService
import com.wellaria.zenverex.common.customview.NewTwoButtonDialog
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class DisagreePrivacyJsBridge(private val webViewOwner: WebViewOwner) :
    JsBridgeHandler {

    /**
     * Returns true right after the dialog is shown, before any button is tapped, and never calls
     * callBack, so the page gets no reply.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val map = HashMap<String, Any>()
        map["page_name"] = "隐私政策页"
        map["button_name"] = "不勾选"
        // An ep_id that was never stored is reported as an empty string.
        map["ep_id"] = KVManager.getDefaultKV().get("ep_id", "")
        ESensorsDataUtil.reportSensorsData("ep_privacy_policy_page_click", map)
        val map1 = HashMap<String, Any>()
        map1["popup_name"] = "用户隐私政策挽留弹窗"
        map1["ep_id"] = KVManager.getDefaultKV().get("ep_id", "")
        ESensorsDataUtil.reportSensorsData("ep_privacy_policy_retention_popup_expo", map1)
        // All text comes from string resources resolved through the owner's context.
        val dialog = NewTwoButtonDialog(
            webViewOwner.context,
            webViewOwner.context.getString(R.string.common_str_rollback_privacy),
            webViewOwner.context.getString(R.string.login_tips),
            webViewOwner.context.getString(R.string.common_str_rollback),
            webViewOwner.context.getString(R.string.cancle), false
        )
        dialog.setOkColor(Color.parseColor("#ffffff"))
        // The anonymous listener captures this dialog instance, so each button dismisses the same
        // dialog it belongs to.
        dialog.setDialogItemClickListener(object : NewTwoButtonDialog.DialogItemListener {
            override fun cancel() {
                val map2 = HashMap<String, Any>()
                map2["popup_name"] = "用户隐私政策挽留弹窗"
                map2["button_name"] = "取消"
                map2["ep_id"] = KVManager.getDefaultKV().get("ep_id", "")
                ESensorsDataUtil.reportSensorsData("ep_privacy_policy_retention_popup_click", map2)
                dialog.dismiss(webViewOwner.activity)
            }

            override fun ok() {
                val map2 = HashMap<String, Any>()
                map2["popup_name"] = "用户隐私政策挽留弹窗"
                map2["button_name"] = "撤回"
                map2["ep_id"] = KVManager.getDefaultKV().get("ep_id", "")
                ESensorsDataUtil.reportSensorsData("ep_privacy_policy_retention_popup_click", map2)
                // The nested cache keys are removed only when the "hllconfig" store exists, and
                // the second removal runs only if the first returns a non-null store.
                val kvFromSp = KVManager.getKvFromSp("hllconfig", 0)
                if (kvFromSp != null) {
                    val iKv = kvFromSp.remove("META2_CACHE_2")
                    iKv?.remove("META_CACHE")
                }
                // Session and consent keys are overwritten with "" or false rather than deleted,
                // so the next launch reads them as logged out and not consented.
                KVManager.getDefaultKV().put("TOKEN", "")
                KVManager.getDefaultKV().put("role", "")
                KVManager.getDefaultKV().put("USER_ID", "")
                KVManager.getDefaultKV().put("USER_FID", "")
                KVManager.getDefaultKV().put("mainactivity_agree_private_cache", false)
                KVManager.getDefaultKV().put("mainactivity_agree_location_cache", false)
                KVManager.getDefaultKV().put("is_show_agreement_view", false)
                // The refusal goes to the verification SDK before any UI is torn down.
                FlyVerify.submitPolicyGrantResult(false)
                webViewOwner.closeCurrentWebView()
                EActivityManager.finishAll()
                // If the route resolves to null or to something other than a RouteService, the
                // cast throws and the restart below never runs.
                val routeService = RouteNavigator.getInstance().build("/im/chatrouteservice").navigation() as RouteService
                routeService.set(arrayOf(-1))
                // Relaunch the main screen in a fresh task, then end this process
                val intent = Intent()
                val cn = ComponentName(
                    ZenverexUtils.getContext().packageName, "com.wellaria.zenverex.eclient.MainActivity"
                )
                intent.component = cn
                // CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh
                // task and drops any activities left in it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                webViewOwner.context.startActivity(intent)
                // The process is killed only after the restart intent has been handed to the
                // system.
                android.os.Process.killProcess(android.os.Process.myPid())
                System.exit(0)
                dialog.dismiss(webViewOwner.activity)
            }
        })
        dialog.show(webViewOwner.activity)

        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            // The action string must match the name the web page sends.
            return createJsBridgeHandlerFactory("disagreePrivacy") {
                DisagreePrivacyJsBridge(it)
            }
        }
    }
}
