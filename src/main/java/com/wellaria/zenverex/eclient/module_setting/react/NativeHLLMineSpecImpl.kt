/*
 * React Native native module for the "Mine" tab: it reports a settings red-dot flag from key-value
 * storage, opens a WeChat mini program, and posts a tagged EventBus event for the red point.
 * EventBus registration follows the host lifecycle through a listener added in init. invalidate
 * removes that listener and releases any registration. The isRegistered flag keeps register and
 * unregister paired.
 */
package com.wellaria.zenverex.eclient.module_setting.react

import android.util.Log
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EWxUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLMineBridgeSpec
import org.simple.eventbus.EventBus

/**
 * @Description: RN 「我的」Tab 桥接：设置红点、微信小程序跳转、红点事件通知。
 */
class NativeHLLMineSpecImpl(reactContext: ReactApplicationContext) : NativeHLLMineBridgeSpec(reactContext) {

    /**
     * Guards against double work: repeated onHostResume calls register only once, and unregister
     * runs only after a registration.
     */
    private var isRegistered: Boolean = false

    private var lifecycleListener: LifecycleEventListener? = null

    /**
     * The listener is removed first so that a later host resume cannot re-register this module
     * after teardown; then the registration is released, then super runs.
     */
    override fun invalidate() {
        lifecycleListener?.let { reactApplicationContext.removeLifecycleEventListener(it) }
        lifecycleListener = null
        unregisterEventBus()
        super.invalidate()
    }

    private fun registerEventBus() {
        if (!isRegistered && reactApplicationContext != null) {
            EventBus.getDefault().register(this)
            Log.e(TAG, "registerEventBus")
            isRegistered = true
        }
    }

    private fun unregisterEventBus() {
        if (isRegistered) {
            EventBus.getDefault().unregister(this)
            Log.e(TAG, "unregisterEventBus")
            isRegistered = false
        }
    }

    override fun clickEconomyUpgradeView() {}

    override fun isShowSettingRedPoint(): String {
        // Reads boolean "is_update_now" with default false and maps it to a string, e.g. key
        // absent gives "0", stored true gives "1".
        val json = if (KVManager.getDefaultKV().get("is_update_now", false)) "1" else "0"
        return json
    }

    override fun jumpToWechatMiniProgram(path: String?, appId: String?, miniprogramType: Double) {
        // JS numbers arrive as Double, so toInt truncates, e.g. 2.0 becomes 2; the application
        // context is passed, not an activity.
        EWxUtil.navigationMiniProgram(HllApplicationContext.context, appId, path, miniprogramType.toInt())
    }

    override fun onClickItem(url: String?, dataStr: String?) {}

    override fun postEventToNativeRedPoint() {
        // The payload is an empty string; only subscribers bound to the tag
        // "homeactivity_mine_red_point" receive it.
        EventBus.getDefault().post("", "homeactivity_mine_red_point")
    }

    companion object {
        private const val TAG: String = "TabMineBridge"
    }

    init {
        // Register for EventBus while the host is resumed, release it when the host is destroyed
        val listener = object : LifecycleEventListener {
            override fun onHostResume() {
                registerEventBus()
            }

            override fun onHostPause() {}

            override fun onHostDestroy() {
                unregisterEventBus()
            }
        }
        lifecycleListener = listener
        // The reference kept in lifecycleListener is what lets invalidate detach this exact
        // listener.
        reactContext.addLifecycleEventListener(listener)
    }
}
