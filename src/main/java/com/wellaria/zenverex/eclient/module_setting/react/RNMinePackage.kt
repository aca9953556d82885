/*
 * Registers the two "Mine" tab bridge modules with React Native. getModule builds a fresh instance
 * for a known name and returns null otherwise. The info provider reports the same two names, each
 * as a TurboModule with no eager init and no constants. The name strings in getModule and in the
 * info map must stay identical, or a declared module resolves to null.
 */
package com.wellaria.zenverex.eclient.module_setting.react

import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.facebook.react.module.model.ReactModuleInfoProvider
import com.wellaria.zenverex.common.log.HllLog
import java.util.LinkedHashMap

/**
 * @Description: RN 「我的」Tab 业务 TurboModule 注册，对应 module_setting react/。
 */
class RNMinePackage : BaseReactPackage() {
    override fun getModule(name: String?, reactContext: ReactApplicationContext): NativeModule? {
        // A null or unknown name falls through to the else branch, which logs it (e.g. "module
        // null not register") and yields null.
        val nativeModule = if (name == "HLLMineBridge") {
            NativeHLLMineSpecImpl(reactContext)
        } else if (name == "HLLMinePersonCenterBridge") {
            NativeHLLMinePersonCenterSpecImpl(reactContext)
        } else {
            HllLog.e(TAG, "module " + name + " not register")
            null
        }
        return nativeModule
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        // The lambda rebuilds the map on every call, so each lookup gets a new mutable map.
        val provider = ReactModuleInfoProvider {
            val moduleInfos = getReactModuleInfoMap()
            moduleInfos
        }
        return provider
    }

    companion object {
        private const val TAG: String = "RNMinePackage"

        private fun getReactModuleInfoMap(): MutableMap<String, ReactModuleInfo> {
            val moduleNames = listOf("HLLMineBridge", "HLLMinePersonCenterBridge")
            // LinkedHashMap keeps the list's order, and its capacity is at least 16. Each entry
            // uses the module name for both the name and the class name fields.
            val map: MutableMap<String, ReactModuleInfo> = moduleNames.associateWithTo<String, ReactModuleInfo, MutableMap<String, ReactModuleInfo>>(LinkedHashMap<String, ReactModuleInfo>(moduleNames.size.coerceAtLeast(16))) { key ->
                ReactModuleInfo(
                    key,
                    key,
                    false,  // canOverrideExistingModule
                    false,  // needsEagerInit
                    false,  // hasConstants
                    false,  // isCxxModule
                    true // isTurboModule
                )
            }
            return map
        }
    }
}
