/*
 * Registers one React Native native module for the order detail screen. The info provider
 * advertises the bridge name, and getModule builds NativeHLLOrderDetailSpecImpl when React asks
 * for that same name. Both read one constant, so a new module must be added in both places.
 */
package com.wellaria.zenverex.eclient.module_order.react

import com.facebook.react.module.model.ReactModuleInfoProvider as AiConsultCapability
import com.facebook.react.BaseReactPackage as OrderConfirm2ndModelContract
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.module_order.react.specimpl.NativeHLLOrderDetailSpecImpl

class RNOrderDetailPackage : OrderConfirm2ndModelContract() {

    override fun getModule(name: String?, reactContext: ReactApplicationContext): NativeModule? = when (name) {
        MODULE_ORDER_DETAIL_BRIDGE -> NativeHLLOrderDetailSpecImpl(reactContext)
        else -> {
            // Any other name, null included, is logged and returns null, so React gets no module.
            HllLog.e(TAG, "module $name not register")
            null
        }
    }

    override fun getReactModuleInfoProvider() = AiConsultCapability {
        // The name serves as both module and class name, and only the final flag is set, marking
        // it a TurboModule.
        listOf(
            MODULE_ORDER_DETAIL_BRIDGE
        ).associate { moduleName -> moduleName to ReactModuleInfo(moduleName, moduleName, false, false, false, false, true) }
    }

    companion object {
        private const val TAG = "RNOrderDetailPackage"

        //模块--[订单详情]
        private const val MODULE_ORDER_DETAIL_BRIDGE = "HLLOrderDetailBridge"
    }
}
