/*
 * Registers HrnMonitorModule with React Native. getModule builds a new module only for a matching
 * name. The info provider describes that one module as a lazily created TurboModule that has
 * constants.
 */
package com.renralia.hrnmonitor

import com.facebook.react.module.model.ReactModuleInfoProvider

import com.facebook.react.BaseReactPackage

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

class HrnMonitorPackage : BaseReactPackage() {

    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        // Any other name returns null, leaving that module to other packages.
        return if (name == HrnMonitorModule.NAME) {
            HrnMonitorModule(reactContext)
        } else {
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        return ReactModuleInfoProvider {
            val map = HashMap<String, ReactModuleInfo>()
            // The module is registered under NAME as both its name and its class name;
            // hasConstants is true here, unlike in HrnUikitPackage.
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
