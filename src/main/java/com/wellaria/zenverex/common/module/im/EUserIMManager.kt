package com.wellaria.zenverex.common.module.im

import android.app.Activity
import android.content.Context
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.utils.EUserPermissionUtil
import com.wellaria.zenverex.im.IPermissionCallback
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.module.im.listeners.EImNewMsgListener
import com.wellaria.zenverex.common.protocol.Protocols
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.im.AppParaProvider
import com.wellaria.zenverex.im.HllChatHelper
import com.wellaria.zenverex.im.ImChatUtil
import com.wellaria.zenverex.im.IMConstants
import com.wellaria.zenverex.im.UserInfoManager
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.im.bean.HllTIMMessage
import com.wellaria.zenverex.im.bean.IMConfig
import com.wellaria.zenverex.im.bean.ChatConfig
import com.wellaria.zenverex.im.tuikit.TUIKit
import com.wellaria.zenverex.im.tuikit.base.IMEventListener
import com.wellaria.zenverex.im.tuikit.base.IMlBack
import com.wellaria.zenverex.common.module.im.location.IMShowPositionActivity
import com.wellaria.zenverex.common.module.im.ui.AppGlideEngine
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine
import com.wellaria.zenverex.im.bean.LocationInfo
import com.wellaria.zenverex.im.utils.ImLocationBusinessCall
import com.wellaria.zenverex.im.utils.ImLocationUtil
import com.tencent.imsdk.v2.V2TIMMessage
import router.RouteNavigator
import java.util.concurrent.ConcurrentHashMap

/**
 * Written for the build from its callers: the app's side of the IM module. It starts the module
 * (IMJob), logs the user in (HomeActivity), opens chats and hands new messages to the screens'
 * listeners, and hands the order screens its side (Protocols). A task set before the login runs once
 * the login succeeds.
 */
object EUserIMManager {

    private const val TAG = "EUserIMManager"

    private val listeners = HashMap<EImNewMsgListener, IMEventListener>()
    private var afterLoginTask: Runnable? = null

    fun init(eveType: Int) {
        ImLocationUtil.init(locationCall)
        // The chat's pictures load through the host's Glide engine.
        GlideEngine.init(AppGlideEngine.getInstance())
        if (Protocols.getProtocalIM() == null) Protocols.setProtocalIM(EUserIMProtocal())
        val application = HllApplicationContext.application ?: return
        try {
            HllChatHelper.get().init(IMConfig(application).setEveType(eveType).setPermissionCallback(permissionCallback)
                .setAppParaProvider(appParaProvider))
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "init error: $e")
        }
    }

    // The chat's requests carry the host's sign-in token (the chat's header interceptor reads "token").
    private val appParaProvider = object : AppParaProvider {
        override fun providerMutablePara() = ConcurrentHashMap(mapOf("token" to KVManager.getDefaultKV().get("TOKEN", "")))

        override fun providerUnMutablePara(): Map<String, String>? = null
    }

    fun login() {
        // The chat module knows its user only from the host: the phone that the login kept.
        try {
            UserInfoManager.getInstance().upDateMyAccountInfo(KVManager.getDefaultKV().get("userTel", ""), IMConstants.BIZ_TYPE_ENTERPRISE)
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "user error: $e")
        }
        ImChatUtil.iMlogin(object : IMlBack<Boolean> {
            override fun onSuccess(data: Boolean?) {
                val task = afterLoginTask
                afterLoginTask = null
                task?.run()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                HllLog.eOnline(TAG, "login error: $errCode $errMsg")
            }
        })
    }

    /** Runs task now when the user is logged in to IM, otherwise after the next login. */
    fun setAfterLoginTask(task: Runnable) {
        if (HllChatHelper.get().isImLogin) {
            task.run()
        } else {
            afterLoginTask = task
        }
    }

    fun openChat(context: Context?, callTo: String?, bizType: String?) {
        HllChatHelper.get().toC2CChat(callTo, bizType, logBack("openChat"), ChatConfig.Builder().build())
    }

    /** params: the caller's context for the chat (its page, as "callPage"). */
    fun openChat(params: Map<*, *>?, callTo: String?, bizType: String?) {
        HllChatHelper.get().toC2CChat(callTo, bizType, logBack("openChat"), ChatConfig.Builder().build())
    }

    @JvmStatic
    fun openChatByImid(params: Map<*, *>?, imId: String?) {
        HllChatHelper.get().toC2CChatByImid(imId, logBack("openChatByImid"), ChatConfig.Builder().build())
    }

    fun registerImEventListener(listener: EImNewMsgListener) {
        if (listeners.containsKey(listener)) return
        val eventListener = object : IMEventListener() {
            override fun onNewMessage(message: V2TIMMessage?) {
                if (message != null) listener.onNewMessage(HllTIMMessage(message))
            }
        }
        listeners[listener] = eventListener
        TUIKit.addIMEventListener(eventListener)
    }

    fun removeImEventListener(listener: EImNewMsgListener) {
        listeners.remove(listener)?.let { TUIKit.removeIMEventListener(it) }
    }

    /** A place in a chat is shown on its map screen. No screen of the app picks a place to send. */
    private val locationCall = object : ImLocationBusinessCall {
        override fun getCurrentLocation(map: MutableMap<String, Any>?, lifecycleOwner: Any?) {
        }

        override fun showCurrentLocation(locationInfo: LocationInfo?) {
            RouteNavigator.getInstance().build("/im/IMShowPositionActivity")
                .withSerializable(IMShowPositionActivity.EXTRA_LOCATION_INFO, locationInfo)
                .navigation(HllApplicationContext.application)
        }
    }

    /**
     * The chat's permission checks and requests (its photo, camera, voice and save buttons), through
     * the app's own: what the system holds, and a request that runs the task once all are granted.
     */
    private val permissionCallback = object : IPermissionCallback {
        override fun getPermissionResult(permissions: Array<String>): Boolean =
            EUserPermissionUtil.checkSelfPermission(HllApplicationContext.application, *permissions)

        override fun requestPermission(activity: Activity, permissions: Array<String>, runnable: Runnable?) {
            if (getPermissionResult(permissions)) {
                runnable?.run()
                return
            }
            EUserPermissionUtil.requestPermission(activity, R.string.im_permission_setting_tips, { runnable?.run() }, *permissions)
        }
    }

    private fun logBack(call: String) = object : IMlBack<Boolean> {
        override fun onSuccess(data: Boolean?) {
        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {
            HllLog.eOnline(TAG, "$call error: $errCode $errMsg")
        }
    }
}
