/*
 * Registers two React Native native modules for the order list screen: the order list bridge and
 * the unmanned vehicle bridge. React first reads the info provider to learn which names exist,
 * then calls getModule with one of them to build the matching spec implementation. Names in the
 * provider and branches in getModule must match one to one, or a listed module resolves to null.
 */
package com.wellaria.zenverex.eclient.module_order.react

import com.facebook.react.module.model.ReactModuleInfoProvider as AiConsultCapability
import com.facebook.react.BaseReactPackage as OrderConfirm2ndModelContract
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.module.model.ReactModuleInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.module_order.react.specimpl.NativeHLLOrderListSpecImpl
import com.wellaria.zenverex.eclient.module_order.react.specimpl.NativeHLLUnmannedSpecImpl

class RNOrderListPackage : OrderConfirm2ndModelContract() {

    override fun getModule(name: String?, reactContext: ReactApplicationContext): NativeModule? {
        // Each call builds a new instance tied to the given context; nothing here caches modules.
        val module: ReactContextBaseJavaModule? = when (name) {
            MODULE_ORDER_LIST_BRIDGE -> NativeHLLOrderListSpecImpl(reactContext)
            MODULE_ORDER_UNMANNED_BRIDGE -> NativeHLLUnmannedSpecImpl(reactContext)
            else -> {
                // Unregistered names, including null, are logged as errors and yield null instead
                // of throwing.
                HllLog.e(TAG, "module $name not register")
                null
            }
        }
        return module
    }

    override fun getReactModuleInfoProvider() = AiConsultCapability {
        // Order in this list does not matter, since associate keys the map by name; a duplicate
        // name would keep only the last entry.
        listOf(
            MODULE_ORDER_LIST_BRIDGE,
            MODULE_ORDER_UNMANNED_BRIDGE
        ).associate { moduleName -> moduleName to ReactModuleInfo(moduleName, moduleName, false, false, false, false, true) }
    }

    /**
     * Constants are private, so the bridge names are known only inside this class.
     */
    companion object {
        private const val TAG = "RNOrderListPackage"

        //模块--[我的订单]
        private const val MODULE_ORDER_LIST_BRIDGE = "HLLOrderListBridge"

        //模块--[我的订单]无人车
        private const val MODULE_ORDER_UNMANNED_BRIDGE = "HLLUnmannedBridge"
    }
}
