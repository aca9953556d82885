/*
 * Exposes a fixed set of native bridge modules to React Native as turbo modules.
 * getReactModuleInfoProvider advertises sixteen bridge names. When the runtime asks for one of
 * them, getModule builds the matching implementation from the shared application context. The two
 * lists must hold the same names: a name that is advertised but has no branch in getModule is
 * logged and yields no module, and a name that has a branch but is not advertised is never
 * announced through the provider.
 */
package com.wellaria.zenverex.common.react

import com.facebook.react.module.model.ReactModuleInfoProvider as AiConsultCapability

import com.facebook.react.BaseReactPackage as OrderConfirm2ndModelContract

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.wellaria.zenverex.common.react.ai.NativeHLLAiAssistantSpecImpl
import com.wellaria.zenverex.common.react.driverList.NativeHLLDriverListSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.data.NativeHLLConfigSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.data.NativeHLLKVSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.data.NativeHLLPublicInfoSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.log.NativeHLLLogSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.network.NativeHLLNetworkSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.permission.NativeHLLPermissionSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.report.NativeHLLReportSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.ui.NativeHLLDialogSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.ui.NativeHLLLoadingSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.ui.NativeHLLToastSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.util.NativeHLLCommonUtilSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.util.NativeHLLCryptUtilSpecImpl
import com.wellaria.zenverex.common.react.specimpl.common.util.NativeHLLImageUploadSpecImpl
import com.wellaria.zenverex.common.react.specimpl.map.NativeHLLMapSpecImpl
import com.wellaria.zenverex.common.react.utils.toSpecLog

/**
 * Extends BaseReactPackage through the import alias OrderConfirm2ndModelContract, so modules are
 * looked up one at a time by name.
 */
class RNCommonPackage : OrderConfirm2ndModelContract() {

    /**
     * Each matched call constructs a fresh implementation bound to reactContext; no instance is
     * cached here, so any reuse depends on the caller.
     */
    override fun getModule(name: String?, reactContext: ReactApplicationContext): NativeModule? {
        // Matching is exact and case-sensitive on the bridge name, e.g. "HLLToastBridge" gives
        // NativeHLLToastSpecImpl but "hllToastBridge" falls to the else branch.
        val module = when (name) {

            "HLLCryptUtilBridge" -> {
                NativeHLLCryptUtilSpecImpl(reactContext)
            }

            "HLLToastBridge" -> {
                NativeHLLToastSpecImpl(reactContext)
            }

            "HLLPublicInfoBridge" -> {
                NativeHLLPublicInfoSpecImpl(reactContext)
            }

            "HLLLogBridge" -> {
                NativeHLLLogSpecImpl(reactContext)
            }

            "HLLCommonUtilBridge" -> {
                NativeHLLCommonUtilSpecImpl(reactContext)
            }

            "HLLAiAssistantBridge"-> {
                NativeHLLAiAssistantSpecImpl(reactContext)
            }

            "HLLNetworkBridge" -> {
                NativeHLLNetworkSpecImpl(reactContext)
            }

            "HLLPermissionBridge" -> {
                NativeHLLPermissionSpecImpl(reactContext)
            }

            "HLLKVBridge" -> {
                NativeHLLKVSpecImpl(reactContext)
            }

            "HLLConfigBridge" -> {
                NativeHLLConfigSpecImpl(reactContext)
            }

            "HLLDialogBridge" -> {
                NativeHLLDialogSpecImpl(reactContext)
            }

            "HLLImageUploadBridge" -> {
                NativeHLLImageUploadSpecImpl(reactContext)
            }

            "HLLReportBridge" -> {
                NativeHLLReportSpecImpl(reactContext)
            }

            "HLLLoadingBridge" -> {
                NativeHLLLoadingSpecImpl(reactContext)
            }

            "HLLDriverListBridge" -> {
                NativeHLLDriverListSpecImpl(reactContext)
            }

            "HLLMapBridge" -> {
                NativeHLLMapSpecImpl(reactContext)
            }
            else -> {
                "module $name not register".toSpecLog(TAG)
                // A null or unknown name, such as "HLLFooBridge", is logged as "module
                // HLLFooBridge not register" and no module is returned.
                null
            }
        }
        return module
    }

    /**
     * Maps each bridge name to its module info, with className set to the same name. Every entry
     * is marked as a turbo module that cannot override an existing one, is not eagerly
     * initialised, exports no constants and is not a C++ module.
     */
    override fun getReactModuleInfoProvider(): AiConsultCapability {
        return AiConsultCapability {
            // Adding a bridge means adding its name here and a matching branch in getModule.
            listOf(
                "HLLConfigBridge", "HLLKVBridge",
                "HLLPublicInfoBridge",
                "HLLLogBridge",
                "HLLMapBridge", "HLLNetworkBridge",
                "HLLPermissionBridge", "HLLReportBridge",
                "HLLDialogBridge", "HLLLoadingBridge", "HLLToastBridge", "HLLCommonUtilBridge",
                "HLLCryptUtilBridge","HLLImageUploadBridge","HLLAiAssistantBridge",
                "HLLDriverListBridge"
            ).associate { moduleName ->
                // name, className, canOverrideExistingModule, needsEagerInit, hasConstants, isCxxModule, isTurboModule
                moduleName to ReactModuleInfo(
                    moduleName, moduleName,
                    false,
                    false,
                    false,
                    false,
                    true
                )
            }
        }
    }

    companion object {
        /**
         * Log tag for the unregistered-module message in getModule.
         */
        private const val TAG = "EUserReactPackage"

        //rn-turbo 基础jsb 是否初始化完成
        var isHrnInit: Boolean = false
    }

}
