/*
 * Handles the web page's "openNativePage" bridge call by reading a trimmed "type" and "pageName"
 * from the JSON payload and opening a native screen with the owner's context. A non-blank type is
 * checked against three values. "1" clears the stored login fields and opens login. "2" and "3"
 * both open the recharge page. Only a blank type lets pageName be routed through RouteNavigator.
 * The Boolean result tells the caller whether the call was handled, and callBack is never invoked.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import router.RouteNavigator
import android.content.Intent
import android.os.Bundle
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject

/**
 * type：
 * 1：登录
 * 2：跳转充值页
 * 3：进入带共享账期的钱包页
 * type 为空时按 pageName 跳转页面
 */
class OpenNativePageJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4567676)
            // Binds the action name "openNativePage" to a lambda that builds this handler from the
            // WebViewOwner it receives.
            val factory = createJsBridgeHandlerFactory("openNativePage") { OpenNativePageJsBridge(it) }
            AppMethodBeat.o(4567676)
            return factory
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4531716)
        // optString returns "" for a missing key, and trim lets " 1 " match "1". A type such as
        // "4" matches no branch and yields false even when pageName is set.
        val type = data.optString("type").trim()
        val pageName = data.optString("pageName").trim()
        //登录
        if (type.isNotBlank() && "1" == type) {
            // Empties the stored token and both user ids before the login screen opens.
            KVManager.getDefaultKV().put("TOKEN","")
            KVManager.getDefaultKV().put("USER_ID","")
            KVManager.getDefaultKV().put("USER_FID","")
            HllToast.showAlertToast(webViewOwner.context.getString(R.string.common_str_login))
            val bundle = Bundle()
            EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext())
                .jumpToLogin(bundle, HllLibProgressDialog(webViewOwner.context), webViewOwner.context)
            AppMethodBeat.o(4531716)
            return true
        } else if (type.isNotBlank() && "2" == type) {
            ESkipUtil.jumpRecharge(webViewOwner.context, "webview跳转")
            AppMethodBeat.o(4531716)
            return true
        } else if (type.isNotBlank() && "3" == type){
            HllLog.iOnline("wallet>", "进入带共享账期的钱包页")
            ESkipUtil.jumpRecharge(webViewOwner.context, "webview跳转")
            AppMethodBeat.o(4531716)
            return true
        } else if (type.isBlank() && pageName.isNotBlank()){
            var page = pageName
            if ("/order/FlutterOrderHomeActivity" == page){
                page = "/main/HomeActivity"
            }
            val bundle = Bundle()
            bundle.putString("intent_activity_source", "webview跳转")
            RouteNavigator.getInstance()
                .build(page)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle).navigation(webViewOwner.context)
            AppMethodBeat.o(4531716)
            return true
        }
        // Every return path calls AppMethodBeat.o with the id passed to AppMethodBeat.i, so a new
        // branch must do the same.
        AppMethodBeat.o(4531716)
        return false
    }
}
