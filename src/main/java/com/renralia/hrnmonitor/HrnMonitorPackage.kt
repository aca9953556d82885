package com.renralia.hrnmonitor

import moduleinfo.AiConsultCapability

import reactpackage.OrderConfirm2ndModelContract

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

class HrnMonitorPackage : OrderConfirm2ndModelContract() {

    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        // Only the HrnMonitor name yields a module; null lets other packages serve other names.
        return if (name == HrnMonitorModule.NAME) {
            HrnMonitorModule(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): AiConsultCapability {
        return AiConsultCapability {
            val map = HashMap<String, ReactModuleInfo>()
            // The key and both names must equal NAME so lookups match getModule; it is registered
            // as a TurboModule with constants, created lazily.
            map[HrnMonitorModule.NAME] = ReactModuleInfo(
                HrnMonitorModule.NAME,
                HrnMonitorModule.NAME,
                false,  // canOverrideExistingModule
                false,  // needsEagerInit
                true,   // hasConstants
                false,  // isCxxModule
                true    // isTurboModule
            )
            map
        }
    }
}
